/*
 * Starts Android activities for links and social pages, and holds public static ad ids with
 * matching int fields shared across the app. openGameLoader and openWebPage send one fixed link
 * string to the system viewer through ACTION_VIEW and send every other link to an in-app screen,
 * with the link as an extra. openFacebookPage and openInstagramPage first try the native app and
 * fall back to a browser intent when startActivity throws ActivityNotFoundException. The ad fields
 * are plain static state, null or 0 until some code assigns them.
 */
package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixnenor.allfoodapp.Activity.LoadGameActivity;
import com.ixnenor.allfoodapp.Activity.WebViewActivity;

public class ActivityLauncher {

    /**
     * link must not be null, since equals is called on it. Only the exact fixed string goes to
     * ACTION_VIEW; any other value, even one differing by a trailing slash, opens
     * LoadGameActivity.
     */
    public static void openGameLoader(Activity activity, String link) {
        Intent intent;
        if (link.equals("https://play.go")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            intent = new Intent(activity, LoadGameActivity.class);
            // The extra key is "URL" here but "link" in openWebPage, so each target activity must
            // read its own key.
            intent.putExtra("URL", link);
        }
        // Unlike the social helpers, this method has no catch, so an ActivityNotFoundException
        // from the ACTION_VIEW case reaches the caller.
        activity.startActivity(intent);
    }

    /**
     * Follows the same routing as openGameLoader, but the in-app target is WebViewActivity.
     */
    public static void openWebPage(Activity activity, String link) {
        Intent intent;
        if (link.equals("https://play.go")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("link", link);
        }
        activity.startActivity(intent);
    }

    /**
     * url is the page identifier appended to both the app scheme and the web address, so the same
     * value must work in both forms.
     */
    public static void openFacebookPage(Activity activity, String url) {
        try {
            // Open Inside Applicaion
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + url));
            // The app URI is tried first. If no installed app handles its scheme, startActivity
            // throws and the catch opens the web address instead.
            activity.startActivity(facebookIntent);
        } catch (ActivityNotFoundException e) {
            // Open using Browser
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + url)));
        }
    }

    public static void openInstagramPage(Activity activity) {
        Uri uri = Uri.parse("http://instagram.com/_u/sampleprofile");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Setting the package limits resolution to the Instagram app, so without that app
        // installed the call throws ActivityNotFoundException and the browser intent runs.
        likeIng.setPackage("com.instagram.android");

        try {
            // Open Inside Applicaion
            activity.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // Open using Browser
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/sampleprofile")));
        }
    }

    /**
     * Each ad slot pairs an Id string with an int Active field of the same number. Both are public
     * static, so every class reads and writes the same values; before assignment an Id is null and
     * an Active is 0.
     */
    public static String googleInterstitialId1;
    public static int googleInterstitialActive1;

    public static String googleInterstitialId2;
    public static int googleInterstitialActive2;

    public static String googleInterstitialId3;
    public static int googleInterstitialActive3;

    public static String googleInterstitialId4;
    public static int googleInterstitialActive4;

    public static String googleInterstitialId5;
    public static int googleInterstitialActive5;

    public static String googleInterstitialId6;
    public static int googleInterstitialActive6;

    public static String googleInterstitialId7;
    public static int googleInterstitialActive7;

    public static String googleInterstitialId8;
    public static int googleInterstitialActive8;

    public static String googleInterstitialId9;
    public static int googleInterstitialActive9;

    public static String googleInterstitialId10;
    public static int googleInterstitialActive10;

    /**
     * Facebook interstitial slots follow the same Id and Active pairing, numbered 1 to 10. The
     * Active fields for 9 and 10 are declared further down, next to the Google native ids.
     */
    public static String facebookInterstitialId1;
    public static int facebookInterstitialActive1;

    public static String facebookInterstitialId2;
    public static int facebookInterstitialActive2;

    public static String facebookInterstitialId3;
    public static int facebookInterstitialActive3;

    public static String facebookInterstitialId4;
    public static int facebookInterstitialActive4;

    public static String facebookInterstitialId5;
    public static int facebookInterstitialActive5;

    public static String facebookInterstitialId6;
    public static int facebookInterstitialActive6;

    public static String facebookInterstitialId7;
    public static int facebookInterstitialActive7;

    public static String facebookInterstitialId8;
    public static int facebookInterstitialActive8;

    public static String facebookInterstitialId9;

    public static String facebookInterstitialId10;

    /**
     * Google native slots run from 1 to 7, each Id with its Active int, and are interleaved with
     * the last two Facebook interstitial Active fields.
     */
    public static String googleNativeId1;

    public static String googleNativeId2;

    public static int facebookInterstitialActive9;
    public static int facebookInterstitialActive10;

    public static int googleNativeActive1;
    public static int googleNativeActive2;

    public static String googleNativeId3;

    public static int googleNativeActive3;

    public static String googleNativeId4;

    public static int googleNativeActive4;

    public static String googleNativeId5;

    public static int googleNativeActive5;

    public static String googleNativeId6;

    public static int googleNativeActive6;

    public static String googleNativeId7;

    public static int googleNativeActive7;

    /**
     * Facebook native slots 1 to 7 use the same pairing.
     */
    public static String facebookNativeId1;

    public static int facebookNativeActive1;

    public static String facebookNativeId2;

    public static int facebookNativeActive2;

    public static String facebookNativeId3;

    public static int facebookNativeActive3;

    public static String facebookNativeId4;

    public static int facebookNativeActive4;

    public static String facebookNativeId5;

    public static int facebookNativeActive5;

    public static String facebookNativeId6;

    public static int facebookNativeActive6;

    public static String facebookNativeId7;

    public static int facebookNativeActive7;

    /**
     * Google banner slots 1 to 7 follow the same Id and Active pairing.
     */
    public static String googleBannerId1;

    public static int googleBannerActive1;

    public static String googleBannerId2;

    public static int googleBannerActive2;

    public static String googleBannerId3;

    public static int googleBannerActive3;

    public static String googleBannerId4;

    public static int googleBannerActive4;

    public static String googleBannerId5;

    public static int googleBannerActive5;

    public static String googleBannerId6;

    public static int googleBannerActive6;

    public static String googleBannerId7;

    public static int googleBannerActive7;

    /**
     * Facebook banner slots 1 to 7 close the class. As with every slot here, this class only
     * stores the values and never reads the Active fields itself.
     */
    public static String facebookBannerId1;

    public static int facebookBannerActive1;

    public static String facebookBannerId2;

    public static int facebookBannerActive2;

    public static String facebookBannerId3;

    public static int facebookBannerActive3;

    public static String facebookBannerId4;

    public static int facebookBannerActive4;

    public static String facebookBannerId5;

    public static int facebookBannerActive5;

    public static String facebookBannerId6;

    public static int facebookBannerActive6;

    public static String facebookBannerId7;

    public static int facebookBannerActive7;
}

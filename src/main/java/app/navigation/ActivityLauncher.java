package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixnenor.allfoodapp.Activity.LoadGameActivity;
import com.ixnenor.allfoodapp.Activity.WebViewActivity;

public class ActivityLauncher {

    public static void openGameLoader(Activity activity, String link) {
        Intent intent;
        if (link.equals("https://play.go")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            intent = new Intent(activity, LoadGameActivity.class);
            intent.putExtra("URL", link);
        }
        activity.startActivity(intent);
    }

    /**
     * Same rule as openGameLoader, but WebViewActivity receives the link under the "link" key.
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
     * url is the page part appended to both the app scheme and the web address.
     */
    public static void openFacebookPage(Activity activity, String url) {
        try {
            // Open Inside Applicaion
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + url));
            activity.startActivity(facebookIntent);
        } catch (ActivityNotFoundException e) {
            // Open using Browser
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + url)));
        }
    }

    public static void openInstagramPage(Activity activity) {
        Uri uri = Uri.parse("http://instagram.com/_u/sampleprofile");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Restricts the intent to the Instagram app, so startActivity fails when it is not
        // installed and the catch opens the web profile.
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
     * These statics live for the whole process and are shared by every caller; until assigned,
     * strings are null and ints are 0.
     */
    public static String textA;
    public static int numberA0;

    public static String textB;
    public static int numberB0;

    public static String textC;
    public static int numberC0;

    public static String textD;
    public static int numberD0;

    public static String textE;
    public static int numberE0;

    public static String textF;
    public static int numberF0;

    public static String textG;
    public static int numberG0;

    public static String textH;
    public static int numberH0;

    public static String textI;
    public static int numberI0;

    public static String textJ;
    public static int numberJ0;

    public static String textK;
    public static int numberK0;

    public static String textL;
    public static int numberL0;

    public static String textM;
    public static int numberM0;

    public static String textN;
    public static int numberN0;

    public static String textO;
    public static int numberO0;

    public static String textP;
    public static int numberP0;

    public static String textQ;
    public static int numberQ0;

    public static String textR;
    public static int numberR0;

    public static String textS;

    public static String textT;

    public static String textU;

    public static String textV;

    public static int numberW;
    public static int numberX;

    public static int numberY;
    public static int numberZ;

    public static String textLower_a;

    public static int numberLower_a0;

    public static String textLower_b;

    public static int numberLower_b0;

    public static String textLower_c;

    public static int numberLower_c0;

    public static String textLower_d;

    public static int numberLower_d0;

    public static String textLower_e;

    public static int numberLower_e0;

    public static String textLower_f;

    public static int numberLower_f0;

    public static String textLower_g;

    public static int numberLower_g0;

    public static String textLower_h;

    public static int numberLower_h0;

    public static String textLower_i;

    public static int numberLower_i0;

    public static String textLower_j;

    public static int numberLower_j0;

    public static String textLower_k;

    public static int numberLower_k0;

    public static String textLower_l;

    public static int numberLower_l0;

    public static String textLower_m;

    public static int numberLower_m0;

    public static String textLower_n;

    public static int numberLower_n0;

    public static String textLower_o;

    public static int numberLower_o0;

    public static String textLower_p;

    public static int numberLower_p0;

    public static String textLower_q;

    public static int numberLower_q0;

    public static String textLower_r;

    public static int numberLower_r0;

    public static String textLower_s;

    public static int numberLower_s0;

    public static String textLower_t;

    public static int numberLower_t0;

    public static String textLower_u;

    public static int numberLower_u0;

    public static String textLower_v;

    public static int numberLower_v0;

    public static String textLower_w;

    public static int numberLower_w0;

    public static String textLower_x;

    public static int numberLower_x0;

    public static String textLower_y;

    public static int numberLower_y0;

    public static String textLower_z;

    public static int numberLower_z0;
}

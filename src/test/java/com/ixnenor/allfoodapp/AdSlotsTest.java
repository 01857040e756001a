/*
 * Checks which ad holder each screen fills, driven by the static switches on ActivityLauncher. An
 * active Google native slot puts one unified ad view in MainActivity's placeholder. An active
 * Facebook native slot puts one native layout, with its AdOptionsView, in FoodActivity's second
 * container. With nothing switched on, WebViewActivity hides every holder. Each test sets its
 * switches before building the activity, because the screen reads them during setup.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.ActivityLauncher;

import com.facebook.ads.AdOptionsView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixnenor.allfoodapp.Activity.FoodActivity;
import com.ixnenor.allfoodapp.Activity.MainActivity;
import com.ixnenor.allfoodapp.Activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    /**
     * Asserts that each id is GONE, using the resource entry name as the failure message so a
     * failure names the view rather than its integer id.
     */
    static void assertGone(Activity screen, int... ids) {
        for (int id : ids) {
            assertEquals(screen.getResources().getResourceEntryName(id), View.GONE,
                    screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void googleNativeFillsItsPlaceholderWithTheUnifiedLayout() throws Exception {
        // Set before buildActivity, since the slot is read while the screen is set up.
        ActivityLauncher.googleNativeActive4 = 1;
        ActivityLauncher.googleNativeId4 = "native-4";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad arrives asynchronously, so the test waits for the first child before counting;
        // exactly one child also shows that no earlier ad view was left behind.
        Host.await(() -> main.adPlaceholder.getChildCount() > 0);
        assertEquals(1, main.adPlaceholder.getChildCount());
        View ad = main.adPlaceholder.getChildAt(0);
        assertTrue(ad instanceof UnifiedNativeAdView);
        assertNotNull(ad.findViewById(R.id.ad_headline));
        assertEquals(View.VISIBLE, main.adPlaceholder.getVisibility());
        // The other holders on the screen must stay hidden while the native placeholder shows.
        assertGone(main, R.id.banner_container, R.id.fl_adplaceholder1, R.id.native_ad_container);
    }

    @Test
    public void facebookNativeFillsItsContainerWithTheNativeLayout() throws Exception {
        ActivityLauncher.facebookNativeActive2 = 1;
        ActivityLauncher.facebookNativeId2 = "fb-native-2";
        FoodActivity food = Robolectric.buildActivity(FoodActivity.class).setup().get();
        Host.await(() -> food.nativeAdContainer2.getChildCount() > 0);
        assertEquals(1, food.nativeAdContainer2.getChildCount());
        View ad = food.nativeAdContainer2.getChildAt(0);
        assertNotNull(ad.findViewById(R.id.native_ad_title));
        ViewGroup choices = ad.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        assertEquals(View.VISIBLE, food.nativeAdContainer2.getVisibility());
        assertGone(food, R.id.banner_container2, R.id.fl_adplaceholder2, R.id.fl_adplaceholdern2);
    }

    @Test
    public void withNoAdActiveEveryHolderIsHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("link", "https://food.example/");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // No ad switch is set in this test, so all four holders on the web view screen are
        // expected to be GONE.
        assertGone(web, R.id.banner_container, R.id.fl_adplaceholder1, R.id.fl_adplaceholder,
                R.id.native_ad_container);
    }
}

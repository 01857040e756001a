/*
 * Checks the theme picker. Its first launch stores "main" in the codeTheme preferences, and a
 * stored choice survives later launches. A tap on a theme view stores that theme's name, finishes
 * the picker and restarts SplashActivity in a fresh task. Back only shows a toast.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixnenor.allfoodapp.Activity.AppThemeActivity;
import com.ixnenor.allfoodapp.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppThemeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("codeTheme", Context.MODE_PRIVATE);
    }

    static AppThemeActivity open() {
        return Robolectric.buildActivity(AppThemeActivity.class).setup().get();
    }

    @Test
    public void firstRunStoresMainAndLaterRunsKeepTheChoice() {
        open();
        // With no stored value, the first open writes the default.
        assertEquals("main", prefs().getString("", null));

        prefs().edit().putString("", "dark").commit();
        open();
        assertEquals("dark", prefs().getString("", null));
    }

    @Test
    public void aTapStoresTheThemeAndRestartsWithOnlyDarkGivingTheDarkTheme() {
        // Each row pairs a tapped view with the theme SplashActivity should apply: "dark" maps to
        // DarkAppTheme, while "bw" gets the plain AppTheme.
        int[][] cases = {{R.id.viewTele, R.style.DarkAppTheme}, {R.id.viewBW, R.style.AppTheme}};
        String[] stored = {"dark", "bw"};
        for (int i = 0; i < cases.length; i++) {
            AppThemeActivity picker = open();
            picker.findViewById(cases[i][0]).performClick();
            assertEquals(stored[i], prefs().getString("", null));
            assertTrue(picker.isFinishing());

            SplashActivity splash = Host.launched(SplashActivity.class);
            // CLEAR_TASK together with NEW_TASK drops the old back stack, so the restarted splash
            // is the only screen in the task.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, splash.getIntent().getFlags());
            assertEquals(stored[i], cases[i][1], (int) shadowOf(splash).callGetThemeResId());
        }
    }

    @Test
    public void backOnlyAsksForATheme() {
        AppThemeActivity picker = open();
        picker.onBackPressed();
        assertEquals("Please Select Theme!!", ShadowToast.getTextOfLatestToast());
        // The picker stays open, so the user must choose a theme to leave it.
        assertFalse(picker.isFinishing());
    }
}

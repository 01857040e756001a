/*
 * Runs as a JUnit test so that Robolectric can host the app on a screen 411 by 891 dp. It starts
 * the backend stub and builds SplashActivity. It then pumps the main looper in 50 ms steps for up
 * to 20 seconds, until the splash finishes or a dialog is showing. If the splash started another
 * activity, that activity is built from the same intent and becomes the screen. When a dialog is
 * showing, its window instead of the activity's becomes the root that gets printed and drawn.
 */
package com.ixnenor.allfoodapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.navigation.ActivityLauncher;

import com.ixnenor.allfoodapp.Activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/**
 * The start: launches the app at SplashActivity with Robolectric as its host and the backend
 * stand-in serving, runs the main looper until the configuration is handled, then prints the
 * screen reached and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("launched SplashActivity");
        // idle only runs main-looper tasks that are already queued, so the 50 ms sleep gives work
        // on other threads time to post its results.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && !screen.isFinishing()
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // getNextStartedActivity only returns the recorded intent; Robolectric does not start that
        // activity. It is therefore built here by class name, with the same intent, so its extras
        // reach it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was created but later dismissed does not count; only one that is showing
        // replaces the activity's root.
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        System.out.println("interstitial slot 1 active: google " + ActivityLauncher.googleInterstitialActive1
                + ", facebook " + ActivityLauncher.facebookInterstitialActive1);
        System.out.println("screen reached: " + screen.getClass().getSimpleName()
                + (dialog != null && dialog.isShowing() ? " with a dialog" : ""));
        print(root);
        // createBitmap throws on a width or height of 0, which a root that was never laid out can
        // have. So each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        BackendServer.stop();
    }

    /**
     * Walks the tree depth first. A view that is not shown is skipped with all of its children
     * (isShown is false if the view or any ancestor is hidden or detached). The walk prints only
     * TextViews, buttons included, that have non-empty text, each indented two spaces.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

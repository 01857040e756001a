/*
 * Main menu screen: applies the saved theme, asks for location permission, creates a notification
 * channel and wires four cards. The main card opens MainActivity. When ActivityLauncher's flags
 * allow it, it first shows an interstitial held in static fields of SplashActivity. The other
 * three cards open social pages. Back opens an exit confirmation, and the permission request and
 * its result handler are paired through request code 500.
 */
package com.ixnenor.allfoodapp.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.callbacks.DashboardDialogListener;
import app.navigation.ActivityLauncher;

import c.d.b.b.a.c_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.ixnenor.allfoodapp.R;

public class DashboardActivity extends AppCompatActivity {

    public String themeName;
    /**
     * Key and preferences name match AppThemeActivity, which writes the theme string read here.
     */
    public String themeValueKey = "";
    public String preferencesName = "codeTheme";
    public CardView mainCard, instaCard, facebookCard, youtubeCard;
    public static boolean permissionRequested;

    /**
     * Does not call super, so back never closes the screen by itself; the dialog's Yes button
     * calls finish.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // title, message and not cancelable
        builder.P.mTitle = "Exit";
        builder.P.mMessage = "Are you sure you want to exit?";
        // Not cancelable, so tapping outside or pressing back does not dismiss it; one of the two
        // buttons must be used.
        builder.P.mCancelable = false;
        // positive button
        builder.P.mPositiveButtonText = "Yes";
        builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                finish();
            }
        };
        // negative button
        builder.P.mNegativeButtonText = "No";
        builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        // create and show the dialog
        builder.create();
        builder.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 500 is the code passed by requestLocationPermissions.
        if (requestCode == 500) {
            // Index 0 is coarse and index 1 is fine, in the order they were requested. A value of
            // 0 means granted, so a denial of either one shows the warning, as does an interrupted
            // request, which Android reports with empty results.
            if (grantResults.length < 2 || grantResults[0] != 0 || grantResults[1] != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.P.mTitle = "Warning!";
                builder.P.mMessage = "App need to Location permission to continue";
                builder.P.mPositiveButtonText = "Ok";
                builder.P.mPositiveButtonListener = new DashboardDialogListener(this);
                builder.show();
                Toast.makeText(this, "Denied!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is read and set before super.onCreate and setContentView, because a theme set
        // after inflation does not restyle existing views. Any value other than "dark", including
        // "bw", "main" or none, gives AppTheme.
        SharedPreferences preferences = getSharedPreferences(preferencesName, MODE_PRIVATE);
        themeName = preferences.getString(themeValueKey, "");
        if ("dark".equals(themeName)) {
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Runs on every create, but requests only when a permission is missing; the answer arrives
        // in onRequestPermissionsResult.
        requestLocationPermissions();

        // Notification channels exist from API 26, so older versions skip this. Creating a channel
        // with an id that already exists does not add a second one, so repeating it on each create
        // is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotification", "MyNotifications", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        mainCard = findViewById(R.id.cardMain);
        instaCard = findViewById(R.id.cardInsta);
        facebookCard = findViewById(R.id.cardFB);
        youtubeCard = findViewById(R.id.cardYoutube);

        mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Google flag is checked first, so if both flags are 1 and both ads have loaded
                // the Google interstitial is used. MainActivity is opened from the callback, which
                // also reloads the interstitial for the next tap.
                if (ActivityLauncher.googleInterstitialActive1 == 1 && SplashActivity.googleInterstitial1.d()){
                    SplashActivity.googleInterstitial1.b(new c_2() {
                        @Override
                        public void b() {
                            startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                            SplashActivity.googleInterstitial1.a(new AdRequest.Builder().build());
                        }
                    });
                    SplashActivity.googleInterstitial1.e();

                }else if (ActivityLauncher.facebookInterstitialActive1 == 1 && SplashActivity.facebookInterstitial1.isAdLoaded()) {
                    // Set on each tap because the interstitial is a shared static object, which
                    // replaces any listener left on it by another screen. The dismiss callback
                    // opens MainActivity after the ad closes and starts loading the next ad.
                    SplashActivity.facebookInterstitial1.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                            SplashActivity.facebookInterstitial1.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    SplashActivity.facebookInterstitial1.show();

                } else {
                    // With neither ad set and loaded, the card opens MainActivity directly.
                    startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                }
            }
        });

        instaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.openInstagramPage(DashboardActivity.this);
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes a numeric page id string; ActivityLauncher decides how it becomes a link.
                ActivityLauncher.openFacebookPage(DashboardActivity.this, "100000000000001");
            }
        });

        youtubeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Activity activity = DashboardActivity.this;
                // A plain ACTION_VIEW on an https URI lets Android pick the handler, either an
                // installed app for that site or a browser.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
                activity.startActivity(i);
            }
        });
    }

    /**
     * Requests coarse and fine location when either is missing. Because && binds tighter than ||,
     * the test means: below API 23, or both already granted. Nothing happens in those cases, since
     * before API 23 permissions are granted at install time.
     */
    public void requestLocationPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}
                    , 500);
        }
    }
}

/*
 * Lets the user pick one of two themes, stores the choice in the "codeTheme" preferences and
 * restarts the app from SplashActivity. Both click handlers follow the same order: highlight the
 * tapped view, grow a background layer in the theme's drawable, save the theme string, schedule a
 * background swap, then finish and relaunch. DashboardActivity and DealsActivity read the same
 * preferences name and key. They apply DarkAppTheme when the value is "dark" and AppTheme
 * otherwise.
 */
package com.ixnenor.allfoodapp.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnenor.allfoodapp.R;

public class AppThemeActivity extends AppCompatActivity {

    public View themeTeleView, themeBwView;
    public TextView headingText;
    public View holderBackground;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Must match the preferences name and key used by DashboardActivity and DealsActivity, or
     * those screens will not see the stored theme.
     */
    public String preferencesName = "codeTheme";
    public String themeKey = "";
    public String savedTheme;
    public View dynamicBackground;

    /**
     * Does not call super, so back cannot leave this screen and a theme has to be picked.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Please Select Theme!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_theme);
        preferences = getSharedPreferences(preferencesName, MODE_PRIVATE);
        // A missing key returns the empty-string default, which is treated as a first run.
        savedTheme = preferences.getString(themeKey, "");
        if (savedTheme.isEmpty()) {
            preferencesEditor = preferences.edit();
            // Seeds "main" so later reads find a value; any value but "dark" gives AppTheme
            // elsewhere. savedTheme itself stays empty.
            preferencesEditor.putString(themeKey, "main");
            preferencesEditor.apply();
        }

        themeTeleView = findViewById(R.id.viewTele);
        themeBwView = findViewById(R.id.viewBW);
        headingText = findViewById(R.id.txtHeading);
        holderBackground = findViewById(R.id.holderbg);
        dynamicBackground = findViewById(R.id.dynamicbg);


        themeTeleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped view drops 5 pixels and grows to 130% over 350 ms while the other
                // returns to normal, so only one looks selected.
                themeTeleView.animate().translationY(5).scaleX(1.3f).scaleY(1.3f).setDuration(350).start();
                themeBwView.animate().translationY(0).scaleX(1).scaleY(1).setDuration(350).start();

                dynamicBackground.setBackgroundResource(R.drawable.bgorange);
                dynamicBackground.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
                headingText.setTextColor(Color.parseColor("#5b9dcf"));
                preferencesEditor = preferences.edit();
                preferencesEditor.putString(themeKey, "dark");
                preferencesEditor.apply();
                // Runs after 850 ms, just past the 800 ms grow animation: the holder takes the
                // enlarged drawable and the growing layer collapses to zero scale.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        holderBackground.setScaleX(3.0f);
                        holderBackground.setScaleY(3.0f);
                        holderBackground.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackground.setScaleX(0);
                        dynamicBackground.setScaleY(0);
                    }
                }, 850);
                Activity activity = AppThemeActivity.this;
                activity.finish();
                Intent i = new Intent(activity, SplashActivity.class);
                // CLEAR_TASK with NEW_TASK removes every activity in the task before
                // SplashActivity starts, so screens restyle with the saved theme and back cannot
                // reach one with the old theme.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
        });

        themeBwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                themeBwView.animate().translationY(5).scaleX(1.3f).scaleY(1.3f).setDuration(350).start();
                themeTeleView.animate().translationY(0).scaleX(1).scaleY(1).setDuration(350).start();

                dynamicBackground.setBackgroundResource(R.drawable.btnbw);
                dynamicBackground.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
                headingText.setTextColor(Color.parseColor("#000000"));
                preferencesEditor = preferences.edit();
                // Stored as "bw", which the other screens treat like "main" and style with
                // AppTheme.
                preferencesEditor.putString(themeKey, "bw");
                preferencesEditor.apply();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        holderBackground.setScaleX(3.0f);
                        holderBackground.setScaleY(3.0f);
                        holderBackground.setBackgroundResource(R.drawable.btnbw);
                        dynamicBackground.setScaleX(0);
                        dynamicBackground.setScaleY(0);
                    }
                }, 850);
                Activity activity = AppThemeActivity.this;
                activity.finish();
                Intent i = new Intent(activity, SplashActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
        });
    }

}

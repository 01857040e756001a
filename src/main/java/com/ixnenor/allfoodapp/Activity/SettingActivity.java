/*
 * Sets up a settings screen: it applies the saved theme the same way MedicineActivity does, then
 * gives each of ten cards a click handler that opens one destination. Most cards send an Intent to
 * another app. The website and privacy cards load a URL in WebViewActivity through its "link"
 * extra. The support card shows a suggestion dialog whose send button is handled by
 * SuggestionSendListener. Apart from the card references, no state is kept.
 */
package com.ixnenor.allfoodapp.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.app.core.listener.SuggestionSendListener;
import app.navigation.ActivityLauncher;

import com.ixnenor.allfoodapp.R;

public class SettingActivity extends AppCompatActivity  {

    public String themeName,themeKey="",prefsName = "codeTheme";

    public CardView themeCard,instagramCard,facebookCard,youtubeCard,supportCard,shareCard,rateCard,websiteCard,privacyCard,moreCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        themeName = sharedPreferences.getString(themeKey,"");
        // Only "dark" picks DarkAppTheme. The theme is read only here, so a change made in
        // AppThemeActivity shows on this screen only after it is recreated.
        if ("dark".equals(themeName)) {
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Each id must exist in activity_setting, because the listeners below are attached without
        // null checks.
        themeCard = findViewById(R.id.cardTheme);
        instagramCard = findViewById(R.id.cardInsta);
        facebookCard = findViewById(R.id.cardFB);
        youtubeCard = findViewById(R.id.cardYoutube);
        supportCard = findViewById(R.id.cardSupport);
        shareCard = findViewById(R.id.cardShare);
        rateCard = findViewById(R.id.cardRate);
        websiteCard = findViewById(R.id.cardWebsite);
        privacyCard = findViewById(R.id.cardPrivacy);
        moreCard = findViewById(R.id.cardMore);


        themeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this,AppThemeActivity.class));
            }
        });

        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.openInstagramPage(SettingActivity.this);
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.openFacebookPage(SettingActivity.this,"FACEBOOK_PAGE_ID");
            }
        });

        youtubeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.youtube.com/channel/YOUTUBE_CHANNEL_ID"));
                startActivity(intent);
            }
        });

        supportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity context = SettingActivity.this;
                // A new dialog is built on each tap with the UploadDialog style;
                // setCancelable(true) lets the back button close it.
                final Dialog dialog = new Dialog(context, R.style.UploadDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.contactus_dialog);
                dialog.setCancelable(true);
                dialog.show();

                // Views are found only after setContentView, from the dialog's own layout, and the
                // title is replaced with "Suggestions".
                TextView textView = dialog.findViewById(R.id.textTitle);
                textView.setText("Suggestions");

                EditText edtMsg = dialog.findViewById(R.id.edtMsg);
                TextView txtSend = dialog.findViewById(R.id.txtSend);
                // The listener is given the EditText itself rather than its current text, along
                // with the context.
                txtSend.setOnClickListener(new SuggestionSendListener(context,edtMsg));
            }
        });

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity context = SettingActivity.this;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Opens the chosen share target as its own entry in recents.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ixnenor.allfoodapp");
                context.startActivity(sendIntent);
            }
        });

        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity context = SettingActivity.this;
                // Tries the store app's market: link first; if starting it throws, for example
                // when no app handles it, the same listing opens over https.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ixnenor.allfoodapp")));
                } catch (Exception e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixnenor.allfoodapp")));
                }
            }
        });

        websiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity context = SettingActivity.this;
                // The website and privacy pages open in WebViewActivity under the "link" extra,
                // the same key MedicineActivity uses.
                Intent i = new Intent(context,WebViewActivity.class);
                i.putExtra("link","http://appmaker.example/");
                context.startActivity(i);
            }
        });

        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity context = SettingActivity.this;
                Intent i = new Intent(context,WebViewActivity.class);
                i.putExtra("link","https://sites.google.com/view/sample-privacy-page");
                context.startActivity(i);
            }
        });

        moreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity context = SettingActivity.this;
                // Unlike the rate card there is no web fallback: if no app can open the URL, the
                // exception is printed and the tap does nothing.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                    context.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

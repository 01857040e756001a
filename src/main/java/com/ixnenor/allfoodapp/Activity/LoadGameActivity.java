package com.ixnenor.allfoodapp.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixnenor.allfoodapp.R;

public class LoadGameActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onBackPressed() {

        // Pages whose URL contains "famobi", "html5games" or "gamepix" skip the history. For
        // example, on such a page back always shows the exit dialog, even after navigating inside
        // it.
        if (webView.canGoBack() && !webView.getUrl().contains("famobi") && !webView.getUrl().contains("html5games") && !webView.getUrl().contains("gamepix")) {
            webView.goBack();
        } else {
            AlertDialog.Builder adBuild = new AlertDialog.Builder(LoadGameActivity.this);
            adBuild.setMessage("Are you sure, you want to exit the game?");
            adBuild.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The activity is finished first, and then the WebView's resources are
                    // released.
                    LoadGameActivity.this.finish();
                    webView.destroy();
                }
            });
            adBuild.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            adBuild.show();
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_game);
        // Hides the status bar so the game fills the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new GameWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // Clears history, form data and cache before the first load. clearCache(true) also deletes
        // the disk cache files, which all WebViews in the app share.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with app cache being off, every resource is fetched from the network rather
        // than from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        Intent intent = getIntent();
        // On recreation the page comes back through restoreState in onRestoreInstanceState, so
        // loading the URL again here would replace the restored page.
        if (savedInstanceState == null) {
            webView.loadUrl(intent.getStringExtra("URL"));
            webView.requestFocus();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts back the history and page saved in onSaveInstanceState.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    public class GameWebViewClient extends WebViewClient {
        @SuppressLint("WrongConstant")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("URL LOADING", "" + url);
            if (url != null && url.startsWith("market://")) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(LoadGameActivity.this, "Unknown Link, unable to handle", Toast.LENGTH_SHORT).show();
                }

                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                // http and https links stay inside this WebView: it loads them here, and
                // returning true stops WebView's own handling of them.
                view.loadUrl(url);
                return true;
            } else if (Uri.parse(url).getHost() != null && (Uri.parse(url).getHost().length() == 0
                    || Uri.parse(url).getHost().endsWith("html5rocks.com"))) {
                // Returning false lets the WebView load the link itself. This happens only for
                // links that are not http or https and whose host is empty or ends with
                // "html5rocks.com".
                return false;
            } else {
                // Links with any other scheme and host, or with no host, are refused; the view
                // stays on its page, since the link was never loaded into it.
                webView.stopLoading();
                Toast.makeText(LoadGameActivity.this, "Unknown Link, unable to handle", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}

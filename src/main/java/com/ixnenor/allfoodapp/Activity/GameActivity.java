/*
 * Shows a grid of games fetched as JSON with Volley, and opens either a tapped game's link or a
 * fixed page from the reward image through ActivityLauncher.openGameLoader. onCreate applies the
 * saved theme, shows a progress dialog and queues one GET whose success and failure go to
 * GameListResponseListener and GameErrorListener, both handed this activity. The search field's
 * watcher filters gameList by name and swaps the matches into adapter.games. It does nothing until
 * adapter has been set. Taps are resolved against adapter.games, so they follow the filtered list,
 * and onDestroy stops the request queue.
 */
package com.ixnenor.allfoodapp.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GamesAdapter;
import app.callbacks.GameErrorListener;
import app.callbacks.GameListResponseListener;
import app.model.GameItem;
import app.navigation.ActivityLauncher;

import com.ixnenor.allfoodapp.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

public class GameActivity extends AppCompatActivity implements GamesAdapter.OnGameClickListener {
    public RecyclerView recyclerView;
    public String link, gameName, gameThumb, gameUrl, category;
    public int gamePlays;
    /**
     * Unfiltered source for every search. onCreate replaces it with a new empty list before the
     * request is queued.
     */
    public ArrayList<GameItem> gameList = new ArrayList<>();
    public ArrayList<GameItem> filteredGames, allGames;
    public GamesAdapter adapter;
    public EditText searchField;
    public int spanCount;
    public RequestQueue requestQueue;
    public ProgressDialog progressDialog;
    public ImageView rewardImage;
    public String theme;
    public String themeValueKey = "";
    public String preferencesName = "codeTheme";

    @Override
    public void onBackPressed() {
        ExitHandler.onExit();
        GameActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be chosen before super.onCreate and setContentView so that the inflated
        // views use it. Any stored value other than "dark", including no stored value, gives
        // AppTheme.
        theme = getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(themeValueKey, "");

        if (theme.equals("dark")) {
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait....");
        progressDialog.show();
        gameList = new ArrayList<>();
        filteredGames = new ArrayList<>();
        rewardImage = findViewById(R.id.imgReward);
        rewardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openGameLoader(GameActivity.this, "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        searchField = (EditText) findViewById(R.id.edtSearch);
        recyclerView.setHasFixedSize(true);
        // Starts at three columns whatever the current orientation. Only onConfigurationChanged
        // switches to six.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        requestQueue = Volley.newRequestQueue(GameActivity.this);
        // The response is handled outside this class. Both listeners receive this activity so they
        // can reach its fields.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, "https://pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID", null,
                new GameListResponseListener(GameActivity.this), new GameErrorListener(GameActivity.this));
        requestQueue.add(stringRequest);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new list on every edit, filled by a case-insensitive substring match. For
                // example, typing "Ru" keeps a game named "Fruit Run", because "fruit run"
                // contains "ru". An empty field matches every item, so clearing the search
                // restores the whole list.
                filteredGames = new ArrayList<>();
                for (GameItem item : gameList) {
                    if (item.name.toLowerCase().contains(s.toString().toLowerCase())) {
                        filteredGames.add(item);
                    }
                }
                // filteredGames is never null at this point. The adapter check skips edits made
                // before the adapter exists.
                if (filteredGames != null && adapter != null) {
                    // Replaces the adapter's list reference rather than copying into it, then
                    // redraws the whole grid.
                    adapter.games = (filteredGames);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Keeps the keyboard closed on entry even though the screen holds a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    /**
     * Called by GamesAdapter with the position of a tapped game in the list it shows.
     */
    public void openGameInWebView(int position) {
        // Uses adapter.games, not gameList. After a search, position 0 is the first match, not the
        // first game loaded.
        ActivityLauncher.openGameLoader(this, adapter.games.get(position).link);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Three columns in portrait, six in landscape
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(GameActivity.this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(GameActivity.this, 6));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads, which would otherwise outlive this screen.
        requestQueue.stop();
    }

}

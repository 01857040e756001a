/*
 * Drives GameActivity under Robolectric against the backend that Host.serve starts before each
 * test. Most tests build the screen through loaded, which idles the main looper until the
 * catalogue grid has rows. They then read the grid as names per row with rows, or pick a cell with
 * cell, and check what a tap started through Host.started or Host.launched. Two tests change the
 * backend before building the screen: one replaces the games answer under GAMES, the other stops
 * the backend.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.ixnenor.allfoodapp.Activity.GameActivity;
import com.ixnenor.allfoodapp.Activity.LoadGameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Key handed to BackendServer.setResponse to replace the catalogue answer; tests that leave it
     * alone see the four default games.
     */
    static final String GAMES = "pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID";

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    /**
     * The catalogue arrives through the looper, so the grid is still empty after setup until
     * Host.await sees a child; a catalogue that never comes fails after Host.await's 10 s limit.
     */
    static GameActivity loaded() throws InterruptedException {
        GameActivity games = Robolectric.buildActivity(GameActivity.class).setup().get();
        Host.await(() -> games.recyclerView.getChildCount() > 0);
        return games;
    }

    /** The names shown, one list per grid row. */
    static List<List<String>> rows(GameActivity games) {
        // Rows are read by child position: each grid child is one row group and each of its
        // children a game cell. The result therefore follows the current column count, e.g. four
        // games in three columns give [[Ludo, Blue Run, Fruit Chop], [Word Hunt]].
        ViewGroup grid = games.findViewById(R.id.recyclerView);
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            List<String> names = new ArrayList<>();
            for (int c = 0; c < row.getChildCount(); c++) {
                names.add(((TextView) row.getChildAt(c).findViewById(R.id.txtGameName)).getText().toString());
            }
            rows.add(names);
        }
        return rows;
    }

    static View cell(GameActivity games, int row, int column) {
        ViewGroup grid = games.findViewById(R.id.recyclerView);
        return ((ViewGroup) grid.getChildAt(row)).getChildAt(column);
    }

    /**
     * The grid is read straight after this call without idling the looper, so the tests expect the
     * filter to apply as the text changes.
     */
    static void type(GameActivity games, String text) {
        ((EditText) games.findViewById(R.id.edtSearch)).setText(text);
    }

    @Test
    public void showsTheCatalogueInThreeColumnsAndSixInLandscape() throws Exception {
        GameActivity games = loaded();
        assertEquals(Arrays.asList(Arrays.asList("Ludo", "Blue Run", "Fruit Chop"), Arrays.asList("Word Hunt")),
                rows(games));
        assertFalse(games.progressDialog.isShowing());

        // Copies the current configuration so only the orientation differs, and hands it to the
        // same activity instead of recreating it; six columns fit all four games in one row.
        Configuration landscape = new Configuration(games.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        games.onConfigurationChanged(landscape);
        assertEquals(Arrays.asList(Arrays.asList("Ludo", "Blue Run", "Fruit Chop", "Word Hunt")), rows(games));

        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        games.onConfigurationChanged(portrait);
        assertEquals(2, rows(games).size());
    }

    @Test
    public void searchKeepsNamesContainingTheTextInAnyCase() throws Exception {
        GameActivity games = loaded();
        // Matching ignores case: Ludo and Blue Run contain "lu", Fruit Chop and Word Hunt do not,
        // and the empty text brings all four back.
        type(games, "LU");
        assertEquals(Arrays.asList(Arrays.asList("Ludo", "Blue Run")), rows(games));
        type(games, "");
        assertEquals(Arrays.asList(Arrays.asList("Ludo", "Blue Run", "Fruit Chop"), Arrays.asList("Word Hunt")),
                rows(games));
    }

    @Test
    public void aTapAfterFilteringOpensThatGame() throws Exception {
        GameActivity games = loaded();
        type(games, "Hunt");
        // Only Word Hunt survives the filter, so the first cell is now Word Hunt, not Ludo; the
        // URL check shows the tap follows the filtered list.
        cell(games, 0, 0).performClick();
        LoadGameActivity loader = Host.launched(LoadGameActivity.class);
        assertEquals("https://games.example/word-hunt", loader.getIntent().getStringExtra("URL"));
    }

    @Test
    public void aPlayStoreGameOpensOutsideTheApp() throws Exception {
        BackendServer.setResponse(GAMES, "{\"games\":[{\"url\":\"https://play.go\",\"gamePlays\":1,"
                + "\"name\":{\"en\":\"Store\"},\"assets\":{\"thumb\":\"https://pub.gamezop.com/img/game.png\"},"
                + "\"categories\":{\"en\":\"Board\"}}]}");
        GameActivity games = loaded();
        cell(games, 0, 0).performClick();
        Intent intent = Host.started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.go", intent.getDataString());
        assertNull(intent.getComponent());
    }

    @Test
    public void theRewardImageOpensTheGamesSite() throws Exception {
        GameActivity games = loaded();
        games.findViewById(R.id.imgReward).performClick();
        LoadGameActivity loader = Host.launched(LoadGameActivity.class);
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", loader.getIntent().getStringExtra("URL"));
    }

    @Test
    public void aMalformedOrFailedAnswerStillClosesTheDialog() throws Exception {
        // The lone game carries only a url, without name, assets or categories; the test only
        // requires the progress dialog to close.
        BackendServer.setResponse(GAMES, "{\"games\":[{\"url\":\"https://games.example/ludo\"}]}");
        GameActivity malformed = Robolectric.buildActivity(GameActivity.class).setup().get();
        Host.await(() -> !malformed.progressDialog.isShowing());

        // With the backend down the request fails, and the error path must close the dialog and
        // show the toast; setUp's Host.serve restarts the backend for the next test.
        BackendServer.stop();
        GameActivity failed = Robolectric.buildActivity(GameActivity.class).setup().get();
        Host.await(() -> !failed.progressDialog.isShowing());
        assertEquals("Unable to load games, try again!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingStopsTheRequestQueueThreads() throws Exception {
        // Volley starts four NetworkDispatcher threads per request queue by default, so one queue
        // opened by the activity adds four. The counts are relative because threads left by other
        // tests may still be alive.
        long before = dispatchers();
        ActivityController<GameActivity> games = Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(before + 4, dispatchers());
        games.pause().stop().destroy();
        // Dispatcher threads end some time after their queue stops, so the count is polled rather
        // than checked once.
        Host.await(() -> dispatchers() == before);
    }

    static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void backFinishes() throws Exception {
        GameActivity games = loaded();
        games.onBackPressed();
        assertTrue(games.isFinishing());
    }
}

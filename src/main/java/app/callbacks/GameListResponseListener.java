/*
 * Turns a JSON response into GameItem entries for GameActivity and shows them in its RecyclerView.
 * Each element of "games" is read into shared activity fields, which keep the last item's values,
 * and is appended to gameList, which is not cleared here. After the loop the adapter is installed,
 * the dialog is dismissed and the activity is set as click listener.
 */
package app.callbacks;

import android.util.Log;

import app.adapter.GamesAdapter;
import app.model.GameItem;

import com.android.volley.Response;

import com.ixnenor.allfoodapp.Activity.GameActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameListResponseListener implements Response.Listener {
    public final GameActivity activity;

    public GameListResponseListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast sits outside the try, so a response that is not a JSONObject throws
        // ClassCastException instead of reaching the catch.
        JSONObject res = (JSONObject) response;
        try {
            // A missing key or wrong type throws JSONException, which skips the remaining items
            // and the adapter setup; the dialog is still dismissed.
            JSONArray jsonArray = res.getJSONArray("games");
            Log.e("onResponseTry: ", jsonArray + "");
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                activity.gameUrl = jsonObject.getString("url");
                activity.gamePlays = jsonObject.getInt("gamePlays");
                JSONObject json = jsonObject.getJSONObject("assets");
                activity.gameThumb = json.getString("thumb");
                JSONObject name = jsonObject.getJSONObject("name");
                activity.gameName = name.getString("en");
                JSONObject categories = jsonObject.getJSONObject("categories");
                // The category is only logged; the GameItem gets url, name, thumb and plays.
                activity.category = categories.getString("en");
                Log.e("onResponse: ", activity.category + "");
                activity.gameList.add(new GameItem(activity.gameUrl, activity.gameName, activity.gameThumb, activity.gamePlays));

                // It is recreated on every pass and refilled with all of gameList, so three items
                // rebuild it three times and it ends holding those three entries.
                activity.allGames = new ArrayList<>();
                activity.allGames.addAll(activity.gameList);
            }

            // An empty "games" array skips the loop and still builds an adapter over whatever
            // gameList already held.
            activity.adapter = new GamesAdapter(activity, activity.gameList);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.progressDialog.dismiss();

            activity.adapter.clickListener = activity;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onResponseCatch: ", e + "");
            activity.progressDialog.dismiss();
        }
    }
}

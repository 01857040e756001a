/*
 * Deals screen: applies the saved theme, then fetches two JSON feeds from the same host with
 * Volley, each on its own queue. The "deals" feed fills offers and drives an auto-scrolling
 * ViewPager2 slider. The "general" feed goes to DealsResponseListener and DealsErrorListener for
 * the vertical RecyclerView. A tap opens the url of the item at that position, from offers or
 * dealItems, through ActivityLauncher. The slider advances one page 4 s after each resume, and
 * onPause cancels that pending step.
 */
package com.ixnenor.allfoodapp.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.DealsAdapter;
import app.adapter.SliderAdapter;
import app.callbacks.DealsErrorListener;
import app.callbacks.DealsPageCallback;
import app.callbacks.DealsPageTransformer;
import app.callbacks.DealsResponseListener;
import app.model.DealItem;
import app.model.GroceryOffer;
import app.navigation.ActivityLauncher;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.ixnenor.allfoodapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealsActivity extends AppCompatActivity implements

        DealsAdapter.OnDealClickListener, SliderAdapter.OnSliderClickListener {


    public String themeName;
    public String themeValueKey = "";
    public String preferencesName = "codeTheme";

    public ViewPager2 dealsPager;
    public RecyclerView dealsList;
    public SliderAdapter dealsAdapter;
    public DealsAdapter generalAdapter;
    public RequestQueue dealsRequestQueue;
    public RequestQueue generalRequestQueue;
    public ProgressDialog loadingDialog;
    /**
     * Indexed by openGameInWebView, so the position passed in must be within its size.
     */
    public ArrayList<DealItem> dealItems = new ArrayList<>();
    public Handler handler = new Handler();
    /**
     * Filled in feed order by the deals response and handed to SliderAdapter, so onItemClick
     * positions index it directly.
     */
    public List<GroceryOffer> offers = new ArrayList<>();

    @Override
    public void onItemClick(int position) {
        ActivityLauncher.openWebPage(this, offers.get(position).url);
    }

    /**
     * Called by DealsAdapter when a general offer's card or button is tapped.
     */
    public void openGameInWebView(int position) {
        ActivityLauncher.openWebPage(this, dealItems.get(position).url);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same theme rule as DashboardActivity: read and applied before super.onCreate, and only
        // "dark" picks DarkAppTheme.
        SharedPreferences sharedPreferences = getSharedPreferences(preferencesName, MODE_PRIVATE);
        themeName = sharedPreferences.getString(themeValueKey, "");
        if ("dark".equals(themeName)) {
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deals);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait....");
        loadingDialog.show();
        dealsPager = findViewById(R.id.viewPagerImageSlider);

        dealsRequestQueue = Volley.newRequestQueue(this);
        String url = "https://affiliates.example/?type=deals";
        JsonObjectRequest request = new
                JsonObjectRequest(Request.Method.GET, url, null, new DealsPagerHolder() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject jsonObject1 = (JSONObject) response;
                        try {
                            JSONArray jsonArray = jsonObject1.getJSONArray("data");
                            Log.e("onResponseTry: ", jsonArray + "");
                            // Every field is read with getString, which throws on a missing key.
                            // The first bad item jumps to the catch, which keeps the items already
                            // added but skips the slider setup below, leaving the pager without an
                            // adapter. An empty array gives an adapter with no pages.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String image = jsonObject.getString("image");
                                String title = jsonObject.getString("title");
                                String offerPrice = jsonObject.getString("offerprice");
                                String button = jsonObject.getString("button");
                                String mrp = jsonObject.getString("mrp");
                                String discount = jsonObject.getString("discount");
                                String url = jsonObject.getString("url");
                                String ads = jsonObject.getString("ads");
                                // Constructor order differs from read order: url and ads come
                                // before mrp and discount.
                                offers.add(new GroceryOffer(image, title, offerPrice, button, url,ads,mrp,discount));

                            }
                            dealsAdapter = new SliderAdapter(DealsActivity.this, offers, dealsPager);
                            dealsPager.setAdapter(dealsAdapter);
                            dealsAdapter.clickListener = DealsActivity.this;
                            dealsPager.setClipToPadding(false);
                            dealsPager.setClipChildren(false);
                            // Keeps three pages on each side laid out; with clipping turned off,
                            // the neighbours of the current page stay visible inside the padding.
                            dealsPager.setOffscreenPageLimit(3);
                            // Child 0 of ViewPager2 is its internal RecyclerView, which draws the
                            // overscroll glow.
                            dealsPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                            compositePageTransformer.addTransformer(new MarginPageTransformer(10));
                            // Here this is the DealsPagerHolder listener, not the activity; the
                            // transformer and page callback reach the activity through its
                            // dealsActivity field.
                            compositePageTransformer.addTransformer(new DealsPageTransformer(this));

                            dealsPager.setPageTransformer(compositePageTransformer);
                            dealsPager.registerOnPageChangeCallback(new DealsPageCallback(this));


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("onResponseCatch: ", e + "");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.e("onErrorResponse: ", error + "");
            }

        });

        dealsRequestQueue.add(request);


        dealsList = findViewById(R.id.recyclerView);
        dealsList.setHasFixedSize(true);
        dealsList.setLayoutManager(new LinearLayoutManager(DealsActivity.this, LinearLayoutManager.VERTICAL, false));

        generalRequestQueue = Volley.newRequestQueue(this);
        // Reuses url for the general feed; the two listener classes handle its parsing and errors.
        url = "https://affiliates.example/?type=general";
        JsonObjectRequest generalRequest =
                new JsonObjectRequest(Request.Method.GET, url, null, new DealsResponseListener(this), new DealsErrorListener(this));
        generalRequestQueue.add(generalRequest);


    }


    /**
     * Moves one page per run and does not repost itself, so each resume gives one step unless
     * other code schedules it again.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            dealsPager.setCurrentItem(dealsPager.getCurrentItem() + 1);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending step so the pager does not move while the screen is paused; onResume
        // schedules a new one.
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads, which would otherwise outlive this screen.
        dealsRequestQueue.stop();
        generalRequestQueue.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(autoScrollTask, 4000);
    }



    /**
     * The deals response listener; the slider's transformer and page callback reach this screen
     * through it.
     */
    public abstract class DealsPagerHolder implements Response.Listener {
        public final DealsActivity dealsActivity = DealsActivity.this;
    }
}

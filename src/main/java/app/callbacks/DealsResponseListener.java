/*
 * Volley success callback for DealsActivity that turns the response's "data" array into DealItem
 * objects and appends them to the activity's dealItems. It then builds a DealsAdapter over that
 * list, attaches it to dealsList and dismisses the loading dialog. The activity becomes the
 * adapter's click listener last. A JSONException, such as a missing "data" array, is logged and
 * only closes the dialog.
 */
package app.callbacks;

import android.util.Log;

import app.adapter.DealsAdapter;
import app.model.DealItem;

import com.android.volley.Response;

import com.ixnenor.allfoodapp.Activity.DealsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealsResponseListener implements Response.Listener {
    public final DealsActivity activity;

    @Override
    public void onResponse(Object response) {
        // The raw Listener passes an Object; a response that is not a JSONObject throws
        // ClassCastException here, and the catch below does not handle that.
        JSONObject jObject = (JSONObject) response;
        try {
            JSONArray jArray = jObject.getJSONArray("data");
            Log.e( "onResponseTry: ",""+jArray);

            // Appends to dealItems without clearing it. getString throws on a missing key, which
            // keeps earlier items but skips the adapter setup; the dialog is still dismissed.
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject object = jArray.getJSONObject(i);
                String image_url = object.getString("image");
                String title =  object.getString("title");
                String offerprice= object.getString("offerprice");
                String dealsName= object.getString("button");
                String mrp= object.getString("mrp");
                String disc= object.getString("discount");
                String url= object.getString("url");
                String share= object.getString("ads");

                // Arguments follow the DealItem constructor's order, not the read order: url and
                // ads come before mrp and discount.
                activity.dealItems.add(new DealItem(image_url,title,offerprice,dealsName,url,share,mrp,disc));

            }

            activity.generalAdapter = new DealsAdapter(activity, activity.dealItems);
            activity.dealsList.setAdapter(activity.generalAdapter);
            activity.loadingDialog.dismiss();
            activity.generalAdapter.clickListener = activity;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e( "onResponseCatch: ",""+e);
            activity.loadingDialog.dismiss();
        }
    }

    public DealsResponseListener(DealsActivity activity) {
        this.activity = activity;
    }
}

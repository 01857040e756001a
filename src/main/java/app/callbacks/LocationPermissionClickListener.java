/*
 * Runs when any dialog button is pressed and asks for both location permissions when either is
 * missing. Otherwise it sets DashboardActivity.permissionRequested.
 */
package app.callbacks;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixnenor.allfoodapp.Activity.DashboardActivity;

public class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public LocationPermissionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // The SDK check comes first so checkSelfPermission, an API 23 method, is never reached on
        // older versions. There, or when both permissions are granted, only the static flag is
        // set, and request code 500 reaches the activity's onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    500);
        } else {
            DashboardActivity.permissionRequested = true;
        }
    }
}

/*
 * Dialog click handler for MainActivity that asks for coarse and fine location at runtime when
 * either is missing on API 23 or later; otherwise it only sets DashboardActivity's static
 * permissionRequested flag.
 */
package app.callbacks;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixnenor.allfoodapp.Activity.DashboardActivity;
import com.ixnenor.allfoodapp.Activity.MainActivity;

public class MainLocationPermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public MainLocationPermissionListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The condition needs API 23 or later, so older devices always take the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // Both are requested together under code 99, which the activity's
            // onRequestPermissionsResult receives.
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        } else {
            DashboardActivity.permissionRequested = true;
        }
    }
}

/*
 * Dialog click handler that calls requestLocationPermissions on the DashboardActivity it was built
 * with, whatever button was pressed, since the which argument is never read.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ixnenor.allfoodapp.Activity.DashboardActivity;

public class DashboardDialogListener implements DialogInterface.OnClickListener {

    public final DashboardActivity activity;

    public DashboardDialogListener(DashboardActivity dashboardActivity) {
        activity = dashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestLocationPermissions();
    }
}

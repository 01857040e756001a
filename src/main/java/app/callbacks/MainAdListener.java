/*
 * c_2 subclass holding a MainActivity; the overridden c(int) is empty, so that callback does
 * nothing.
 */
package app.callbacks;

import com.ixnenor.allfoodapp.Activity.MainActivity;

public class MainAdListener extends c.d.b.b.a.c_2 {
    public final MainActivity activity;
    public MainAdListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void c(int i) {

    }
}

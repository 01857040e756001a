/*
 * Subclass of c_2 that keeps a GroceryActivity reference; its c(int) override is empty, so calls
 * to it have no effect.
 */
package app.callbacks;

import com.ixnenor.allfoodapp.Activity.GroceryActivity;

public class GroceryAdListener extends c.d.b.b.a.c_2 {
    public final GroceryActivity activity;
    public GroceryAdListener(GroceryActivity groceryActivity) {
        super();
        activity = groceryActivity;
    }

    @Override
    public void c(int i) {

    }
}

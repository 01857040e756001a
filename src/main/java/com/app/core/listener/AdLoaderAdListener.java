/*
 * Subclasses c_2 and overrides c(int) with an empty body, so a call to c with any int has no
 * effect; the MedicineActivity is only stored.
 */
package com.app.core.listener;

import com.ixnenor.allfoodapp.Activity.MedicineActivity;

public class AdLoaderAdListener extends c.d.b.b.a.c_2 {
    public final MedicineActivity activity;
    public AdLoaderAdListener(MedicineActivity medicineActivity) {
        super();
        activity = medicineActivity;
    }

    @Override
    public void c(int i) {

    }
}

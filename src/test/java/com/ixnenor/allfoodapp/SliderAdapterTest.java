/*
 * Checks SliderAdapter under Robolectric by creating and binding view holders by hand, with a
 * ViewPager2 in a bare Activity as the parent and the pager the adapter is given. One test checks
 * which fields show for a sponsored offer and which hide for an offer with empty text. The other
 * checks that binding the last-but-one of three pages adds a second copy of the offers. That copy
 * appears only after the main looper runs, and it sends one data-change notification.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.SliderAdapter;
import app.model.GroceryOffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderAdapterTest {
    private Activity screen;
    private ViewPager2 pager;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window for the
        // pager to be placed in.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new ViewPager2(screen, null);
        screen.setContentView(pager);
    }

    /**
     * The link is built from the title, so offers with different titles get different links. Note
     * that the helper takes mrp before ads, but passes ads before mrp to the GroceryOffer
     * constructor.
     */
    private static GroceryOffer offer(String title, String price, String mrp, String ads, String discount) {
        return new GroceryOffer("", title, price, "Buy", "https://shop.example/" + title, ads, mrp, discount);
    }

    /**
     * Does for one position what a list view would do: create a holder with the pager as parent
     * and view type 0, then bind it.
     */
    private SliderAdapter.SliderViewHolder bound(SliderAdapter adapter, int position) {
        SliderAdapter.SliderViewHolder holder = adapter.onCreateViewHolder(pager, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void theSponsorLabelShowsExactlyForSponsoredOffersAndEmptyFieldsAreHidden() {
        SliderAdapter adapter = new SliderAdapter(screen, Arrays.asList(
                offer("Pizza", "99", "199", "sponsored", ""),
                offer("", "", "", "", "5% off")), pager);
        // Position 0 has ads "sponsored", a title and an empty discount, so ads and title show and
        // discount is GONE. Position 1 is the mirror case: only the discount "5% off" is set, so
        // only it shows.
        SliderAdapter.SliderViewHolder sponsored = bound(adapter, 0);
        assertEquals(View.VISIBLE, sponsored.ads.getVisibility());
        assertEquals(View.VISIBLE, sponsored.title.getVisibility());
        assertEquals(View.GONE, sponsored.discount.getVisibility());
        SliderAdapter.SliderViewHolder plain = bound(adapter, 1);
        assertEquals(View.GONE, plain.ads.getVisibility());
        assertEquals(View.GONE, plain.title.getVisibility());
        assertEquals(View.VISIBLE, plain.discount.getVisibility());
    }

    @Test
    public void bindingTheLastButOnePageDoublesTheListOnThePager() {
        // An ArrayList, because the adapter's items grow from 3 to 6; a bare Arrays.asList list
        // throws on add.
        List<GroceryOffer> offers = new ArrayList<>(Arrays.asList(
                offer("a", "1", "2", "", "d"), offer("b", "1", "2", "", "d"), offer("c", "1", "2", "", "d")));
        SliderAdapter adapter = new SliderAdapter(screen, offers, pager);
        // A one-element array, so the anonymous observer can raise a count that the test reads
        // back.
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Binding the first and last pages must not start the growth: even after idling, the count
        // stays 3.
        bound(adapter, 0);
        bound(adapter, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getItemCount());

        // Position 1 is size minus 2 of three items. The count is still 3 right after the bind and
        // is 6 only after idle, so the append is queued rather than done inside onBindViewHolder.
        // Items 3 to 5 repeat a, b and c in order.
        bound(adapter, 1);
        assertEquals(3, adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, adapter.getItemCount());
        assertEquals(1, changes[0]);
        assertEquals("a", adapter.items.get(3).title);
        assertEquals("c", adapter.items.get(5).title);
    }
}

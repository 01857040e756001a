// Stand-in for AndroidX ViewPager2: a FrameLayout whose child 0 is a RecyclerView holding the
// current page (shown) and the pages within the offscreen limit (bound but hidden).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the current page and its neighbours into an inner RecyclerView and shows only the current
 * one. AndroidX extends ViewGroup rather than FrameLayout and lays neighbouring pages out side by
 * side.
 */
public class ViewPager2 extends FrameLayout {

    // The registered page change callbacks.
    private final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();

    private final RecyclerView pages;
    private final List<RecyclerView.ViewHolder> holders = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private PageTransformer transformer;
    private int currentItem;
    private int offscreenPageLimit;
    private int firstShown;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            int old = currentItem;
            currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
            showPages();
            if (currentItem != old) {
                mExternalPageChangeCallbacks.onPageSelected(currentItem);
            }
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        holders.clear();
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        showPages();
        // The first page counts as selected once the pager has settled, after the caller has
        // had the chance to register its callbacks.
        post(new Runnable() {
            @Override
            public void run() {
                if (ViewPager2.this.adapter == adapter && adapter != null && adapter.getItemCount() > 0) {
                    mExternalPageChangeCallbacks.onPageSelected(currentItem);
                }
            }
        });
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Any value is accepted here, and negatives count as 0; AndroidX throws
     * IllegalArgumentException for a limit below 1 other than -1.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        showPages();
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mExternalPageChangeCallbacks.mCallbacks.add(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page switches at once, with no animation and no scroll
     * callbacks as in AndroidX.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (target == currentItem) {
            return;
        }
        currentItem = target;
        showPages();
        mExternalPageChangeCallbacks.onPageSelected(currentItem);
    }

    // Binds the current page and its neighbours within the offscreen limit, reusing holders.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void showPages() {
        pages.removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int limit = Math.max(offscreenPageLimit, 0);
        firstShown = Math.max(0, currentItem - limit);
        int last = Math.min(adapter.getItemCount() - 1, currentItem + limit);
        RecyclerView.Adapter raw = adapter;
        for (int position = firstShown; position <= last; position++) {
            int slot = position - firstShown;
            if (slot == holders.size()) {
                holders.add(raw.createViewHolder(pages, 0));
            }
            RecyclerView.ViewHolder holder = holders.get(slot);
            raw.bindViewHolder(holder, position);
            holder.itemView.setVisibility(position == currentItem ? VISIBLE : GONE);
            pages.addView(holder.itemView);
        }
        applyTransformer();
    }

    private void applyTransformer() {
        if (transformer == null) {
            return;
        }
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Positions are whole page offsets from the current item, such as -1, 0 or 1, never
            // fractions during a swipe.
            transformer.transformPage(pages.getChildAt(i), firstShown + i - currentItem);
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    // onPageSelected(int) is called with the newly selected page.
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}

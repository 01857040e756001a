/*
 * Feeds GroceryOffer cards to a ViewPager2 slider, fills each card's texts, hides any text field
 * whose value is empty, and loads the image with Glide. When binding reaches the second-last card,
 * a task posted to the pager appends the whole list to itself and refreshes, so the slider keeps
 * finding pages as the user swipes. Card taps read the current adapter position and pass it to
 * OnSliderClickListener.onItemClick. The list must be mutable, because loadMoreTask grows it in
 * place.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.model.GroceryOffer;

import com.bumptech.glide.Glide;
import com.ixnenor.allfoodapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {

    // List of offers shown in the slider
    public List<GroceryOffer> items;
    public Context context;
    /**
     * Used only to post loadMoreTask. This makes the list change run after the current bind pass
     * instead of inside it, where RecyclerView does not allow data-change notifications.
     */
    public ViewPager2 viewPager;
    // For Click Listener
    public OnSliderClickListener clickListener;

    /**
     * Unlike the listener types of the other adapters, this interface declares its callback, so
     * any implementer can receive the tapped position.
     */
    public interface OnSliderClickListener{
        void onItemClick(int position);
    }

    // Constructor for Adapter Class
    public SliderAdapter(Context context, List<GroceryOffer> items, ViewPager2 viewPager){
        this.context = context;
        this.items = items;
        this.viewPager = viewPager;
    }

    @NonNull
    @NotNull
    @Override
    public SliderAdapter.SliderViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored field; the stored context is
        // still used for Glide.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, parent, false);
        return new SliderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SliderViewHolder holder, int position) {
        // Getting the offer at this position from the list
        GroceryOffer item = items.get(position);
        String image = item.getImage();
        String title = item.getTitle();
        String offerPrice = item.getOfferPrice();
        String txtButton = item.getTxtButton();
        String ads = item.getSponser();
        String mrp = item.getMRP();
        String discount = item.getDiscount();

        // Setting Data to view holder views/widgets
        holder.title.setText(title);
        holder.offerPrice.setText(offerPrice);
        holder.discount.setText(discount);
        holder.mrp.setText(mrp);
        holder.button.setText(txtButton);
        // The equals checks below need non-null strings from the GroceryOffer getters.
        holder.ads.setText(ads);

        // Offer is sponsered from some brand
        if(ads.equals("sponsored")){
            holder.ads.setVisibility(View.VISIBLE);
        }else{
            holder.ads.setVisibility(View.GONE);
        }

        // Each empty field is hidden with GONE and shown again otherwise, so a recycled card that
        // had hidden views is fully reset. For example, an offer with an empty MRP shows its
        // title, price and discount with no gap where the MRP was.
        if(title.equals("")){
            holder.title.setVisibility(View.GONE);
        }else{
            holder.title.setVisibility(View.VISIBLE);
        }

        if(offerPrice.equals("")) {
            holder.offerPrice.setVisibility(View.GONE);
        }else{
            holder.offerPrice.setVisibility(View.VISIBLE);
        }

        if(mrp.equals("")){
            holder.mrp.setVisibility(View.GONE);
        }else{
            holder.mrp.setVisibility(View.VISIBLE);
        }

        if(discount.equals("")){
            holder.discount.setVisibility(View.GONE);
        }else{
            holder.discount.setVisibility(View.VISIBLE);
        }

        // Load the image with a placeholder while it downloads
        Glide.with(context).load(image).placeholder(R.drawable.loadingimage).into(holder.image);

        // For Loading more items
        if (position == items.size()-2) {
            viewPager.post(loadMoreTask);
        }

    }

    //For loading more item
    public Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            // Appends the current entries after themselves, so the same offers repeat in order,
            // and each run doubles the size, for example 5, 10, 20. notifyDataSetChanged then
            // rebinds everything, since no narrower range is reported.
            items.addAll(items);
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder Part
    public class SliderViewHolder extends RecyclerView.ViewHolder{
        //UI
        public CardView card;
        public ImageView image;
        public TextView title, offerPrice, mrp, discount, ads;
        public Button button;

        // Make widgets found out for further usages. (Like Image, title and btnText widgets)
        public SliderViewHolder(View itemView){
            super(itemView);

            // Taps are attached to the view with id cardItem, not to itemView, so only that view
            // reaches the listener.
            card = itemView.findViewById(R.id.cardItem);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.txtTitle);
            offerPrice = itemView.findViewById(R.id.txtofferprice);
            mrp = itemView.findViewById(R.id.txtMRP);
            discount = itemView.findViewById(R.id.txtDiscount);
            ads = itemView.findViewById(R.id.txtAds);
            button = itemView.findViewById(R.id.btnText);

            // Click Listener
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        // Looked up at tap time so the position matches the grown list;
                        // NO_POSITION taps are dropped.
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            clickListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}

/*
 * Binds a list of DealItem objects to RecyclerView rows inflated from the deals layout, copying
 * each item's text fields into the row and loading its image with Glide. The holder looks up its
 * widgets once when it is created. onBindViewHolder then refills them for whichever position is
 * recycled into it. Taps on either the row or its button read the current adapter position and
 * pass it to DealsActivity.openGameInWebView, so clickListener must hold a DealsActivity before
 * taps do anything.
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
import androidx.recyclerview.widget.RecyclerView;

import app.model.DealItem;

import com.bumptech.glide.Glide;
import com.ixnenor.allfoodapp.Activity.DealsActivity;
import com.ixnenor.allfoodapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.DealViewHolder> {

    /**
     * Declares no methods and serves only as the type of clickListener, which is cast to
     * DealsActivity when a tap arrives.
     */
    public interface OnDealClickListener{

    }

    public Context context;
    public ArrayList<DealItem> deals;
    /**
     * Stays null until assigned from outside; while it is null, taps on the row and its button are
     * ignored.
     */
    public OnDealClickListener clickListener;

    public DealsAdapter(Context context, ArrayList<DealItem> deals){
        this.context = context;
        // The list is held by reference, so later changes to it appear only after the adapter is
        // notified.
        this.deals = deals;
    }

    @NonNull
    @NotNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.deals_layout, parent, false);
        return new DealViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DealViewHolder holder, int position) {
        DealItem item = deals.get(position);
        String image = item.getImage();
        String title = item.getTitle();
        String offerPrice = item.getOfferPrice();
        String txtButton = item.getTxtButton();
        String ads = item.getSponser();
        String mrp = item.getMRP();
        String discount = item.getDiscount();

        holder.title.setText(title);
        holder.offerPrice.setText(offerPrice);
        holder.discount.setText(discount);
        holder.mrp.setText(mrp);
        holder.button.setText(txtButton);
        holder.ads.setText(ads);
        // getSponser must not return null here, since equals is called on it. Only the exact
        // lowercase value shows the label; any other value hides it.
        if(ads.equals("sponsored")){
            // Case - Item is sponsered from some brand
            holder.ads.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the label takes no space. Setting visibility in both
            // branches resets a recycled holder that last showed a sponsored item.
            holder.ads.setVisibility(View.GONE);
        }

        // Load the image with a placeholder while it downloads
        Glide.with(context).load(image).placeholder(R.drawable.app_logo).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }

    // Our view holder is here
    public class DealViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title, offerPrice, mrp, discount, ads;
        public Button button;

        public DealViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.txtTitle);
            offerPrice = itemView.findViewById(R.id.txtofferprice);
            mrp = itemView.findViewById(R.id.txtMRP);
            discount = itemView.findViewById(R.id.txtDiscount);
            ads = itemView.findViewById(R.id.txtAds);
            button = itemView.findViewById(R.id.btnText);

            // Button Logic
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        // Read at tap time rather than captured at bind time, so the index still
                        // matches after insertions or removals. NO_POSITION means the holder
                        // currently has no settled position, and the tap is dropped.
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            // Button Clicked
                            ((DealsActivity) clickListener).openGameInWebView(position);
                        }
                    }
                }
            });

            // Overall Card View
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole row and its button lead to the same action with the same position.
                    if(clickListener != null){
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            // Card Clicked;
                            ((DealsActivity) clickListener).openGameInWebView(position);
                        }
                    }
                }
            });
        }
    }
}

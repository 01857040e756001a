/*
 * Shows GameItem entries as RecyclerView rows, writing each game's name and link into text views
 * and loading its image URL through Glide with a loading placeholder. The holder caches its three
 * views once, and onBindViewHolder refills them for each recycled position. A row tap reads the
 * current adapter position and passes it to GameActivity.openGameInWebView, which requires
 * clickListener to hold a GameActivity.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.GameItem;

import com.bumptech.glide.Glide;
import com.ixnenor.allfoodapp.Activity.GameActivity;
import com.ixnenor.allfoodapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.GameViewHolder> {

    /**
     * An empty marker type; a clickListener of this type is cast to GameActivity when a row is
     * tapped.
     */
    public interface OnGameClickListener{

    }

    public Context context;
    public ArrayList<GameItem> games;
    /**
     * Stays null until assigned from outside, and while it is null, row taps do nothing.
     */
    public OnGameClickListener clickListener;

    public GamesAdapter(Context context, ArrayList<GameItem> games){
        this.context = context;
        this.games = games;
    }

    @NonNull
    @NotNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row to parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.gamelayout_item, parent, false);
        return new GameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, final int position) {
        GameItem item = games.get(position);
        String image = item.imageUrl;
        String gamename = item.name;
        String gamelink = item.link;

        holder.name.setText(gamename);
        // The link is only displayed here; opening a game goes through the click listener by
        // position, not through this text.
        holder.link.setText(gamelink);

        // Load the image with a placeholder while it downloads
        Glide.with(context).load(image).placeholder(R.drawable.loadinggameimage).into(holder.image);

    }


    @Override
    public int getItemCount() {
        return games.size();
    }

    // Our view holder is here
    public class GameViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name, link;

        public GameViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imgGameIcon);
            name = itemView.findViewById(R.id.txtGameName);
            link = itemView.findViewById(R.id.txtGameLink);

            // Overall Card View
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        // Read at tap time so it matches the current list. A tap is dropped when
                        // clickListener is null or the position is NO_POSITION.
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            // Card Clicked;
                            ((GameActivity) clickListener).openGameInWebView(position);
                        }
                    }
                }
            });
        }
    }
}

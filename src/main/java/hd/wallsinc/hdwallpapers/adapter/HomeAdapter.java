/*
 * Fills a grid of home-screen entries, one row per entry inflated from item_home. Each row shows
 * the entry's tag in bold and an image fetched by Picasso, with ic_load2 shown while loading and
 * on failure. RecyclerView drives the adapter through onCreateViewHolder, onBindViewHolder and
 * getItemCount, over a list the constructor keeps by reference.
 */
package hd.wallsinc.hdwallpapers.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalbevik.base.android.BaseTextView;
import com.squareup.picasso.Picasso;

import hd.wallsinc.hdwallpapers.R;
import hd.wallsinc.hdwallpapers.model.HomeModel;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private List<HomeModel.Data> listHome;
    private Context mContext;

    public HomeAdapter(List<HomeModel.Data> mList, Context context) {
        this.listHome = mList;
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so the adapter can reach the cached views directly when binding.
         */
        ImageView ivItemGridImage;
        BaseTextView txtTag;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemGridImage = itemView.findViewById(R.id.ivItemGridImage);
            txtTag = itemView.findViewById(R.id.txtTag);
        }
    }

    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home, parent, false);
        return new HomeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.ViewHolder holder, int position) {

        final HomeModel.Data homeItem = listHome.get(position);
        holder.txtTag.setText(homeItem.getTag());
        // Keeps the view's current typeface family and only forces the bold style, so the
        // BaseTextView font is preserved.
        holder.txtTag.setTypeface(holder.txtTag.getTypeface(), Typeface.BOLD);
        // fit() defers the request until the ImageView is measured and then resizes the image to
        // its bounds; centerCrop then fills the view without distortion.
        Picasso.with(mContext).load(homeItem.getLinkImage()).fit().centerCrop()
                .placeholder(R.drawable.ic_load2)
                .error(R.drawable.ic_load2)
                .into(holder.ivItemGridImage);
    }

    @Override
    public int getItemCount() {
        return listHome.size();
    }
}

/*
 * Shows notifications in a RecyclerView, one item_notification row per entry, with a title,
 * content, a release date and an image loaded by Picasso. onCreateViewHolder inflates a row and
 * caches its views, and onBindViewHolder copies the fields of the entry at that position into
 * them. getItemCount returns the size of the list passed to the constructor, which is kept by
 * reference, so the owner must notify the adapter after changing it.
 */
package hd.wallsinc.hdwallpapers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hd.wallsinc.hdwallpapers.R;
import hd.wallsinc.hdwallpapers.model.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private List<NotificationModel.Data> listNotification;
    private Context mContext;


    public NotificationAdapter(List<NotificationModel.Data> listNotification, Context mContext) {
        this.listNotification = listNotification;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textTitle;
        TextView textContent;
        TextView textReleaseDate;
        ImageView imageNotification;


        /**
         * The layout ids use movie-style names: textMovieTitle holds the title, textMovieViews the
         * content and imageMovie the image.
         */
        ViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.textMovieTitle);
            textContent = itemView.findViewById(R.id.textMovieViews);
            textReleaseDate = itemView.findViewById(R.id.textReleaseDate);
            imageNotification = itemView.findViewById(R.id.imageMovie);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Position comes from RecyclerView and always lies between zero and getItemCount minus
        // one, so get stays in range while the list is unchanged.
        final NotificationModel.Data mItem = listNotification.get(position);
        holder.textTitle.setText(mItem.getTitle());
        holder.textContent.setText(mItem.getContent());
        holder.textReleaseDate.setText(mItem.getReleaseDate());
        // icon_loading covers both the pending load and a failed one, so a bad link leaves the
        // loading icon in place.
        Picasso.with(mContext).load(mItem.getLinkImage()).fit().centerCrop()
                .placeholder(R.drawable.icon_loading)
                .error(R.drawable.icon_loading)
                .into(holder.imageNotification);
    }

    @Override
    public int getItemCount() {
        return listNotification.size();
    }
}

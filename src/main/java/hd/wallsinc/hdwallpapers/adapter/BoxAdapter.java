/*
 * Binds a list of promoted-app entries into RecyclerView rows inflated from item_box. Each row
 * shows an app icon, a title, a description and three screenshots loaded with Picasso, plus a
 * button that opens the app's store page. RecyclerView calls onCreateViewHolder to inflate a row
 * and cache its child views, then onBindViewHolder to fill that row for a position, with
 * getItemCount bounding the positions. The adapter keeps the caller's list by reference, so
 * changes to it appear only after the owner notifies the adapter.
 */
package hd.wallsinc.hdwallpapers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.jalbevik.base.android.BaseTextView;
import com.squareup.picasso.Picasso;

import hd.wallsinc.hdwallpapers.R;
import hd.wallsinc.hdwallpapers.UtilsApp;
import hd.wallsinc.hdwallpapers.model.BoxModel;

import java.util.List;

public class BoxAdapter extends RecyclerView.Adapter<BoxAdapter.ViewHolder> {
    private List<BoxModel.Data> listBox;
    private Context mContext;

    public BoxAdapter(List<BoxModel.Data> mList, Context context) {
        this.listBox = mList;
        this.mContext = context;
    }

    /**
     * Looks up each child view once per inflated row, so rebinding while scrolling skips repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconApp;
        private BaseTextView txtTitle;
        private BaseTextView txtContent;
        private Button btnIntall;
        private ImageView bia1;
        private ImageView bia2;
        private ImageView bia3;

        ViewHolder(View itemView) {
            super(itemView);
            iconApp = itemView.findViewById(R.id.iconApp);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtContent = itemView.findViewById(R.id.txtContent);
            btnIntall = itemView.findViewById(R.id.btnIntall);
            bia1 = itemView.findViewById(R.id.bia1);
            bia2 = itemView.findViewById(R.id.bia2);
            bia3 = itemView.findViewById(R.id.bia3);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_box, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the click listener below can capture the item for this bind.
        final BoxModel.Data mItem = listBox.get(position);
        Picasso.with(mContext).load(mItem.getIconApp()).fit()
                .centerCrop()
                .error(R.drawable.ic_load2)
                .into(holder.iconApp);
        holder.txtTitle.setText(mItem.getTitleApp());
        holder.txtContent.setText(mItem.getContentApp());
        // Indexes 0, 1 and 2 of getBoxImage are read directly, so every item must carry at least
        // three screenshots or get throws IndexOutOfBoundsException.
        Picasso.with(mContext).load(mItem.getBoxImage().get(0).getLinkScreen()).fit()
                .centerCrop()
                .error(R.drawable.ic_load2)
                .into(holder.bia1);
        Picasso.with(mContext).load(mItem.getBoxImage().get(1).getLinkScreen()).fit()
                .centerCrop()
                .error(R.drawable.ic_load2)
                .into(holder.bia2);
        Picasso.with(mContext).load(mItem.getBoxImage().get(2).getLinkScreen()).fit()
                .centerCrop()
                .error(R.drawable.ic_load2)
                .into(holder.bia3);
        // A new listener is set on each bind and replaces the one left by the row's previous item,
        // so a recycled row opens the package of its current entry.
        holder.btnIntall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsApp.goToAppinStore(mContext, mItem.getPackageApp());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBox.size();
    }
}

/*
 * RecyclerView adapter that loads one image per link string with Picasso. It also provides a touch
 * listener that uses a GestureDetector to turn taps and long presses into row positions. The
 * adapter keeps the caller's list reference, so item counts and binding read that list as it
 * stands at each call.
 */
package hd.wallsinc.hdwallpapers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import hd.wallsinc.hdwallpapers.R;

import java.util.List;

/**
 * Grid of images, one per link string.
 */
public class StaticAdapter extends RecyclerView.Adapter<StaticAdapter.ViewHolder> {
    /**
     * The list passed in, not a copy, so changes the caller makes appear on the next count or
     * bind.
     */
    private List<String> listImage;
    private Context mContext;

    public StaticAdapter(List<String> mList, Context context) {
        this.listImage = mList;
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivStaticImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivStaticImage = itemView.findViewById(R.id.ivStaticImage);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_static, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // fit() scales the image to the ImageView's measured size, and centerCrop fills the view
        // and cuts off the overflow. The same drawable shows while loading and on error.
        Picasso.with(mContext).load(listImage.get(position)).fit().centerCrop()
                .placeholder(R.drawable.ic_load2)
                .error(R.drawable.ic_load2)
                .into(holder.ivStaticImage);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns a tap or a long press on a row into a ClickListener call with that row's position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report the up of a plain tap as handled.
                    // That true is what onInterceptTouchEvent waits for before calling onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses arrive from the detector's timer rather than from a touch call,
                    // so the row is found here from the press point. A press on empty space is
                    // ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Because of the short-circuit, the detector sees only events that land on a row. For
            // example, a down and up on the second row gives position 1.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // The listener never intercepts, so the RecyclerView still scrolls and each row still
            // receives its own touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}

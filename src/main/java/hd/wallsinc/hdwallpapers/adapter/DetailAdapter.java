/*
 * Pages a list of image URLs in a ViewPager, building one full-size ImageView per page and loading
 * it with Glide. The loading icon shows both as the placeholder and on error. The created view
 * itself serves as the page key: instantiateItem adds and returns it, isViewFromObject matches by
 * identity, and destroyItem removes it from the container.
 */
package hd.wallsinc.hdwallpapers.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.github.clans.fab.FloatingActionMenu;
import com.jalbevik.base.libraries.glide.GlideApp;

import hd.wallsinc.hdwallpapers.R;

import java.util.ArrayList;

public class DetailAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<String> listStaticImage;

    public DetailAdapter(Context mContext, ArrayList<String> list) {
        this.mContext = mContext;
        this.listStaticImage = list;
    }

    public int getCount() {
        return listStaticImage.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(mContext);
        new FloatingActionMenu(mContext);
        GlideApp.with(mContext).load(listStaticImage.get(position))
                .placeholder(R.drawable.icon_loading)
                .error(R.drawable.icon_loading)
                .centerCrop()
                .into(iv);
        iv.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(iv);
        return iv;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the ImageView itself as the page key.
        container.removeView((View) object);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

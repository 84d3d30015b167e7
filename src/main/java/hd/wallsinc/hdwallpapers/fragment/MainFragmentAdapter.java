/*
 * Supplies the main pager's pages: position 0 is a HomeFragment with an empty title, and position
 * 1 is a StaticFragment titled "STATIC". getCount returns NUM_PAGER, which is 2, so the pager
 * requests only positions 0 and 1.
 */
package hd.wallsinc.hdwallpapers.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    public static final int NUM_PAGER = 2;

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position
     * yet, and each call creates a new instance.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance(0, "");
            case 1:
                return StaticFragment.newInstance(1, "STATIC");
            case 2:
                return StaticFragment.newInstance(1, "STATIC");
            default:
                return StaticFragment.newInstance(1, "STATIC");
        }
    }

    @Override
    public int getCount() {
        return NUM_PAGER;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "";
            case 1:
                return "STATIC";
            case 2:
                return "STATIC";
            default:
                return "STATIC";
        }
    }
}

/*
 * Activity whose setup builds a DetailAdapter from the intent's string list and shows it in a
 * ViewPager at the requested page. It uses no toolbar and does nothing after setup.
 */
package hd.wallsinc.hdwallpapers;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.jalbevik.base.component.BaseActivity;

import hd.wallsinc.hdwallpapers.adapter.DetailAdapter;

/**
 * Full-screen pager over the "bigUrl" links, opened at "position".
 */
public class DetailActivity extends BaseActivity {
    private ViewPager viewPagerDetail;
    private DetailAdapter detailAdapter;

    @Override
    protected void initView(Bundle bundle) {
        viewPagerDetail = findViewById(R.id.viewPagerDetail);
    }

    @Override
    protected void initData(Bundle bundle) {
        detailAdapter = new DetailAdapter(this, getIntent().getStringArrayListExtra("bigUrl"));
        viewPagerDetail.setAdapter(detailAdapter);
        // A missing "position" extra opens page 0. This comes after setAdapter, so the pager
        // already has pages to move to.
        viewPagerDetail.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public int getToolbarId() {
        return 0;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void onCreateFinish(Bundle savedInstanceState) {

    }
}

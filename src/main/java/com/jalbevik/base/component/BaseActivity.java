/*
 * Template activity whose onCreate fixes one setup order for every subclass. Views are looked up
 * only after the layout is set. Data is loaded only after those views exist.
 */
package com.jalbevik.base.component;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets getLayoutId() as the content view, then runs initView, initData, initToolbar and
 * onCreateFinish in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initView, because subclasses call findViewById there and the views
        // exist only once this layout is set.
        setContentView(getLayoutId());
        initView(savedInstanceState);
        initData(savedInstanceState);
        initToolbar();
        onCreateFinish(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getToolbarId();

    protected abstract void initView(Bundle bundle);

    protected abstract void initData(Bundle bundle);

    protected abstract void initToolbar();

    protected abstract void onCreateFinish(Bundle savedInstanceState);
}

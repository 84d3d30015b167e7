package com.jalbevik.base.component;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutResourceId() and looks up its views with initView; once the view is created
 * it runs initData and onViewCreatedFinish.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        onViewCreatedFinish();
    }

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract int getLayoutResourceId();

    protected abstract void onViewCreatedFinish();
}

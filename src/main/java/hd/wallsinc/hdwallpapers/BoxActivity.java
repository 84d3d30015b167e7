/*
 * Shows a vertical list of entries fetched through Repository.getBoxWallpaper, with a button that
 * closes the screen. initData wires the button and starts the request. The adapter and layout
 * manager are attached only when the callback brings a successful response with non-null data, so
 * otherwise the list stays empty.
 */
package hd.wallsinc.hdwallpapers;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalbevik.base.android.BaseButton;
import com.jalbevik.base.component.BaseActivity;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.ApiResponse;

import hd.wallsinc.hdwallpapers.adapter.BoxAdapter;
import hd.wallsinc.hdwallpapers.api.Repository;
import hd.wallsinc.hdwallpapers.model.BoxModel;

public class BoxActivity extends BaseActivity {
    private RecyclerView recyclerBox;
    private BaseButton btnClose;
    private BoxAdapter boxAdapter;

    @Override
    protected void initView(Bundle bundle) {
        recyclerBox = findViewById(R.id.recyclerBox);
        btnClose = findViewById(R.id.btnClose);
    }

    @Override
    protected void initData(Bundle bundle) {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getBoxWallpaper();
    }
    public void  getBoxWallpaper(){
        new Repository().getBoxWallpaper(new ApiCallBack() {
            @Override
            public void onComplete(ApiResponse apiResponse) {
                // On a failed response nothing is done, and the RecyclerView keeps no adapter.
                if (apiResponse.isSuccess()) {
                    // The cast assumes the repository puts a BoxModel in the response data; any
                    // other type throws ClassCastException here.
                    BoxModel boxModel = (BoxModel) apiResponse.getData();
                    if (boxModel!= null && boxModel.getData()!= null) {
                        boxAdapter = new BoxAdapter(boxModel.getData(), BoxActivity.this);
                        // Passing false for reverseLayout places the first item at the top.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(),LinearLayoutManager.VERTICAL,false);
                        recyclerBox.setLayoutManager(linearLayoutManager);
                        // This tells RecyclerView that item changes do not alter its own size, so
                        // it can skip re-measuring itself.
                        recyclerBox.setHasFixedSize(true);
                        recyclerBox.setAdapter(boxAdapter);
                        boxAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_box;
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

/*
 * Activity that starts a Repository request for one tag in initData and builds the whole grid
 * inside the callback when the answer arrives. listImage collects the links, and the same list
 * feeds both StaticAdapter and the DetailActivity intent.
 */
package hd.wallsinc.hdwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalbevik.base.component.BaseActivity;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.ApiResponse;

import hd.wallsinc.hdwallpapers.adapter.StaticAdapter;
import hd.wallsinc.hdwallpapers.api.Repository;
import hd.wallsinc.hdwallpapers.model.StaticModel;

import java.util.ArrayList;

/**
 * One category: loads the images of the "tagTile" tag into a three-column grid, and tapping one
 * opens DetailActivity with the whole list and the tapped index.
 */
public class DetailCategoryActivity extends BaseActivity {
    private RecyclerView recyclerDetailCategory;
    private StaticAdapter staticAdapter;
    /**
     * Filled only by the callback. The same list object backs the adapter and is passed whole to
     * DetailActivity on a tap.
     */
    private ArrayList<String> listImage = new ArrayList<>();

    @Override
    protected void initView(Bundle bundle) {
        recyclerDetailCategory = findViewById(R.id.recyclerDetailCategory);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The tag comes from the "tagTile" extra; a missing extra passes null on to the request.
        getImageDetailLive(getIntent().getStringExtra("tagTile"));
    }

    private void getImageDetailLive(String tag) {
        new Repository().getImageDetailLive(tag, new ApiCallBack() {
            @Override
            public void onComplete(ApiResponse response) {
                // A failed call, an error status, a null body or a null list all leave the grid
                // without an adapter, so the screen stays empty.
                if (response.isSuccess()) {
                    StaticModel data = (StaticModel) response.getData();
                    if (data != null && data.getData() != null) {
                        // Links are copied in answer order, so grid position i matches listImage
                        // index i. For example, with three items a tap on the third sends position
                        // 2, and DetailActivity opens on that same image.
                        for (int i = 0; i < data.getData().size(); i++) {
                            listImage.add(data.getData().get(i).getLinkImage());
                        }
                        staticAdapter = new StaticAdapter(listImage, DetailCategoryActivity.this);
                        recyclerDetailCategory.setAdapter(staticAdapter);
                        recyclerDetailCategory.setHasFixedSize(true);
                        // Three columns, so seven images fill two full rows plus one image on a
                        // third row.
                        recyclerDetailCategory.setLayoutManager(new GridLayoutManager(DetailCategoryActivity.this, 3));
                        // The touch listener is added once for each successful answer. It reports
                        // the adapter position of the row under the finger.
                        recyclerDetailCategory.addOnItemTouchListener(new StaticAdapter.RecyclerTouchListener(DetailCategoryActivity.this, recyclerDetailCategory, new StaticAdapter.ClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                Intent intent = new Intent(DetailCategoryActivity.this, DetailActivity.class);
                                intent.putExtra("position", position);
                                intent.putStringArrayListExtra("bigUrl", listImage);
                                startActivity(intent);
                            }

                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        }));
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_category;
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

/*
 * Shows a three-column grid of image links fetched from the repository and opens a detail screen
 * at the tapped image. initData starts the fetch. The asynchronous callback copies each item's
 * link into listImage and builds the adapter over that list. It then attaches a touch listener
 * that passes the whole list and the tapped position on.
 */
package hd.wallsinc.hdwallpapers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalbevik.base.component.BaseFragment;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.ApiResponse;

import hd.wallsinc.hdwallpapers.DetailActivity;
import hd.wallsinc.hdwallpapers.R;
import hd.wallsinc.hdwallpapers.adapter.StaticAdapter;
import hd.wallsinc.hdwallpapers.api.Repository;
import hd.wallsinc.hdwallpapers.model.StaticModel;

import java.util.ArrayList;

public class StaticFragment extends BaseFragment {
    public static final String TAG = StaticFragment.class.getSimpleName();
    private RecyclerView recyclerStatic;
    private StaticAdapter staticAdapter;
    /**
     * Filled by the fetch callback and handed both to the adapter and, whole, to the detail
     * screen, so positions in the grid and in the extra match.
     */
    private ArrayList<String> listImage = new ArrayList<>();

    /**
     * Keeps page and title in the arguments bundle under "page" and "title".
     */
    public static StaticFragment newInstance(int page, String title) {
        StaticFragment fragment = new StaticFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        recyclerStatic = view.findViewById(R.id.recyclerStatic);
    }

    @Override
    protected void initData() {
        getImageAll();
    }

    private void getImageAll() {
        Repository repository = new Repository();
        repository.getImageAll(new ApiCallBack() {
            @Override
            public void onComplete(ApiResponse response) {
                // The grid is built only when the response succeeded and both the model and its
                // list are non-null. Otherwise the recycler is left without an adapter.
                if(response.isSuccess()){
                    StaticModel data = (StaticModel) response.getData();
                    if(data!=null){
                        if(data.getData()!=null){
                            // Appends one link per returned item, in order, without clearing the
                            // list first; three items fill indexes 0 to 2 of an empty list.
                            for(int i=0;i<data.getData().size();i++){
                                listImage.add(data.getData().get(i).getLinkImage());
                            }
                            staticAdapter = new StaticAdapter(listImage,getContext());
                            recyclerStatic.setAdapter(staticAdapter);
                            recyclerStatic.setHasFixedSize(true);
                            // A span count of 3 lays the images out three per row.
                            recyclerStatic.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            recyclerStatic.addOnItemTouchListener(new StaticAdapter.RecyclerTouchListener(getActivity(), recyclerStatic, new StaticAdapter.ClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    Intent intent = new Intent(getContext(), DetailActivity.class);
                                    // Sends the tapped index with the full list as "bigUrl", so
                                    // the detail screen can start at that image. For example,
                                    // tapping the fourth cell sends position 3.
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
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_static;
    }

    @Override
    protected void onViewCreatedFinish() {

    }

}

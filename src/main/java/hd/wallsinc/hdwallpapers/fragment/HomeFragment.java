/*
 * Shows the home screen as a single-column list of items fetched from the repository, and opens a
 * category screen when an item is tapped. initData prepares an interstitial ad and starts the
 * fetch. The asynchronous callback builds the adapter, hides the progress bar and attaches the
 * touch listener. Each tap opens the category screen, then shows the ad if one is ready and
 * otherwise requests one.
 */
package hd.wallsinc.hdwallpapers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalbevik.base.component.BaseFragment;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.ApiResponse;

import hd.wallsinc.hdwallpapers.DetailCategoryActivity;
import hd.wallsinc.hdwallpapers.R;
import hd.wallsinc.hdwallpapers.adapter.HomeAdapter;
import hd.wallsinc.hdwallpapers.adapter.StaticAdapter;
import hd.wallsinc.hdwallpapers.api.Repository;
import hd.wallsinc.hdwallpapers.model.HomeModel;

import java.util.List;

public class HomeFragment extends BaseFragment {
    public static final String TAG = HomeFragment.class.getSimpleName();
    private RecyclerView recyclerHome;
    private ProgressBar progressBar;
    private HomeAdapter homeAdapter;
    private List<HomeModel> listHome;
    private InterstitialAd interstitialAd;

    /**
     * Stores page and title in the arguments bundle under the keys "page" and "title", which the
     * system keeps when it recreates the fragment.
     */
    public static HomeFragment newInstance(int page, String title) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        recyclerHome = view.findViewById(R.id.recyclerHome);
        progressBar = view.findViewById(R.id.progressBar);

    }

    @Override
    protected void initData() {
        // The ad object must exist and have its unit ID set before loadInterstitialAd runs,
        // because loadInterstitialAd uses interstitialAd without a null check and loads it.
        interstitialAd = new InterstitialAd(getContext());
        // set the ad unit ID
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // Load ads into Interstitial Ads
        loadInterstitialAd();
        getHome();
    }

    private void getHome() {
        Repository repository = new Repository();
        repository.getImageAllHome(new ApiCallBack() {
            @Override
            public void onComplete(ApiResponse response) {
                // The list is set up only when the response succeeded and both the model and its
                // list are non-null. In every other case no adapter is attached and the progress
                // bar stays visible.
                if(response.isSuccess()){
                    final HomeModel homeModel = (HomeModel) response.getData();
                    if(homeModel!=null){
                        if(homeModel.getData()!=null){
                            progressBar.setVisibility(View.INVISIBLE);
                            homeAdapter = new HomeAdapter(homeModel.getData(),getContext());
                            recyclerHome.setAdapter(homeAdapter);
                            recyclerHome.setHasFixedSize(true);
                            // A span count of 1 makes the grid a single column, one item per row.
                            recyclerHome.setLayoutManager(new GridLayoutManager(getContext(), 1));
                            // The click position indexes homeModel.getData(), the same list given
                            // to the adapter, so tapping the third row sends the tag of item 2.
                            recyclerHome.addOnItemTouchListener(new StaticAdapter.RecyclerTouchListener(getActivity(), recyclerHome, new StaticAdapter.ClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    Intent intent = new Intent(getContext(), DetailCategoryActivity.class);
                                    intent.putExtra("tagTile", homeModel.getData().get(position).getTag());
                                    startActivity(intent);
                                    // This runs after startActivity, so a tap that finds no loaded
                                    // ad still opens the category screen and only triggers a new
                                    // ad request.
                                    showInterstitial();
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

    /**
     * Shows the ad only once it has finished loading. Otherwise it requests a load so that a later
     * tap can show it, and does not wait here.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else{
            loadInterstitialAd();
        }
    }

    /**
     * The request is skipped while a load is in flight or an ad is already loaded, so repeated
     * taps do not start duplicate loads.
     */
    private void loadInterstitialAd() {
        // Request for Ads
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onViewCreatedFinish() {

    }

}

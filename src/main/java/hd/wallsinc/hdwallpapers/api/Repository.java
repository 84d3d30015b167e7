package hd.wallsinc.hdwallpapers.api;

import com.jalbevik.base.component.BaseActivity;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.BaseRepository;

import hd.wallsinc.hdwallpapers.model.AutoChangeModel;
import hd.wallsinc.hdwallpapers.model.BoxModel;
import hd.wallsinc.hdwallpapers.model.DetailModel;
import hd.wallsinc.hdwallpapers.model.HomeModel;
import hd.wallsinc.hdwallpapers.model.NotificationModel;
import hd.wallsinc.hdwallpapers.model.StaticModel;

import retrofit2.Call;

/**
 * Each method builds one call and hands it to callApiWithDataResponse, which delivers the result
 * to the given ApiCallBack.
 */
public class Repository extends BaseRepository {
    /**
     * For use without an activity. The other constructor passes its activity on to BaseRepository.
     */
    public Repository() {
    }

    public Repository(BaseActivity activity) {
        super(activity);
    }

    public void getBoxWallpaper(ApiCallBack apiCallBack) {
        // getService builds a new client and Retrofit instance on every call, so each request here
        // pays that setup cost.
        final Call<BoxModel> getBoxWallpaper = RetrofitManager.getService().getBoxWallpaper();
        callApiWithDataResponse(getBoxWallpaper, apiCallBack);
    }

    public void getImageALl(ApiCallBack apiCallBack) {
        final Call<StaticModel> getImageALl = RetrofitManager.getService().getImageAll();
        callApiWithDataResponse(getImageALl, apiCallBack);
    }

    public void getAllNotification(ApiCallBack apiCallBack) {
        final Call<NotificationModel> getAllNotification = RetrofitManager.getService().getAllNotification();
        callApiWithDataResponse(getAllNotification, apiCallBack);
    }

    public void autoChangeWallpaper(ApiCallBack apiCallBack) {
        final Call<AutoChangeModel> autoChangeModelCall = RetrofitManager.getService().autoChangeWallpaper();
        callApiWithDataResponse(autoChangeModelCall, apiCallBack);
    }

    /**
     * id may be null, in which case the request is sent without an id parameter.
     */
    public void getDetail(Integer id, ApiCallBack apiCallBack) {
        final Call<DetailModel> autoChangeModelCall = RetrofitManager.getService().getDetail(id);
        callApiWithDataResponse(autoChangeModelCall, apiCallBack);
    }

    public void getImageALlHome(ApiCallBack apiCallBack) {
        final Call<HomeModel> getImageALlHome = RetrofitManager.getService().getImageAllHome();
        callApiWithDataResponse(getImageALlHome, apiCallBack);
    }

    public void getImageDetailLive(String tag, ApiCallBack apiCallBack) {
        final Call<StaticModel> getImageDetail = RetrofitManager.getService().getImageDetailLive(tag);
        callApiWithDataResponse(getImageDetail, apiCallBack);
    }

}

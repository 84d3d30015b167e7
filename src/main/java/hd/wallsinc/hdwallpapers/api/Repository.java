/*
 * Gives each endpoint of IRetrofitService one method, which builds the Retrofit call and passes it
 * with the caller's ApiCallBack to callApiWithDataResponse from BaseRepository. Callers pick a
 * method and supply a callback, and never touch Retrofit directly.
 */
package hd.wallsinc.hdwallpapers.api;

import com.jalbevik.base.component.BaseActivity;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.BaseRepository;

public class Repository extends BaseRepository {
    public Repository() {
    }

    /**
     * The activity form hands a BaseActivity up to BaseRepository; the no-argument form leaves it
     * unset.
     */
    public Repository(BaseActivity activity) {
        super(activity);
    }

    /**
     * Every method fetches a fresh service from RetrofitManager.getService, so each request builds
     * its own OkHttp client and Retrofit instance.
     */
    public void getBoxWallpaper(ApiCallBack apiCallBack) {
        callApiWithDataResponse(RetrofitManager.getService().getBoxWallpaper(), apiCallBack);
    }

    public void getImageAll(ApiCallBack apiCallBack) {
        callApiWithDataResponse(RetrofitManager.getService().getImageAll(), apiCallBack);
    }

    public void getAllNotification(ApiCallBack apiCallBack) {
        callApiWithDataResponse(RetrofitManager.getService().getAllNotification(), apiCallBack);
    }

    public void autoChangeWallpaper(ApiCallBack apiCallBack) {
        callApiWithDataResponse(RetrofitManager.getService().autoChangeWallpaper(), apiCallBack);
    }

    public void getDetail(Integer id, ApiCallBack apiCallBack) {
        callApiWithDataResponse(RetrofitManager.getService().getDetail(id), apiCallBack);
    }

    public void getImageAllHome(ApiCallBack apiCallBack) {
        callApiWithDataResponse(RetrofitManager.getService().getImageAllHome(), apiCallBack);
    }

    public void getImageDetailLive(String tag, ApiCallBack apiCallBack) {
        callApiWithDataResponse(RetrofitManager.getService().getImageDetailLive(tag), apiCallBack);
    }

}

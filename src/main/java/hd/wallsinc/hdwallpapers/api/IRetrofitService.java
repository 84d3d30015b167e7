/*
 * Declares the GET endpoints that Retrofit turns into Call objects. Each path resolves against the
 * base URL set in RetrofitManager, and each response is parsed by Gson into the named model class.
 */
package hd.wallsinc.hdwallpapers.api;

import hd.wallsinc.hdwallpapers.model.AutoChangeModel;
import hd.wallsinc.hdwallpapers.model.BoxModel;
import hd.wallsinc.hdwallpapers.model.DetailModel;
import hd.wallsinc.hdwallpapers.model.HomeModel;
import hd.wallsinc.hdwallpapers.model.NotificationModel;
import hd.wallsinc.hdwallpapers.model.StaticModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IRetrofitService {

    @GET("wallpaper/get-all-box")
    Call<BoxModel> getBoxWallpaper();

    @GET("4kwallpaper/get-all")
    Call<StaticModel> getImageAll();

    @GET("home/get-all")
    Call<HomeModel> getImageAllHome();

    @GET("notification/get-all")
    Call<NotificationModel> getAllNotification();

    @GET("4kwallpaper/auto-change-wallpaper")
    Call<AutoChangeModel> autoChangeWallpaper();

    /**
     * The id becomes the id query parameter; Retrofit omits a query parameter whose value is null.
     */
    @GET("4kwallpaper/get-detail")
    Call<DetailModel> getDetail(@Query("id") Integer id);

    /**
     * Returns the same StaticModel shape as getImageAll, narrowed by the tag query parameter.
     */
    @GET("4kwallpaper/get-category-detail")
    Call<StaticModel> getImageDetailLive(@Query("tag") String tag);

}

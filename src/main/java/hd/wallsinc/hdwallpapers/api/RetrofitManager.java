/*
 * Builds the Retrofit service used by Repository. Each getService call creates a new OkHttp client
 * with long timeouts, runs setupSSLContext when the application instance exists, and binds a
 * Gson-backed Retrofit to BASE_URL.
 */
package hd.wallsinc.hdwallpapers.api;

import android.content.Context;

import hd.wallsinc.hdwallpapers.AppApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Retrofit requires the base URL to end with a slash, so relative paths such as home/get-all
     * resolve beneath it.
     */
    public static String BASE_URL ="http://media-host.example/api/";

    public static IRetrofitService getService() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connecting and reading may each wait up to 180 seconds, three minutes, before the call
        // fails.
        clientBuilder.connectTimeout(180, TimeUnit.SECONDS);
        clientBuilder.readTimeout(180, TimeUnit.SECONDS);
        Context context = AppApplication.getInstance();
        // The step is skipped while AppApplication has no instance, leaving the builder as
        // configured above.
        if (context != null) {
            setupSSLContext(clientBuilder, context);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build();
        return retrofit.create(IRetrofitService.class);
    }

    private static void setupSSLContext(OkHttpClient.Builder clientBuilder, Context context) {
    }
}

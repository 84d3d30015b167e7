package com.jalbevik.base.services.api;

import com.jalbevik.base.component.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseRepository {
    protected BaseActivity activity;

    public BaseRepository() {
    }

    public BaseRepository(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Enqueues the call. A successful HTTP answer reaches the callback with its parsed body; a
     * failed call or an error status reaches it with isSuccess() false.
     */
    protected <T> void callApiWithDataResponse(Call<T> call, final ApiCallBack apiCallBack) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                apiCallBack.onComplete(new ApiResponse(response.isSuccessful(), response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                apiCallBack.onComplete(new ApiResponse(false, null));
            }
        });
    }
}

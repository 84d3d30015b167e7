/*
 * Single-method callback through which an API call reports its ApiResponse.
 */
package com.jalbevik.base.services.api;

public interface ApiCallBack {
    void onComplete(ApiResponse response);
}

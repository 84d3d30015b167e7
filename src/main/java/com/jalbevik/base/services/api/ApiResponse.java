package com.jalbevik.base.services.api;

/**
 * The outcome of one call: success only for a successful HTTP answer, with its parsed body.
 */
public class ApiResponse {
    private boolean success;
    private Object data;

    public ApiResponse(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}

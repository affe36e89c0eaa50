package com.beldatec.FormAssist.resetapi.laterApis;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit result to an {@link OnApiResponseListener}: a successful response with a
 * body goes to onResponseComplete, anything else to onResponseError.
 */
public class APICallBack<T> implements Callback<T> {

    private static final int NO_RESPONSE_CODE = -1;

    private final OnApiResponseListener<T> listener;
    private final int apiName;

    public APICallBack(OnApiResponseListener<T> listener, int apiName) {
        this.listener = listener;
        this.apiName = apiName;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            listener.onResponseComplete(body, apiName);
        } else {
            String message = response.message();
            if (message == null || message.isEmpty()) {
                message = "HTTP " + response.code();
            }
            listener.onResponseError(message, response.code(), apiName);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String message = t.getMessage() != null ? t.getMessage() : t.toString();
        listener.onResponseError(message, NO_RESPONSE_CODE, apiName);
    }
}

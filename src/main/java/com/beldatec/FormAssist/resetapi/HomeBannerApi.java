/*
 * Requests the home page banners for a user in a given language. The user id and language form a
 * JSON body POSTed asynchronously to app_banner/home_page, and the string reply is parsed with
 * Jackson into a ModelHomeBanner. Its success flag sends the model to OnPostExcecute, or its
 * message to showErrorMessage, on the constructor's OnApiComplete listener. Transport or parsing
 * errors end in OnFail.
 */
package com.beldatec.FormAssist.resetapi;

import android.util.Log;

import com.beldatec.FormAssist.models.ModelHomeBanner;
import com.beldatec.FormAssist.utils.LogUtil;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeBannerApi {
    /**
     * This listener receives OnPreExcecute and the later result callbacks for every call made on
     * this instance.
     */
    private OnApiComplete mOnApiComplete;

    public HomeBannerApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callHomeBannerApi(String mUser_id, String mLanguage) {
        // The listener hears OnPreExcecute once, before the body is built or the request sent.
        this.mOnApiComplete.OnPreExcecute();
        RequestBody formBody = null;
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("user_id", mUser_id);
            json.put("language", mLanguage);
            formBody = RequestBody.create(json.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ApiHomeBanner request = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).client(new OkHttpClient()).addConverterFactory(new ToStringConverter()).addConverterFactory(JacksonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ApiHomeBanner.class);
            LogUtil.e("LOG_TAG", "Request LOGIN --> " + json.toString());
            Call<String> call = request.makeAccountSelection(formBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // response.body() is null for an HTTP error status, so this logs "null", and
                    // the parse below throws into OnFail.
                    Log.e("LOG_TAG", "Responce HomeBanner --> " + response.body());
                    JsonFactory factory = new JsonFactory();
                    ObjectMapper mapper = new ObjectMapper(factory);
                    try {
                        ModelHomeBanner mModel = mapper.readValue(response.body(), ModelHomeBanner.class);
                        // This model's flag and text are read from success and message, rather
                        // than from isSuccess and mMessage as in the other response models here.
                        if (mModel.success) {
                            HomeBannerApi.this.mOnApiComplete.OnPostExcecute(mModel);
                        } else {
                            HomeBannerApi.this.mOnApiComplete.showErrorMessage(mModel.message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        HomeBannerApi.this.mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Called when no HTTP response arrives, for example when the host is
                    // unreachable; the throwable is not printed here.
                    HomeBannerApi.this.mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retrofit turns this interface into the HTTP call: a POST of the raw JSON body with an
     * Accept: application/json header, returning the reply as a String.
     */
    public interface ApiHomeBanner {
        @Headers({"Accept: application/json"})
        @POST("app_banner/home_page")
        Call<String> makeAccountSelection(@Body RequestBody requestBody);
    }
}

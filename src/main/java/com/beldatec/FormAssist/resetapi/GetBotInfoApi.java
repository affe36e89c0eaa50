/*
 * Fetches information about a bot for a given location and language. Both values are sent as a
 * JSON body in an asynchronous POST to bot/info, and the string reply is parsed with Jackson into
 * a GetBotInfoModel. The OnApiComplete listener from the constructor hears OnPreExcecute before
 * sending. It then hears OnPostExcecute, showErrorMessage or OnFail, unless building the request
 * itself throws.
 */
package com.beldatec.FormAssist.resetapi;

import com.beldatec.FormAssist.models.GetBotInfoModel;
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

public class GetBotInfoApi {
    /**
     * This field is set only in the constructor, and every callback of every call goes to this
     * listener.
     */
    private OnApiComplete mOnApiComplete;

    public GetBotInfoApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callGetBotInfoApi(String mBotLocation, String mLanguage) {
        this.mOnApiComplete.OnPreExcecute();
        this.mOnApiComplete.OnPreExcecute();
        RequestBody formBody = null;
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("bot_location", mBotLocation);
            json.put("language", mLanguage);
            formBody = RequestBody.create(json.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // A fresh client is built for each call and pointed at NewApiClient.BASE_URL; the
            // bot/info path in the interface below is resolved against it.
            ApiGetBotInfo request = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).client(new OkHttpClient()).addConverterFactory(new ToStringConverter()).addConverterFactory(JacksonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ApiGetBotInfo.class);
            LogUtil.e("LOG_TAG", "Request GET_BOT_INFO --> " + json.toString());
            Call<String> call = request.makeAccountSelection(formBody);
            // enqueue returns immediately, and the listener hears the outcome later from
            // onResponse or onFailure.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce GET_BOT_INFO --> " + response.body());
                    JsonFactory factory = new JsonFactory();
                    ObjectMapper mapper = new ObjectMapper(factory);
                    try {
                        GetBotInfoModel mModel = mapper.readValue(response.body(), GetBotInfoModel.class);
                        // isSuccess is the server's own flag inside the parsed body, so a reply
                        // with HTTP status 200 can still go to showErrorMessage with the model's
                        // mMessage.
                        if (mModel.isSuccess) {
                            GetBotInfoApi.this.mOnApiComplete.OnPostExcecute(mModel);
                        } else {
                            GetBotInfoApi.this.mOnApiComplete.showErrorMessage(mModel.mMessage);
                        }
                    } catch (Exception e) {
                        // This catch is also reached when OnPostExcecute or showErrorMessage
                        // throws, and the listener then gets OnFail after that callback.
                        e.printStackTrace();
                        GetBotInfoApi.this.mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Runs on transport failures, such as no connection or a timeout, when no HTTP
                    // response exists.
                    GetBotInfoApi.this.mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ApiGetBotInfo {
        @Headers({"Accept: application/json"})
        @POST("bot/info")
        Call<String> makeAccountSelection(@Body RequestBody requestBody);
    }
}

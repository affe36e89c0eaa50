/*
 * Loads chat messages for one user. The sender, the user type and the offset become a JSON body,
 * which is POSTed asynchronously to userchat/allchat. The raw string reply is parsed with Jackson
 * into a GetAllMessagesModel. Every outcome goes to the OnApiComplete listener passed to the
 * constructor: OnPreExcecute first, then OnPostExcecute, showErrorMessage or OnFail.
 */
package com.beldatec.FormAssist.resetapi;

import com.beldatec.FormAssist.models.GetAllMessagesModel;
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

public class GetAllChatApi {
    /**
     * This is the one listener for every call made through this instance, so concurrent calls
     * report to it with nothing to tell their results apart.
     */
    private OnApiComplete mOnApiComplete;

    public GetAllChatApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callGetAllChatApi(String mUser_from, String mUserType, int offset) {
        this.mOnApiComplete.OnPreExcecute();
        this.mOnApiComplete.OnPreExcecute();
        RequestBody formBody = null;
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("user_from", mUser_from);
            json.put("user_type", mUserType);
            // offset goes in as a JSON number, so an offset of 20 is sent as 20, not as "20".
            json.put("offset", offset);
            formBody = RequestBody.create(json.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // A new Retrofit and OkHttpClient are built on each call. Retrofit tries converter
            // factories in the order they were added, so ToStringConverter is asked before
            // Jackson.
            ApiGetAllChat request = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).client(new OkHttpClient()).addConverterFactory(new ToStringConverter()).addConverterFactory(JacksonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ApiGetAllChat.class);
            LogUtil.e("LOG_TAG", "Request GET_ALL_CHAT --> " + json.toString());
            Call<String> call = request.makeAccountSelection(formBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce GET_ALL_CHAT --> " + response.body());
                    JsonFactory factory = new JsonFactory();
                    ObjectMapper mapper = new ObjectMapper(factory);
                    try {
                        // Retrofit also calls onResponse for HTTP error statuses, and body() is
                        // null then. readValue throws on that, so those replies end in OnFail, the
                        // same as malformed JSON.
                        GetAllMessagesModel mModel = mapper.readValue(response.body(), GetAllMessagesModel.class);
                        if (mModel.isSuccess) {
                            GetAllChatApi.this.mOnApiComplete.OnPostExcecute(mModel);
                        } else {
                            GetAllChatApi.this.mOnApiComplete.showErrorMessage(mModel.mMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        GetAllChatApi.this.mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    GetAllChatApi.this.mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            // Failures while building or enqueuing the call are only printed, so the listener gets
            // no callback after OnPreExcecute.
            e.printStackTrace();
        }
    }

    public interface ApiGetAllChat {
        @Headers({"Accept: application/json"})
        @POST("userchat/allchat")
        Call<String> makeAccountSelection(@Body RequestBody requestBody);
    }
}

/*
 * Sends one chat message. The user type, sender, message text, first name, message type and
 * decrement_chat_count form a JSON body POSTed asynchronously to userchat/chatlist. The string
 * reply is parsed with Jackson into the same GetAllMessagesModel that GetAllChatApi uses. The
 * constructor's OnApiComplete listener gets OnPreExcecute first, then OnPostExcecute,
 * showErrorMessage or OnFail depending on the reply.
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

public class SendMessageApi {
    private OnApiComplete mOnApiComplete;

    public SendMessageApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callSendMessageApi(String mUserType, String mUser_from, String mMessage, String mFirstName, String mType, String mImage, String decrement_chat_count) {
        this.mOnApiComplete.OnPreExcecute();
        this.mOnApiComplete.OnPreExcecute();
        RequestBody formBody = null;
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("user_type", mUserType);
            json.put("user_from", mUser_from);
            json.put("message", mMessage);
            json.put("first_name", mFirstName);
            json.put("type", mType);
            // decrement_chat_count is taken as a String and sent as a JSON string, so "1" goes out
            // quoted, not as the number 1.
            json.put("decrement_chat_count", decrement_chat_count);
            formBody = RequestBody.create(json.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Converter factories are tried in the order they were added, so ToStringConverter
            // comes ahead of Jackson for the String reply, which is parsed by hand below.
            ApiSendMessage request = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).client(new OkHttpClient()).addConverterFactory(new ToStringConverter()).addConverterFactory(JacksonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ApiSendMessage.class);
            LogUtil.e("LOG_TAG", "Request SEND_MASSAGE --> " + json.toString());
            Call<String> call = request.makeAccountSelection(formBody);
            // enqueue returns at once and the callbacks arrive later, so the caller must not
            // expect the result when callSendMessageApi returns.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce SEND_MASSAGE --> " + response.body());
                    JsonFactory factory = new JsonFactory();
                    ObjectMapper mapper = new ObjectMapper(factory);
                    try {
                        GetAllMessagesModel mModel = mapper.readValue(response.body(), GetAllMessagesModel.class);
                        // The server's isSuccess flag, not the HTTP status, chooses between
                        // OnPostExcecute with the whole model and showErrorMessage with mMessage.
                        if (mModel.isSuccess) {
                            SendMessageApi.this.mOnApiComplete.OnPostExcecute(mModel);
                        } else {
                            SendMessageApi.this.mOnApiComplete.showErrorMessage(mModel.mMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reached for a null or malformed body, and also when the listener's own
                        // callback above throws.
                        SendMessageApi.this.mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    SendMessageApi.this.mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            // Exceptions from building or enqueuing are only printed and reach no listener
            // callback.
            e.printStackTrace();
        }
    }

    public interface ApiSendMessage {
        @Headers({"Accept: application/json"})
        @POST("userchat/chatlist")
        Call<String> makeAccountSelection(@Body RequestBody requestBody);
    }
}

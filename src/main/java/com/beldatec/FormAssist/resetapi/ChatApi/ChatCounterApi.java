/*
 * Posts a user id to the chat-count endpoint and passes the parsed ModelChatCount to the
 * OnApiComplete listener given at construction. callChatCounterApi notifies the listener, builds a
 * JSON body, creates a Retrofit client and enqueues the call. The asynchronous callback then ends
 * in OnPostExcecute, showErrorMessage or OnFail.
 */
package com.beldatec.FormAssist.resetapi.ChatApi;

import android.util.Log;

import com.beldatec.FormAssist.models.ChatModels.ModelChatCount;
import com.beldatec.FormAssist.resetapi.OnApiComplete;
import com.beldatec.FormAssist.resetapi.ToStringConverter;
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

public class ChatCounterApi {

    /**
     * Receives every progress, result and error notification; it is set once in the constructor
     * and shared by all calls on this instance.
     */
    private OnApiComplete mOnApiComplete;

    public ChatCounterApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    /**
     * Declaring Call<String> keeps the reply as raw text, which is parsed into ModelChatCount by
     * hand after it arrives.
     */
    public interface ApiEditProfile {

        @Headers("Accept: application/json")
        @POST("userchat/get_chat_count")
        Call<String> makeAccountSelection(@Body RequestBody body);

    }

    public void callChatCounterApi(final String mUserId) {
        mOnApiComplete.OnPreExcecute();
        mOnApiComplete.OnPreExcecute();

        RequestBody body = null;
        try {
            // Produces a body such as {"user_id":"42","user_type":"android"}; the user type is
            // always the literal android.
            JSONObject root = new JSONObject();

            root.put("user_id", mUserId);
            root.put("user_type", "android");

            body = RequestBody.create(root.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);

        } catch (JSONException e) {
            e.printStackTrace();
        }

            try {
                // A new OkHttpClient and Retrofit are built for every call. Retrofit consults
                // converter factories in the order they were added, so ToStringConverter is tried
                // before Jackson. If building or enqueueing throws, the outer catch only prints
                // the trace and the listener hears nothing more.
                ApiEditProfile apiRegister = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                        .client(new OkHttpClient())
                        .addConverterFactory(new ToStringConverter())
                        .addConverterFactory(JacksonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build().create(ApiEditProfile.class);

                Log.e("LOG_TAG", "Request REGISTER_USER --> " + body);

                apiRegister.makeAccountSelection(body).enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        LogUtil.e("LOG_TAG", "Responce REGISTER_USER --> " + response.body());

                        ObjectMapper jsonObjectMapper = new ObjectMapper(new JsonFactory());

                        try {
                            // Parsing sits inside the try, so malformed JSON or a null body from
                            // an error status makes readValue throw, and the catch turns that into
                            // OnFail instead of a crash.
                            ModelChatCount userDetailsModel = jsonObjectMapper.readValue(response.body(), ModelChatCount.class);

                            // A success flag of false means the server answered but refused, so
                            // its message is shown rather than treated as a failure.
                            if (userDetailsModel.success) {

                                mOnApiComplete.OnPostExcecute(userDetailsModel);
                            } else {
                                mOnApiComplete.showErrorMessage(userDetailsModel.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mOnApiComplete.OnFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        // Reached when no HTTP response arrived at all, such as on a network
                        // error.
                        mOnApiComplete.OnFail();

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
}

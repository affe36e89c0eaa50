/*
 * Posts a bot id and a language as JSON to the bot/banner_chatbot_info endpoint and reports the
 * result through an OnApiComplete listener. callBotBannerApi builds the request body, creates a
 * Retrofit client on each call and sends the request asynchronously. The reply arrives as a raw
 * string that Jackson maps to GetBotInfoModel. The listener gets OnPostExcecute with the model
 * when isSuccess is true, showErrorMessage with the model's message otherwise, and OnFail on a
 * network or parsing failure.
 */
package com.beldatec.FormAssist.resetapi.WorkoutApi;

import com.beldatec.FormAssist.models.GetBotInfoModel;
import com.beldatec.FormAssist.resetapi.OnApiComplete;
import com.beldatec.FormAssist.resetapi.ToStringConverter;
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

public class BotBannerApi {
    /**
     * Set once in the constructor and shared by both callbacks below. It must not be null, because
     * callBotBannerApi uses it at once.
     */
    private OnApiComplete mOnApiComplete;

    public BotBannerApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callBotBannerApi(String bot_id, String mLanguage) {
        mOnApiComplete.OnPreExcecute();
        mOnApiComplete.OnPreExcecute();
        RequestBody jsonParam = null;
        try {
            JSONObject model = new JSONObject();
            model.put("bot_id", bot_id);
            model.put("language", mLanguage);
            jsonParam = RequestBody.create(model.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Retrofit asks converter factories in the order they were added, so ToStringConverter
            // is asked before Jackson for the Call<String> result.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).
                    client(new OkHttpClient()).
                    addConverterFactory(new ToStringConverter()).
                    addConverterFactory(JacksonConverterFactory.create()).
                    addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ApiGetBotInfo apiCallBot = retrofit.create(ApiGetBotInfo.class);
            Call<String> call = apiCallBot.makeAccountSelection(jsonParam);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    ObjectMapper om = new ObjectMapper(new JsonFactory());
                    try {
                        // A missing body throws here, and so does malformed JSON. Both go to the
                        // catch below, which reports OnFail, not an error message. HTTP error
                        // statuses reach onResponse with a null body and take this path.
                        GetBotInfoModel modelBotInfo = om.readValue(response.body(), GetBotInfoModel.class);
                        if (modelBotInfo.isSuccess) {
                            mOnApiComplete.OnPostExcecute(modelBotInfo);
                        } else {
                            mOnApiComplete.showErrorMessage(modelBotInfo.mMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Only transport-level failures end here, such as no connection or a timeout.
                    mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retrofit builds the implementation of this interface at runtime. Only the annotations shape
     * the request; the method name does not.
     */
    public interface ApiGetBotInfo {
        @Headers("Accept: application/json")
        @POST("bot/banner_chatbot_info")
        Call<String> makeAccountSelection(@Body RequestBody body);
    }
}

/*
 * Fetches the post-signup video settings with a GET to register/after_signup_video and passes the
 * parsed ModelVideoSignUp to the OnApiComplete listener. callAfterVideoApi takes no arguments. It
 * signals OnPreExcecute and enqueues the request. When the request completes, the Retrofit
 * callback calls OnPostExcecute, showErrorMessage or OnFail.
 */
package com.beldatec.FormAssist.resetapi;

import com.beldatec.FormAssist.models.signupVideo.ModelVideoSignUp;
import com.beldatec.FormAssist.utils.LogUtil;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public class AfterVideoApi {

    private OnApiComplete mOnApiComplete;

    public AfterVideoApi(OnApiComplete CallComplete) {
        mOnApiComplete = CallComplete;
    }

    // API Call -----------------------------------------------------
    public void callAfterVideoApi() {

        // Fired before any network work. If building the client throws, the outer catch only
        // prints the error and no further callback follows.
        mOnApiComplete.OnPreExcecute();
        try {
            ApiInfo apiClient = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(ApiInfo.class);

            Call<String> selectionCall = apiClient.makeAccountSelection();
            selectionCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The raw body is logged before parsing, so a failed response logs null.
                    LogUtil.e("LOG_TAG", "Responce GET_BOT_INFO" + " --> " + response.body());
                    ObjectMapper mapper = new ObjectMapper(new JsonFactory());
                    try {
                        ModelVideoSignUp objModelVideoSignUp = mapper.readValue(response.body(), ModelVideoSignUp.class);
                        // The branch follows the success flag inside the parsed model. The HTTP
                        // status matters only in that a non-2xx reply has no body to parse and so
                        // ends in OnFail.
                        if (objModelVideoSignUp.getSuccess())
                            mOnApiComplete.OnPostExcecute(objModelVideoSignUp);
                        else
                            mOnApiComplete.showErrorMessage(objModelVideoSignUp.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Retrofit Api-----------------------------------------------------
    public interface ApiInfo {
        /**
         * No parameters are sent; the reply is kept as a String for manual Jackson parsing.
         */
        @Headers("Accept: application/json")
        @GET("register/after_signup_video")
        Call<String> makeAccountSelection();
    }
}

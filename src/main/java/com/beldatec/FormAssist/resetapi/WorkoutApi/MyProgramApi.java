/*
 * Fetches a user's workout program list. callMyProgramApi builds a new Retrofit client, posts
 * user_id and language as form fields to workouts/list, and parses the text reply into
 * MyProgramModels with Jackson. The OnApiComplete given to the constructor gets OnPreExcecute
 * first. It then gets OnPostExcecute when the model's success flag is true, showErrorMessage with
 * its message when false, or OnFail on transport or parse errors.
 */
package com.beldatec.FormAssist.resetapi.WorkoutApi;

import android.util.Log;

import com.beldatec.FormAssist.models.WorkoutModels.MyProgramModels;
import com.beldatec.FormAssist.resetapi.OnApiComplete;
import com.beldatec.FormAssist.resetapi.ToStringConverter;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class MyProgramApi {
    private OnApiComplete mOnApiComplete;

    public MyProgramApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callMyProgramApi(String userid, String language) {
        mOnApiComplete.OnPreExcecute();
        try {
            // ToStringConverter is listed first, so the Call<String> gets the body as raw text
            // before Jackson could claim it.
            final Retrofit retrofit = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).
                    client(new OkHttpClient()).
                    addConverterFactory(new ToStringConverter()).
                    addConverterFactory(JacksonConverterFactory.create()).
                    addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ApiMyProgram apiCall = retrofit.create(ApiMyProgram.class);
            Call<String> call = apiCall.makeAccountSelection(userid, language);
            // Asynchronous; the method returns right after queuing the request.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    System.out.println(response.body());
                    ObjectMapper om = new ObjectMapper(new JsonFactory());
                    try {
                        // When the HTTP status is not 2xx, body() is null and readValue throws, so
                        // the caller gets OnFail rather than a server message.
                        MyProgramModels myProgramModels = om.readValue(response.body(), MyProgramModels.class);
                        if (myProgramModels.success) {
                            // The full body is logged at error level only when the server reports
                            // success.
                            Log.e("response workout : ", response.body());
                            mOnApiComplete.OnPostExcecute(myProgramModels);
                        } else {
                            mOnApiComplete.showErrorMessage(myProgramModels.message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Transport errors only; HTTP error statuses arrive in onResponse.
                    mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            // Failures during client setup are printed, but no listener callback fires.
            e.printStackTrace();
        }
    }

    public interface ApiMyProgram {
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("workouts/list")
        Call<String> makeAccountSelection(@Field("user_id") String userid,
                                          @Field("language") String language
        );
    }
}

/*
 * Loads data from the home/get_data endpoint for a user and language and reports it through the
 * OnApiComplete listener given at construction. CallHomeDataApi signals OnPreExcecute, then
 * enqueues a form-encoded POST carrying the user id and language as fields. The reply string is
 * parsed into ModelHome. A true success flag passes the model to OnPostExcecute, a false one sends
 * the server message to showErrorMessage, and any error while building, sending or parsing ends in
 * OnFail.
 */
package com.beldatec.FormAssist.resetapi.HomeApi;

import com.beldatec.FormAssist.models.HomeModels.ModelHome;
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

public class HomeDataApi {

    /**
     * Final, so every callback of this instance goes to the listener given at construction.
     */
    private final OnApiComplete onApiComplete;

    public HomeDataApi(OnApiComplete onApiComplete) {
        this.onApiComplete = onApiComplete;
    }

    public interface ApiRegister
    {

        @Headers("Accept: application/json")
        @FormUrlEncoded
        @POST("home/get_data")
        Call<String> callApi(@Field("user_id") String userId, @Field("language") String language);
    }

    public void CallHomeDataApi(String userid , String language) {

        onApiComplete.OnPreExcecute();

        try {

            Retrofit retrofit = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            final ApiRegister apiRegister = retrofit.create(ApiRegister.class);


            // enqueue returns at once; exactly one of onResponse or onFailure runs later.
            apiRegister.callApi(userid, language).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    ObjectMapper jsonObjectMapper = new ObjectMapper(new JsonFactory());
                    try {

                        // A non-2xx status gives a null body, so readValue throws and the catch
                        // reports OnFail.
                        ModelHome modelHome = jsonObjectMapper.readValue(response.body(), ModelHome.class);

                        if (modelHome.success) {

                            onApiComplete.OnPostExcecute(modelHome);


                        } else {
                            onApiComplete.showErrorMessage(modelHome.message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (e.getMessage() != null) {
                            onApiComplete.OnFail();
                        } else {
                            onApiComplete.OnFail();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Transport failures only; HTTP error statuses come through onResponse.
                    onApiComplete.OnFail();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            // Errors while building the client are reported through OnFail synchronously, before
            // any request is sent.
            e.printStackTrace();
            onApiComplete.OnFail();
        }
    }
}

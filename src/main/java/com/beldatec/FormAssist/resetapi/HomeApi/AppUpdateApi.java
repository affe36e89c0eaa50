/*
 * Fetches app version information from settings/app_version and reports it through the
 * OnApiComplete listener given at construction. CallAppVersionApi signals OnPreExcecute, builds a
 * Retrofit client and enqueues a POST with no body. The reply string is parsed into
 * ModelAppUpdate. A success value of 1 passes the model to OnPostExcecute, any other value sends
 * its message to showErrorMessage, and errors while building, sending or parsing end in OnFail.
 */
package com.beldatec.FormAssist.resetapi.HomeApi;

import android.util.Log;

import com.beldatec.FormAssist.resetapi.HomeApi.appmodels.ModelAppUpdate;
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
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class AppUpdateApi {

    private OnApiComplete onApiComplete;

    public AppUpdateApi(OnApiComplete onApiComplete)
    {
        this.onApiComplete=onApiComplete;
    }

    /**
     * Retrofit interface with one body-less POST whose reply is read as a raw String.
     */
    public interface ApiRegister
    {

        @Headers("Accept: application/json")

        @POST("settings/app_version")
        Call<String> callApi();
    }

    public void CallAppVersionApi()
    {
        onApiComplete.OnPreExcecute();
        try
        {
            // Converter factories are tried in the order added, so ToStringConverter handles the
            // String reply ahead of Jackson.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            final ApiRegister apiRegister = retrofit.create(ApiRegister.class);

            apiRegister.callApi().enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e("LOG_TAG", "ResponceContactUsCall --> " + response.body());
                    System.out.print(response.body());
                    ObjectMapper jsonObjectMapper = new ObjectMapper(new JsonFactory());
                    try {

                        // A non-2xx status leaves response.body() null, so readValue throws and
                        // the catch reports OnFail.
                        ModelAppUpdate modelAppUpdate = jsonObjectMapper.readValue(response.body(), ModelAppUpdate.class);

                        // success is numeric here: only 1 counts as accepted, so 0 or any other
                        // value, for example 2, is shown as a server error.
                        if ((modelAppUpdate.getSuccess()) == 1) {
                            onApiComplete.OnPostExcecute(modelAppUpdate);
                        } else {
                            onApiComplete.showErrorMessage(modelAppUpdate.getMessage());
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
                    // Called for transport failures such as a timeout; HTTP error statuses still
                    // arrive in onResponse.
                    onApiComplete.OnFail();
                    t.printStackTrace();
                }
            });

        } catch (Exception e) {
            // Setup errors are reported through OnFail synchronously on the calling thread, right
            // after OnPreExcecute.
            e.printStackTrace();
            onApiComplete.OnFail();
        }
    }
}

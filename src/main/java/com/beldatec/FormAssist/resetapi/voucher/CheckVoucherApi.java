/*
 * Sends a voucher code to the server for checking and reports the outcome through an OnApiComplete
 * listener. Each call first signals OnPreExcecute. It then builds a JSON body from the user id,
 * language and voucher code and posts it asynchronously with Retrofit, reading the reply as a raw
 * string. Jackson parses that string into ModelVoucher. A true success flag passes the model to
 * OnPostExcecute, a false one passes its message to showErrorMessage, and network, setup or parse
 * failures end in OnFail.
 */
package com.beldatec.FormAssist.resetapi.voucher;

import android.util.Log;

import com.beldatec.FormAssist.models.voucher.ModelVoucher;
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

public class CheckVoucherApi {
    /**
     * Set once in the constructor; every callback of every call goes to this one listener.
     */
    private OnApiComplete onApiComplete;

    public CheckVoucherApi(OnApiComplete onApiComplete) {
        this.onApiComplete = onApiComplete;

    }

    public void CallVoucherApiApi(String userid, String language, String voucher) {

        onApiComplete.OnPreExcecute();
        RequestBody body = null;
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userid);
            object.put("language", language);
            object.put("voucher_code", voucher);
            body = RequestBody.create(object.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Retrofit asks converter factories in the order they are added, so ToStringConverter
            // gets the first chance to convert the String reply before Jackson does.
            Retrofit updateRetrofit = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();


            ApiRegister registerService = updateRetrofit.create(ApiRegister.class);
            LogUtil.e("LOG_TAG", "Request params --> " + object.toString());
            Call<String> callApi = registerService.callApi(body);
            // enqueue returns at once, so this method ends before any result or failure callback
            // reaches the listener.
            callApi.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e("LOG_TAG", "ResponceContactUsCall --> " + response.body());
                    System.out.print(response.body());
                    ObjectMapper mapper = new ObjectMapper(new JsonFactory());
                    try {

                        // Any exception in this block falls to the catch below and reports OnFail.
                        // This includes a null body from a non-success HTTP status.
                        ModelVoucher clsGson = mapper.readValue(response.body(), ModelVoucher.class);
                        if (clsGson.getSuccess()) {
                            onApiComplete.OnPostExcecute(clsGson);
                        } else {
                            onApiComplete.showErrorMessage(clsGson.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        // Both branches call OnFail, so every parse or listener error is reported
                        // the same way.
                        if (e.getMessage() != null) {
                            onApiComplete.OnFail();
                        } else {
                            onApiComplete.OnFail();
                        }


                    }
                }

                // Network errors and cancelled calls arrive here instead of onResponse.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                    onApiComplete.OnFail();
                    t.printStackTrace();

                }

            });


        } catch (Exception e) {
            // Only setup errors thrown before enqueue reach this catch, such as an invalid base
            // URL.
            e.printStackTrace();

            onApiComplete.OnFail();
        }
    }


    public interface ApiRegister {

        /**
         * The String return type keeps the reply raw so onResponse can parse it with Jackson
         * itself.
         */
        @Headers({"Accept: application/json"})
        @POST("voucher/check_voucher")
        Call<String> callApi(
                @Body RequestBody body);

    }

}

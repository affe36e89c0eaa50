/*
 * Asks the server to start a password reset for an email address, also passing a language, and
 * reports the result through the OnApiComplete listener given at construction.
 * callForgotPasswordApi builds a small JSON body, creates a Retrofit client for ApiForgotPassword
 * and enqueues a POST to password/forgot_password. The raw String reply is mapped with Jackson to
 * ForgotPasswordModel. Its boolean success flag decides between OnPostExcecute and
 * showErrorMessage, and parse or network errors end in OnFail.
 */
package com.beldatec.FormAssist.resetapi;

import com.beldatec.FormAssist.models.ForgotPasswordModel;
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

public class ForgotPasswordApi {

    private OnApiComplete mOnApiComplete;

    public ForgotPasswordApi(OnApiComplete CallComplete) {
        mOnApiComplete = CallComplete;
    }

    // API Call -----------------------------------------------------
    public void callForgotPasswordApi(String mEmail, String language) {

        mOnApiComplete.OnPreExcecute();

        mOnApiComplete.OnPreExcecute();
        RequestBody body = null;
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("email", mEmail);
            object.put("language", language);

            // A JSONException is only printed, which leaves body null for the call below.
            body = RequestBody.create(object.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The client is rebuilt on every call. ToStringConverter is added ahead of Jackson, so
            // it is asked first about the String reply type.
            ApiForgotPassword apiClient = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(ApiForgotPassword.class);

            // object is never null here, because it is assigned before any put can throw; the log
            // line includes the email.
            LogUtil.e("LOG_TAG", "Request FORGOT_PASSWORD" + " --> " + object.toString());
            Call<String> selectionCall = apiClient.makeAccountSelection(body);

            selectionCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce FORGOT_PASSWORD" + " --> " + response.body());
                    ObjectMapper mapper = new ObjectMapper(new JsonFactory());
                    try {
                        // A non-2xx reply has a null body(), so mapping throws and is reported as
                        // OnFail, the same as malformed JSON.
                        ForgotPasswordModel objForgotPasswordModel = mapper.readValue(response.body(), ForgotPasswordModel.class);
                        // Unlike AddWorkOutModel, this model's flag is a boolean, so false sends
                        // the server's message to showErrorMessage.
                        if (objForgotPasswordModel.isSuccess)
                            mOnApiComplete.OnPostExcecute(objForgotPasswordModel);
                        else
                            mOnApiComplete.showErrorMessage(objForgotPasswordModel.mMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mOnApiComplete.OnFail();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Transport failures arrive here, and the Throwable is not passed on.
                    mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same shape as the workout interface: a raw RequestBody goes out and a String comes back,
     * posted relative to NewApiClient.BASE_URL.
     */
    public interface ApiForgotPassword {
        @Headers("Accept: application/json")
        @POST("password/forgot_password")
        Call<String> makeAccountSelection(
                @Body RequestBody body

        );
    }

}

/*
 * Sends a login request. The login type, identity, password, device details, Facebook id and email
 * form a JSON body POSTed asynchronously to login/user, and the string reply is parsed with
 * Jackson into a LoginModel. The constructor's OnApiComplete listener gets OnPreExcecute before
 * sending. It then gets OnPostExcecute with the model when isSuccess is set, showErrorMessage with
 * mMessage when it is not, or OnFail on transport or parse errors.
 */
package com.beldatec.FormAssist.resetapi;

import android.util.Log;

import com.beldatec.FormAssist.models.LoginModel;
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

public class LoginApi {

    private OnApiComplete mOnApiComplete;

    public LoginApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callLoginApi(String mLogin_type, String mUsername, String mPassword, String mDevice_type, String mDevice_token, String mFacebookId, String mEmail) {
        this.mOnApiComplete.OnPreExcecute();
        this.mOnApiComplete.OnPreExcecute();
        RequestBody formBody = null;
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("login_type", mLogin_type);
            // The username argument is sent under the key identity.
            json.put("identity", mUsername);
            json.put("password", mPassword);
            json.put("device_type", mDevice_type);
            json.put("device_token", mDevice_token);
            json.put("facebook_id", mFacebookId);
            json.put("email", mEmail);
            formBody = RequestBody.create(json.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ApiLogin request = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).client(new OkHttpClient()).addConverterFactory(new ToStringConverter()).addConverterFactory(JacksonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ApiLogin.class);
            // Log a copy of the request without the password
            JSONObject loggedJson = new JSONObject(json.toString());
            // The copy is made by re-parsing the JSON text, so removing password from it leaves
            // json, and the body already built from it, unchanged.
            loggedJson.remove("password");
            LogUtil.e("LOG_TAG", "Request params --> " + loggedJson.toString());
            // This logged URL is built by hand and must be kept in step with the @POST path in
            // ApiLogin.
            Log.e("api url : ", com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL + "login/user");
            Call<String> call = request.makeAccountSelection(formBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e("LOG_TAG", "Responce LOGIN --> " + response.body());
                    JsonFactory factory = new JsonFactory();
                    ObjectMapper mapper = new ObjectMapper(factory);
                    try {
                        // A null body from an HTTP error status makes readValue throw, which lands
                        // in the catch below and reports OnFail.
                        LoginModel mModel = mapper.readValue(response.body(), LoginModel.class);
                        if (mModel.isSuccess) {
                            LoginApi.this.mOnApiComplete.OnPostExcecute(mModel);
                        } else {
                            LoginApi.this.mOnApiComplete.showErrorMessage(mModel.mMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoginApi.this.mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoginApi.this.mOnApiComplete.OnFail();
                    // Of the API classes here, only this one prints the transport error, and it
                    // does so after the listener has been notified.
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            // Errors while building the client, copying the JSON or enqueuing are only printed,
            // and the listener hears nothing after OnPreExcecute.
            e.printStackTrace();
        }
    }

    /**
     * Retrofit builds the implementation of makeAccountSelection, which POSTs the body to
     * login/user with an Accept: application/json header.
     */
    public interface ApiLogin {
        @Headers({"Accept: application/json"})
        @POST("login/user")
        Call<String> makeAccountSelection(@Body RequestBody requestBody);
    }
}

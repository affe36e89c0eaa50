/*
 * Registers a user by POSTing thirteen url-encoded form fields to register/user and reports
 * through OnApiComplete. Unlike the JSON-body classes, it passes the arguments straight to the
 * Retrofit interface method, whose @Field annotations give each one its form name. The reply is
 * parsed as LoginModel, the same model LoginApi produces. It is then routed to OnPostExcecute or
 * showErrorMessage by isSuccess, and parse and transport errors are reported as OnFail.
 */
package com.beldatec.FormAssist.resetapi;

import com.beldatec.FormAssist.models.LoginModel;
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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class RegisterApi {
    private OnApiComplete mOnApiComplete;

    public RegisterApi(OnApiComplete CallComplete) {
        this.mOnApiComplete = CallComplete;
    }

    public void callRegisterApi(String mRegister_type, String mFbId, String mFname, String mLname, String mEmail, String mPassword, String mPhone, String mDeviceToken, String mDeviceType, String mProfile_picture, String request_news, String language, String country_code) {
        this.mOnApiComplete.OnPreExcecute();
        try {
            // Building the client, creating the service and enqueuing the call happen in one
            // chained expression. An exception anywhere in the chain lands in the catch below.
            new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).client(new OkHttpClient()).addConverterFactory(new ToStringConverter()).addConverterFactory(JacksonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ApiRegister.class).makeAccountSelection(mRegister_type, mFbId, mFname, mLname, mEmail, mPassword, mPhone, mDeviceToken, mDeviceType, mProfile_picture, request_news, language, country_code).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce REGISTER_USER --> " + response.body());
                    JsonFactory factory = new JsonFactory();
                    ObjectMapper mapper = new ObjectMapper(factory);
                    try {
                        // A null body, as on a non-2xx reply, or unparsable JSON makes readValue
                        // throw, and the catch below reports OnFail.
                        LoginModel mModel = mapper.readValue(response.body(), LoginModel.class);
                        if (mModel.isSuccess) {
                            RegisterApi.this.mOnApiComplete.OnPostExcecute(mModel);
                        } else {
                            RegisterApi.this.mOnApiComplete.showErrorMessage(mModel.mMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        RegisterApi.this.mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    t.printStackTrace();
                    RegisterApi.this.mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Calling OnFail here means errors raised while building the request still reach the
            // listener, not just the stack trace.
            this.mOnApiComplete.OnFail();
        }
    }

    public interface ApiRegister {
        @FormUrlEncoded
        @Headers({"Accept: application/json"})
        @POST("register/user")
        Call<String> makeAccountSelection(@Field("register_type") String registerType, @Field("facebook_id") String facebookId, @Field("first_name") String firstName, @Field("last_name") String lastName, @Field("email") String email, @Field("password") String password, @Field("phone") String phone, @Field("device_token") String deviceToken, @Field("device_type") String deviceType, @Field("profile_picture") String profilePicture, @Field("receive_news_offers") String receiveNewsOffers, @Field("language") String language, @Field("country_code") String countryCode);
    }
}

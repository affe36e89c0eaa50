/*
 * Registers a user with a form-encoded POST to register/user and passes the resulting LoginModel
 * to the OnApiComplete listener. callFacebookAuthApi forwards its thirteen string arguments
 * directly as form fields and enqueues the call. When the reply arrives, it parses the body with
 * Jackson and branches on the model's success flag.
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

/**
 * Api for Facebook login
 */
public class FacebookAuthApi {
    /**
     * Receives the start, success, server-error and failure callbacks; set once in the
     * constructor.
     */
    private OnApiComplete mOnApiComplete;

    public FacebookAuthApi(OnApiComplete CallComplete) {
        mOnApiComplete = CallComplete;
    }

    // API Call -----------------------------------------------------
    public void callFacebookAuthApi(String mRegister_type
            , String mFbId
            , String mFname
            , String mLname
            , String mEmail
            , String mPassword
            , String mPhone
            , String mDeviceToken
            , String mDeviceType
            , String mProfile_picture
            , String request_news
            , String language
            , String country_code) {

        // Fired before the client is built. If building throws, only the outer catch runs and no
        // further callback follows.
        mOnApiComplete.OnPreExcecute();

        try {
            // A fresh Retrofit client on every call. ToStringConverter is consulted before Jackson
            // because factories are tried in the order added.
            ApiRegister apiClient = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(ApiRegister.class);

            // Arguments go in declaration order. mFbId fills facebook_id and request_news fills
            // receive_news_offers, so the Java names differ from the form keys. A null argument
            // leaves its field out of the form.
            Call<String> selectionCall = apiClient.makeAccountSelection(
                    mRegister_type
                    , mFbId
                    , mFname
                    , mLname
                    , mEmail
                    , mPassword
                    , mPhone
                    , mDeviceToken
                    , mDeviceType
                    , mProfile_picture
                    , request_news
                    , language, country_code
            );
            selectionCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Logs the raw reply body, which is null when the status is not 2xx.
                    LogUtil.e("LOG_TAG", "Responce REGISTER_USER" + " --> " + response.body());
                    ObjectMapper mapper = new ObjectMapper(new JsonFactory());
                    try {
                        LoginModel objRegisterUserModel = mapper.readValue(response.body(), LoginModel.class);
                        // A boolean success flag on LoginModel selects between passing the whole
                        // model on and showing the server's message.
                        if (objRegisterUserModel.isSuccess)
                            mOnApiComplete.OnPostExcecute(objRegisterUserModel);
                        else
                            mOnApiComplete.showErrorMessage(objRegisterUserModel.mMessage);
                    } catch (Exception e) {
                        // Parse failures, including a null body, end in OnFail.
                        e.printStackTrace();
                        mOnApiComplete.OnFail();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // The throwable is printed, then OnFail is called with no message.
                    t.printStackTrace();
                    mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ApiRegister {
        @Headers("Accept: application/json")
        @FormUrlEncoded
        @POST("register/user")
        Call<String> makeAccountSelection(@Field("register_type") String register_type
                , @Field("facebook_id") String facebook_id
                , @Field("first_name") String first_name
                , @Field("last_name") String last_name
                , @Field("email") String email
                , @Field("password") String password
                , @Field("phone") String phone
                , @Field("device_token") String device_token
                , @Field("device_type") String device_type
                , @Field("profile_picture") String profile_picture
                , @Field("receive_news_offers") String receive_news_offers
                , @Field("language") String language
                , @Field("country_code") String country_code);
    }
}

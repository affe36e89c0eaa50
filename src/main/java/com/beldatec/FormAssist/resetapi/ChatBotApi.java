/*
 * Sends one chatbot step to chatbot/chatbot_play as a multipart form and passes the parsed
 * ChatBotModel to the OnApiComplete listener. The step is the user's answer, the question ids, the
 * language and up to two images. getRequestBody turns each text argument into its own form part,
 * and getImageBody turns each image path into a file part. The reply is parsed on the Retrofit
 * callback and routed to OnPostExcecute, showErrorMessage or OnFail.
 */
package com.beldatec.FormAssist.resetapi;

import android.util.Log;

import com.beldatec.FormAssist.models.ChatBotModel;
import com.beldatec.FormAssist.utils.LogUtil;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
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
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class ChatBotApi {
    private OnApiComplete mOnApiComplete;

    public ChatBotApi(OnApiComplete CallComplete) {
        mOnApiComplete = CallComplete;
    }


    public static RequestBody getRequestBody(String data) {
        return RequestBody.create(data, MediaType.parse("multipart/form-data"));
    }


    /**
     * Returns null when the path is null or empty, and Retrofit then leaves that part out of the
     * request. Otherwise the file at the path is sent as the body, with key as the form field name
     * and the file's own name as the upload filename. For example, key picture and path
     * /a/b/photo.jpg give field picture and filename photo.jpg.
     */
    public static MultipartBody.Part getImageBody(String key, String imagepath) {
        MultipartBody.Part mFilePart = null;
        if (imagepath != null && !imagepath.isEmpty()) {

            File file = new File(imagepath);
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            mFilePart = MultipartBody.Part.createFormData(key, file.getName(), requestFile);
        }
        return mFilePart;

    }

    // API Call -----------------------------------------------------
    public void callChatBotApi(String mBotId, String mUser_id, String mAnswer_id, String mNext_question_id, String mNext_answer_id
            , String mCurrent_Question_Id, String mQuestionType, String mInputText, String mPicture, String answer_type, String mLanguage, String previous_question, String answer_image) {

        // Signals start before anything is built. mPicture and answer_image are treated as local
        // file paths, because they are opened as files below.
        mOnApiComplete.OnPreExcecute();

        JSONObject object = null;
        try {
            // This object mirrors the form fields for the log line below; the request itself
            // carries the separate parts built later.
            object = new JSONObject();
            object.put("bot_id", mBotId);
            object.put("user_id", mUser_id);

            object.put("answer_id", mAnswer_id);
            object.put("next_question_id", mNext_question_id);
            object.put("next_answer_id", mNext_answer_id);
            object.put("current_question_id", mCurrent_Question_Id);
            object.put("next_answer_id", mNext_answer_id);
            object.put("question_type", mQuestionType);
            object.put("input_text", mInputText);
            object.put("picture", mPicture);
            object.put("answer_type", answer_type);
            object.put("language", mLanguage);
            object.put("previous_question", previous_question);
            object.put("answer_image", answer_image);
            Log.e("chat bot pass : ",object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ApiChatBot apiClient = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(ApiChatBot.class);

            // Parts are bound by position, so this argument order must match the interface method
            // exactly. picture and answer_image go through getImageBody and may be null; every
            // other argument becomes a text part.
            Call<String> selectionCall = apiClient.makeAccountSelection(getRequestBody(mBotId), getRequestBody(mUser_id), getRequestBody(mAnswer_id), getRequestBody(mNext_question_id), getRequestBody(mNext_answer_id),
                    getRequestBody(mCurrent_Question_Id), getRequestBody(mQuestionType), getRequestBody(mInputText), getImageBody("picture", mPicture), getRequestBody(answer_type), getRequestBody(mLanguage), getRequestBody(previous_question),
                    getImageBody("answer_image", answer_image));

            // enqueue returns at once; the outcome reaches the caller only through the callbacks
            // below.
            selectionCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce ChatBotApi" + " --> " + response.body());
                    ObjectMapper mapper = new ObjectMapper(new JsonFactory());
                    try {
                        ChatBotModel mChatBotModel = mapper.readValue(response.body(), ChatBotModel.class);
                        // Here success is a boolean field on the model; when it is false, the
                        // server's message goes to showErrorMessage.
                        if (mChatBotModel.isSuccess)
                            mOnApiComplete.OnPostExcecute(mChatBotModel);
                        else
                            mOnApiComplete.showErrorMessage(mChatBotModel.mMessage);
                    } catch (Exception e) {
                        // Parse errors, and the null body that a non-2xx reply gives, end in
                        // OnFail.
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


    /**
     * In this multipart endpoint the named RequestBody parameters carry text. The two unnamed
     * MultipartBody.Part parameters carry the field names set in getImageBody.
     */
    public interface ApiChatBot {
        @Headers("Accept: application/json")
        @Multipart
        @POST("chatbot/chatbot_play")
        Call<String> makeAccountSelection(

                @Part("bot_id") RequestBody bot_id
                , @Part("user_id") RequestBody user_id
                , @Part("answer_id") RequestBody answer_id
                , @Part("next_question_id") RequestBody next_question_id
                , @Part("next_answer_id") RequestBody next_answer_id
                , @Part("current_question_id") RequestBody current_question_id
                , @Part("question_type") RequestBody question_type
                , @Part("input_text") RequestBody input_text
                , @Part MultipartBody.Part picture
                , @Part("answer_type") RequestBody answer_type
                , @Part("language") RequestBody language
                , @Part("previous_question") RequestBody previous_question
                , @Part MultipartBody.Part answer_image

        );
    }

}

/*
 * Wraps the backend's HTTP endpoints as static methods that each start one asynchronous request
 * and hand the result to a listener supplied by the caller. Every wrapper goes through getAPI,
 * which makes a proxy of the nested ApiInterface from one Retrofit instance. getClient builds that
 * instance lazily and keeps it in a static field, so all requests share the same OkHttp client,
 * timeouts, logging and base URL. Some wrappers pass form fields straight to the interface. Others
 * first assemble a JSONObject, turn it into a JSON RequestBody and post that. Responses and
 * failures go to an APICallBack built from the listener and the value 0.
 */
package com.beldatec.FormAssist.resetapi.laterApis;

import android.util.Log;

import com.beldatec.FormAssist.models.AddWorkOutModel;
import com.beldatec.FormAssist.models.BlogModels.ModelBlogList;
import com.beldatec.FormAssist.models.BlogModels.ModelBlogPost;
import com.beldatec.FormAssist.models.ChatModels.ModelAfterSignupChatbot;
import com.beldatec.FormAssist.models.ChatModels.ModelChatCount;
import com.beldatec.FormAssist.models.DietListModels.ModelDietList;
import com.beldatec.FormAssist.models.DietListModels.ModelTagLink;
import com.beldatec.FormAssist.models.ForgotPasswordModel;
import com.beldatec.FormAssist.models.GetAllMessagesModel;
import com.beldatec.FormAssist.models.GetBotInfoModel;
import com.beldatec.FormAssist.models.HomeModels.ModelHome;
import com.beldatec.FormAssist.models.HomeModels.NutrtionWorkoutBannersModel;
import com.beldatec.FormAssist.models.LoginModel;
import com.beldatec.FormAssist.models.ModelHomeBanner;
import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.models.NotificationModels.ModelNotifications;
import com.beldatec.FormAssist.models.NotificationModels.ModelSubNotification;
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan;
import com.beldatec.FormAssist.models.ReceipeModels.FilteredReceipeModel;
import com.beldatec.FormAssist.models.ReceipeModels.ModelReceipeList;
import com.beldatec.FormAssist.models.ReceipeModels.ModelSelectedReceipeFilter;
import com.beldatec.FormAssist.models.TimeLineModel.ModelTimeLine;
import com.beldatec.FormAssist.models.WorkoutModels.MyProgramModels;
import com.beldatec.FormAssist.models.singleworkoutmodel.SingleWorkoutModel;
import com.beldatec.FormAssist.models.voucher.ModelVoucher;
import com.beldatec.FormAssist.resetapi.ToStringConverter;
import com.beldatec.FormAssist.ui.settings.model.ModelNotificationSetting;
import com.google.gson.JsonElement;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every member here is static, so the only shared state is BASE_URL together with the cached
 * Retrofit instance.
 */
public class NewApiClient {

    /** The backend's base URL: the one setting every API class reads. */
    public static String BASE_URL = System.getProperty("formassist.base_url", "https://app.example/api_v2/");

    /** The type of every JSON request body. */
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Stays null until the first getClient call and then holds the single Retrofit used by every
     * request. Settings read while it is built, such as BASE_URL, the timeouts and the log level,
     * are fixed from then on.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // Only the first call enters this branch. A later change to BASE_URL, or to the log level
        // of the NewApiClient tag, has no effect on requests while this class stays loaded.
        if (retrofit == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Under Android's default INFO threshold, Log.isLoggable returns false for DEBUG.
            // Bodies are therefore logged only when the tag's level has been lowered, for example
            // by setting the system property log.tag.NewApiClient to DEBUG. BODY logs headers plus
            // full request and response bodies, and the choice is made once, here.
            logging.setLevel(Log.isLoggable("NewApiClient", Log.DEBUG)
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);
            // Registered before the interceptor added below. Application interceptors run in the
            // order they are added, so the logger sees each request before it is rebuilt.
            okHttpClient.addInterceptor(logging)
                    .build();
            // Connect, read and write each get 120 seconds. A stalled exchange can hang for up to
            // two minutes per phase before OkHttp fails it and the failure is handed to the call's
            // callback.
            okHttpClient.writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .build();
            // Copies each outgoing request through a fresh builder with the same method and body,
            // then forwards it. It adds no header, so the Accept headers seen on some endpoints
            // come only from their @Headers annotations.
            okHttpClient.addInterceptor(chain -> {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .method(original.method(), original.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            });
            // Read only here, at build time. Retrofit rejects a base URL that does not end with a
            // slash. The relative paths in ApiInterface are appended after its last slash, so a
            // base ending in /api_v2/ plus recipes/list gives /api_v2/recipes/list.
            String baseUrl = BASE_URL;

            // Retrofit consults converter factories in the order they were added. Jackson
            // therefore gets the first chance at every request and response type, and
            // ToStringConverter is asked only for types Jackson's factory turns down.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addConverterFactory(new ToStringConverter())
                    .client(okHttpClient.build())
                    .build();
        }
        return retrofit;
    }

    /**
     * Wraps a plain string as a body typed multipart/form-data. Because that type names no
     * charset, OkHttp encodes the string as UTF-8 and appends charset=utf-8 to the content type.
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("multipart/form-data"));
    }

    /**
     * Each wrapper calls this anew, and Retrofit.create returns a new proxy every time. All
     * proxies share the one cached Retrofit and its client, and the first wrapper called triggers
     * the build in getClient.
     */
    private static ApiInterface getAPI() {
        return getClient().create(ApiInterface.class);
    }

    /**
     * Like every wrapper below, enqueue returns at once and the exchange runs on OkHttp's
     * background threads, so the listener never hears anything before this method returns. user_id
     * and language are form-encoded to recipes/list.
     */
    public static void ReceipeListApi(String userid, String language, OnApiResponseListener<ModelReceipeList> caller) {
        Call<ModelReceipeList> call = getAPI().receipeListApi(userid, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Sends the same two fields as ReceipeListApi, but to recipes/list_all, and parses the reply
     * as FilteredReceipeModel.
     */
    public static void FilteredReceipeListApi(String userid, String language, OnApiResponseListener<FilteredReceipeModel> caller) {
        Call<FilteredReceipeModel> call = getAPI().doReceipeListAll(userid, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Adds the type value, sent exactly as given, to the two usual fields for recipes/by_type.
     */
    public static void ReceipeByFilterApi(String userid, String language, String type, OnApiResponseListener<ModelSelectedReceipeFilter> caller) {
        Call<ModelSelectedReceipeFilter> call = getAPI().doReceipeByType(userid, language, type);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Posts to workouts/common. The reply shares the MyProgramModels type with myworkout, which
     * sends the same two fields to workouts/list, so one listener type can handle both.
     */
    public static void CommonWorkoutApi(String user_id, String language, OnApiResponseListener<MyProgramModels> caller) {
        Call<MyProgramModels> call = getAPI().doCommonWorkout(user_id, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Fetches the notification type list for the user, localised by the language field.
     */
    public static void NotificationListApi(String user_id, String language, OnApiResponseListener<ModelNotifications> caller) {
        Call<ModelNotifications> call = getAPI().doNotification(user_id, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * notification_type selects which group of notifications notification/get_notification_by_type
     * returns.
     */
    public static void SubNotificationListApi(String user_id, String notification_type, OnApiResponseListener<ModelSubNotification> caller) {
        Call<ModelSubNotification> call = getAPI().subNotifications(user_id, notification_type);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Sends the same two fields as SubNotificationListApi, but to the badge-clearing endpoint. The
     * reply is parsed only as the generic ModelSample.
     */
    public static void ClearSubNotificationApi(String user_id, String notification_type, OnApiResponseListener<ModelSample> caller) {
        Call<ModelSample> call = getAPI().clearNotification(user_id, notification_type);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Sends only language and no user id, so the tag list does not depend on who asks.
     */
    public static void TagListApi(String language, OnApiResponseListener<ModelBlogList> caller) {
        Call<ModelBlogList> call = getAPI().doTagList(language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * offset is an int, and Retrofit form-encodes it through its string form, so 20 is sent as
     * offset=20. SearchBlogApi takes the offset already as a String instead.
     */
    public static void BlogPostTagApi(String tag_id, String language, int offset, OnApiResponseListener<ModelBlogPost> caller) {
        Call<ModelBlogPost> call = getAPI().doBlogPostTag(tag_id, language, offset);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * The search text travels in a form field literally named string, alongside language and
     * offset.
     */
    public static void SearchBlogApi(String string, String language, String offset, OnApiResponseListener<ModelBlogPost> caller) {
        Call<ModelBlogPost> call = getAPI().doSearchBlogApi(string, language, offset);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Only user_id is sent to home/get_inapp_plan.
     */
    public static void FetchInAppPlanApi(String user_id, OnApiResponseListener<ModelPurchasePlan> caller) {
        Call<ModelPurchasePlan> call = getAPI().dofetchInAppPlan(user_id);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Posts user_id and language to diet/get_list.
     */
    public static void DietListApi(String user_id, String language, OnApiResponseListener<ModelDietList> caller) {
        Call<ModelDietList> call = getAPI().doDietListApi(user_id, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * All five values are sent as strings without any formatting here, so diet_date and status
     * must already be in the form the backend expects.
     */
    public static void UpdateDietStatusApi(String user_id, String meal_period_id, String diet_date, String diet_type, String status, OnApiResponseListener<ModelSample> caller) {
        Call<ModelSample> call = getAPI().doUpdateDietStatus(user_id, meal_period_id, diet_date, diet_type, status);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Sends the newly chosen language for the user to Settings/changeLanguage and receives a
     * generic ModelSample reply.
     */
    public static void ChangeLanguageApi(String user_id, String language, OnApiResponseListener<ModelSample> caller) {
        Call<ModelSample> call = getAPI().doChangeLanguage(user_id, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * workout_id selects the single workout that workouts/notification_workout returns.
     */
    public static void SingleWorkOutApi(String user_id, String language, String workout_id, OnApiResponseListener<SingleWorkoutModel> caller) {
        Call<SingleWorkoutModel> call = getAPI().doSingleWorkOut(user_id, language, workout_id);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Builds a JSON object with user_id, device_type and device_token. Android's JSONObject.put
     * removes the key when the value is null, so a null argument leaves that key out of the body.
     * Because the call is made inside the try, a JSONException means nothing is sent and the
     * listener is never called.
     */
    public static void UpdateDeviceInfoApi(String user_id, String device_type, String device_token, OnApiResponseListener<ModelSample> caller) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("device_type", device_type);
            jsonObject.put("device_token", device_token);
            // MEDIA_TYPE_JSON already carries charset=utf-8, so the body goes out as UTF-8 JSON.
            RequestBody body = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);
            Call<ModelSample> call = getAPI().doUpdateDeviceInfo(body);
            call.enqueue(new APICallBack<>(caller, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * user_type is always the literal "android", whatever the caller passes. The body is built
     * inside the try and the call is enqueued after it.
     */
    public static void ChatCountApi(String user_id, OnApiResponseListener<ModelChatCount> caller) {

        JSONObject jsonObject = new JSONObject();
        RequestBody reqBody = null;
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("user_type", "android");
            // Written at error priority, so the JSON appears in logcat even where debug output is
            // filtered.
            Log.e("json type : ", jsonObject.toString());
            reqBody = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ModelChatCount> call = getAPI().doChatCount(reqBody);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Sends voucher_code exactly as entered, together with user_id and language, as a JSON body to
     * voucher/check_voucher.
     */
    public static void VoucherCheckApi(String userid, String language, String voucher, OnApiResponseListener<ModelVoucher> caller) {
        JSONObject jsonObject = new JSONObject();
        RequestBody reqBody = null;
        try {
            jsonObject.put("user_id", userid);
            jsonObject.put("language", language);
            jsonObject.put("voucher_code", voucher);
            reqBody = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ModelVoucher> call = getAPI().doVoucherCheckApi(reqBody);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    public static void EditProfileApi(String mUserId, String mDob, String mWeight, String mHeight, String mCity, String mPhone, String language, OnApiResponseListener<LoginModel> caller) {
        Call<LoginModel> call = getAPI().doEditProfile(mUserId, mDob, mWeight, mHeight, mCity, mPhone, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * answer carries the weight value exactly as given, paired with user_id.
     */
    public static void AddWeightApi(String user_id, String answer, OnApiResponseListener<ModelSample> caller) {
        Call<ModelSample> call = getAPI().addWeightApi(user_id, answer);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Sends the same two fields as AddWeightApi, but to the separate pound endpoint declared in
     * ApiInterface.
     */
    public static void AddWeightPoundApi(String user_id, String answer, OnApiResponseListener<ModelSample> caller) {
        Call<ModelSample> call = getAPI().addWeightPoundApi(user_id, answer);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * The purchase receipt string is form-encoded unchanged next to user_id for Iap/android.
     */
    public static void SendPurchaseDatatoServerApi(String user_id, String receipt, OnApiResponseListener<ModelSample> caller) {
        Call<ModelSample> call = getAPI().doSendtoServer(user_id, receipt);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Building the body and enqueuing both happen inside the try, so a JSONException means no
     * request and no callback.
     */
    public static void ForgotPasswordApi(String mEmail, String language, OnApiResponseListener<ForgotPasswordModel> caller) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", mEmail);
            jsonObject.put("language", language);
            RequestBody body = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);
            Call<ForgotPasswordModel> call = getAPI().doForgotPassword(body);
            call.enqueue(new APICallBack<>(caller, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Assembles a JSON workout record. Most values are copied as strings, the three heart-beat
     * fields are fixed, and user_inputs is parsed into a nested array before the body is encoded
     * and posted to dailyworkout/addWorkout.
     */
    public static void AddWorkOutApi(String mUserId, String mWorkOutName, String mWorkOutMinute, String mCaloriesBurnt, String mCreatedOn, String workoutid, String workout_type, String workoutfrom, String user_inputs, String day, String is_completed, String comment, OnApiResponseListener<AddWorkOutModel> caller) {
        JSONObject jsonObject = new JSONObject();

        RequestBody body = null;
        try {
            jsonObject.put("user_id", mUserId);
            jsonObject.put("workout_name", mWorkOutName);
            jsonObject.put("workout_minutes", mWorkOutMinute);
            jsonObject.put("calories_burn", mCaloriesBurnt);
            jsonObject.put("created_on ", mCreatedOn);
            // The three heart-beat fields are always the string "0", whatever the caller supplies.
            jsonObject.put("average_heart_beat", "0");
            jsonObject.put("minimum_heart_beat", "0");
            jsonObject.put("maximum_heart_beat", "0");
            jsonObject.put("workout_id", workoutid);
            jsonObject.put("workout_type", workout_type);
            jsonObject.put("workout_from", workoutfrom);
            jsonObject.put("comment", comment);

            // user_inputs must be the text of a JSON array, such as "[{...}]". Parsing it here
            // nests it as a real array in the body instead of a quoted string. Text that is not a
            // valid array makes JSONArray throw JSONException, which the catch below prints.
            JSONArray jsonArray = new JSONArray(user_inputs);
            Log.e("input : ", user_inputs);
            jsonObject.put("user_inputs", jsonArray);
            jsonObject.put("day", day);

            jsonObject.put("is_completed", is_completed);

            body = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);
            // Logs the complete body at error priority after it has been encoded.
            Log.e("dddd arrr : ", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call is built and enqueued after the try, using whatever body the try produced.
        Call<AddWorkOutModel> call = getAPI().doAddWorkOutApi(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Form-encodes fourteen fields to register/user. Retrofit omits null field values, so a caller
     * with no Facebook or Google id can pass null and that field is simply absent.
     */
    public static void RegisterApi(String mRegister_type, String mFbId, String mFname, String mLname, String mEmail, String mPassword, String mPhone, String mDeviceToken, String mDeviceType, String mProfile_picture, String request_news, String language, String country_code, String googleId, OnApiResponseListener<LoginModel> caller) {
        Call<LoginModel> call = getAPI().doNormalRegister(mRegister_type, mFbId, mFname, mLname, mEmail, mPassword, mPhone, mDeviceToken, mDeviceType, mProfile_picture, request_news, language, country_code, googleId);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Same endpoint and same field set as RegisterApi. Requests from the two methods differ only
     * by the values the caller supplies, such as register_type.
     */
    public static void FacebookRegister(String mRegister_type, String mFbId, String mFname, String mLname, String mEmail, String mPassword, String mPhone, String mDeviceToken, String mDeviceType, String mProfile_picture, String request_news, String language, String country_code, String googleID, OnApiResponseListener<LoginModel> caller) {
        Call<LoginModel> call = getAPI().doFacebookRegister(mRegister_type, mFbId, mFname, mLname, mEmail, mPassword, mPhone, mDeviceToken, mDeviceType, mProfile_picture, request_news, language, country_code, googleID);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * The caller builds the body, and this wrapper adds nothing to it. The JSON shape and the
     * content type are therefore set entirely by the caller.
     */
    public static void BotBannerApi(RequestBody body, OnApiResponseListener<GetBotInfoModel> caller) {
        Call<GetBotInfoModel> call = getAPI().doBotBannerApi(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Posts the caller's body unchanged to bot/info and parses the reply as GetBotInfoModel, like
     * BotBannerApi.
     */
    public static void BotInfoApi(RequestBody body, OnApiResponseListener<GetBotInfoModel> caller) {
        Call<GetBotInfoModel> call = getAPI().doBotInfo(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Sends the caller-built body to userchat/allchat with an Accept: application/json header.
     */
    public static void getAllChatMessageApi(RequestBody body, OnApiResponseListener<GetAllMessagesModel> caller) {
        Call<GetAllMessagesModel> call = getAPI().getAllChatMessages(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Posts to userchat/chatlist. The reply is parsed into the same GetAllMessagesModel that
     * getAllChatMessageApi uses.
     */
    public static void sendMessageApi(RequestBody body, OnApiResponseListener<GetAllMessagesModel> caller) {
        Call<GetAllMessagesModel> call = getAPI().sendMessage(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Posts the caller's body to userchat/clear_chat_count and reads the result as ModelChatCount.
     */
    public static void clearChatCount(RequestBody body, OnApiResponseListener<ModelChatCount> caller) {
        Call<ModelChatCount> call = getAPI().clearChatCount(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * The interface method is named makeAccountSelection, but the request goes to
     * app_banner/home_page.
     */
    public static void homebannerApi(RequestBody body, OnApiResponseListener<ModelHomeBanner> caller) {
        Call<ModelHomeBanner> call = getAPI().makeAccountSelection(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * The interface method callApi posts user_id and language to home/get_data.
     */
    public static void homeDataApi(String userid, String language, OnApiResponseListener<ModelHome> caller) {
        Call<ModelHome> call = getAPI().callApi(userid, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Returns the user's program list from workouts/list, using the same model as
     * CommonWorkoutApi.
     */
    public static void myworkout(String userid, String language, OnApiResponseListener<MyProgramModels> caller) {
        Call<MyProgramModels> call = getAPI().myworkout(userid, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * filter and date are sent as given, and the int offset is form-encoded from its decimal
     * string.
     */
    public static void getTimeLine(String userid, String language, String filter, String date, int offset, OnApiResponseListener<ModelTimeLine> caller) {
        Call<ModelTimeLine> call = getAPI().timelineApi(userid, language, filter, date, offset);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Hits the same path as ChatCountApi but takes a caller-built body and adds an Accept:
     * application/json header.
     */
    public static void getChatCounter(RequestBody body, OnApiResponseListener<ModelChatCount> caller) {
        Call<ModelChatCount> call = getAPI().chatcounterApi(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * The caller supplies the complete login body, which is posted unchanged to login/user.
     */
    public static void LoginApi(RequestBody body, OnApiResponseListener<LoginModel> caller) {
        Call<LoginModel> call = getAPI().doLogin(body);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Form-encodes id as user_id, plus language, to notification/get_notification_settings.
     */
    public static void NotificationSettingList(String id, String language, OnApiResponseListener<ModelNotificationSetting> caller) {
        Call<ModelNotificationSetting> call = getAPI().doNotificationSettingList(id, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * jsonArray is nested under the setting key as a real JSON array. The reply reuses
     * ForgotPasswordModel as a generic status model.
     */
    public static void SaveNotificationApi(String userid, String language, JSONArray jsonArray, OnApiResponseListener<ForgotPasswordModel> caller) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userid);
            jsonObject.put("language", language);
            jsonObject.put("setting", jsonArray);
            RequestBody body = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);
            Call<ForgotPasswordModel> call = getAPI().doSaveNotificationSetting(body);
            call.enqueue(new APICallBack<>(caller, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply type is JsonElement rather than a dedicated model, so the listener has to read its
     * structure itself.
     */
    public static void RestorePurchaseApi(String userid, String receipt, OnApiResponseListener<JsonElement> caller) {
        Call<JsonElement> call = getAPI().doRestorePurchase(userid, receipt);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * stepCountData is nested as an object under step_count_data, next to user_id and language.
     */
    public static void SaveStepCountApi(String userid, String language, JSONObject stepCountData, OnApiResponseListener<ForgotPasswordModel> caller) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userid);
            jsonObject.put("language", language);
            jsonObject.put("step_count_data", stepCountData);
            Log.e("JsonObject : ", jsonObject.toString());
            RequestBody body = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);
            Call<ForgotPasswordModel> call = getAPI().doSaveStepCount(body);
            call.enqueue(new APICallBack<>(caller, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Form-encodes user_id and language to settings/delete_account. The reply is read as
     * ForgotPasswordModel.
     */
    public static void DeleteAccountApi(String userid, String language, OnApiResponseListener<ForgotPasswordModel> caller) {
        Call<ForgotPasswordModel> call = getAPI().doDeleteAccount(userid, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * type is sent as the int field page_type, next to user_id and language.
     */
    public static void getBannersData(String userId, String languange, int type, OnApiResponseListener<NutrtionWorkoutBannersModel> caller) {
        Call<NutrtionWorkoutBannersModel> call = getAPI().doGetBanners(userId, languange, type);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * type becomes page_type and mealPeriodID becomes meal_period_id. The fields keep the same
     * order as the parameters.
     */
    public static void getTagLink(String userId, int type, String mealPeriodID, String date, String language, OnApiResponseListener<ModelTagLink> caller) {
        Call<ModelTagLink> call = getAPI().doGetTagLink(userId, type, mealPeriodID, date, language);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * botStatus is form-encoded as the int field bot_status.
     */
    public static void getAfterSignUpChatBot(String userId, String landuage, int botStatus, OnApiResponseListener<ModelAfterSignupChatbot> caller) {
        Call<ModelAfterSignupChatbot> call = getAPI().doAfterSignUpChatBot(userId, landuage, botStatus);
        call.enqueue(new APICallBack<>(caller, 0));
    }

    /**
     * Retrofit generates the implementation of these declarations when getAPI calls create. Every
     * path is relative, with no leading slash, so it keeps BASE_URL's path prefix; a leading slash
     * would resolve against the host root instead.
     */
    public interface ApiInterface {

        //      receipe's api's

        @FormUrlEncoded
        @POST("recipes/list")
        Call<ModelReceipeList> receipeListApi(@Field("user_id") String user_id, @Field("language") String language);

        @FormUrlEncoded
        @POST("recipes/list_all")
        Call<FilteredReceipeModel> doReceipeListAll(@Field("user_id") String user_id, @Field("language") String language);

        @FormUrlEncoded
        @POST("recipes/by_type")
        Call<ModelSelectedReceipeFilter> doReceipeByType(@Field("user_id") String user_id, @Field("language") String language, @Field("type") String type);

        @FormUrlEncoded
        @POST("workouts/common")
        Call<MyProgramModels> doCommonWorkout(@Field("user_id") String user_id, @Field("language") String language);

        @FormUrlEncoded
        @POST("notification/notification_types_list")
        Call<ModelNotifications> doNotification(@Field("user_id") String user_id, @Field("language") String language);

        @FormUrlEncoded
        @POST("notification/get_notification_by_type")
        Call<ModelSubNotification> subNotifications(@Field("user_id") String user_id, @Field("notification_type") String notification_type);

        @FormUrlEncoded
        @POST("notification/clear_notification_type_badge")
        Call<ModelSample> clearNotification(@Field("user_id") String user_id, @Field("notification_type") String notification_type);

        @FormUrlEncoded
        @POST("blog/list_tags")
        Call<ModelBlogList> doTagList(@Field("language") String language);

        @FormUrlEncoded
        @POST("blog/list_blog")
        Call<ModelBlogPost> doBlogPostTag(@Field("tag_id") String tag_id, @Field("language") String language,@Field("offset") int offset);

        @FormUrlEncoded
        @POST("blog/search_posts")
        Call<ModelBlogPost> doSearchBlogApi(@Field("string") String string, @Field("language") String language, @Field("offset") String offset);

        @FormUrlEncoded
        @POST("home/get_inapp_plan")
        Call<ModelPurchasePlan> dofetchInAppPlan(@Field("user_id") String user_id);

        @FormUrlEncoded
        @POST("diet/get_list")
        Call<ModelDietList> doDietListApi(@Field("user_id") String user_id, @Field("language") String language);

        @FormUrlEncoded
        @POST("diet/update_sticked_status")
        Call<ModelSample> doUpdateDietStatus(@Field("user_id") String user_id, @Field("meal_period_id") String meal_period_id, @Field("diet_date") String diet_date, @Field("diet_type") String diet_type, @Field("status") String status);

        @FormUrlEncoded
        @POST("Settings/changeLanguage")
        Call<ModelSample> doChangeLanguage(@Field("user_id") String user_id, @Field("language") String language);

        @FormUrlEncoded
        @POST("workouts/notification_workout")
        Call<SingleWorkoutModel> doSingleWorkOut(@Field("user_id") String user_id, @Field("language") String language, @Field("workout_id") String workout_id);

        /**
         * A RequestBody parameter goes out as-is through Retrofit's built-in handling, with its
         * own JSON content type. The Jackson and string converters are not involved.
         */
        @POST("profile/update_device_info")
        Call<ModelSample> doUpdateDeviceInfo(@Body RequestBody body);

        @POST("userchat/get_chat_count")
        Call<ModelChatCount> doChatCount(@Body RequestBody body);

        //Vocher code
        @POST("voucher/check_voucher")
        Call<ModelVoucher> doVoucherCheckApi(@Body RequestBody body);


        @FormUrlEncoded
        @POST("profile/update")
        Call<LoginModel> doEditProfile(@Field("user_id") String user_id,
                                       @Field("dob") String dob,
                                       @Field("weight") String weight,
                                       @Field("height") String height,
                                       @Field("city") String city,
                                       @Field("phone") String phone,
                                       @Field("language") String language);

        @FormUrlEncoded
        @POST("measure/add_weight")
        Call<ModelSample> addWeightApi(@Field("user_id") String user_id,
                                       @Field("answer") String answer);

        @FormUrlEncoded
        @POST("measure/add_weight_pound ")
        Call<ModelSample> addWeightPoundApi(@Field("user_id") String user_id, @Field("answer") String answer);

        @FormUrlEncoded
        @POST("Iap/android")
        Call<ModelSample> doSendtoServer(@Field("user_id") String user_id,
                                         @Field("receipt") String receipt);


        @Headers("Accept: application/json")
        @POST("userchat/allchat")
        Call<GetAllMessagesModel> getAllChatMessages(@Body RequestBody body);

        @Headers("Accept: application/json")
        @POST("userchat/chatlist")
        Call<GetAllMessagesModel> sendMessage(@Body RequestBody body);

        @Headers("Accept: application/json")
        @POST("userchat/clear_chat_count")
        Call<ModelChatCount> clearChatCount(@Body RequestBody body);

        //Home Page Api's
        @Headers("Accept: application/json")
        @POST("app_banner/home_page")
        Call<ModelHomeBanner> makeAccountSelection(@Body RequestBody body);

        /**
         * Combines a form-encoded body with an Accept header, both declared only on this method.
         */
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("home/get_data")
        Call<ModelHome> callApi(@Field("user_id") String user_id, @Field("language") String language);

        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("workouts/list")
        Call<MyProgramModels> myworkout(
                @Field("user_id") String user_id,
                @Field("language") String language);

        /**
         * offset is declared as int, so Retrofit writes its decimal string into the form body.
         */
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("timeline/get_list")
        Call<ModelTimeLine> timelineApi(@Field("user_id") String user_id,
                                        @Field("language") String language,
                                        @Field("filter") String filter,
                                        @Field("date") String date,
                                        @Field("offset") int offset);

        /**
         * Same path as doChatCount. The only difference is this Accept header.
         */
        @Headers("Accept: application/json")
        @POST("userchat/get_chat_count")
        Call<ModelChatCount> chatcounterApi(@Body RequestBody body);

        @POST("login/user")
        Call<LoginModel> doLogin(@Body RequestBody body);

        /**
         * Annotation order has no effect. This posts the same form fields as doFacebookRegister to
         * the same path.
         */
        @POST("register/user")
        @FormUrlEncoded
        Call<LoginModel> doNormalRegister(@Field("register_type") String register_type,
                                          @Field("facebook_id") String facebook_id,
                                          @Field("first_name") String first_name,
                                          @Field("last_name") String last_name,
                                          @Field("email") String email,
                                          @Field("password") String password,
                                          @Field("phone") String phone,
                                          @Field("device_token") String devicetoken,
                                          @Field("device_type") String device_type,
                                          @Field("profile_picture") String profile_picture,
                                          @Field("receive_news_offers") String receive_news_offers,
                                          @Field("language") String language,@Field("country_code") String country_code,
                                          @Field("google_id") String google_id);

        @POST("register/user")
        @FormUrlEncoded
        Call<LoginModel> doFacebookRegister(@Field("register_type") String register_type,
                                          @Field("facebook_id") String facebook_id,
                                          @Field("first_name") String first_name,
                                          @Field("last_name") String last_name,
                                          @Field("email") String email,
                                          @Field("password") String password,
                                          @Field("phone") String phone,
                                          @Field("device_token") String devicetoken,
                                          @Field("device_type") String device_type,
                                          @Field("profile_picture") String profile_picture,
                                          @Field("receive_news_offers") String receive_news_offers,
                                          @Field("language") String language,@Field("country_code") String country_code,
                                          @Field("google_id") String google_id);



        /**
         * Both bot endpoints take a caller-built body and return GetBotInfoModel.
         */
        @POST("bot/banner_chatbot_info")
        Call<GetBotInfoModel> doBotBannerApi(@Body RequestBody body);

        @POST("bot/info")
        Call<GetBotInfoModel> doBotInfo(@Body RequestBody body);

        @POST("workouts/save_step_count")
        Call<ForgotPasswordModel> doSaveStepCount(@Body RequestBody body);

        @POST("notification/get_notification_settings")
        @FormUrlEncoded
        Call<ModelNotificationSetting> doNotificationSettingList(@Field("user_id") String user_id, @Field("language") String language);

        @POST("notification/save_notification_settings")
        Call<ForgotPasswordModel> doSaveNotificationSetting(@Body RequestBody body);

        /**
         * The declared return type is JsonElement, so the reply is decoded by whichever converter
         * getClient registered first that accepts it.
         */
        @POST("iap/android_restore_subscription")
        @FormUrlEncoded
        Call<JsonElement> doRestorePurchase(@Field("user_id") String user_id, @Field("receipt") String receipt);

        @POST("password/forgot_password")
        Call<ForgotPasswordModel> doForgotPassword(@Body RequestBody body);

        @POST("settings/delete_account")
        @FormUrlEncoded
        Call<ForgotPasswordModel> doDeleteAccount(@Field("user_id") String user_id, @Field("language") String language);


        /**
         * page_type is an int, form-encoded in decimal.
         */
        @FormUrlEncoded
        @POST("home/advertise_banners")
        Call<NutrtionWorkoutBannersModel> doGetBanners(@Field("user_id") String user_id, @Field("language") String language, @Field("page_type") int page_type);

        @FormUrlEncoded
        @POST("home/user_tags")
        Call<ModelTagLink> doGetTagLink(@Field("user_id") String user_id,
                                        @Field("page_type") int page_type,
                                        @Field("meal_period_id") String meal_period_id,
                                        @Field("date") String date,
                                        @Field("language") String language);

        /**
         * Receives the JSON body assembled in AddWorkOutApi.
         */
        @POST("dailyworkout/addWorkout")
        Call<AddWorkOutModel> doAddWorkOutApi(@Body RequestBody body);

        /**
         * bot_status is an int, form-encoded in decimal alongside user_id and language.
         */
        @FormUrlEncoded
        @POST("home/after_signup_bot_status")
        Call<ModelAfterSignupChatbot> doAfterSignUpChatBot(@Field("user_id") String user_id,
                                                           @Field("language") String language,
                                                           @Field("bot_status") int bot_status);
    }
}

/*
 * Uploads files and form fields as multipart requests. A single Retrofit instance with long
 * timeouts is built on first use and then reused. getRequestBody and getImageBody wrap strings and
 * files into parts. Each public upload method sends one endpoint's call asynchronously, and
 * Jackson parses the reply into ModelProfile or ModelSample. The reply is handed to an APICallBack
 * that wraps the caller's OnApiResponseListener.
 */
package com.beldatec.FormAssist.resetapi.laterApis;

import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.models.ProfileModels.ModelProfile;
import com.beldatec.FormAssist.resetapi.ToStringConverter;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class PhotoApiClient {
    /**
     * Filled lazily by getClient and shared by all uploads from then on.
     */
    private static Retrofit retrofit = null;

    /**
     * The first call builds the client; later calls return the same instance, so its settings are
     * fixed after that.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Write, read and connect each allow up to 180 seconds before the call fails. The
            // settings stay on the builder, which is built again below.
            httpClient.writeTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            // The interceptor rebuilds each request with its original method and body and passes
            // it on, so requests go out as built.
            httpClient.addInterceptor(chain -> {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .method(original.method(), original.body())
                        .build();
                return chain.proceed(request);
            });
            // Jackson is registered before ToStringConverter, and Jackson's factory accepts any
            // type, so ModelProfile and ModelSample replies are parsed as JSON.
            retrofit = new Retrofit.Builder().baseUrl(NewApiClient.BASE_URL).
                    addConverterFactory(JacksonConverterFactory.create()).
                    addConverterFactory(new ToStringConverter()).
                    client(httpClient.build()).build();
        }
        return retrofit;
    }

    /**
     * Creates a new service proxy from the shared Retrofit on every call.
     */
    private static ApiInterface getAPI() {
        return getClient().create(ApiInterface.class);
    }

    /**
     * Each text value becomes its own part with a multipart/form-data content type.
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("multipart/form-data"));
    }

    public static MultipartBody.Part getImageBody(String paramName, String fileName) {
        MultipartBody.Part body = null;
        // A null or empty path yields a null part, which Retrofit leaves out, so the profile
        // request then carries only user_id.
        if (fileName != null && !fileName.isEmpty()) {
            File file = new File(fileName);
            RequestBody requestBody =
                    RequestBody.create(file, MediaType.parse("multipart/form-data"));
            // The part's filename is the last path segment; for example, /sdcard/pic.jpg gives
            // pic.jpg.
            body = MultipartBody.Part.createFormData(paramName, file.getName(), requestBody);
        }
        return body;

    }


    /**
     * Sends user_id and the file at path as the profile_picture part; the parsed reply reaches
     * listener through APICallBack.
     */
    public static void EditProfilePicApis(String user_id, String path, OnApiResponseListener<ModelProfile> listener) {
        getAPI().doEditProfilePic(getRequestBody(user_id), getImageBody("profile_picture", path))
                .enqueue(new APICallBack<>(listener, 0));
    }

    /**
     * The file body comes in ready-made, so the caller chooses its media type; the other values
     * become text parts.
     */
    public static void UploadPhotoFeedApi(String user_id, String description, String type, RequestBody file,
                                          String meal_period_id, String batch_update_id,
                                          OnApiResponseListener<ModelSample> apiResponseListener) {
        getAPI().doPhotoFeed(getRequestBody(user_id), getRequestBody(description), getRequestBody(type),
                file, getRequestBody(meal_period_id), getRequestBody(batch_update_id))
                .enqueue(new APICallBack<>(apiResponseListener, 0));
    }

    /**
     * Posts to the same feeds/create endpoint as the photo feed, but with workout_id and
     * exercise_id parts and the file named video.mp4.
     */
    public static void UploadVideoFeedApi(String user_id, String description, String type,
                                          String workout_id, String exercise_id,
                                          RequestBody file,
                                          OnApiResponseListener<ModelSample> apiResponseListener) {
        getAPI().doUploadVideoFeed(getRequestBody(user_id), getRequestBody(description),
                getRequestBody(type), getRequestBody(workout_id), getRequestBody(exercise_id),
                file)
                .enqueue(new APICallBack<>(apiResponseListener, 0));
    }

    /**
     * Posts user_id and the prepared file to measure/add_blood_analysis.
     */
    public static void UploadBloodAnalisysApi(String user_id,RequestBody file,
                                              OnApiResponseListener<ModelSample> apiResponseListener) {
        getAPI().uploadBloodAnalysis(getRequestBody(user_id), file)
                .enqueue(new APICallBack<>(apiResponseListener, 0));
    }

    public interface ApiInterface {
        @Multipart
        @POST("edit_profile/profile_picture")
            //API path
        Call<ModelProfile> doEditProfilePic(@Part("user_id") RequestBody user_id,
                                            @Part MultipartBody.Part media_file
        );

        /**
         * The media_file part name closes its own quote and appends a filename, so the
         * Content-Disposition header marks the body as a file named image.jpg.
         */
        @Multipart
        @POST("feeds/create")
            //API path
        Call<ModelSample> doPhotoFeed(@Part("user_id") RequestBody user_id,
                                      @Part("description") RequestBody description,
                                      @Part("type") RequestBody type,
                                      @Part("media_file\"; filename=\"image.jpg\" ") RequestBody media_file,
                                      @Part("meal_period_id") RequestBody meal_period_id,
                                      @Part("batch_update_id") RequestBody batch_update_id
        );

        /**
         * The same quoting trick in the media_file part name labels the uploaded body as a file
         * named video.mp4.
         */
        @Multipart
        @POST("feeds/create")
            //API path
        Call<ModelSample> doUploadVideoFeed(@Part("user_id") RequestBody user_id,
                                            @Part("description") RequestBody description,
                                            @Part("type") RequestBody type,
                                            @Part("workout_id") RequestBody workout_id,
                                            @Part("exercise_id") RequestBody exercise_id,
                                            @Part("media_file\"; filename=\"video.mp4\" ") RequestBody media_file
        );

        /**
         * The picture part name carries a filename of image.jpg, so the server sees the body as an
         * uploaded file.
         */
        @Multipart
        @POST("measure/add_blood_analysis")
            //API path
        Call<ModelSample> uploadBloodAnalysis(@Part("user_id") RequestBody user_id,
                                              @Part("picture\"; filename=\"image.jpg\" ") RequestBody media_file);


    }
}

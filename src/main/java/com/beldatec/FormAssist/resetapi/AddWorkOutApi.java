/*
 * Sends a workout record to the server's dailyworkout/addWorkout endpoint and reports the outcome
 * through the OnApiComplete listener given at construction. callWorkoutListApi signals the
 * listener, packs its string arguments into a JSON object, builds a Retrofit client for
 * ApiWorkoutList and enqueues the POST. The raw reply is read as a String and mapped with Jackson
 * to AddWorkOutModel. The listener then gets OnPostExcecute, showErrorMessage or OnFail, depending
 * on the success flag, parse errors and network failures.
 */
package com.beldatec.FormAssist.resetapi;

import android.util.Log;

import com.beldatec.FormAssist.models.AddWorkOutModel;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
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

public class AddWorkOutApi {

    /**
     * Listener shared by every call on this instance; it gets the pre-call signal and the outcome
     * of each enqueued request.
     */
    private OnApiComplete mOnApiComplete;

    public AddWorkOutApi(OnApiComplete CallComplete) {
        mOnApiComplete = CallComplete;
    }


    /**
     * Every value is sent as a JSON string except user_inputs, which must hold JSON array text
     * such as "[]" and is nested as a real array.
     */
    public void callWorkoutListApi(String mUserId, String mWorkOutName, String mWorkOutMinute, String mCaloriesBurnt, String mCreatedOn, String workoutid, String workout_type, String workoutfrom, String user_inputs,String day,String is_completed,String comment) {

        mOnApiComplete.OnPreExcecute();

        mOnApiComplete.OnPreExcecute();
        RequestBody body = null;
        JSONObject object = null;
        try {
            JSONArray userInputs=null;
            object = new JSONObject();
            object.put("user_id", mUserId);
            object.put("workout_name", mWorkOutName);
            object.put("workout_minutes", mWorkOutMinute);
            object.put("calories_burn", mCaloriesBurnt);
            object.put("created_on ", mCreatedOn);
            // The three heart-rate fields are always sent as the string "0"; no caller value
            // reaches them.
            object.put("average_heart_beat", "0");
            object.put("minimum_heart_beat", "0");
            object.put("maximum_heart_beat", "0");
            object.put("workout_id", workoutid);
            object.put("workout_type", workout_type);
            object.put("workout_from", workoutfrom);
            object.put("comment", comment);
            // Text that is not a JSON array throws JSONException here, which skips the remaining
            // puts, leaves body null and is only printed.
            userInputs=new JSONArray(user_inputs);
            Log.e("input : ",user_inputs);
            object.put("user_inputs", userInputs);
            object.put("day",day);
            object.put("is_completed",is_completed);

            // The body is the serialised object, sent with the media type defined in NewApiClient.
            body = RequestBody.create(object.toString(), com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.MEDIA_TYPE_JSON);

            Log.e("dddd arrr : ",object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // A new Retrofit and OkHttpClient are built on every call. Converter factories are
            // consulted in the order they are added, so ToStringConverter is asked about the
            // String types before Jackson.
            ApiWorkoutList apiClient = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(ApiWorkoutList.class);

            Call<String> selectionCall = apiClient.makeAccountSelection(body);

            // enqueue runs the request off the calling thread, and on Android Retrofit delivers
            // these callbacks on the main thread.
            selectionCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    ObjectMapper mapper = new ObjectMapper(new JsonFactory());
                    Log.e("LOG_TAG", "Responce WorkoutList" + " --> " + response.body());
                    try {
                        // For a non-2xx reply body() is null, so readValue throws and the catch
                        // below turns it into OnFail, the same as malformed JSON.
                        AddWorkOutModel mWorkOutModel = mapper.readValue(response.body(), AddWorkOutModel.class);
                        // The server signals success with the integer 1. Any other value, such as
                        // 0, sends the model's message to showErrorMessage.
                        if (mWorkOutModel.isSuccess == 1)
                            mOnApiComplete.OnPostExcecute(mWorkOutModel);
                        else
                            mOnApiComplete.showErrorMessage(mWorkOutModel.mMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mOnApiComplete.OnFail();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network errors and cancelled calls land here, and the Throwable is not
                    // passed on.
                    mOnApiComplete.OnFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The body is sent as given, and the reply stays a raw String so it can be mapped by hand with
     * Jackson; the path is relative to NewApiClient.BASE_URL.
     */
    public interface ApiWorkoutList {
        @Headers("Accept: application/json")
        @POST("dailyworkout/addWorkout")
        Call<String> makeAccountSelection(
                @Body RequestBody body

        );
    }

}

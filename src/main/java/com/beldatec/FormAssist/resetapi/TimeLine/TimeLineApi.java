/*
 * Fetches one page of timeline entries for a user. Each call to CallTimeLineApi builds a fresh
 * Retrofit client, posts form fields to timeline/get_list asynchronously, and parses the text
 * reply into ModelTimeLine. Results go to the OnApiComplete given at construction. The listener
 * gets OnPreExcecute first, then OnPostExcecute on success, showErrorMessage when the server flags
 * failure, or OnFail on network, parse or setup errors.
 */
package com.beldatec.FormAssist.resetapi.TimeLine;

import android.util.Log;

import com.beldatec.FormAssist.models.TimeLineModel.ModelTimeLine;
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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class TimeLineApi {
    private OnApiComplete onApiComplete;

    /**
     * The listener is kept for every later call, so it must be set before CallTimeLineApi runs.
     */
    public TimeLineApi(OnApiComplete onApiComplete) {
        this.onApiComplete = onApiComplete;
    }

    /**
     * Returns at once; the result arrives later through the listener when the enqueued request
     * completes.
     */
    public void CallTimeLineApi(String userid, String language, String filter, String date, int offset) {
        onApiComplete.OnPreExcecute();
        try {
            // ToStringConverter is registered before Jackson, and Retrofit asks converters in
            // order, so the Call<String> below gets the raw reply text, which is then parsed by
            // hand.
            final Retrofit retrofit = new Retrofit.Builder().baseUrl(com.beldatec.FormAssist.resetapi.laterApis.NewApiClient.BASE_URL).
                    client(new OkHttpClient()).
                    addConverterFactory(new ToStringConverter()).
                    addConverterFactory(JacksonConverterFactory.create()).
                    addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ApiRegister apiRegister = retrofit.create(ApiRegister.class);
            Call<String> call = apiRegister.callApi(userid, language, filter, date, offset);
            // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
            // callbacks on the main thread.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e("LOG_TAG", "ResponceContactUsCall --> " + response.body());
                    System.out.print(response.body());
                    ObjectMapper om = new ObjectMapper(new JsonFactory());
                    try {
                        // A non-2xx reply leaves body() null, so readValue throws and the catch
                        // below reports OnFail instead of a server message.
                        ModelTimeLine modelTimeLine = om.readValue(response.body(), ModelTimeLine.class);
                        // The server's own success flag decides the branch, so an HTTP 200 with
                        // success false reaches showErrorMessage with the server's message.
                        if (modelTimeLine.success) {
                            onApiComplete.OnPostExcecute(modelTimeLine);
                        } else {
                            onApiComplete.showErrorMessage(modelTimeLine.message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Both branches end in OnFail; only the printed stack trace keeps the
                        // exception detail.
                        if (e.getMessage() != null) {
                            onApiComplete.OnFail();
                        } else {
                            onApiComplete.OnFail();
                        }

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Reached for transport errors such as no connection or a timeout, not for
                    // HTTP error statuses.
                    onApiComplete.OnFail();
                    t.printStackTrace();
                }

            });
        } catch (Exception e) {
            // Setup failures, such as a base URL that Retrofit rejects, also end in OnFail, so the
            // caller is not left waiting after OnPreExcecute.
            e.printStackTrace();
            onApiComplete.OnFail();
        }
    }

    /**
     * FormUrlEncoded sends the five arguments as the user_id, language, filter, date and offset
     * fields of the POST body.
     */
    public interface ApiRegister {
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("timeline/get_list")
        Call<String> callApi(@Field("user_id") String userid,
                             @Field("language") String language,
                             @Field("filter") String filter,
                             @Field("date") String date,
                             @Field("offset") int offset
        );
    }
}

/*
 * Displays the sub-notifications under one parent notification, whose title and id arrive as
 * intent extras. onCreate logs an analytics click event and a screen event, prepares a blocking
 * progress dialog and binds the views. It then starts two independent API calls with the stored
 * user id: one loads the list into the RecyclerView, and one calls the clear-sub-notification
 * endpoint. Neither call waits for the other, and the progress dialog tracks only the list
 * request.
 */
package com.beldatec.FormAssist.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.SubNotificationAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.models.NotificationModels.ModelSubNotification;
import com.beldatec.FormAssist.models.NotificationModels.SubNotificationData;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.utils.Pref;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class SubNotificationActivity extends AppCompatActivity {

    ImageView home_back, imgNotification;
    RecyclerView recyclerView;
    TextView txtHeader, txtNodata;
    ProgressDialog progressDialog;
    FirebaseAnalytics firebaseAnalytics;

    /**
     * Replaced wholesale by the response list on success, so the adapter receives the server's
     * list object rather than items appended to this initial empty one.
     */
    ArrayList<SubNotificationData> arrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_notification);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsEvent.NotificationClickEvent(firebaseAnalytics, Pref.getInstance().getValue("email", ""),
                Pref.getInstance().getValue("user_id", ""), getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        // Not cancelable, so the user cannot dismiss the spinner before the list request finishes
        // or fails.
        progressDialog.setCancelable(false);

        findview();
        clickEvents();

        // Both calls read the user id with the same default, and a missing id extra is passed on
        // as null.
        fetchNotification2(Pref.getInstance().getValue("user_id", ""), getIntent().getStringExtra("id"));
        clearNotification2(Pref.getInstance().getValue("user_id", ""), getIntent().getStringExtra("id"));
        AnalyticsEvent.LogScreenEvent(firebaseAnalytics, SubNotificationActivity.this, "NotificationDetailScreen_Android");

    }

    private void findview() {
        home_back = findViewById(R.id.home_back);
        home_back.setImageResource(R.drawable.back);

        txtHeader = findViewById(R.id.txtHeader);
        txtNodata = findViewById(R.id.txtNodata);
        txtHeader.setText(getIntent().getStringExtra("title"));

        imgNotification = findViewById(R.id.imgNotification);
        // The notification icon in the shared layout is hidden on this screen.
        imgNotification.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void clickEvents() {
        home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void fetchNotification2(String userid, String id) {
        // Shown before the request; every callback path below dismisses it.
        progressDialog.show();

        NewApiClient.SubNotificationListApi(userid, id, new OnApiResponseListener<ModelSubNotification>() {
            @Override
            public void onResponseComplete(ModelSubNotification clsGson, int tag) {

                progressDialog.dismiss();
                // A response flagged unsuccessful is treated as an empty result: a toast plus the
                // visible no-data text.
                if (clsGson.success) {

                    arrayList = clsGson.notifications;

                    // A fresh adapter is set on each successful response rather than updating an
                    // existing one.
                    SubNotificationAdapter adapter = new SubNotificationAdapter(SubNotificationActivity.this, arrayList);
                    recyclerView.setAdapter(adapter);

                } else {
                    Toast.makeText(SubNotificationActivity.this, getResources().getString(R.string.no_notification_found), Toast.LENGTH_SHORT).show();
                    txtNodata.setVisibility(View.VISIBLE);
                    txtNodata.setText(getResources().getString(R.string.no_notification_found));

                }
            }

            @Override
            public void onResponseError(String errorMessage, int tag, int apiStatusCode) {

                // Errors show the same no-data text as an unsuccessful response, but without the
                // toast.
                progressDialog.dismiss();
                txtNodata.setVisibility(View.VISIBLE);
                txtNodata.setText(getResources().getString(R.string.no_notification_found));

            }
        });
    }

    private void clearNotification2(String userid, String id) {
        Log.e("dddddd : ", userid + "  " + id);

        // Both callbacks are empty, so the outcome of the clear request is not reflected in the
        // UI.
        NewApiClient.ClearSubNotificationApi(userid, id, new OnApiResponseListener<ModelSample>() {
            @Override
            public void onResponseComplete(ModelSample clsGson, int tag) {


            }

            @Override
            public void onResponseError(String errorMessage, int tag, int apiStatusCode) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-visible dialog from outliving its
        // activity window, which Android reports as a leaked window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();

    }

}

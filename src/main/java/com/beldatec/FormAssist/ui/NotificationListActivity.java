package com.beldatec.FormAssist.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.NotificationListAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.NotificationModels.ModelNotifications;
import com.beldatec.FormAssist.models.NotificationModels.NotificationsDataModel;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.utils.Pref;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class NotificationListActivity extends AppCompatActivity {

    ProgressDialog progressDialog;
    TextView txtNotificationBadge,txtNodata;
    ArrayList<NotificationsDataModel> arrayList = new ArrayList<>();
    RecyclerView recyclerview;
    ImageView home_back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_notification);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);

        findview();
        clickEvents();


      fetchNotificationList2();

        AnalyticsEvent.SendEventToFacebook("NotificationListScreen_Android");
    }


    private void findview() {

        home_back =  findViewById(R.id.home_back);
        txtNodata = findViewById(R.id.txtNodata);
        txtNotificationBadge = findViewById(R.id.txtNotificationBadge);


        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));


    }


    private void clickEvents() {
        home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getIntExtra("fromNoti",0) == 2) {
            startActivity(new Intent(this, HomeNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("IsFromLogin", false));
            finish();
        } else {
            super.onBackPressed();
        }
    }


    private void fetchNotificationList2() {
        progressDialog.show();
       NewApiClient.NotificationListApi(Pref.getInstance().getValue("user_id",""), Pref.getInstance().getValue("language","en"), new OnApiResponseListener<ModelNotifications>() {
            @Override
            public void onResponseComplete(ModelNotifications clsGson, int requestCode) {
                progressDialog.dismiss();

                if (clsGson.success) {
                    arrayList=clsGson.notification_types;

                    NotificationListAdapter adapter = new NotificationListAdapter(NotificationListActivity.this, arrayList);
                    recyclerview.setAdapter(adapter);

                    txtNodata.setVisibility(View.GONE);
                    int unreadCount = 0;
                    if (arrayList != null && arrayList.size() > 0) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (!arrayList.get(i).getIs_read().equals("0")) {
                                unreadCount = unreadCount + 1;
                            }
                        }
                    }
                    if (unreadCount != 0) {
                        txtNotificationBadge.setText("" + unreadCount);
                        txtNotificationBadge.setVisibility(View.VISIBLE);
                    }
                } else {

                    txtNodata.setVisibility(View.VISIBLE);
                    txtNodata.setText(getResources().getString(R.string.no_notification_found));
                }

            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int errorCode) {

                progressDialog.dismiss();
                txtNodata.setVisibility(View.VISIBLE);
                txtNodata.setText(getResources().getString(R.string.no_notification_found));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsEvent.LogScreenEvent(FirebaseAnalytics.getInstance(this),this,"NotificationListScreen_Android");

        int unreadCount = 0;
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!arrayList.get(i).getIs_read().equals("0")) {
                    unreadCount = unreadCount + 1;
                }
            }
        }
        if (unreadCount != 0) {
            txtNotificationBadge.setText("" + unreadCount);
            txtNotificationBadge.setVisibility(View.VISIBLE);
        } else {
            txtNotificationBadge.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        if(progressDialog!=null)
            progressDialog.dismiss();
        super.onDestroy();
    }
}

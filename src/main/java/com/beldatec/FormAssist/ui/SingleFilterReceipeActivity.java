/*
 * Shows the recipes of the single type named by the launching Intent's "type" extra, in a
 * two-column grid with a full-width header item. It reuses ReceipeFilterActivity's layout but
 * never gives rvHeader an adapter, so only rv shows content. The load runs once in onCreate and
 * has no retry path, so starting offline leaves rv empty after the toast. The Firebase screen view
 * is logged in every onResume.
 */
package com.beldatec.FormAssist.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.SelectedFiterterReceipeAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ReceipeModels.ModelSelectedReceipeFilter;
import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class SingleFilterReceipeActivity extends AppCompatActivity {

    RecyclerView recyclerView, recyclerViewHeader;
    RelativeLayout rl_home_back;
    TextView txtMsg;
    ProgressDialog progressDialog;
    SelectedFiterterReceipeAdapter sadapter;
    ArrayList<ReceipeListDataModel> filteredReceipeList = new ArrayList<>();
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receipe_all_filter_activity);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        // Not cancelable, so the dialog stays up until one of the response callbacks dismisses it.
        progressDialog.setCancelable(false);

        findview();


        if (GeneralUtil.isNetworkAvailable(this)) {

            // The type is read straight from the Intent, and a missing "type" extra passes null to
            // the request.
            fetchDataByType2(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"),getIntent().getStringExtra("type"));
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        AnalyticsEvent.SendEventToFacebook("RecipeListByType_Screen_ANDROID");
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsEvent.LogScreenEvent(firebaseAnalytics,this,"RecipeListByType_Screen_ANDROID");
    }

    private void findview() {

        recyclerView = findViewById(R.id.rv);
        recyclerViewHeader = findViewById(R.id.rvHeader);
        rl_home_back = findViewById(R.id.rlHomeBack);


        // WRAP lets items flow onto new lines, but this manager only drives rvHeader, which is
        // given no adapter here.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);

        //set Flex Wrap
        layoutManager.setFlexWrap(FlexWrap.WRAP);


        recyclerViewHeader.setLayoutManager(layoutManager);

        txtMsg = findViewById(R.id.txtMsg);

        // The back area behaves like the system back action and finishes this screen.
        rl_home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

    }



    private void fetchDataByType2(String userid, String lang, String type) {

        // Shown before the request; both callbacks dismiss it first thing.
        progressDialog.show();
        NewApiClient.ReceipeByFilterApi(userid,lang, type, new OnApiResponseListener<ModelSelectedReceipeFilter>() {
            @Override
            public void onResponseComplete(ModelSelectedReceipeFilter clsGson, int requestCode) {

                progressDialog.dismiss();

                // A success with a null or empty recipe list sets no adapter and shows no message.
                if (clsGson.success) {
                    if (clsGson.recipes != null && clsGson.recipes.size() > 0) {
                        // A fresh list for each successful load: index 0 holds the header and the
                        // recipes follow it.
                        filteredReceipeList = new ArrayList<>();
                        GridLayoutManager manager = new GridLayoutManager(SingleFilterReceipeActivity.this, 2, GridLayoutManager.VERTICAL, false);

                        recyclerView.setLayoutManager(manager);
                        // header rows span the full width
                        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {

                                if(sadapter.getItemViewType(position) == 0){
                                    return 2;
                                }else{
                                    return 1;
                                }
                            }
                        });

                        // The synthetic header carries type_label as header and type as title, and
                        // it is inserted before the recipes.
                        ReceipeListDataModel headerModel = new ReceipeListDataModel();
                        headerModel.setHeader(clsGson.type_label);
                        headerModel.setTitle(clsGson.type);
                        filteredReceipeList.add(headerModel);

                        filteredReceipeList.addAll(clsGson.recipes);
                        sadapter = new SelectedFiterterReceipeAdapter(SingleFilterReceipeActivity.this, filteredReceipeList);

                        recyclerView.setAdapter(sadapter);
                    }

                } else {
                    Toast.makeText(SingleFilterReceipeActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int errorCode) {
                progressDialog.dismiss();

                // Concatenating with "" turns a null errorMessage into the text "null".
                Toast.makeText(SingleFilterReceipeActivity.this, ""+errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

    }


}

/*
 * Lists recipes under a row of category chips. onCreate builds the chip list and wires the views.
 * If the network is up, it then loads every recipe into a vertical list through ReceipeAllAdapter.
 * A chip tap reaches ClickEvents, which reloads either that full list or, for one type, a
 * two-column grid whose first item is a header spanning both columns. User id and language are
 * read from Pref on each request. One blocking ProgressDialog is shown before each call and
 * dismissed in both callbacks.
 */
package com.beldatec.FormAssist.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.FilterTimeLineAdapter;
import com.beldatec.FormAssist.adapters.newuiadapters.ReceipeAllAdapter;
import com.beldatec.FormAssist.adapters.newuiadapters.SelectedFiterterReceipeAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.listener.FilterClickListener;
import com.beldatec.FormAssist.models.ReceipeModels.FileteredReceipeData;
import com.beldatec.FormAssist.models.ReceipeModels.FilteredReceipeModel;
import com.beldatec.FormAssist.models.ReceipeModels.ModelSelectedReceipeFilter;
import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;
import com.beldatec.FormAssist.models.TimeLineModel.ModelFilter;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ReceipeFilterActivity extends AppCompatActivity implements FilterClickListener {


    /**
     * Chip entries in display order; index 0 is always "All", which ClickEvents maps to the
     * unfiltered request.
     */
    ArrayList<ModelFilter> filterList = new ArrayList<>();
    RecyclerView recyclerView, recyclerViewHeader;
    FilterTimeLineAdapter filterTimeLineAdapter;
    RelativeLayout rl_home_back,layoutNutritionPurchase;
    TextView txtMsg;
    ProgressDialog progressDialog;
    /**
     * Replaced outright by the server's list on each successful unfiltered load.
     */
    ArrayList<FileteredReceipeData> arrayList = new ArrayList<>();
    ReceipeAllAdapter adapter;
    SelectedFiterterReceipeAdapter sadapter;
    /**
     * Rebuilt from scratch on each successful type load: index 0 holds the synthetic header item
     * and the recipes follow it.
     */
    ArrayList<ReceipeListDataModel> filteredReceipeList = new ArrayList<>();
    ImageView imgBlur;
    Button BtnPurchaseDiet;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receipe_all_filter_activity);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // Because it is not cancelable, back and outside taps cannot close it; only the response
        // callbacks dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);


        // Runs before findview, so the chip adapter created there already sees all six entries and
        // needs no change notification.
        fillFilterList();

        findview();


        if (GeneralUtil.isNetworkAvailable(this)) {

            // An empty user id and "en" are the fallbacks when Pref holds no stored value.
            fetchData2(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"));
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        AnalyticsEvent.SendEventToFacebook("AllRecipeList_Screen_ANDROID");
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsEvent.LogScreenEvent(firebaseAnalytics,this,"AllRecipeList_Screen_ANDROID");
    }

    void fillFilterList() {

        // Only the "All" icon depends on language: "en" gets one drawable and every other language
        // gets another, while the other chips stay the same.
        if (Pref.getInstance().getValue("language", "en").equals("en")) {
            ModelFilter modelFilter = new ModelFilter("All", "All", R.drawable.all_timeline);
            filterList.add(modelFilter);
        } else {
            ModelFilter modelFilter = new ModelFilter("All", "All", R.drawable.tumu);
            filterList.add(modelFilter);
        }
        ModelFilter modelFilter1 = new ModelFilter("Breakfast", "Breakfast", R.drawable.breakfast_receipes);
        filterList.add(modelFilter1);

        ModelFilter modelFilter2 = new ModelFilter("Meals", "Meals", R.drawable.fork_timeline);
        filterList.add(modelFilter2);


        ModelFilter modelFilter3 = new ModelFilter("Gourmet Meals", "Gourmet Meals", R.drawable.gourmet_receipes);
        filterList.add(modelFilter3);

        // Unlike the other entries, this one has two different strings, so editing either must
        // keep the value the model exposes as its type in line with what the server expects.
        ModelFilter modelFilter4 = new ModelFilter("Snacks", "Snack", R.drawable.snack_receipes);
        filterList.add(modelFilter4);

        ModelFilter modelFilter5 = new ModelFilter("Drinks", "Drinks", R.drawable.drinks_receipes);
        filterList.add(modelFilter5);


    }


    private void findview() {

        recyclerView = findViewById(R.id.rv);
        recyclerViewHeader = findViewById(R.id.rvHeader);
        rl_home_back = findViewById(R.id.rlHomeBack);
        layoutNutritionPurchase = findViewById(R.id.layoutNutritionPurchase);
        imgBlur = findViewById(R.id.imgBlur);
        BtnPurchaseDiet = findViewById(R.id.BtnPurchaseDiet);

        // A ROW direction with SPACE_BETWEEN spreads the chips across the width, with equal gaps
        // between them.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);

        //set Flex Direction
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //set Justify Content
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);


        recyclerViewHeader.setLayoutManager(layoutManager);

        txtMsg = findViewById(R.id.txtMsg);
        // The activity is passed as the FilterClickListener, so taps on chips call back into
        // ClickEvents.
        filterTimeLineAdapter = new FilterTimeLineAdapter(this, filterList, this, 0);
        recyclerViewHeader.setAdapter(filterTimeLineAdapter);


        rl_home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // The empty listener makes imgBlur clickable, so it consumes taps instead of letting them
        // fall through to the views beneath it.
        imgBlur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //do nothing
            }
        });
    }


    /**
     * Network is checked on every tap; when offline, a toast appears and the current list stays on
     * screen.
     */
    @Override
    public void ClickEvents(int pos, ModelFilter modelFilter) {

        if (GeneralUtil.isNetworkAvailable(this)) {
            // The match is exact and case-sensitive: only "All" loads everything, and any other
            // type string goes to the typed request.
            if (modelFilter.getType().equals("All")) {
                fetchData2(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"));
            } else {
                fetchDataByType2(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"), modelFilter.Type);
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Loads every recipe. On success with a non-empty list, it swaps in a fresh linear layout and
     * a new adapter. A success with a null or empty list changes nothing and shows no message, so
     * the previous content stays.
     */
    private void fetchData2(String userid, String lang) {

        progressDialog.show();
        NewApiClient.FilteredReceipeListApi(userid,lang, new OnApiResponseListener<FilteredReceipeModel>() {
            @Override
            public void onResponseComplete(FilteredReceipeModel clsGson, int requestCode) {

                // Dismissing first means each branch below, including the failure toast, leaves
                // the dialog closed.
                progressDialog.dismiss();

                if (clsGson.success) {

                    if (clsGson.receipes != null && clsGson.receipes.size() > 0) {

                        arrayList = clsGson.receipes;
                        // A new LinearLayoutManager is set each time, because an earlier type load
                        // may have switched rv to a grid.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ReceipeFilterActivity.this));
                        adapter = new ReceipeAllAdapter(ReceipeFilterActivity.this, arrayList);

                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    Toast.makeText(ReceipeFilterActivity.this, getResources().getString(R.string.no_result_found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int errorCode) {
                progressDialog.dismiss();
                // Concatenating with "" turns a null errorMessage into the text "null".
                Toast.makeText(ReceipeFilterActivity.this, ""+errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads recipes of one type into a two-column grid with a header first. As in fetchData2, a
     * success with a null or empty list leaves the screen unchanged.
     */
    private void fetchDataByType2(String userid, String lang, String type) {

        progressDialog.show();
        NewApiClient.ReceipeByFilterApi(userid,lang, type, new OnApiResponseListener<ModelSelectedReceipeFilter>() {
            @Override
            public void onResponseComplete(ModelSelectedReceipeFilter clsGson, int requestCode) {

                progressDialog.dismiss();

                if (clsGson.success) {
                    if (clsGson.recipes != null && clsGson.recipes.size() > 0) {
                        filteredReceipeList = new ArrayList<>();

                        // Two spans, vertical orientation, not reversed.
                        GridLayoutManager manager = new GridLayoutManager(ReceipeFilterActivity.this, 2, GridLayoutManager.VERTICAL, false);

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

                        // The header is a plain ReceipeListDataModel carrying type_label as header
                        // and type as title. It is placed at index 0 so the grid starts with it.
                        ReceipeListDataModel headerModel = new ReceipeListDataModel();
                        headerModel.setHeader(clsGson.type_label);
                        headerModel.setTitle(clsGson.type);
                        filteredReceipeList.add(headerModel);

                        filteredReceipeList.addAll(clsGson.recipes);
                        sadapter = new SelectedFiterterReceipeAdapter(ReceipeFilterActivity.this, filteredReceipeList);

                        recyclerView.setAdapter(sadapter);
                    }

                } else {
                    // Reached only when success is false; a successful but empty result shows
                    // nothing.
                    Toast.makeText(ReceipeFilterActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int errorCode) {
                progressDialog.dismiss();

                Toast.makeText(ReceipeFilterActivity.this, ""+errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

    }



    @Override
    protected void onDestroy() {

        super.onDestroy();


    }

}

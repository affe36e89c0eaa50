/*
 * Shows a two-column grid of weekly recipes fetched for the stored user and language, with a
 * header row across the top and a button that opens the recipe filter screen. When the view is
 * created, it binds the views and sets up the grid, wires the button, starts the request, and then
 * logs a screen event. The request callback hides the progress bar. On success it builds a list of
 * one header item followed by the returned recipes and attaches a new adapter; otherwise it shows
 * the message as a toast.
 */
package com.beldatec.FormAssist.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.ReceipeListAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ReceipeModels.ModelReceipeList;
import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.ui.ReceipeFilterActivity;
import com.beldatec.FormAssist.utils.Pref;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class Fragment_ReceipeList extends Fragment {

    RecyclerView recyclerView;
    /**
     * Holds the header item plus the recipes. It is only appended to, in the success callback, and
     * the same list is handed to the adapter.
     */
    ArrayList<ReceipeListDataModel> arrayList = new ArrayList<>();
    ProgressBar progressbar;
    TextView txtMsg;
    ReceipeListAdapter adapter;
    RelativeLayout receipeContainer;
    TextView BtnSeeAll;
    FirebaseAnalytics firebaseAnalytics;
    AppEventsLogger logger;
    /**
     * Starts false and is never read or changed in this class.
     */
    private boolean _hasLoadedOnce = false;



    public Fragment_ReceipeList() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_receipe_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null){
            firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        }
        // Views must be bound before the fetch starts, because fetchData2 shows the progress bar
        // right away and its callbacks touch the progress bar and the recycler view.
        findiview(view);
        ClickEvents();
        fetchData2(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"));


        // The logger needs an activity context, so it is created here once the fragment is
        // attached.
        logger = AppEventsLogger.newLogger(getActivity());
        logEvent("Nutrition_Recipes");

    }


    public void logEvent(String eventName){

        // Skips logging when the fragment has no activity, such as after it has been detached.
        if (getActivity() == null) return;

        Bundle params = new Bundle();
        params.putString("fb_content_type", eventName);
        params.putString("user_id", Pref.getInstance().getValue("user_id", ""));
        logger.logEvent(eventName);
    }


    private void findiview(View view) {
        recyclerView = view.findViewById(R.id.rv);
        progressbar = view.findViewById(R.id.progressbar);
        txtMsg = view.findViewById(R.id.txtMsg);
        receipeContainer = view.findViewById(R.id.receipeContainer);
        BtnSeeAll = view.findViewById(R.id.BtnSeeAll);

        // The grid has two columns and scrolls vertically from top to bottom.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);

        // Header rows (view type 0) span both columns
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returns the full width of 2 spans for the header and 1 span for a recipe card.
                // For example, with 5 recipes the list has 6 items, and the grid shows one header
                // row and then rows of 2, 2 and 1 cards.
                return adapter.getItemViewType(position)== 0? 2:1;
            }
        });

    }

    private void ClickEvents() {


        BtnSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvent.simpleLog(getActivity(),"SEEALLRECIPE_EVENT_ANDROID");
                startActivity(new Intent(getActivity(), ReceipeFilterActivity.class));
            }
        });
    }

    private void fetchData2(String uid, String language) {

        progressbar.setVisibility(View.VISIBLE);

        NewApiClient.ReceipeListApi(uid, language, new OnApiResponseListener<ModelReceipeList>() {
            @Override
            public void onResponseComplete(ModelReceipeList clsGson, int requestCode) {

                // Hidden first so it goes away on both the success and the failure path.
                progressbar.setVisibility(View.GONE);

                if (clsGson.success) {

                    // The header item is added before the recipes so it sits at position 0. That
                    // is the row the span lookup widens to both columns.
                    ReceipeListDataModel model = new ReceipeListDataModel();
                    model.setHeader(getResources().getString(R.string.weekly_receipes));
                    arrayList.add(model);

                    arrayList.addAll(clsGson.recipes);
                    adapter = new ReceipeListAdapter(getActivity(), arrayList);
                    recyclerView.setAdapter(adapter);
                }else {
                    // The empty-string concatenation makes a null message show as the text "null"
                    // instead of failing.
                    Toast.makeText(getActivity(), ""+clsGson.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int responseCode) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), ""+errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }


}

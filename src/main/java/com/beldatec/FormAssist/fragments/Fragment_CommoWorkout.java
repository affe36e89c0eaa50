/*
 * Loads the shared workout list from the server and shows it as a mixed list of workout rows, a
 * latest-posts block and a footer. onViewCreated binds views, logs screen analytics and calls
 * fetchdata2 only when a network is available. The callback then rebuilds arrayList and installs a
 * fresh CommomWorkoutAdapter. Tapping a workout first asks for storage and camera permissions and,
 * once they are granted, hands the item to the hosting HomeNewActivity. Every view creation also
 * sets the shared static Constants.FRAGMENT_TYPE_WORKOUT to 1.
 */
package com.beldatec.FormAssist.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.CommomWorkoutAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.listener.WorkoutItemClickListener;
import com.beldatec.FormAssist.models.NewWorkoutListModel;
import com.beldatec.FormAssist.models.WorkoutModels.MyProgramData;
import com.beldatec.FormAssist.models.WorkoutModels.MyProgramModels;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.List;

public class Fragment_CommoWorkout extends Fragment implements WorkoutItemClickListener {

    private RecyclerView recyclerview;
    ProgressBar progressBar;
    CommomWorkoutAdapter myProgramAdapter;
    ProgressDialog progressDialog;
    /**
     * Holds the rows given to the adapter; after a successful fetch it can be the response's own
     * data list rather than this initial instance.
     */
    ArrayList<MyProgramData> arrayList = new ArrayList<>();
    TextView txtNodata;
    private boolean _hasLoadedOnce = false;

    public Fragment_CommoWorkout() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.simple_list_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Constants.FRAGMENT_TYPE_WORKOUT = 1;
        findViews(view);
        // Views are already bound above, but analytics and the request need an attached activity,
        // so a detached fragment stops here.
        if (getActivity() == null) return;
        AnalyticsEvent.LogScreenEvent(App.firebaseAnalytics,getActivity(),"AllWorkOut_Screen_ANDROID");
        AnalyticsEvent.SendEventToFacebook("AllWorkOut_Screen_ANDROID");

        if (GeneralUtil.isNetworkAvailable(getActivity())) {
            fetchdata2(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"));

        } else {
            // Without a connection nothing is requested, so the list stays empty until the view is
            // created again.
            Toast.makeText(getActivity(), "No internet availavle", Toast.LENGTH_SHORT).show();
        }
    }

    private void findViews(View view){
        // Creates the dialog only if none exists; loading() can also create one later, because
        // hiding there sets the field back to null.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
        }
        recyclerview = view.findViewById(R.id.recyclerview);
        txtNodata = view.findViewById(R.id.txtNodata);
        progressBar = view.findViewById(R.id.progressbar);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Shows or hides a blocking "please wait" dialog. Hiding dismisses and discards the dialog, so
     * the next show builds a new one; any exception is printed and ignored.
     */
    public void loading(boolean isShow) {
        try {


            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getResources().getString(R.string.pleasewait));
                progressDialog.setCancelable(false);

            }
            if (isShow) {
                progressDialog.show();

            } else {

                progressDialog.dismiss();
                progressDialog = null;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchdata2(String userId, String Lang) {

        if (getActivity() == null) return;
        // While the request runs, the wait message is shown in txtNodata rather than in the
        // progress bar.
        txtNodata.setVisibility(View.VISIBLE);
        txtNodata.setText(getResources().getString(R.string.pleasewait));

        NewApiClient.CommonWorkoutApi(userId, Lang, new OnApiResponseListener<MyProgramModels>() {
            @Override
            public void onResponseComplete(MyProgramModels clsGson, int requestCode) {
                // The response can arrive after the fragment is detached; returning early avoids
                // getResources() and adapter calls that need an attached context.
                if (getActivity() == null) return;

                txtNodata.setVisibility(View.GONE);

                // When success is false nothing is rebuilt, so any previous adapter stays in place
                // and the message view stays hidden.
                if (clsGson.success) {
                    arrayList.clear();


                    if (clsGson.data != null && clsGson.data.size() > 0) {
                        // Replaces the field with the server's list, so the header, posts and
                        // footer rows below are appended to that list.
                        arrayList = clsGson.data;
                    }

                    // Latest posts take two rows: a "header" row with the latest_post label, then
                    // one row whose data list carries all posts. Example: 3 workouts and 2 posts
                    // give 6 rows: 3 workouts, header, posts row, footer.
                    if (clsGson.latest_posts != null && clsGson.latest_posts.size()>0) {
                        MyProgramData myProgramData = new MyProgramData();
                        myProgramData.setType("header");
                        myProgramData.setDay_lable(getResources().getString(R.string.latest_post));
                        arrayList.add(myProgramData);

                        MyProgramData myProgramData1 = new MyProgramData();
                        myProgramData1.setDataArrayList(clsGson.latest_posts);
                        arrayList.add(myProgramData1);
                    }
                    // The footer row is added only when workouts exist, and its type value is the
                    // see_all_exercise_footer text. With no workouts but some posts, the list is
                    // just the header and the posts row.
                    if (clsGson.data != null && clsGson.data.size() > 0) {
                        MyProgramData myProgramData = new MyProgramData();
                        myProgramData.setType(getResources().getString(R.string.see_all_exercise_footer));
                        arrayList.add(myProgramData);
                    }


                    // A new adapter is built on every successful response instead of the old one
                    // being updated.
                    myProgramAdapter = new CommomWorkoutAdapter(getActivity(), arrayList,Fragment_CommoWorkout.this::OnWorkoutClick);
                    recyclerview.setAdapter(myProgramAdapter);

                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int responseCode) {

                if (getActivity() == null) return;

                txtNodata.setVisibility(View.VISIBLE);
                // Shows the error in the same view used for the wait message; concatenating with
                // "" turns a null message into the text "null" instead of failing.
                txtNodata.setText(""+errorMessage);

            }
        });

    }

    /**
     * The permission check runs on every tap. workOutClickEvents runs only after all three
     * permissions are granted, and the cast requires HomeNewActivity as the host.
     */
    @Override
    public void OnWorkoutClick(NewWorkoutListModel dataItem, String tag, int pos) {

        if (getActivity() == null) return;

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

                if (getActivity() == null) return;
                ((HomeNewActivity)getActivity()).workOutClickEvents(dataItem);
            }

            // Denial does nothing here; TedPermission shows the denied message set below.
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }

        };


        TedPermission.with(getActivity())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .check();



    }

    /**
     * Before the view goes away, dismisses a showing dialog, detaches the adapter and empties the
     * row list. onDestroy repeats the same steps behind the same null and showing checks, so the
     * repeat passes over what the first run finished.
     */
    @Override
    public void onDestroyView() {

        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }


        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }

        if (arrayList != null) {
            arrayList.clear();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }

        if (arrayList != null) {
            arrayList.clear();
        }

        super.onDestroy();
    }
}

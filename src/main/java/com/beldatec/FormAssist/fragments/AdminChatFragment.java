/*
 * Shows the user's chat thread with the admin. It loads messages grouped by day, pages in older
 * days when the list is scrolled to the top, sends new messages and appends messages that arrive
 * as local broadcasts. Date headers and messages are all ChatVO items in one list: new items are
 * appended at the end, older pages are inserted at index 0, and the adapter is notified
 * afterwards. The field offset counts history pages loaded so far, and isLoading with
 * totallyLoaded decide whether scrolling may request another page. Every request is a JSON body
 * sent through NewApiClient, and loading() shows the spinner and blocks touches while sends and
 * history fetches are pending.
 */
package com.beldatec.FormAssist.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.NewChatAdapter;
import com.beldatec.FormAssist.models.ChatListModel;
import com.beldatec.FormAssist.models.ChatModels.ModelChatCount;
import com.beldatec.FormAssist.models.ChatVO;
import com.beldatec.FormAssist.models.GetAllMessagesModel;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.ui.NewMessageActivity;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.Pref;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminChatFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores its single string argument.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Read from Pref "user_id" in initView, empty if unset; sent as user_from or user_id in every
     * request.
     */
    private String mUserId;
    ProgressBar mProgressBar;
    private EditText edttxtInput;
    /**
     * Backs the adapter in display order; holds both date-header items (two-argument ChatVO) and
     * message items.
     */
    private ArrayList<ChatVO> chatList;
    private LinearLayoutManager mGridLayoutManager;
    private RecyclerView mRecyclerView;
    private TextView btnSend;
    /**
     * isLoading is true while an older page is being fetched; totallyLoaded is set once a page
     * fetch fails or comes back unsuccessful. Either flag stops the scroll listener from
     * requesting more.
     */
    private boolean isLoading, totallyLoaded;
    private BroadcastReceiver mReceiveMessageFromNotification;
    private TextView txtUserName, txtUserType;
    ImageView imgUser;
    LinearLayout linBanner;
    private NewChatAdapter newChatAdapter;
    /**
     * Count of successful history pages: the first fetch sends 0, the first older page sends 1,
     * and so on.
     */
    int offset = 0;
    /**
     * First visible position when paging starts. Paging only starts at position 0, so this is 0,
     * and after a page arrives the list scrolls to position 10.
     */
    int lastposition = 0;
    /**
     * Last header date known when a sent message is added. It starts empty and keeps its old value
     * if HeaderDateList is empty.
     */
    String headerDate = "";
    /**
     * Dates of headers appended at the end of the list, oldest first; the last entry decides
     * whether a new message first needs a new header. Headers of prepended older pages are not
     * added here.
     */
    ArrayList<String> HeaderDateList = new ArrayList<>();

    public AdminChatFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps the given string in the arguments bundle under ARG_PARAM1.
     */
    public static AdminChatFragment newInstance(String param1) {
        AdminChatFragment fragment = new AdminChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        initView(view);
        return view;
    }

    /**
     * Binds the views, builds the list, wires sending and paging, then starts the first history
     * fetch, builds the broadcast receiver and clears the unread count.
     */
    public void initView(final View mView) {
        mUserId = Pref.getInstance().getValue("user_id", "");
        mProgressBar = mView.findViewById(R.id.dietation_progressbar);
        linBanner = mView.findViewById(R.id.linBanner);
        linBanner.setVisibility(View.GONE);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.rc_chat);
        edttxtInput = (EditText) mView.findViewById(R.id.edttxt_input);
        btnSend = (TextView) mView.findViewById(R.id.btn_send);
        btnSend.setTextColor(Color.parseColor("#F95C5F"));
        imgUser = (ImageView) mView.findViewById(R.id.imgUser);
        txtUserName = (TextView) mView.findViewById(R.id.txtUserName);
        txtUserType = (TextView) mView.findViewById(R.id.txtUserType);
        // Must run before the listeners and requests below, because they use chatList,
        // mGridLayoutManager and the adapter created there.
        setList();
        btnSend.setOnClickListener(v -> {
            String message = edttxtInput.getText().toString().trim();
            // Blank or whitespace-only input sends nothing; "string" and "1" go out as the type
            // and decrement_chat_count fields.
            if (!message.trim().equals("")) {
                sendMessageApi(Pref.getInstance().getValue("user_id", ""), message, Pref.getInstance().getValue("first_name", ""),
                        "string", "1");
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // reaching the top loads the next page of older messages
                if (mGridLayoutManager.findFirstVisibleItemPosition() == 0 && !isLoading && !totallyLoaded) {
                    lastposition = mGridLayoutManager.findFirstVisibleItemPosition();
                    // Set before the request so further scroll-state events during the fetch
                    // cannot start a second page request.
                    isLoading = true;
                    getAllChatMessagesApi2(mUserId, "admin", offset);
                }
            }
        });
        // The first page goes out with offset still 0; success moves offset to 1 for later paging.
        getAllChatMessagesApi(mUserId, "admin");
        getMessageFromNotification();
        ClearChatCount();
    }

    /**
     * Loads the admin's picture with Glide and fills the header; the type label is always "Admin".
     */
    private void setUserBanner(String opponent_pic, String opponent_name) {
        Glide.with(getActivity()).load(opponent_pic).into(imgUser);
        txtUserName.setText(opponent_name);
        txtUserType.setText("Admin");
    }

    /**
     * Fetches one older page at the given offset and inserts it in front of the existing items,
     * keeping the scroll position near where the user was.
     */
    public void getAllChatMessagesApi2(final String userID, String user_type, int offset) {
        try {
            JSONObject jb = new JSONObject();
            jb.put("user_from", userID);
            jb.put("user_type", user_type);
            jb.put("offset", offset);

            RequestBody jsonBody = RequestBody.create(jb.toString(), NewApiClient.MEDIA_TYPE_JSON);
            if (getActivity() != null)
                loading(true);
            isLoading = true;
            // Shared flag: false while a history fetch is pending, and set back to true in both
            // callbacks.
            Constants.isloadedmsg = false;
            NewApiClient.getAllChatMessageApi(jsonBody, new OnApiResponseListener<GetAllMessagesModel>() {
                @Override
                public void onResponseComplete(GetAllMessagesModel clsGson, int requestCode) {
                    if (getActivity() != null)
                        loading(false);
                    Constants.OPPONENTIMAGE = clsGson.mProfileImage;
                    if (clsGson.isSuccess) {
                        int cnt = clsGson.mChat_list.size();
                        // Walks groups and their messages from last to first, inserting each at
                        // index 0, with each group's header inserted after its messages. For
                        // groups [G1{m1,m2}, G2{m3}]: m3, then G2, then m2, m1, G1 gives
                        // [G1,m1,m2,G2,m3, older items...], so the response order is kept.
                        for (int i = cnt - 1; i >= 0; i--) {
                            for (int j = clsGson.mChat_list.get(i).data.size() - 1; j >= 0; j--) {
                                onMessageSentData2(clsGson.mChat_list.get(i).data.get(j).mUser_from, clsGson.mChat_list.get(i).data.get(j).mMessage
                                        , clsGson.mChat_list.get(i).data.get(j).mImage, clsGson.mChat_list.get(i).data.get(j).mTimestamp
                                        , clsGson.mChat_list.get(i).data.get(j).mNickname, clsGson.mChat_list.get(i).data.get(j).profile_image
                                        , clsGson.mChat_list.get(i).data.get(j).time, clsGson.mChat_list.get(i).data.get(j).subscription_plan_id);
                            }
                            onMessageSentData2(clsGson.mChat_list.get(i).date, clsGson.mChat_list.get(i).date_label);
                        }
                        // Advanced only on success, so the next scroll to the top asks for the
                        // following page.
                        AdminChatFragment.this.offset++;
                        Log.e("chatlist size : ", chatList.size() + " nnn");
                        try {
                            newChatAdapter.notifyDataSetChanged();
                            // lastposition is 0 here, so this scrolls to position 10, within the
                            // page just inserted.
                            mRecyclerView.scrollToPosition(lastposition + 10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        isLoading = false;
                    } else {
                        // An unsuccessful response is treated as the end of history: both flags
                        // set stop any further paging requests.
                        isLoading = true;
                        totallyLoaded = true;
                        mRecyclerView.scrollToPosition(0);
                    }
                    Constants.isloadedmsg = true;
                }

                @Override
                public void onResponseError(String message, int requestCode, int errorCode) {
                    if (getActivity() != null)
                        loading(false);
                    // A failed page also ends paging for the lifetime of this view.
                    isLoading = true;
                    totallyLoaded = true;
                    Constants.isloadedmsg = true;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one message item at index 0, so callers must pass messages newest first to keep
     * chronological order.
     */
    private void onMessageSentData2(String user_from,
                                    String message,
                                    String image,
                                    String timestamp,
                                    String nickname,
                                    String profile_image, String time, String planId) {
        try {

            ChatVO obj = new ChatVO();
            obj.setMessage(message);
            obj.setPic(image);
            obj.setMessageTime(timestamp);
            obj.setUserName(nickname);
            obj.setUser_from(user_from);
            obj.setProfile_pic(profile_image);
            obj.setTimestamp(time);
            obj.setSubscription_plan_id(planId);
            chatList.add(0, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the backing list, layout manager and adapter once. The adapter holds chatList
     * itself, so later add calls only need a notify.
     */
    private void setList() {
        try {
            chatList = new ArrayList<>();
            mGridLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mGridLayoutManager);
            newChatAdapter = new NewChatAdapter(getActivity(), chatList, this);
            mRecyclerView.setAdapter(newChatAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the whole list and jumps to the last item. The scroll is skipped on an empty list,
     * where the last position would be -1.
     */
    private void refreshList() {
        try {
            newChatAdapter.notifyDataSetChanged();
            if (mRecyclerView.getAdapter().getItemCount() > 0)
                mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the user's own message after a successful send. The text is read from the input box at
     * this point, then the box is cleared. A header is appended first when header_date differs
     * from date, case-insensitively; for example, header_date "" and date d adds header d and
     * records d.
     */
    private void onMessageSent(String user_from, String imageUrl, String timestamp, String name, String header_date, String date, String timestamp1, String date_label) {
        try {
            String str = edttxtInput.getText().toString().trim();
            edttxtInput.setText("");
            edttxtInput.getText().clear();
            if (!header_date.equalsIgnoreCase(date)) {
                onMessageSentData(date, date_label);
                HeaderDateList.add(date);
            }
            ChatVO obj = new ChatVO();
            obj.setMessage(str);
            obj.setUser_from(user_from);
            obj.setMessageTime(timestamp);
            obj.setUserName(name);
            obj.setPic(imageUrl);
            obj.setTimestamp(timestamp1);
            chatList.add(obj);
            refreshList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one message item built from server fields at the end of chatList, without notifying
     * the adapter.
     */
    private void onMessageSentData(String user_from,
                                   String message,
                                   String image,
                                   String timestamp,
                                   String nickname,
                                   String profile_image, String time, String planId) {
        try {

            ChatVO obj = new ChatVO();
            obj.setMessage(message);
            obj.setPic(image);
            obj.setMessageTime(timestamp);
            obj.setUserName(nickname);
            obj.setUser_from(user_from);
            obj.setProfile_pic(profile_image);
            obj.setTimestamp(time);
            obj.setSubscription_plan_id(planId);
            chatList.add(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a date-header item at the end; the caller decides when a new header is needed.
     */
    private void onMessageSentData(String header, String date_label) {
        try {

            ChatVO obj = new ChatVO(header, date_label);
            chatList.add(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a date-header item at index 0, used when prepending older pages.
     */
    private void onMessageSentData2(String header, String date_label) {
        try {

            ChatVO obj = new ChatVO(header, date_label);
            chatList.add(0, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a message as the user to the admin thread. On success, a local bubble is added from
     * the response's first day group, so that group must be present.
     */
    public void sendMessageApi(String user_from, String message, String first_name, String type, String decrement_chat_count) {
        try {
            JSONObject jb = new JSONObject();
            jb.put("user_type", "admin");
            jb.put("user_from", user_from);
            jb.put("message", message);
            jb.put("first_name", first_name);
            jb.put("type", type);
            jb.put("decrement_chat_count", decrement_chat_count);

            RequestBody jsonBody = RequestBody.create(jb.toString(), NewApiClient.MEDIA_TYPE_JSON);
            if (getActivity() != null)
                loading(true);
            NewApiClient.sendMessageApi(jsonBody, new OnApiResponseListener<GetAllMessagesModel>() {
                @Override
                public void onResponseComplete(GetAllMessagesModel response, int requestCode) {
                    if (getActivity() != null)
                        loading(false);
                    if (response.isSuccess) {
                        Calendar c1 = Calendar.getInstance();
                        // Device-local 24-hour time of the reply, for example 9:05 pm gives
                        // "21:05".
                        SimpleDateFormat dateTimeFormat1 = new SimpleDateFormat("HH:mm");
                        String ct = dateTimeFormat1.format(c1.getTime());
                        // Takes the last appended header date. While the list is empty, headerDate
                        // keeps its previous value, initially "", so a header is added.
                        if (HeaderDateList != null && HeaderDateList.size() > 0) {
                            headerDate = HeaderDateList.get(HeaderDateList.size() - 1);
                        }

                        // The timestamp passed is whole seconds since the epoch, truncated; for
                        // example, 5,999 ms gives "5".
                        onMessageSent(mUserId, "", ct, Pref.getInstance().getValue("username", ""), headerDate, response.mChat_list.get(0).date
                                , String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())), response.mChat_list.get(0).date_label);
                    } else {
                        // Unsuccessful sends only show the server's message; nothing is added to
                        // the list.
                        Toast.makeText(getActivity(), "" + response.mMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onResponseError(String message, int requestCode, int errorCode) {
                    if (getActivity() != null)
                        loading(false);
                    Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first history page at the current offset, appends every day group in response
     * order and fills the banner.
     */
    public void getAllChatMessagesApi(final String userID, String user_type) {
        try {
            JSONObject jb = new JSONObject();
            jb.put("user_from", userID);
            jb.put("user_type", user_type);
            jb.put("offset", offset);

            RequestBody jsonBody = RequestBody.create(jb.toString(), NewApiClient.MEDIA_TYPE_JSON);
            if (getActivity() != null)
                loading(true);
            Constants.isloadedmsg = false;
            NewApiClient.getAllChatMessageApi(jsonBody, new OnApiResponseListener<GetAllMessagesModel>() {
                @Override
                public void onResponseComplete(GetAllMessagesModel clsGson, int requestCode) {
                    if (getActivity() != null)
                        loading(false);
                    if (clsGson.isSuccess) {
                        List<ChatListModel> list = new ArrayList<>();
                        list = clsGson.mChat_list;
                        Constants.OPPONENTIMAGE = clsGson.mProfileImage;
                        Log.e("RESPONSE", clsGson.mChat_list.toString());
                        // For each day group, the header is appended and its date recorded, then
                        // its messages are appended in order.
                        for (int i = 0; i < list.size(); i++) {
                            onMessageSentData(list.get(i).date, list.get(i).date_label);
                            HeaderDateList.add(clsGson.mChat_list.get(i).date);
                            for (int j = 0; j < list.get(i).data.size(); j++) {
                                Log.e("user from : ", list.get(i).data.get(j).mUser_from + " nn ");
                                onMessageSentData(list.get(i).data.get(j).mUser_from, list.get(i).data.get(j).mMessage, list.get(i).data.get(j).mImage
                                        , list.get(i).data.get(j).mTimestamp, list.get(i).data.get(j).mNickname, list.get(i).data.get(j).profile_image, list.get(i).data.get(j).time, list.get(i).data.get(j).subscription_plan_id);
                            }
                        }
                        refreshList();
                        // Moves offset from 0 to 1 so that paging asks for the next older page.
                        offset++;
                        Constants.isloadedmsg = true;
                        setUserBanner(clsGson.mProfileImage, clsGson.user_name);
                    } else {
                        // An unsuccessful first load still refreshes the list, and the banner
                        // stays unset.
                        refreshList();
                        Constants.isloadedmsg = true;
                    }
                }

                @Override
                public void onResponseError(String message, int requestCode, int errorCode) {
                    if (getActivity() != null)
                        loading(false);
                    Constants.isloadedmsg = true;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only builds the receiver; onResume registers it and onDestroyView and onDestroy unregister
     * it.
     */
    private void getMessageFromNotification() {
        Log.e("TAG", "Alex");
        mReceiveMessageFromNotification = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("MessageSuccessAdmin")) {
                    try {
                        if (intent.getExtras() != null) {
                            // The payload is a JSON string in the "message" extra. Missing date or
                            // date_label makes getString throw, and the catch below drops that
                            // message; the other fields fall back to empty strings through
                            // optString.
                            JSONObject response = new JSONObject(intent.getStringExtra("message"));
                            // A header is added only when at least one header is already recorded
                            // and the last one differs from the incoming date.
                            if (HeaderDateList != null && HeaderDateList.size() > 0) {
                                if (!HeaderDateList.get(HeaderDateList.size() - 1).equalsIgnoreCase(response.getString("date"))) {
                                    onMessageSentData(response.getString("date"), response.getString("date_label"));
                                    HeaderDateList.add(response.getString("date"));
                                }
                            }
                            ChatVO obj = new ChatVO();
                            obj.setMessage(response.optString("message"));
                            obj.setPic(response.optString("image"));
                            obj.setMessageTime(response.optString("timestamp"));
                            obj.setUserName(response.optString("nickname"));
                            obj.setUser_from(response.optString("user_from"));
                            obj.setProfile_pic(response.optString("profile_image"));
                            obj.setTimestamp(response.optString("time"));
                            obj.setSubscription_plan_id(response.optString("subscription_plan_id"));
                            chatList.add(obj);
                            mRecyclerView.getAdapter().notifyDataSetChanged();
                            // Jumps to the newly appended last item.
                            mRecyclerView.scrollToPosition(chatList.size() - 1);
                            // Clears the unread count again, since the new message is now shown on
                            // screen.
                            ClearChatCount();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (intent.getAction().equals("MessageSuccessAdmin")) {
                    Toast.makeText(getActivity(), "Firebase registration error!", Toast.LENGTH_LONG).show();

                } else {
                    // Any action not matched by the branches above shows a generic error toast.
                    Toast.makeText(getActivity(), "Error occurred", Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.w("MainActivity", "onPause");
    }


    @Override
    public void onResume() {
        super.onResume();
        // registering the receiver for new notification
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiveMessageFromNotification);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiveMessageFromNotification,
                new IntentFilter("MessageSuccessAdmin"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiveMessageFromNotification,
                new IntentFilter("MessageErrorAdmin"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops broadcasts from touching this fragment's views once they are gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiveMessageFromNotification);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Resets the stored badge value to "0" and unregisters the receiver once more as the
        // fragment is destroyed.
        Pref.getInstance().setValue(Constants.badge, "0");
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiveMessageFromNotification);
        super.onDestroy();
    }

    /**
     * Tells the server the admin chat has been read. On success, the host's admin count is reset
     * and its badge is hidden.
     */
    private void ClearChatCount() {
        try {
            JSONObject jb = new JSONObject();
            jb.put("user_id", mUserId);
            jb.put("user_type", "admin");

            RequestBody jsonBody = RequestBody.create(jb.toString(), NewApiClient.MEDIA_TYPE_JSON);
            NewApiClient.clearChatCount(jsonBody, new OnApiResponseListener<ModelChatCount>() {
                @Override
                public void onResponseComplete(ModelChatCount response, int requestCode) {
                    if (response.success) {
                        if (getActivity() != null) {
                            ((NewMessageActivity) getActivity()).adminCount = 0;
                            ((NewMessageActivity) getActivity()).badgeSupport.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onResponseError(String message, int requestCode, int errorCode) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the spinner together with the window's touch-blocking flag, so the two change
     * in step.
     */
    public void loading(boolean isShow) {
        try {
            if (isShow) {
                mProgressBar.setVisibility(View.VISIBLE);
                // FLAG_NOT_TOUCHABLE makes the whole window ignore touches until the flag is
                // cleared.
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                mProgressBar.setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the flag after a failure so the window is not left unable to take touches.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}

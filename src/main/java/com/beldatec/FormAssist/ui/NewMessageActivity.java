package com.beldatec.FormAssist.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldatec.FormAssist.BaseActivity;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.databinding.NewMessageActivityBinding;
import com.beldatec.FormAssist.fragments.AdminChatFragment;
import com.beldatec.FormAssist.fragments.ChatBotFragment;
import com.beldatec.FormAssist.fragments.InboxFragment;
import com.beldatec.FormAssist.fragments.OutboxFragment;
import com.beldatec.FormAssist.models.ChatModels.ModelChatCount;
import com.beldatec.FormAssist.resetapi.ChatApi.ChatCounterApi;
import com.beldatec.FormAssist.resetapi.OnApiComplete;
import com.beldatec.FormAssist.utils.Camera;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.beldatec.FormAssist.utils.RealPathFromUri;

/**
 * Chat hub: the chatbot (FormAssistant), the dietician, the trainer and support (admin) chats,
 * one tab each. Extras: "from" picks the first tab (1 support, 2 dietician, 3 trainer, anything
 * else the chatbot, which reads "from" and "bot_location" itself); "fromVids" (1 after the
 * signup video) and "fromnoti" (1 when opened from a chat notification) are kept for the fragments.
 */
public class NewMessageActivity extends BaseActivity {

    // Request codes of the chatbot's picture answers (ChatBotFragment.selectImage)
    private static final int REQUEST_CAMERA_PICTURE = 0;
    private static final int REQUEST_GALLERY_PICTURE = 1;
    private static final int REQUEST_CAMERA_ANSWER_IMAGE = 2;
    private static final int REQUEST_GALLERY_ANSWER_IMAGE = 3;

    private NewMessageActivityBinding binding;

    public int FROM_VIDS;
    public int fromNoti;
    public Camera camera;

    public int dieticianCount;
    public int trainerCount;
    public int adminCount;
    public View badgeDietician;
    public View badgeTrainer;
    public View badgeSupport;

    private TextView selectedTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewMessageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FROM_VIDS = getIntent().getIntExtra("fromVids", 0);
        fromNoti = getIntent().getIntExtra("fromnoti", 0);

        badgeDietician = binding.badgeDietician;
        badgeTrainer = binding.badgeTrainer;
        badgeSupport = binding.badgeSupport;
        badgeDietician.setVisibility(View.GONE);
        badgeTrainer.setVisibility(View.GONE);
        badgeSupport.setVisibility(View.GONE);

        binding.txtFormAssistant.setOnClickListener(v -> selectTab(binding.txtFormAssistant));
        binding.txtDietician.setOnClickListener(v -> selectTab(binding.txtDietician));
        binding.txtTrainer.setOnClickListener(v -> selectTab(binding.txtTrainer));
        binding.txtDestek.setOnClickListener(v -> selectTab(binding.txtDestek));
        binding.homeBack.setOnClickListener(v -> finish());
        binding.relBack.setOnClickListener(v -> finish());

        switch (getIntent().getIntExtra("from", 0)) {
            case 1:
                selectTab(binding.txtDestek);
                break;
            case 2:
                selectTab(binding.txtDietician);
                break;
            case 3:
                selectTab(binding.txtTrainer);
                break;
            default:
                selectTab(binding.txtFormAssistant);
                break;
        }

        if (GeneralUtil.isNetworkAvailable(this)) {
            fetchChatCount();
        }
    }

    private void selectTab(TextView tab) {
        hideKeyboard();
        selectedTab = tab;
        setTabStyle(binding.txtFormAssistant, R.drawable.message_tag_all);
        setTabStyle(binding.txtDietician, R.drawable.message_dietician);
        setTabStyle(binding.txtTrainer, R.drawable.message_trainer);
        setTabStyle(binding.txtDestek, R.drawable.message_destek);

        Fragment fragment;
        if (tab == binding.txtDietician) {
            fragment = InboxFragment.newInstance("dietician");
        } else if (tab == binding.txtTrainer) {
            fragment = OutboxFragment.newInstance("trainer");
        } else if (tab == binding.txtDestek) {
            fragment = AdminChatFragment.newInstance("admin");
        } else {
            fragment = new ChatBotFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), fragment)
                .commit();
    }

    private void setTabStyle(TextView tab, int selectedBackground) {
        boolean selected = tab == selectedTab;
        tab.setSelected(selected);
        tab.setBackgroundResource(selected ? selectedBackground : R.drawable.ellipse_transparent);
        tab.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    /*----------------------------------------- unread counts -----------------------------------------*/

    private void fetchChatCount() {
        new ChatCounterApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
            }

            @Override
            public void OnPostExcecute(Object mData) {
                if (isFinishing()) {
                    return;
                }
                ModelChatCount model = (ModelChatCount) mData;
                dieticianCount = toCount(model.dietician_count);
                trainerCount = toCount(model.trainer_count);
                adminCount = toCount(model.admin_count);
                // the open chat clears its own count
                showBadge(binding.badgeDietician, selectedTab == binding.txtDietician ? 0 : dieticianCount);
                showBadge(binding.badgeTrainer, selectedTab == binding.txtTrainer ? 0 : trainerCount);
                showBadge(binding.badgeSupport, selectedTab == binding.txtDestek ? 0 : adminCount);
            }

            @Override
            public void OnFail() {
            }

            @Override
            public void showErrorMessage(String mMessage) {
            }
        }).callChatCounterApi(Pref.getInstance().getValue(Constants.USER_ID, ""));
    }

    private static int toCount(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static void showBadge(TextView badge, int count) {
        if (count > 0) {
            badge.setText(String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /*------------------------------ chatbot picture answers ------------------------------*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.container.getId());
        if (!(fragment instanceof ChatBotFragment)) {
            return;
        }
        String path = null;
        try {
            if (requestCode == REQUEST_CAMERA_PICTURE || requestCode == REQUEST_CAMERA_ANSWER_IMAGE) {
                if (camera != null) {
                    path = camera.getCameraBitmapPath();
                }
            } else if ((requestCode == REQUEST_GALLERY_PICTURE || requestCode == REQUEST_GALLERY_ANSWER_IMAGE)
                    && data != null && data.getData() != null) {
                path = RealPathFromUri.getPath(this, data.getData());
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path == null) {
            return;
        }
        ChatBotFragment chatBotFragment = (ChatBotFragment) fragment;
        // ChatBotApi sends this file as the "picture" (0) or "answer_image" (1) part
        chatBotFragment.selectedImagePath = path;
        boolean isAnswerImage = requestCode == REQUEST_CAMERA_ANSWER_IMAGE || requestCode == REQUEST_GALLERY_ANSWER_IMAGE;
        chatBotFragment.InitializeDialog(path, isAnswerImage ? 1 : 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constants.isMessageActivityVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Constants.isMessageActivityVisible = false;
    }
}

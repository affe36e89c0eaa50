/*
 * Gives typed access to thirteen views of the activity_contact layout and to a nested binding for
 * its included answer popup. Either inflate overload creates the layout and passes the root to
 * bind. Bind looks views up by ID in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. The included view is itself bound by
 * ActivityAnswerPopupBinding.bind partway through, so failures inside the popup surface from that
 * call before the later lookups run.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuilighttextview;
import com.google.android.exoplayer2.ui.PlayerView;

@SuppressWarnings("unused")
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ProgressBar chatbotProgressbar;

  @NonNull
  public final sfuilighttextview header;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgVideo;

  /**
   * Holds a binding rather than a view. The popup's root view is reached through its getRoot.
   */
  @NonNull
  public final ActivityAnswerPopupBinding layoutAnswerPopup;

  @NonNull
  public final TextView mQuestions;

  @NonNull
  public final AppCompatButton mRlPrevious;

  @NonNull
  public final ProgressBar progressVIdeo;

  @NonNull
  public final RecyclerView rcChatbot;

  @NonNull
  public final RelativeLayout rlQustionBox;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  /**
   * Private so that every instance comes from bind, with each view and the nested binding already
   * checked.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ProgressBar chatbotProgressbar,
      @NonNull sfuilighttextview header, @NonNull ImageView imgLogo, @NonNull ImageView imgSound,
      @NonNull ImageView imgVideo, @NonNull ActivityAnswerPopupBinding layoutAnswerPopup,
      @NonNull TextView mQuestions, @NonNull AppCompatButton mRlPrevious,
      @NonNull ProgressBar progressVIdeo, @NonNull RecyclerView rcChatbot,
      @NonNull RelativeLayout rlQustionBox, @NonNull RelativeLayout rlVideo,
      @NonNull PlayerView simpleExoPlayerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chatbotProgressbar = chatbotProgressbar;
    this.header = header;
    this.imgLogo = imgLogo;
    this.imgSound = imgSound;
    this.imgVideo = imgVideo;
    this.layoutAnswerPopup = layoutAnswerPopup;
    this.mQuestions = mQuestions;
    this.mRlPrevious = mRlPrevious;
    this.progressVIdeo = progressVIdeo;
    this.rcChatbot = rcChatbot;
    this.rlQustionBox = rlQustionBox;
    this.rlVideo = rlVideo;
    this.simpleExoPlayerView = simpleExoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, while a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the ID just tried, so the message names the first missing view.
    // A missing rc_chatbot, for example, leaves id as R.id.rc_chatbot.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chatbot_progressbar;
      ProgressBar chatbotProgressbar = rootView.findViewById(id);
      if (chatbotProgressbar == null) {
        break missingId;
      }

      id = R.id.header;
      sfuilighttextview header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSound;
      ImageView imgSound = rootView.findViewById(id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.layoutAnswerPopup;
      // Only the include itself is checked here. Its inner views are checked by the bind call
      // below.
      View layoutAnswerPopup = rootView.findViewById(id);
      if (layoutAnswerPopup == null) {
        break missingId;
      }
      // If the popup lacks mDone or txt_content, this bind throws its own NullPointerException
      // naming the inner ID. A popup root that is not a RelativeLayout throws ClassCastException.
      // Neither goes through the break below.
      ActivityAnswerPopupBinding binding_layoutAnswerPopup = ActivityAnswerPopupBinding.bind(layoutAnswerPopup);

      id = R.id.mQuestions;
      TextView mQuestions = rootView.findViewById(id);
      if (mQuestions == null) {
        break missingId;
      }

      id = R.id.mRlPrevious;
      AppCompatButton mRlPrevious = rootView.findViewById(id);
      if (mRlPrevious == null) {
        break missingId;
      }

      id = R.id.progressVIdeo;
      ProgressBar progressVIdeo = rootView.findViewById(id);
      if (progressVIdeo == null) {
        break missingId;
      }

      id = R.id.rc_chatbot;
      RecyclerView rcChatbot = rootView.findViewById(id);
      if (rcChatbot == null) {
        break missingId;
      }

      id = R.id.rlQustionBox;
      RelativeLayout rlQustionBox = rootView.findViewById(id);
      if (rlQustionBox == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      PlayerView simpleExoPlayerView = rootView.findViewById(id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      // Reached only after all lookups and the nested bind succeed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityContactBinding((RelativeLayout) rootView, btnSubmit, chatbotProgressbar,
          header, imgLogo, imgSound, imgVideo, binding_layoutAnswerPopup, mQuestions, mRlPrevious,
          progressVIdeo, rcChatbot, rlQustionBox, rlVideo, simpleExoPlayerView);
    }
    // getResourceName turns the numeric id from the break into the resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

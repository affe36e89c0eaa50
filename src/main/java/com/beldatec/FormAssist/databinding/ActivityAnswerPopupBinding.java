/*
 * Gives typed access to the button, the text field and the root of the activity_answer_popup
 * layout. bind finds the two child views by ID and uses the root itself for mRlQuestionPopup. It
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

@SuppressWarnings("unused")
public final class ActivityAnswerPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mDone;

  /**
   * Always the same object as rootView, since bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout mRlQuestionPopup;

  @NonNull
  public final EditText txtContent;

  private ActivityAnswerPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button mDone,
      @NonNull RelativeLayout mRlQuestionPopup, @NonNull EditText txtContent) {
    this.rootView = rootView;
    this.mDone = mDone;
    this.mRlQuestionPopup = mRlQuestionPopup;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root. Adding to the parent, if asked,
    // follows, and fails with a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_answer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mDone;
      Button mDone = rootView.findViewById(id);
      if (mDone == null) {
        break missingId;
      }

      // No lookup is done, so this entry can never be missing. The cast needs the root to be a
      // RelativeLayout or it throws ClassCastException.
      RelativeLayout mRlQuestionPopup = (RelativeLayout) rootView;

      id = R.id.txt_content;
      EditText txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      return new ActivityAnswerPopupBinding((RelativeLayout) rootView, mDone, mRlQuestionPopup,
          txtContent);
    }
    // id holds whichever of mDone or txt_content was tried last, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * RecyclerView adapter that shows the answer choices for one chatbot question and turns a tap into
 * the next step of the conversation. Binding sets each row's text, an add icon for answers whose
 * undefined flag is "1", and a background that tracks selection only for "mansq" questions. For
 * "mansq" a tap toggles the answer's isSelected flag and redraws all rows. For any other type a
 * tap needs a network connection and then, by the answer's flag and answer_type, opens the
 * fragment's dialog, asks for typed input, opens a link, starts image selection, or calls one of
 * the fragment's chatbot API methods. Before each API call the adapter writes the current and
 * previous question ids into the fragment, which it treats as shared state.
 */
package com.beldatec.FormAssist.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.fragments.ChatBotFragment;
import com.beldatec.FormAssist.models.BotAnswerModel;
import com.beldatec.FormAssist.models.ChatBotModel;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.LogUtil;
import com.beldatec.FormAssist.utils.Pref;

import java.util.ArrayList;

public class ChatBotAdapter extends RecyclerView.Adapter<ChatBotAdapter.ViewHolder> implements AdapterView.OnItemSelectedListener{
    /**
     * The constructor replaces this empty list with the caller's list, so toggling isSelected
     * changes the caller's answer objects.
     */
    private ArrayList<BotAnswerModel> mAnswer=new ArrayList<>();
    private Context mContext;
    /**
     * Stays null until the first ViewHolder is built, because it is filled from Pref key "user_id"
     * (default "") in the ViewHolder constructor.
     */
    private String mUserId;
    private ChatBotModel mChatbotModel;
    /**
     * Never read here; it is only passed unchanged into every fragment API call.
     */
    private String mAnswerType;

    /**
     * The fragment must be a ChatBotFragment, because every tap path that reaches the fragment
     * casts it to that class.
     */
    public ChatBotAdapter(Context context, ArrayList<BotAnswerModel> answer,ChatBotModel chatBotModels,String mAnswerType,Fragment fragment) {
        this.mContext=context;
        this.mAnswer=answer;
        this.mChatbotModel=chatBotModels;
        this.mAnswerType=mAnswerType;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_chat_answer, viewGroup, false);
        return new ViewHolder(view);
    }

    Fragment fragment;

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        viewHolder.mChatBotAnswer.setText(mAnswer.get(position).mAnswer_text);
        Log.e("TAG", "i = "+position+" "+mAnswerType);

        // Both branches set visibility because row views are recycled. "1" in any case shows the
        // icon, while null or any other value hides it.
        if (mAnswer.get(position).mIs_undefined!=null&&mAnswer.get(position).mIs_undefined.equalsIgnoreCase("1")){
            viewHolder.mAdd.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mAdd.setVisibility(View.GONE);
        }
        // mQuestionType is compared by calling equals on it, so it must be non-null. Only "mansq"
        // rows show the selected bubble, and all other types always get the unselected box.
        if (mChatbotModel.mBot_question.mQuestionType.equals("mansq"))
        {
            if (mAnswer.get(position).isSelected)
            {
                viewHolder.mRlRoot.setBackground(mContext.getDrawable(R.drawable.selected_chatbot_buble));
            }
            else
                viewHolder.mRlRoot.setBackground(mContext.getDrawable(R.drawable.unselected_answer_box));
        }
        else
            viewHolder.mRlRoot.setBackground(mContext.getDrawable(R.drawable.unselected_answer_box));
        // The listener captures the position from this bind. That position stays current because
        // the multi-select path redraws all rows through notifyDataSetChanged.
        viewHolder.mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Multi-select makes no network call. Toggling the flag and redrawing every row
                // makes each background match its isSelected value again.
                if(mChatbotModel.mBot_question.mQuestionType.equals("mansq"))
                {
                    if (mAnswer.get(position).isSelected)
                    {
                        mAnswer.get(position).isSelected = false;
                    }
                    else
                        mAnswer.get(position).isSelected = true;
                    notifyDataSetChanged();
                }
                else {
                    // With no connection, the only effect of a tap is the alert in the else
                    // branch.
                    if (GeneralUtil.isNetworkAvailable(mContext)) {
                        // Answers flagged undefined open the fragment's dialog, and no answer_type
                        // branch runs for them.
                        if (mAnswer.get(position).mIs_undefined != null && mAnswer.get(position).mIs_undefined.equalsIgnoreCase("1")) {
                            ((ChatBotFragment)fragment).showDialog();
                        } else {
                            if (mAnswer.get(position).answer_type.equals("it")) {
                                Log.e("question id : ", mAnswer.get(position).mNext_question_id);
                                // The heading falls back to R.string.que_heading when
                                // input_box_heading is null, empty, or the text "null" in any
                                // case. For example, "NULL" gives the default heading, while "Your
                                // weight" is used as it is.
                                String que = mAnswer.get(position).input_box_heading != null && !mAnswer.get(position).input_box_heading.isEmpty() && !mAnswer.get(position).input_box_heading.equalsIgnoreCase("null") ? mAnswer.get(position).input_box_heading : mContext.getResources().getString(R.string.que_heading);
                                Log.e("box questions : ", que);

                                // The typed text is sent later from the dialog's button. Nothing
                                // is sent if the dialog is cancelled.
                                ShowInputDialog(position, mAnswer.get(position).mNext_question_id, que, mAnswer.get(position).mAnswer_id, mAnswer.get(position).mNext_answer_id);
                            } else if(mAnswer.get(position).answer_type.equals("link")){
                                // The link is handed to ACTION_VIEW as a parsed Uri, so the system
                                // picks which app opens it. The "picture" branch that follows
                                // calls the fragment's selectImage with 2 and this answer.
                                String url = mAnswer.get(position).link;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                mContext.startActivity(intent);
                            }else if (mAnswer.get(position).answer_type.equals("picture")){
                                ((ChatBotFragment)fragment).selectImage(2,mAnswer.get(position));
                            }else if (mAnswer.get(position).answer_type.equals("subscription")){
                                ((ChatBotFragment)fragment).privious_id=mChatbotModel.mBot_question.previous_question_id;
                                ((ChatBotFragment)fragment).currentQuestionid=mChatbotModel.mBot_question.mQuestion_id;
                                // Subscription answers call ChatBotApi22 instead of ChatBotApi,
                                // passing "0", an empty string, and the answer's
                                // subscription_plan_id where ChatBotApi gets the previous question
                                // id. Both ids in the fragment are set first.
                                Log.e("previous and next : ",((ChatBotFragment)fragment).privious_id+"  &  "+((ChatBotFragment)fragment).currentQuestionid);

                                ((ChatBotFragment)fragment).ChatBotApi22(Pref.getInstance().getValue("chatItemNo", "1"), mUserId, mAnswer.get(position).mAnswer_id, mAnswer.get(position).mNext_question_id, mAnswer.get(position).mNext_answer_id, mChatbotModel.mBot_question.mQuestion_id, mChatbotModel.mBot_question.mQuestionType, "", "",mAnswerType,"0","",mAnswer.get(position).subscription_plan_id);
                            } else {
                                // Default branch, for every answer_type not matched above: it
                                // sends the chosen answer with empty input text, along with the
                                // previous question id.
                                LogUtil.e("Tag  :-  Valeu ", mUserId);
                                LogUtil.e("Tag  :-  Valeu ", mAnswer.get(position).mAnswer_id);
                                LogUtil.e("Tag  :-  Valeu ", mAnswer.get(position).mNext_question_id);
                                LogUtil.e("Tag  :-  Valeu ", mAnswer.get(position).mNext_answer_id);
                                LogUtil.e("Tag  :-  Valeu ", mChatbotModel.mBot_question.mQuestionType);

                                ((ChatBotFragment) fragment).privious_id = mChatbotModel.mBot_question.previous_question_id;
                                ((ChatBotFragment) fragment).currentQuestionid = mChatbotModel.mBot_question.mQuestion_id;
                                // privious_id and currentQuestionid are set on the fragment before
                                // ChatBotApi is called, so that call runs with this question's
                                // ids.
                                Log.e("previous and next : ", ((ChatBotFragment) fragment).privious_id + "  &  " + ((ChatBotFragment) fragment).currentQuestionid);

                                ((ChatBotFragment) fragment).ChatBotApi(Pref.getInstance().getValue("chatItemNo", "1"), mUserId, mAnswer.get(position).mAnswer_id, mAnswer.get(position).mNext_question_id, mAnswer.get(position).mNext_answer_id, mChatbotModel.mBot_question.mQuestion_id, mChatbotModel.mBot_question.mQuestionType, "", "", mAnswerType, mChatbotModel.mBot_question.previous_question_id,"");

                            }
                        }
                    } else {
                        // The title and message are both resource strings, so the alert follows
                        // the app's locale.
                        GeneralUtil.showAlertDialog(mContext, mContext.getResources().getString(R.string.app_name), mContext.getResources().getString(R.string.no_internet_connection));
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per answer, so an empty list shows no rows.
        return mAnswer.size();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int mPosition, long l) {
        LogUtil.e("TAG", "Position = "+mPosition);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * Caches the three row views so binding avoids a lookup on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mChatBotAnswer;
        private ImageView mAdd;
        private FrameLayout mRlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            mChatBotAnswer=(TextView) itemView.findViewById(R.id.chatbot_answr);
            mRlRoot=(FrameLayout)itemView.findViewById(R.id.rl_root);
            mAdd=(ImageView)itemView.findViewById(R.id.img_add);
            // Every new holder rereads the user id into the adapter-wide field, so that field
            // holds the Pref value from when the latest holder was created.
            mUserId= Pref.getInstance().getValue("user_id","");
        }
    }

/**
 * Shows a text-input dialog built from the dialog_forgot_pass layout with questionheading as its
 * title. The btn_camera view works as the submit button, and submitting sends the trimmed text
 * together with the given answer and next ids.
 */
void ShowInputDialog(int pos, final String nextQueid, String questionheading, final String ansid, final String next_answer_id) {
    final Dialog dialog = new Dialog(mContext);
    dialog.setContentView(R.layout.dialog_forgot_pass);
    dialog.setCancelable(true);
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {

        }
    });
    // The transparent window background lets the layout's own shape show, and the width is set to
    // match the parent.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.show();

    TextView txt_title = dialog.findViewById(R.id.txt_dtitle);
    final EditText edt_inout = (EditText) dialog.findViewById(R.id.edtcode);
    TextView btn_shw = (TextView) dialog.findViewById(R.id.btn_gallery);
    TextView btn_hide = (TextView) dialog.findViewById(R.id.btn_camera);
    txt_title.setText(questionheading);

    // For bot_id "5" input is limited to decimal numbers of at most six characters. For example
    // "120.55" is accepted, and a seventh character is refused. The cursor is moved to the end of
    // any existing text.
    if (ChatBotFragment.bot_id.equals("5")) {
        edt_inout.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edt_inout.setSelection(edt_inout.getText().length());
        edt_inout.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
    btn_hide.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Whitespace-only input counts as empty. It shows a toast and leaves the dialog open
            // so the user can try again.
            if (edt_inout.getText().toString().trim().length() == 0)
                Toast.makeText(mContext, "Please write something", Toast.LENGTH_LONG).show();
            else {
                // The dialog closes before the request, so a second tap cannot resend.
                dialog.dismiss();
                Log.e("answer from adapter : ", mAnswerType + " not ");
                Log.e("answer : ", edt_inout.getText().toString().trim() + " not " + mAnswerType + " not ");
                Log.e("answer : ", " chatbot id " + Pref.getInstance().getValue("chatItemNo", "1") + " not ");
                Log.e("answer : ", " user id " + mUserId + " not ");
                Log.e("answer : ", " next question id " + nextQueid + " not ");
                Log.e("answer : ", " question id " + mChatbotModel.mBot_question.mQuestion_id + " not ");
                Log.e("answer : ", " question type " + mChatbotModel.mBot_question.mQuestionType + " not ");
                Log.e("answer : ", " input text " + edt_inout.getText().toString().trim().toString() + " not ");
                Log.e("answer : ", " ans " + mAnswerType + " not ");
                Log.e("answer : ", " ans id" + ansid + " not ");
                Log.e("answer : ", "next answer id : " + next_answer_id + " not ");
                ((ChatBotFragment) fragment).privious_id = mChatbotModel.mBot_question.previous_question_id;
                ((ChatBotFragment) fragment).currentQuestionid = mChatbotModel.mBot_question.mQuestion_id;
                // Both ids are written to the fragment before ChatBotApi runs. The trimmed text
                // goes in the input-text argument, and the extra-text argument is empty.
                Log.e("previous and next : ", ((ChatBotFragment) fragment).privious_id + "  &  " + mChatbotModel.mBot_question.previous_question_id);

                ((ChatBotFragment) fragment).ChatBotApi(Pref.getInstance().getValue("chatItemNo", "1"), mUserId, ansid, nextQueid, next_answer_id, mChatbotModel.mBot_question.mQuestion_id, mChatbotModel.mBot_question.mQuestionType, edt_inout.getText().toString().trim().toString(), "", mAnswerType, mChatbotModel.mBot_question.previous_question_id,"");
            }
        }
    });
}


}

/*
 * Renders a chat conversation in a RecyclerView from a list of ChatVO rows. A row with a non-null
 * header becomes a date label, and every other row becomes a message bubble. getItemViewType picks
 * the type, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. A
 * message is drawn on the local side when its trimmed sender id equals the user id read from Pref
 * at construction, and otherwise on the remote side with the sender's name. Text is shown as HTML,
 * an attached picture replaces the text with a spinner until Glide finishes, and tapping a remote
 * message that carries a subscription plan id opens a purchase screen.
 */
package com.beldatec.FormAssist.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.CircleImageView;
import com.beldatec.FormAssist.fragments.AdminChatFragment;
import com.beldatec.FormAssist.fragments.InboxFragment;
import com.beldatec.FormAssist.models.ChatVO;
import com.beldatec.FormAssist.ui.NewPaymentUi.FreeTrialPurchaseActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity;
import com.beldatec.FormAssist.utils.Pref;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class NewChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Read once in each constructor, so a later change to the stored user id is not seen by an
     * adapter that already exists.
     */
    private String mUserId;
    /**
     * Only ViewHolder reads this, to pick the sender-name colour. The two-argument constructor
     * leaves it null, which falls through to the blue default.
     */
    Fragment fragment;
    /**
     * Stored by reference, so after changing the list the caller must notify the adapter before
     * the next layout pass.
     */
    private ArrayList<ChatVO> chatList;
    /**
     * Returned by getItemViewType and compared in both onCreateViewHolder and onBindViewHolder, so
     * all three must agree on these values.
     */
    int TYPE_HEADER = 0;
    int TYPE_MESSAGE = 1;
    /**
     * Use this constructor when no fragment-specific name colour is needed.
     */
    public NewChatAdapter(Context mContext, ArrayList<ChatVO> chatVOS) {
                this.mContext = mContext;
        this.chatList = chatVOS;
          mUserId = Pref.getInstance().getValue("user_id", "");
      }
    public NewChatAdapter(Context mContext, ArrayList<ChatVO> chatVOS, Fragment fragment) {
        this.mContext = mContext;
        this.chatList = chatVOS;
          mUserId = Pref.getInstance().getValue("user_id", "");
         this.fragment = fragment;
          }


    /**
     * Any view type other than TYPE_HEADER inflates the chat_row layout, which holds both the
     * outgoing and the incoming halves.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_header, parent, false);
            vh = new HeaderHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_row, parent, false);
            vh = new ViewHolder(view);
        }
        return vh;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_HEADER) {
            ((HeaderHolder) holder).txtHeader.setText(chatList.get(position).getDate_label());

        } else {
            final ViewHolder chatViewHolder = ((ViewHolder) holder);
            // Both bubbles are cleared so that a recycled holder cannot show the previous row's
            // text on the side that stays visible.
            chatViewHolder.me_msg.setText("");
            chatViewHolder.you_msg.setText("");

            // The local avatar comes from the stored profile_picture URL, scaled to 100x100. When
            // none is stored, a bundled drawable is used instead.
            String img = Pref.getInstance().getValue("profile_picture", "");
            if (!img.isEmpty()) {
                Glide.with(mContext).load(img).apply(new RequestOptions()
                        .override(100, 100)
                )
                        .into(chatViewHolder.me_img_view);

            } else {
                chatViewHolder.me_img_view.setImageResource(R.drawable.hair);
            }
            Glide.with(mContext).load(chatList.get(position).getProfile_pic()).into(chatViewHolder.you_img_view);

            // Joins the message time and user name with one space. For example, "10:30" and "A"
            // give "10:30 A".
            chatViewHolder.TimeStamp.setText(chatList.get(position).getMessageTime() + " " + chatList.get(position).getUserName());
            if (chatList.get(position).getUser_from().trim().equals(mUserId)) {
                chatViewHolder.ImageProgressIncoming.setVisibility(View.GONE);
                chatViewHolder.me_layout.setVisibility(View.VISIBLE);
                chatViewHolder.you_layout.setVisibility(View.GONE);

                // The text bubble starts hidden and appears only when the trimmed message is
                // non-empty, so a picture-only message shows no empty bubble.
                chatViewHolder.me_msg.setVisibility(View.GONE);
                chatViewHolder.txtMeTime.setText(timeFromStamp(chatList.get(position).getTimestamp()));
                if (!chatList.get(position).getMessage().trim().isEmpty()) {
                    chatViewHolder.ImageProgress.setVisibility(View.GONE);
                    chatViewHolder.me_msg.setVisibility(View.VISIBLE);
                    chatViewHolder.me_msg.setText(Html.fromHtml(chatList.get(position).getMessage().trim()));

                }
                chatViewHolder.me_img_send.setVisibility(View.GONE);
                // A picture counts as present unless it is empty or the literal text "null" in any
                // letter case. When present, it takes precedence over the text: the bubble is
                // hidden and the spinner shows until Glide reports back.
                if (!chatList.get(position).getPic().equalsIgnoreCase("null") && !chatList.get(position).getPic().isEmpty()) {
                    chatViewHolder.ImageProgress.setVisibility(View.VISIBLE);
                    chatViewHolder.me_msg.setVisibility(View.GONE);
                    chatViewHolder.me_img_send.setVisibility(View.VISIBLE);
                    String img1 = chatList.get(position).getPic();
                    if (img1 != null && !img1.isEmpty()) {
                        // Both callbacks hide the spinner and return false, so Glide still puts
                        // the image, or its error state, into the target itself.
                        Glide.with(mContext).load(img1).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                chatViewHolder.ImageProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                chatViewHolder.ImageProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(chatViewHolder.me_img_send);
                        chatViewHolder.me_img_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }
            } else {
                // Both spinners are hidden up front, so a holder that last showed an outgoing
                // image still loading does not keep its spinner here.
                chatViewHolder.ImageProgressIncoming.setVisibility(View.GONE);
                chatViewHolder.ImageProgress.setVisibility(View.GONE);
                chatViewHolder.me_layout.setVisibility(View.GONE);
                chatViewHolder.you_layout.setVisibility(View.VISIBLE);

                chatViewHolder.you_msg.setVisibility(View.GONE);
                chatViewHolder.txtYouTime.setText(timeFromStamp(chatList.get(position).getTimestamp()));
                // The sender's name label exists only on the incoming side.
                chatViewHolder.txtNameYou.setText(chatList.get(position).getUserName());

                if (!chatList.get(position).getMessage().trim().isEmpty()) {
                    chatViewHolder.ImageProgressIncoming.setVisibility(View.GONE);
                    chatViewHolder.you_msg.setVisibility(View.VISIBLE);
                    chatViewHolder.you_msg.setText(Html.fromHtml(chatList.get(position).getMessage().trim()));
                }
                chatViewHolder.you_img_send.setVisibility(View.GONE);
                // Same picture rule as the outgoing side, using the incoming spinner.
                if (!chatList.get(position).getPic().equalsIgnoreCase("null") && !chatList.get(position).getPic().isEmpty()) {
                    chatViewHolder.ImageProgressIncoming.setVisibility(View.VISIBLE);
                    chatViewHolder.you_msg.setVisibility(View.GONE);
                    chatViewHolder.you_img_send.setVisibility(View.VISIBLE);
                    String img2 = chatList.get(position).getPic();
                    if (!img2.isEmpty()) {
                        Glide.with(mContext).load(img2).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                chatViewHolder.ImageProgressIncoming.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                chatViewHolder.ImageProgressIncoming.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(chatViewHolder.you_img_send);
                        chatViewHolder.you_img_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * Defers to the base class, which returns RecyclerView.NO_ID, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);

    }

    /**
     * Any non-null header value marks a header row, even an empty one. The label text itself comes
     * from getDate_label during binding.
     */
    @Override
    public int getItemViewType(int position) {
        if (chatList.get(position).getHeader() != null) {
            return TYPE_HEADER;
        } else {
            return TYPE_MESSAGE;
        }
    }





    /**
     * An inner class, so it can read fragment, mContext and chatList from the adapter. It holds
     * both halves of a chat_row, and onBindViewHolder toggles which half is visible.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView me_img_view, you_img_view;
        TextView me_msg;
        TextView you_msg, TimeStamp, txtYouTime, txtMeTime, txtNameYou;
        ImageView me_img_send, you_img_send;
        ProgressBar ImageProgress, ImageProgressIncoming;
        LinearLayout llYouBubble, llMeBubble;
        RelativeLayout me_layout, you_layout;

        public ViewHolder(View myView) {
            super(myView);

            me_msg = myView.findViewById(R.id.me_msg);
            you_msg = myView.findViewById(R.id.you_msg);
            TimeStamp = myView.findViewById(R.id.TimeStamp);
            me_img_send = myView.findViewById(R.id.me_image);
            you_img_send = myView.findViewById(R.id.you_image);
            ImageProgress = myView.findViewById(R.id.ImageProgress);
            llYouBubble = myView.findViewById(R.id.llYouBubble);
            llMeBubble = myView.findViewById(R.id.llMeBubble);
            ImageProgressIncoming = myView.findViewById(R.id.InComingImageProgress);
            me_img_view = myView.findViewById(R.id.me_img_view);
            you_img_view = myView.findViewById(R.id.you_img_view);
            me_layout = myView.findViewById(R.id.me_layout);
            you_layout = myView.findViewById(R.id.you_layout);
            // itemView was set to myView by super(myView), so these lookups search the same layout
            // as the ones above.
            txtYouTime = itemView.findViewById(R.id.txtTimeYou);
            txtMeTime = itemView.findViewById(R.id.txtTimeMe);
            txtNameYou = itemView.findViewById(R.id.txtNameYou);
            // The name colour is fixed once, when the holder is created, from the adapter's
            // fragment type. Binding never changes it.
            if (fragment instanceof AdminChatFragment) {
                txtNameYou.setTextColor(Color.parseColor("#F95C5F"));
            } else if (fragment instanceof InboxFragment) {
                txtNameYou.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                txtNameYou.setTextColor(mContext.getResources().getColor(R.color.blue));
            }
            // Only incoming message text is clickable. The row is looked up with getLayoutPosition
            // at click time, so the click uses whatever row the view shows now.
            you_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty plan id means the message offers no plan, and the tap is
                    // ignored.
                    if (chatList.get(getLayoutPosition()).getSubscription_plan_id() == null) {
                        return;
                    }
                    if (chatList.get(getLayoutPosition()).getSubscription_plan_id().isEmpty()) {
                        return;
                    }
                    // Plan ids "10" and "11" open FreeTrialPurchaseActivity. Any other non-empty
                    // id opens GeneralPurchaseActivity. Both receive the plan id and a "from"
                    // extra of 89.
                    if (chatList.get(getLayoutPosition()).getSubscription_plan_id().equals("10") || chatList.get(getLayoutPosition()).getSubscription_plan_id().equals("11"))
                        mContext.startActivity(new Intent(mContext, FreeTrialPurchaseActivity.class).putExtra("from", 89).putExtra("planId", chatList.get(getLayoutPosition()).getSubscription_plan_id()));

                    else
                        mContext.startActivity(new Intent(mContext, GeneralPurchaseActivity.class).putExtra("from", 89).putExtra("planId", chatList.get(getLayoutPosition()).getSubscription_plan_id()));
                }
            });
        }
    }

    /**
     * Holds the single label of a message_header row.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {
        TextView txtHeader;

        public HeaderHolder(View itemView) {
            super(itemView);
            txtHeader = itemView.findViewById(R.id.txtHeader);
        }
    }

    /**
     * Treats the timestamp as seconds since the epoch and multiplies by 1000 for DateUtils,
     * returning only the locale-formatted time. For example, "60" becomes 60000 ms. Null or empty
     * input returns "", and non-numeric text throws NumberFormatException from Long.parseLong.
     */
    private String timeFromStamp(String timestamp) {
        if (timestamp != null && !timestamp.isEmpty()) {

            String localeDate = DateUtils.formatDateTime(mContext, Long.parseLong(timestamp) * 1000, DateUtils.FORMAT_SHOW_DATE);
            String localeTime = DateUtils.formatDateTime(mContext, Long.parseLong(timestamp) * 1000, DateUtils.FORMAT_SHOW_TIME);
            return localeTime;
        } else return "";

    }

}

/*
 * Lists notification groups from a list of NotificationsDataModel, each row with a Glide-loaded
 * icon, a title, a time, a badge count and a counter container. Binding sets visibility from the
 * model's strings: count "0" hides the badge, an empty time hides the time label, and is_read "0"
 * hides the counter. Tapping a row sets its model's is_read and count to "0", redraws the list,
 * and opens SubNotificationActivity with the row's name and id as extras.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.NotificationModels.NotificationsDataModel;
import com.beldatec.FormAssist.ui.SubNotificationActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<NotificationsDataModel> arrayList;

    public NotificationListAdapter(Context context, ArrayList<NotificationsDataModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // One layout for all rows; viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Glide loads the image into imgIcon asynchronously, tied to context, and replaces any
        // earlier request still pending on a recycled view.
        RequestBuilder<Drawable> builder = Glide.with(context).load(arrayList.get(position).image);
        builder.into(((ViewHolder) holder).imgIcon);
        ((ViewHolder) holder).txtTitle.setText(arrayList.get(position).getName());
        ((ViewHolder) holder).txtTime.setText(arrayList.get(position).getTime());

        // The badge is hidden only for the exact string "0"; any other count, such as "3", is
        // shown as its text. Visibility is set in both branches so a recycled row never keeps the
        // previous row's badge state.
        if(arrayList.get(position).getCount().equals("0")){
            ((ViewHolder) holder).badge_text_view.setVisibility(View.GONE);
        }else{
            ((ViewHolder) holder).badge_text_view.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).badge_text_view.setText(arrayList.get(position).getCount());
        }

        // Visibility is decided from the raw time field, while the label text comes from
        // getTime().
        if (arrayList.get(position).time.isEmpty()) {
            ((ViewHolder) holder).txtTime.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).txtTime.setVisibility(View.VISIBLE);
        }

        // is_read "0" hides relCounter, compared ignoring case; since the click handler sets
        // is_read to "0", a tapped row loses its counter after the redraw.
        if(arrayList.get(position).getIs_read().equalsIgnoreCase("0")){
            ((ViewHolder) holder).relCounter.setVisibility(View.GONE);
        }else{
            ((ViewHolder) holder).relCounter.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtTitle, txtTime, badge_text_view;
        RelativeLayout rel1,rlNotification,relCounter;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            relCounter = (RelativeLayout) itemView.findViewById(R.id.relCounter);
            badge_text_view = (TextView) itemView.findViewById(R.id.badge_text_view);
            rlNotification = (RelativeLayout) itemView.findViewById(R.id.rlNotification);
            rlNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model is changed in place and the whole list is rebound with
                    // notifyDataSetChanged, so the badge and counter are cleared before the new
                    // activity starts.
                    arrayList.get(getLayoutPosition()).setIs_read("0");
                    arrayList.get(getLayoutPosition()).setCount("0");
                    notifyDataSetChanged();
                    // Extras "title" and "id" come from the model's name and id fields, read again
                    // through getLayoutPosition.
                    context.startActivity(new Intent(context, SubNotificationActivity.class).putExtra("title", arrayList.get(getLayoutPosition()).name).putExtra("id", arrayList.get(getLayoutPosition()).id));

                }
            });
        }
    }
}

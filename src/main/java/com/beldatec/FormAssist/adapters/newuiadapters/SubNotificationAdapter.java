package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.NotificationModels.SubNotificationData;

import java.util.ArrayList;

public class SubNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<SubNotificationData> arrayList;

    public SubNotificationAdapter(Context context, ArrayList<SubNotificationData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).txtTitle.setText(arrayList.get(position).notification_message);
        ((ViewHolder) holder).txtTime.setText(arrayList.get(position).time);

        if (arrayList.get(position).time.isEmpty()) {
            ((ViewHolder) holder).txtTime.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).txtTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtTitle, txtTime;
        RelativeLayout relCounter;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            relCounter = (RelativeLayout) itemView.findViewById(R.id.relCounter);
            imgIcon.setVisibility(View.GONE);
            relCounter.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows workout entries as rows, each with an image loaded by Glide and a name rendered from HTML.
 * The adapter keeps the caller's list by reference and reads it on every bind and every tap, so
 * changes to that list only show once the adapter is notified. Tapping a row's image first logs an
 * analytics event for that workout, then hands the model, its name and its position to the
 * WorkoutItemClickListener.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.listener.WorkoutItemClickListener;
import com.beldatec.FormAssist.models.NewWorkoutListModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class SubCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so getItemCount and each bind follow whatever the caller's
     * list holds at that moment.
     */
    ArrayList<NewWorkoutListModel> arrayList;
    WorkoutItemClickListener workoutItemClickListener;

    public SubCommonAdapter(Context context, ArrayList<NewWorkoutListModel> arrayList, WorkoutItemClickListener workoutItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.workoutItemClickListener = workoutItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sub_common_workout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The image field of the model is the source; loading into a recycled ImageView replaces
        // the request left from the row's previous item, so a reused row does not keep showing the
        // old picture.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(arrayList.get(position).image);
        thumbnailRequest.into(((ViewHolder) holder).imgPost);
        ((ViewHolder) holder).txtDesc.setText(Html.fromHtml(arrayList.get(position).workouts_name));
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPost;
        TextView txtDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPost = itemView.findViewById(R.id.imgPost);
            txtDesc = itemView.findViewById(R.id.txtDesc);
            // Only the image takes taps, not the whole row.
            imgPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getLayoutPosition() is read at tap time, so the model is the one this row
                    // shows now rather than one captured at bind time; the event records name, id,
                    // type and day before the listener runs.
                    AnalyticsEvent.CommonWorkoutClickEvent(context,arrayList.get(getLayoutPosition()).workouts_name,arrayList.get(getLayoutPosition()).workout_id,arrayList.get(getLayoutPosition()).workout_type,arrayList.get(getLayoutPosition()).day);

                    // The listener gets the whole model, its name as a separate argument, and the
                    // current position.
                    workoutItemClickListener.OnWorkoutClick(arrayList.get(getLayoutPosition()),arrayList.get(getLayoutPosition()).workouts_name, getLayoutPosition());
                }
            });
        }
    }
}

/*
 * Shows a numbered list of workouts from a list of NewWorkoutListModel, one row per item with
 * name, minutes, calories and a status icon. The adapter keeps the caller's list reference, so
 * getItemCount, every bind and every click read that same list, and the caller must notify the
 * adapter after changing it. A tap on a row's frame first records an analytics event for that
 * workout, then passes the tapped model to the MyWorkoutClickListener given at construction.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.listener.MyWorkoutClickListener;
import com.beldatec.FormAssist.models.NewWorkoutListModel;

import java.util.ArrayList;

public class MySubProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<NewWorkoutListModel> arrayList;
    /**
     * Receives the tapped row's model; every holder's click handler calls it after the analytics
     * event.
     */
    MyWorkoutClickListener workoutItemClickListener;

    public MySubProgramAdapter(Context context, ArrayList<NewWorkoutListModel> workoutList, MyWorkoutClickListener workoutItemClickListener) {
        this.context = context;
        this.arrayList = workoutList;
        this.workoutItemClickListener = workoutItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; every
        // position uses this one layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_my_program, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Fills a row from the model at position; the count label is the 1-based position, so position
     * 0 shows "1" and position 4 shows "5".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((ViewHolder) holder).txtCount.setText((position + 1) + "");
        ((ViewHolder) holder).txtDay.setText(arrayList.get(position).workouts_name);
        ((ViewHolder) holder).txtTime.setText(arrayList.get(position).minutes);
        ((ViewHolder) holder).txtCalory.setText(arrayList.get(position).calorie);
        // Completed takes priority over half-completed: an item with both flags "1" shows the
        // check mark, one with only is_half_completed "1" shows the pause icon, and any other
        // value, including "0", shows the play icon. Every branch sets the image, so a recycled
        // row never keeps an old icon.
        if(arrayList.get(position).is_completed.equals("1")){
            ((ViewHolder) holder).imgStatus.setImageResource(R.drawable.ic_check_mark_blue_outline);
        } else  if(arrayList.get(position).is_half_completed.equals("1")){
            ((ViewHolder) holder).imgStatus.setImageResource(R.drawable.worklist_pause);
        } else {
            ((ViewHolder) holder).imgStatus.setImageResource(R.drawable.worklist_play);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCount, txtDay, txtTime, txtCalory;
        LinearLayout linRight;
        ImageView imgStatus;
        RelativeLayout rll;
        FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            txtCount = (TextView) itemView.findViewById(R.id.txtCount);
            txtDay = (TextView) itemView.findViewById(R.id.txtDay);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            txtCalory = (TextView) itemView.findViewById(R.id.txtCalory);
            linRight = (LinearLayout) itemView.findViewById(R.id.linRight);
            imgStatus = (ImageView) itemView.findViewById(R.id.imgStatus);
            rll = (RelativeLayout) itemView.findViewById(R.id.rll);

            // Clicks are handled on this inner frame (id ll1), not on the whole item view.
            frameLayout = (FrameLayout) itemView.findViewById(R.id.ll1);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {


                    // The position is read at click time through getLayoutPosition instead of
                    // being captured at bind, so a recycled holder reports the row it currently
                    // shows. The analytics event with name, id, type and day is sent before the
                    // listener is called.
                    AnalyticsEvent.MyProgramWorkoutClickEvent(context, arrayList.get(getLayoutPosition()).workouts_name, arrayList.get(getLayoutPosition()).workout_id, arrayList.get(getLayoutPosition()).workout_type, arrayList.get(getLayoutPosition()).day);
                    workoutItemClickListener.workoutItemClickListener(arrayList.get(getLayoutPosition()));


                }
            });


        }

    }
}

/*
 * Drives a mixed vertical list of four row kinds built from MyProgramData items: a nested article
 * list, a workout day with a horizontal list of workouts, a section header, and a footer that
 * opens the blog list. getItemViewType picks the kind from each item's contents,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Article and
 * workout rows get a new layout manager and a new nested adapter on every bind. Taps on workout
 * items reach the listener passed in, which is handed to each SubCommonAdapter.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.listener.WorkoutItemClickListener;
import com.beldatec.FormAssist.models.WorkoutModels.MyProgramData;
import com.beldatec.FormAssist.ui.NewBloglistActivity;

import java.util.ArrayList;

public class CommomWorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<MyProgramData> arrayList;

    /**
     * Not called by this class directly; it is passed into every SubCommonAdapter created on bind.
     */
    WorkoutItemClickListener workoutItemClickListener;

    /**
     * These view-type codes are returned by getItemViewType and compared on create and on bind. On
     * create, 0 and any unmatched code inflate the workout layout; on bind, an unmatched code is
     * treated as a footer.
     */
    int TYPE_WORKOUT = 0;
    int TYPE_POST = 1;
    int TYPE_FOOTER = 2;
    int TYPE_HEADER=3;

    public CommomWorkoutAdapter(Context context, ArrayList<MyProgramData> arrayList,
                                WorkoutItemClickListener workoutItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;


        this.workoutItemClickListener = workoutItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_POST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_simple_list, parent, false);
            viewHolder = new ArticleHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_footer_home, parent, false);
            viewHolder = new FooterHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_header, parent, false);
            viewHolder = new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_workout_item, parent, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_POST) {
            ((ArticleHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Type 1 gives the nested article rows the bordered tag style. The nested adapter
            // holds the item's article list by reference.
            ArticleAdapter articleAdapter = new ArticleAdapter(context, arrayList.get(position).getDataArrayList(),1);
            ((ArticleHolder) holder).recyclerView.setAdapter(articleAdapter);
        } else if (holder.getItemViewType() == TYPE_WORKOUT) {
            ((ViewHolder) holder).txtDay.setText(arrayList.get(position).title_label);
            ((ViewHolder) holder).txtTime.setText(arrayList.get(position).minutes);
            ((ViewHolder) holder).recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The workout click listener is handed to the nested adapter, so taps on items in the
            // horizontal row reach the caller.
            SubCommonAdapter subCommonAdapter = new SubCommonAdapter(context, arrayList.get(position).workouts, workoutItemClickListener);
            ((ViewHolder) holder).recyclerview.setAdapter(subCommonAdapter);

        } else if (holder.getItemViewType() == TYPE_HEADER) {

            ((HeaderHolder) holder).txtTitle.setText(arrayList.get(position).getDay_lable());

        } else {
            ((FooterHolder) holder).txtMessage.setText(arrayList.get(position).getType());

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The checks run in order. An item with both articles and workouts becomes a post row, and
        // an item typed "header" that also has articles or workouts never becomes a header.
        // Anything matching no check, including a null type, becomes a footer. For example, no
        // articles, no workouts and type "header" give TYPE_HEADER.
        if (arrayList != null && arrayList.get(position).getDataArrayList() != null && arrayList.get(position).getDataArrayList().size() > 0) {
            return TYPE_POST;
        } else if (arrayList != null && arrayList.get(position).workouts != null && arrayList.get(position).workouts.size() > 0) {
            return TYPE_WORKOUT;
        } else if (arrayList != null && arrayList.get(position).getType() != null && arrayList.get(position).getType().equals("header")) {
            return TYPE_HEADER;
        } else {
            return TYPE_FOOTER;
        }

    }

    /**
     * Ids equal positions. They only take effect if stable ids are enabled, which this class does
     * not do.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder for a workout day row: the day label, the duration text and the nested horizontal
     * workout list.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDay;
        private TextView txtTime;
        private RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);

            txtDay = itemView.findViewById(R.id.txtDay);
            txtTime = itemView.findViewById(R.id.txtTime);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }


    }

    private class ArticleHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public ArticleHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }

    private class FooterHolder extends RecyclerView.ViewHolder {

        TextView txtMessage;
        ImageView imgArrow;
        LinearLayout linContenar;
        RelativeLayout relContainer;


        /**
         * The footer is styled once at creation, with the arrow hidden, a fixed background and a
         * fixed text colour. Its text comes from the item's type string at bind time.
         */
        public FooterHolder(View itemView) {
            super(itemView);
            txtMessage = itemView.findViewById(R.id.BtnSeeAll);
            linContenar = itemView.findViewById(R.id.linContenar);
            relContainer = itemView.findViewById(R.id.relContainer);
            imgArrow = itemView.findViewById(R.id.imgArrow);
            imgArrow.setVisibility(View.GONE);
            relContainer.setBackgroundResource(R.drawable.background_light_blue);
            txtMessage.setTextColor(Color.parseColor("#00AFF0"));
            // Any tap on the footer logs an analytics event and then opens the blog list screen
            // with a "from" extra of 1.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsEvent.simpleLog(context,"SEE_ALL_EXERCISE_EVENT_ANDROID");
                    context.startActivity(new Intent(context, NewBloglistActivity.class).putExtra("from",1));
                }
            });
        }
    }

    /**
     * Holder for section header rows; its title is filled from the item's day label on bind.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        public HeaderHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);

        }
    }


}

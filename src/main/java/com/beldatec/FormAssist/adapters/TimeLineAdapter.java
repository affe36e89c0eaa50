/*
 * Renders a mixed timeline of TimelineData2 entries in one RecyclerView. getItemViewType maps each
 * entry's type string to an integer code, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills that holder from the same entry. The adapter keeps the
 * caller's list rather than a copy, and setData refills it in place. Meal and workout-video rows
 * share a per-entry open flag: tapping one clears every flag, sets its own and redraws all rows,
 * so after a tap exactly one of them is expanded. Nutrition and exercise rows each host a nested
 * RecyclerView over the entry's data list, and the show-more row hands the entry's comment to a
 * ShowMoreButtonClick callback.
 */
package com.beldatec.FormAssist.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.Activity_fullscreen_video;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.Exercise_TimelineAdapter;
import com.beldatec.FormAssist.adapters.newuiadapters.NutritionTimeLineAdapter;
import com.beldatec.FormAssist.listener.ShowMoreButtonClick;
import com.beldatec.FormAssist.models.TimeLineModel.TimelineData2;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Besides being the list adapter, the class acts as an Html.ImageGetter, so it can supply
 * drawables named in HTML text.
 */
public class TimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Html.ImageGetter {

    Context context;
    /**
     * The list object passed to the constructor is held directly. Edits made through setData or
     * the open flags are therefore seen by the caller's reference too, and the reverse is also
     * true.
     */
    ArrayList<TimelineData2> arrayList;
    /**
     * getItemViewType returns one of these codes, and both onCreateViewHolder and onBindViewHolder
     * compare against the same fields, so all three must agree. RecyclerView pools holders by
     * these codes, so each value must be distinct. EXCERCISE is never tested directly; it is the
     * fallback for any type string that is not recognised.
     */
    int HEADER = 0, ACTIVITY = 1, MEAL = 2, WEIGHT = 3, NUTRITION = 4, EXCERCISE = 5, WORKOUT_VIDEO = 7, SHOWMORE = 8;
    /**
     * Receives the comment string of a show-more entry when either of that row's two controls is
     * tapped.
     */
    ShowMoreButtonClick showMoreButtonClick;

    public TimeLineAdapter(Context context, ArrayList<TimelineData2> arrayList, ShowMoreButtonClick showMoreButtonClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.showMoreButtonClick = showMoreButtonClick;
    }

    /**
     * Clears the held list and then copies the new entries in, so the adapter keeps the same list
     * object. notifyDataSetChanged then rebinds every visible row rather than animating individual
     * changes.
     */
    public void setData(ArrayList<TimelineData2> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Picks a layout and holder from the view-type code. Each holder looks up its child views once
     * here, so binding does not search the view tree again.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header, parent, false);
            holder = new HeaderHolder(view);
        } else if (viewType == ACTIVITY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity, parent, false);
            holder = new ActivityHolder(view);
        } else if (viewType == MEAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_meal, parent, false);
            holder = new MealHolder(view);
        } else if (viewType == WEIGHT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weight, parent, false);
            holder = new WeightHolder(view);
        } else if (viewType == NUTRITION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nutrition, parent, false);
            holder = new NutritionHolder(view);
        } else if (viewType == WORKOUT_VIDEO) {
            // Workout-video rows reuse the meal layout. VideoHolder sets them apart by showing
            // imgPlay and a different type icon.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_meal, parent, false);
            holder = new VideoHolder(view);
        } else if (viewType == SHOWMORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loadmoreview, parent, false);
            holder = new ShowMoreHolder(view);
        } else {
            // Reached for EXCERCISE and for any code not matched above.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_excercise, parent, false);
            holder = new ExcerciseHolder(view);
        }
        return holder;
    }

    /**
     * holder.getItemViewType() returns the code that was used when the holder was created, so each
     * cast below matches the holder class built for that code.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == HEADER) {
            ((HeaderHolder) holder).txtTitle.setText(arrayList.get(position).date_label);
        } else if (holder.getItemViewType() == ACTIVITY) {

            ((ActivityHolder) holder).txtDate.setText(arrayList.get(position).getDate_label());
            ((ActivityHolder) holder).txtTitle.setText(context.getResources().getString(R.string.activity));

            // The step count is read from the entry's weight field. For example, "5000" is logged
            // and then shown as "5000 " followed by the localized steps string.
            Log.e("steps count : ", arrayList.get(position).getWeight());
            ((ActivityHolder) holder).txtSteps.setText(arrayList.get(position).getWeight() + " " + context.getResources().getString(R.string.steps));
        } else if (holder.getItemViewType() == MEAL) {
            ((MealHolder) holder).txtTitle.setText(arrayList.get(position).type_label);
            ((MealHolder) holder).txtSnack.setText(arrayList.get(position).meal_period);
            ((MealHolder) holder).ratingbar.setRating(Float.parseFloat(arrayList.get(position).ratings));
            ((MealHolder) holder).ratingbarBig.setRating(Float.parseFloat(arrayList.get(position).ratings));
            // A null or empty media_path hides the small image. Otherwise the same image is loaded
            // into both the small thumbnail and the large post preview.
            if (arrayList.get(position).media_path != null && !arrayList.get(position).media_path.isEmpty()) {
                ((MealHolder) holder).imgTick.setVisibility(View.VISIBLE);
                Glide.with(context).load(arrayList.get(position).media_path).into(((MealHolder) holder).imgTick);
                Glide.with(context).load(arrayList.get(position).media_path).into(((MealHolder) holder).imgMealPost);
                ((MealHolder) holder).ratingbarBig.setRating(Float.parseFloat(arrayList.get(position).ratings));
            } else {
                ((MealHolder) holder).imgTick.setVisibility(View.GONE);
                // Holders are recycled, so the large preview is cleared here. Without this it
                // would keep the image of the last entry bound to this holder.
                Glide.with(context).clear(((MealHolder) holder).imgMealPost);
            }
            // comment must not be null. An empty comment hides the view, so a recycled holder does
            // not show text left over from an earlier row.
            if (!arrayList.get(position).comment.equals("")) {
                ((MealHolder) holder).txtComment.setVisibility(View.VISIBLE);
                ((MealHolder) holder).txtComment.setText(arrayList.get(position).comment);
            } else {
                ((MealHolder) holder).txtComment.setVisibility(View.GONE);
            }
            // Works the same way as the comment: an empty description hides txtDesc, and
            // description must not be null.
            if (!arrayList.get(position).description.isEmpty()) {
                ((MealHolder) holder).txtDesc.setVisibility(View.VISIBLE);
                ((MealHolder) holder).txtDesc.setText(arrayList.get(position).getDescription());
            } else {
                ((MealHolder) holder).txtDesc.setVisibility(View.GONE);
            }

            // The open flag chooses between the expanded panel and the compact panel. Exactly one
            // of the two is visible.
            if (arrayList.get(position).isOpen()) {
                ((MealHolder) holder).relDescSBig.setVisibility(View.VISIBLE);
                ((MealHolder) holder).relDescSmall.setVisibility(View.GONE);
            } else {
                ((MealHolder) holder).relDescSBig.setVisibility(View.GONE);
                ((MealHolder) holder).relDescSmall.setVisibility(View.VISIBLE);
            }

            // Expand only the tapped row
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when this row was bound. Every list change
                    // made through this adapter calls notifyDataSetChanged, which rebinds the rows
                    // and so refreshes that captured value.
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setOpen(false);
                    }
                    arrayList.get(position).setOpen(true);
                    // A full refresh is needed because the row that was open before may be
                    // anywhere in the list and must be redrawn collapsed.
                    notifyDataSetChanged();
                }
            });

            // Collapse all rows
            ((MealHolder) holder).imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the flags change here. No entry is removed, despite the view's name.
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setOpen(false);
                    }
                    notifyDataSetChanged();
                }
            });
        } else if (holder.getItemViewType() == WEIGHT) {
            ((WeightHolder) holder).txtTitle.setText(arrayList.get(position).type_label);
            ((WeightHolder) holder).txtWeight.setText(arrayList.get(position).weight);


            // Builds one line per data item in the form " name : value\n". For example, name
            // "Waist" and value "80" give " Waist : 80\n". This text replaces the plain weight
            // string set just above, so only these lines are shown.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.clear();
            for (int i = 0; i < arrayList.get(position).getData().size(); i++) {
                String text1 = " " + arrayList.get(position).data.get(i).name + " : " + arrayList.get(position).data.get(i).value + "\n";
                SpannableString str1 = new SpannableString(text1);
                // Each line is spanned in opaque black from start to end; flag 0 gives default
                // span behavior.
                str1.setSpan(new ForegroundColorSpan(Color.parseColor(
                        "#000000")), 0, text1.length(), 0);
                builder.append(str1);
            }

            ((WeightHolder) holder).txtWeight.setText(builder, TextView.BufferType.SPANNABLE);
        } else if (holder.getItemViewType() == NUTRITION) {
            ((NutritionHolder) holder).txtTitle.setText(arrayList.get(position).type_label);
            // A new layout manager and child adapter are created on every bind. A null or empty
            // data list detaches the adapter, so a recycled holder does not show another entry's
            // items.
            if (arrayList.get(position).data != null && arrayList.get(position).data.size() > 0) {
                ((NutritionHolder) holder).recyclerview.setLayoutManager(new LinearLayoutManager(context));
                // The child adapter receives the entry's own data list, the same list the weight
                // rows format as name/value lines.
                NutritionTimeLineAdapter adapter = new NutritionTimeLineAdapter(context, arrayList.get(position).data);
                ((NutritionHolder) holder).recyclerview.setAdapter(adapter);
            } else {
                ((NutritionHolder) holder).recyclerview.setAdapter(null);
            }
        } else if (holder.getItemViewType() == WORKOUT_VIDEO) {
            ((VideoHolder) holder).txtTitle.setText(arrayList.get(position).type_label);
            ((VideoHolder) holder).txtSnack.setText(arrayList.get(position).meal_period);
            ((VideoHolder) holder).ratingbar.setRating(Float.parseFloat(arrayList.get(position).ratings));
            ((VideoHolder) holder).ratingbarBig.setRating(Float.parseFloat(arrayList.get(position).ratings));
            // The test is on media_path, but both images load media_thumb. The preview therefore
            // shows a thumbnail, while the path is kept for playback when the preview is tapped.
            if (arrayList.get(position).media_path != null && !arrayList.get(position).media_path.isEmpty()) {
                ((VideoHolder) holder).imgTick.setVisibility(View.VISIBLE);
                Glide.with(context).load(arrayList.get(position).media_thumb).into(((VideoHolder) holder).imgTick);
                Glide.with(context).load(arrayList.get(position).media_thumb).into(((VideoHolder) holder).imgMealPost);
                ((VideoHolder) holder).ratingbarBig.setRating(Float.parseFloat(arrayList.get(position).ratings));
            } else {
                ((VideoHolder) holder).imgTick.setVisibility(View.GONE);
                // Clears the recycled preview, as in the meal branch, when the entry has no media.
                Glide.with(context).clear(((VideoHolder) holder).imgMealPost);
            }
            if (!arrayList.get(position).comment.equals("")) {
                ((VideoHolder) holder).txtComment.setVisibility(View.VISIBLE);
                ((VideoHolder) holder).txtComment.setText(arrayList.get(position).comment);
            } else {
                ((VideoHolder) holder).txtComment.setVisibility(View.GONE);
            }
            if (!arrayList.get(position).description.isEmpty()) {
                ((VideoHolder) holder).txtDesc.setVisibility(View.VISIBLE);
                ((VideoHolder) holder).txtDesc.setText(arrayList.get(position).getDescription());
            } else {
                ((VideoHolder) holder).txtDesc.setVisibility(View.GONE);
            }
            // Uses the same open flag, so meal and video rows share one expanded slot across the
            // whole list.
            if (arrayList.get(position).isOpen()) {
                ((VideoHolder) holder).relDescSBig.setVisibility(View.VISIBLE);
                ((VideoHolder) holder).relDescSmall.setVisibility(View.GONE);
            } else {
                ((VideoHolder) holder).relDescSBig.setVisibility(View.GONE);
                ((VideoHolder) holder).relDescSmall.setVisibility(View.VISIBLE);
            }

            // Works the same way as the meal row: it clears every flag, opens this entry and
            // redraws the list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setOpen(false);
                    }
                    arrayList.get(position).setOpen(true);
                    notifyDataSetChanged();
                }
            });

            ((VideoHolder) holder).imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setOpen(false);
                    }
                    notifyDataSetChanged();
                }
            });
        } else if (holder.getItemViewType() == SHOWMORE) {
            ((ShowMoreHolder) holder).imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image and the button pass the same value, the comment of the entry bound
                    // at this position, to the callback.
                    showMoreButtonClick.showMoreClick(arrayList.get(position).getComment());
                }
            });


            ((ShowMoreHolder) holder).btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreButtonClick.showMoreClick(arrayList.get(position).getComment());
                }
            });
        } else {
            ((ExcerciseHolder) holder).txtTitle.setText(arrayList.get(position).type_label);
            // Exercise rows nest Exercise_TimelineAdapter over the entry's data. As with nutrition
            // rows, a null or empty list detaches the adapter.
            if (arrayList.get(position).data != null && arrayList.get(position).data.size() > 0) {
                ((ExcerciseHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
                Exercise_TimelineAdapter adapter = new Exercise_TimelineAdapter(context, arrayList.get(position).data);
                ((ExcerciseHolder) holder).recyclerView.setAdapter(adapter);
            } else {
                ((ExcerciseHolder) holder).recyclerView.setAdapter(null);
            }


        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the held list, so it changes whenever setData or an external edit
        // to that list changes its size.
        return this.arrayList.size();
    }


    /**
     * Matches the type string without regard to case, for example "MEAL" or "meal" gives MEAL (2).
     * An unknown string such as "running" falls through to EXCERCISE (5). getType must not return
     * null.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.arrayList.get(position).getType().equalsIgnoreCase("Header")) {
            return HEADER;
        }
        if (this.arrayList.get(position).getType().equalsIgnoreCase("Activity")) {
            return ACTIVITY;
        }
        if (this.arrayList.get(position).getType().equalsIgnoreCase("meal")) {
            return MEAL;
        }
        if (this.arrayList.get(position).getType().equalsIgnoreCase("Measure")) {
            return WEIGHT;
        }
        if (this.arrayList.get(position).getType().equalsIgnoreCase("nutrition")) {
            return NUTRITION;
        }
        if (this.arrayList.get(position).getType().equalsIgnoreCase("workout_video")) {
            return WORKOUT_VIDEO;
        }
        if (this.arrayList.get(position).getType().equalsIgnoreCase("ShowMore")) {
            return SHOWMORE;
        }
        return EXCERCISE;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Only the source "check.png" is mapped to a resource. For any other source, id stays 0.
        int id = 0;
        if (source.equals("check.png")) {
            id = R.drawable.check;
        }
        // The resource is wrapped as level 0 of a LevelListDrawable. Its bounds are set to the
        // intrinsic size because Html sizes the image span from the drawable's bounds.
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = context.getResources().getDrawable(id);
        d.addLevel(0, 0, empty);
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        return d;
    }

    /**
     * Ids equal positions, so an entry gets a new id whenever it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Header rows show only the entry's date_label.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public HeaderHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }


    /**
     * Every activity row uses the step icon, so it is set once when the holder is created rather
     * than on each bind.
     */
    private class ActivityHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtSteps, txtDate;
        ImageView imgTick, imgType;

        public ActivityHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSteps = (TextView) itemView.findViewById(R.id.txtSteps);
            imgTick = (ImageView) itemView.findViewById(R.id.imgTick);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);

            imgType.setImageResource(R.drawable.ic_step_image);

        }
    }

    /**
     * Holds both the compact and the expanded views of a meal. Binding toggles the two panels and
     * fills both rating bars from the same value.
     */
    private class MealHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtSnack, txtDesc, txtComment;
        ImageView imgTick;
        RatingBar ratingbar, ratingbarBig;
        ImageView imgMealPost, imgDelete, imgType;
        RelativeLayout relDescSBig, relDescSmall;


        public MealHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSnack = (TextView) itemView.findViewById(R.id.txtSnack);
            txtDesc = (TextView) itemView.findViewById(R.id.txtDesc);
            txtComment = (TextView) itemView.findViewById(R.id.txtComment);
            imgTick = (ImageView) itemView.findViewById(R.id.imgTick);
            ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            ratingbarBig = (RatingBar) itemView.findViewById(R.id.ratingbarBig);
            imgMealPost = (ImageView) itemView.findViewById(R.id.imgMealPost);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);
            relDescSBig = (RelativeLayout) itemView.findViewById(R.id.relDescSBig);
            relDescSmall = (RelativeLayout) itemView.findViewById(R.id.relDescSmall);

            // The small rating bar is forced visible whatever the layout's default, and the meal
            // icon is fixed per holder.
            ratingbar.setVisibility(View.VISIBLE);
            imgType.setImageResource(R.drawable.meal_timeline);
        }
    }

    /**
     * Works like MealHolder on the same layout, plus a play overlay, a video type icon and a tap
     * handler on the preview.
     */
    private class VideoHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtSnack, txtDesc, txtComment;
        ImageView imgTick, imgPlay;
        RatingBar ratingbar, ratingbarBig;
        ImageView imgMealPost, imgDelete, imgType;
        RelativeLayout relDescSBig, relDescSmall;

        public VideoHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSnack = (TextView) itemView.findViewById(R.id.txtSnack);
            txtDesc = (TextView) itemView.findViewById(R.id.txtDesc);
            txtComment = (TextView) itemView.findViewById(R.id.txtComment);
            imgTick = (ImageView) itemView.findViewById(R.id.imgTick);
            imgPlay = (ImageView) itemView.findViewById(R.id.imgPlay);
            imgPlay.setVisibility(View.VISIBLE);
            ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            ratingbarBig = (RatingBar) itemView.findViewById(R.id.ratingbarBig);
            imgMealPost = (ImageView) itemView.findViewById(R.id.imgMealPost);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);
            relDescSBig = (RelativeLayout) itemView.findViewById(R.id.relDescSBig);
            relDescSmall = (RelativeLayout) itemView.findViewById(R.id.relDescSmall);

            ratingbar.setVisibility(View.VISIBLE);
            imgType.setImageResource(R.drawable.workout_video);

            // Open the video full screen when the preview is tapped
            imgMealPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses getLayoutPosition at tap time rather than a position captured at bind.
                    // media_path must be non-null, and an empty path starts nothing; otherwise the
                    // path is passed as the "videoPath" extra.
                    if (!arrayList.get(getLayoutPosition()).media_path.isEmpty()) {
                        context.startActivity(new Intent(context, Activity_fullscreen_video.class).putExtra("videoPath", arrayList.get(getLayoutPosition()).media_path));
                    }
                }
            });
        }
    }

    /**
     * Measure entries bind their type label and the formatted name/value lines into txtWeight.
     */
    private class WeightHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtWeight;
        ImageView imgType;

        public WeightHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtWeight = (TextView) itemView.findViewById(R.id.txtWeight);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);

            imgType.setImageResource(R.drawable.measure_timeline);
        }
    }

    /**
     * Only the title and the nested list are bound. The icon is fixed when the holder is created.
     */
    private class NutritionHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RecyclerView recyclerview;
        ImageView imgType;

        public NutritionHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);

            imgType = (ImageView) itemView.findViewById(R.id.imgType);

            imgType.setImageResource(R.drawable.nutrition_timeline);
        }
    }

    /**
     * Binding fills only the title and the nested list; the other looked-up views keep their
     * layout defaults.
     */
    private class ExcerciseHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtSnack, txtTime, txtCalories;
        ImageView imgTick, imgType;
        RecyclerView recyclerView;

        public ExcerciseHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSnack = (TextView) itemView.findViewById(R.id.txtSnack);
            imgTick = (ImageView) itemView.findViewById(R.id.imgTick);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            txtCalories = (TextView) itemView.findViewById(R.id.txtCalories);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);
            // The nested list uses the recyclerviewExcersize id, not the recyclerview id used by
            // nutrition rows.
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerviewExcersize);

            imgType.setImageResource(R.drawable.exercise_timeline);
        }
    }

    /**
     * Footer row with two controls. Binding attaches the same show-more callback to btnNext and
     * imgMore.
     */
    private class ShowMoreHolder extends RecyclerView.ViewHolder {
        AppCompatButton btnNext;
        LinearLayout linMore;
        ImageView imgMore;

        public ShowMoreHolder(View itemView) {
            super(itemView);

            btnNext = (AppCompatButton) itemView.findViewById(R.id.btnNext);
            linMore = (LinearLayout) itemView.findViewById(R.id.linMore);
            imgMore = (ImageView) itemView.findViewById(R.id.imgMore);

        }
    }
}

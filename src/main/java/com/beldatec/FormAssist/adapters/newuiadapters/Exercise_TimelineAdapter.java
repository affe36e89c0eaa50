/*
 * Renders exercise timeline rows from a list of NutritionData entries. An entry whose type is
 * "workout" is a summary row, and any other entry is one exercise. The constructor may reorder the
 * caller's list once, so that a summary at the end moves to the top. Binding then fills the same
 * row layout in one of two ways, chosen by the entry's type. Exercise rows are built as one styled
 * text: the name, a status icon drawn inside the text, then minutes and calories.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.TimeLineModel.NutritionData;
import com.beldatec.FormAssist.utils.CenteredImageSpan;

import java.util.ArrayList;
import java.util.Collections;

public class Exercise_TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<NutritionData> arrayList;

    /**
     * Keeps the caller's list itself, so the swap below changes that list too. The list must have
     * at least one entry, because the last index is read at once.
     */
    public Exercise_TimelineAdapter(Context context, ArrayList<NutritionData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        // A trailing workout summary entry is moved to the top of the list
        if (arrayList.get(arrayList.size()-1).type.equalsIgnoreCase("workout")){
            // This is a swap, not a move. With [A, B, W] the result is [W, B, A], so the old first
            // entry ends up last.
            Collections.swap(arrayList, arrayList.size()-1, 0);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_exercise_timeline, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (arrayList.get(position).type.equalsIgnoreCase("workout")) {
            ViewHolder customviewholder = (ViewHolder) holder;
            customviewholder.txtSnack.setText(arrayList.get(position).getProgress());
            // Summary rows show only the progress text, with the tick and time views hidden.
            customviewholder.imgTick.setVisibility(View.GONE);
            customviewholder.txtTime.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Drawable unwrappedDrawable = context.getResources().getDrawable(R.drawable.ic_close_blue);
            Drawable unwrappedDrawable2 = context.getResources().getDrawable(R.drawable.check_medium);
            String name = arrayList.get(position).workout_name + " ";
            // Bounds are set in pixels here, before either drawable is placed in a span.
            unwrappedDrawable.setBounds(0, 0, 28, 28);
            unwrappedDrawable2.setBounds(0, 0, 27, 27);
            // The icon sits on the first of the two spaces appended next. For workout_name
            // "Squat", name is "Squat " (length 6), the text becomes "Squat   ", and the span
            // covers index 6 to 7, which is one character.
            int imageStart = name.length();
            spannableStringBuilder.append(name + "  ");
            // An is_completed value of "0" shows the close icon; any other value shows the check
            // icon.
            if (arrayList.get(position).is_completed.equals("0")) {
                spannableStringBuilder.setSpan(new CenteredImageSpan(unwrappedDrawable), imageStart, imageStart + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableStringBuilder.setSpan(new CenteredImageSpan(unwrappedDrawable2), imageStart, imageStart + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // The second trailing space keeps this appended text out of the inclusive span, which
            // ends one character before the end of the text.
            spannableStringBuilder.append(arrayList.get(position).workout_minutes + " " + arrayList.get(position).getCalories_burn());

            ViewHolder customviewholder = (ViewHolder) holder;
            customviewholder.txtSnack.setText(spannableStringBuilder);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding can reuse them.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtSnack, txtCalories, txtTime;
        ImageView imgType, imgTick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.title);
            txtSnack = itemView.findViewById(R.id.txtSnack);
            imgTick = itemView.findViewById(R.id.imgTick);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtCalories = itemView.findViewById(R.id.txtCalories);
            imgType = itemView.findViewById(R.id.imgType);
        }
    }
}

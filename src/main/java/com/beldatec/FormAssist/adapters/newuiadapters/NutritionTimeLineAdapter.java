/*
 * Shows one row per meal period from a list of NutritionData, with the period's label and an icon
 * chosen by its sticked flag.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.TimeLineModel.NutritionData;

import java.util.ArrayList;

public class NutritionTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<NutritionData> arrayList;

    public NutritionTimeLineAdapter(Context context, ArrayList<NutritionData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // One layout for all rows; viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeline_nutrition, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).txtSnack.setText(arrayList.get(position).meal_period_label);
        // Only the exact string "1" selects the check icon; any other value, including "0", shows
        // the close icon. Both branches set the image, so recycled rows are always overwritten.
        if (arrayList.get(position).sticked.equals("1")) {
            // The check drawable is tinted with the fixed color in MULTIPLY mode, which multiplies
            // each pixel by that color, so white parts take the color and black parts stay black.
            Drawable drawable = context.getResources().getDrawable(R.drawable.check);
            int color = Color.parseColor("#00C26C");
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            ((ViewHolder) holder).imgTick.setImageDrawable(drawable);

        } else {
            // The close icon is used as drawn, with no color filter.
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_close_pink);
            ((ViewHolder) holder).imgTick.setImageDrawable(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSnack;
        ImageView imgTick;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSnack = (TextView) itemView.findViewById(R.id.txtSnack);
            imgTick = (ImageView) itemView.findViewById(R.id.imgTick);
        }
    }
}

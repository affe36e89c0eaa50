/*
 * Shows a set of filter icons and keeps track of one selected position. The selected icon gets a
 * highlight background, which depends on whether the hosting context is ReceipeFilterActivity. A
 * tap stores the tapped position as the selection and redraws every row so the old highlight
 * clears. It then reports the position and its ModelFilter to the listener. When the rows are laid
 * out by a FlexboxLayoutManager, each container also grows to fill spare space on its line.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.listener.FilterClickListener;
import com.beldatec.FormAssist.models.TimeLineModel.ModelFilter;
import com.beldatec.FormAssist.ui.ReceipeFilterActivity;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public class FilterTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<ModelFilter> arrayList;
    FilterClickListener clickListener;

    /**
     * Index of the highlighted row. The constructor sets the starting value, and each tap replaces
     * it.
     */
    int row_index = 0;

    public FilterTimeLineAdapter(Context context, ArrayList<ModelFilter> arrayList, FilterClickListener clickListener, int row_index) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickListener = clickListener;
        this.row_index=row_index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeline_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder customviewholder = (ViewHolder) holder;
        customviewholder.imgFilter.setImageResource(arrayList.get(position).getRes());


            // On ReceipeFilterActivity the selected row uses a green ellipse; elsewhere it uses a
            // different ellipse drawable. Unselected rows are transparent in both cases.
            if (context instanceof ReceipeFilterActivity) {
                if (row_index == position) {
                    customviewholder.container.setBackgroundResource(R.drawable.ellipse_round_green);

                } else {
                    customviewholder.container.setBackgroundResource(R.drawable.ellipse_transparent);

                }
            } else {
                if (row_index == position) {
                    customviewholder.container.setBackgroundResource(R.drawable.ic_ellipse_862);
                } else {
                    customviewholder.container.setBackgroundResource(R.drawable.ellipse_transparent);

                }
            }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored and every row is rebound before the listener runs. The
                // tapped row then shows the highlight and the previous one loses it.
                row_index = position;
                notifyDataSetChanged();
                clickListener.ClickEvents(position, arrayList.get(position));

            }
        });

        // The instanceof check makes this step do nothing under other layout managers. Under
        // Flexbox, a grow of 1.0 lets items share leftover line width, and FLEX_END aligns each
        // item to the end of its line on the cross axis.
        if (customviewholder.container.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) customviewholder.container.getLayoutParams();
            layoutParams.setFlexGrow(1.0f);
            layoutParams.setAlignSelf(AlignSelf.FLEX_END);

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        LinearLayout container;
        ImageView imgFilter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            imgFilter = itemView.findViewById(R.id.imgFilter);
        }
    }
}

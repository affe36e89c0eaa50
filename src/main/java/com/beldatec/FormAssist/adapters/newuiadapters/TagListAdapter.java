/*
 * Shows a row of tag chips with one highlighted tag, whose index is kept in row_index. The
 * starting selection comes from the constructor. A tap stores the tapped position, redraws every
 * row, then reports the position and tag to the TagClickListener. Each bind compares its own
 * position with row_index to pick the chip's background and text colour.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.listener.TagClickListener;
import com.beldatec.FormAssist.models.BlogModels.TagListData;

import java.util.ArrayList;

public class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<TagListData> arrayList;
    /**
     * Index of the highlighted tag; it is a plain position, so if the list is reordered it keeps
     * pointing at the same index, not the same tag.
     */
    int row_index = 0;
    TagClickListener tagClickListener;

    public TagListAdapter(Context context, ArrayList<TagListData> arrayList, TagClickListener tagClickListener, int row_index) {
        this.context = context;
        this.arrayList = arrayList;
        this.tagClickListener = tagClickListener;
        this.row_index = row_index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_tag, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Every path sets both background and text colour, because a recycled view may still carry
        // the selected look from another position.
        if (row_index == position) {
            ((ViewHolder) holder).linContainer.setBackgroundResource(R.drawable.message_dietician);
            ((ViewHolder) holder).txtTag.setTextColor(Color.WHITE);
            // The selected look depends on the position: 0 uses message_dietician, 1
            // message_trainer, 2 message_destek, 3 message_tag_all, all with white text; a
            // selected tag at position 4 or later gets the same transparent background and black
            // text as an unselected one.
            if (position==0){
                ((ViewHolder) holder).linContainer.setBackgroundResource(R.drawable.message_dietician);
                ((ViewHolder) holder).txtTag.setTextColor(Color.WHITE);

            }else if (position==1){
                ((ViewHolder) holder).linContainer.setBackgroundResource(R.drawable.message_trainer);
                ((ViewHolder) holder).txtTag.setTextColor(Color.WHITE);

            }else if (position==2){
                ((ViewHolder) holder).linContainer.setBackgroundResource(R.drawable.message_destek);
                ((ViewHolder) holder).txtTag.setTextColor(Color.WHITE);

            }else if (position==3){
                ((ViewHolder) holder).linContainer.setBackgroundResource(R.drawable.message_tag_all);
                ((ViewHolder) holder).txtTag.setTextColor(Color.WHITE);

            }else{
                ((ViewHolder) holder).linContainer.setBackgroundResource(R.drawable.ellipse_transparent);
                ((ViewHolder) holder).txtTag.setTextColor(Color.BLACK);

            }

        } else {
            ((ViewHolder) holder).linContainer.setBackgroundResource(R.drawable.ellipse_transparent);
            ((ViewHolder) holder).txtTag.setTextColor(Color.BLACK);
        }


        ((ViewHolder) holder).txtTag.setText(arrayList.get(position).name);


    }

    @Override
    public int getItemCount() {
        // One chip per tag; an empty list shows none.
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTag;
        LinearLayout linContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            linContainer = itemView.findViewById(R.id.linContainer);
            txtTag = itemView.findViewById(R.id.txtTag);
            // The whole chip takes taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new index is stored before the full redraw so every bind sees it;
                    // notifyDataSetChanged rebinds all rows, which clears the old highlight and
                    // draws the new one.
                    row_index = getLayoutPosition();
                    notifyDataSetChanged();
                    // The listener is called after the redraw is requested, with the tapped
                    // position and the tag at that position.
                    tagClickListener.clickListener(getLayoutPosition(), arrayList.get(getLayoutPosition()));
                }
            });
        }
    }
}

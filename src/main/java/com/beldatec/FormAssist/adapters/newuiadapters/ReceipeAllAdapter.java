/*
 * Shows recipe categories from a list of FileteredReceipeData, one row per category with a title,
 * an icon picked by its type and a horizontal nested list of that category's items. Each bind
 * builds a new SubReceipeAllAdapter over the category's data list and installs it in the row's
 * inner RecyclerView. The "see all" label opens SingleFilterReceipeActivity with the row's type as
 * the "type" extra.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.ReceipeModels.FileteredReceipeData;
import com.beldatec.FormAssist.ui.SingleFilterReceipeActivity;

import java.util.ArrayList;

public class ReceipeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<FileteredReceipeData> arrayList;

    public ReceipeAllAdapter(Context context, ArrayList<FileteredReceipeData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // One layout for all rows; viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_receipe_listall, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).txtTitle.setText(arrayList.get(position).type_label);

        // Icons follow the type string by case-sensitive exact match: "Breakfast", "Snacks",
        // "Drinks" and "Meals" have their own drawables, and anything else, such as "breakfast" or
        // an unknown type, gets the gourmet icon.
        if (arrayList.get(position).type.equals("Breakfast")) {
            ((ViewHolder) holder).imgIcon.setImageResource(R.drawable.breakfast_receipes);
        } else if (arrayList.get(position).type.equals("Snacks")) {
            ((ViewHolder) holder).imgIcon.setImageResource(R.drawable.snack_receipes);
        } else if (arrayList.get(position).type.equals("Drinks")) {
            ((ViewHolder) holder).imgIcon.setImageResource(R.drawable.drinks_receipes);
        } else if (arrayList.get(position).type.equals("Meals")) {
            ((ViewHolder) holder).imgIcon.setImageResource(R.drawable.fork_timeline);
        } else {
            ((ViewHolder) holder).imgIcon.setImageResource(R.drawable.gourmet_receipes);
        }

        // The nested list is set up only when data is non-null and non-empty; otherwise the
        // adapter is cleared so a recycled row does not keep showing the previous category's
        // items.
        if (arrayList.get(position).data != null && arrayList.get(position).data.size() > 0) {
            ((ViewHolder) holder).recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SubReceipeAllAdapter adapter = new SubReceipeAllAdapter(context, arrayList.get(position).data);
            ((ViewHolder) holder).recyclerview.setAdapter(adapter);
        } else {
            ((ViewHolder) holder).recyclerview.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtTitle, txtSeeAll;
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSeeAll = (TextView) itemView.findViewById(R.id.txtSeeAll);
            // Inner horizontal list that each bind fills with the category's items or clears.
            recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);

            txtSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the type at click time through getLayoutPosition, so the extra matches
                    // the row this holder currently shows.
                    context.startActivity(new Intent(context, SingleFilterReceipeActivity.class).putExtra("type", arrayList.get(getLayoutPosition()).type));
                }
            });
        }
    }
}

/*
 * Shows recipes as rows with a thumbnail and an HTML-rendered title, and opens a detail screen
 * when a thumbnail is tapped. The adapter keeps the caller's list by reference and reads it on
 * each bind and tap. The tapped model itself travels in the launch intent, so the detail screen
 * gets its data from the intent extra rather than from this adapter.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.content.Intent;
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
import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;
import com.beldatec.FormAssist.ui.ReceipeDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class SubReceipeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Read directly on every bind and tap, so the list must stay in step with what the adapter was
     * last told about.
     */
    ArrayList<ReceipeListDataModel> arrayList;

    public SubReceipeAllAdapter(Context context, ArrayList<ReceipeListDataModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sub_receipe_all, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // featured_thumb is the image source; loading into the holder's view replaces any request
        // still running for the row's previous item.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(arrayList.get(position).featured_thumb);
        thumbnailRequest.into(((ViewHolder) holder).imgPost);
        ((ViewHolder) holder).txtDesc.setText(Html.fromHtml(arrayList.get(position).title));
    }

    @Override
    public int getItemCount() {
        // One row per recipe; an empty list shows nothing.
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPost;
        TextView txtDesc, txtTime, txtCalories;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPost = itemView.findViewById(R.id.imgPost);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtCalories = itemView.findViewById(R.id.txtCalories);
            txtDesc = itemView.findViewById(R.id.txtDesc);
            // Taps are handled on the image only, and the position is looked up when the tap
            // happens.
            imgPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // putExtra with a model object only compiles if ReceipeListDataModel is
                    // Serializable or Parcelable; the receiving screen has to read it back under
                    // the same key, "receipeData".
                    context.startActivity(new Intent(context, ReceipeDetailActivity.class).putExtra("receipeData", arrayList.get(getLayoutPosition())));

                }
            });
        }
    }
}

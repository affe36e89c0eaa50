/*
 * Binds article models to rows showing a thumbnail, title and tag, and opens the article detail
 * screen when the image or the row container is tapped. The constructor's list is kept by
 * reference, and setData clears and refills that same list in place, so the caller's list changes
 * too. The type flag is read once per holder creation, and type 1 restyles the tag with a bordered
 * background and a fixed text colour.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.HomeModels.ModelArticleData;
import com.beldatec.FormAssist.ui.ArticleDetailActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<ModelArticleData> arrayList;
    int type;

    public ArticleAdapter(Context context, ArrayList<ModelArticleData> arrayList,int type) {
        this.context = context;
        this.arrayList = arrayList;
        this.type = type;
    }
    /**
     * The argument must be a different list from the held one: clear runs first, so passing the
     * same list would leave it empty. Otherwise the contents are replaced and every row is
     * rebound.
     */
    public void setData(ArrayList<ModelArticleData> arrayList){
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_article, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // skipMemoryCache makes Glide bypass its in-memory cache for these thumbnails, so each
        // bind loads again from the disk cache or the network.
        Glide.with(context)
                .load(arrayList.get(position).featured_thumb)
                .skipMemoryCache(true)
                .into(((ViewHolder) holder).imgArticle);
        ((ViewHolder) holder).txtTitle.setText(arrayList.get(position).title);
        ((ViewHolder) holder).txtTag.setText(arrayList.get(position).tag);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgArticle;
        TextView txtTitle, txtTag;
        LinearLayout llArticle;

        public ViewHolder(View itemView) {
            super(itemView);
            imgArticle = itemView.findViewById(R.id.imgArticle);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtTag = itemView.findViewById(R.id.txtTag);
            llArticle = itemView.findViewById(R.id.llArticle);
            // Styling is applied in the constructor rather than on bind, so it is fixed for the
            // holder's life and identical for every row of one adapter.
            if (type == 1){
                txtTag.setBackgroundResource(R.drawable.border_blue_dialog);
                txtTag.setTextColor(Color.parseColor("#00AFF0"));
            }
            imgArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getLayoutPosition is read at click time, so the extra carries the model now
                    // shown in this row even after it has been recycled.
                    context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("receipeData", arrayList.get(getLayoutPosition())));

                }
            });
            llArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same action as the image tap, so either target opens the detail screen for
                    // this row.
                    context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("receipeData", arrayList.get(getLayoutPosition())));

                }
            });
        }


    }
}

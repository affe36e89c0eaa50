/*
 * Binds blog post models to rows with a thumbnail, a title and up to two tag chips, and opens the
 * article detail screen with a "from" extra of 1 when a row is tapped. clickpos is fixed at
 * construction and picks one of four chip styles: 0, 1, 2, or any other value. The constructor's
 * list is held by reference, and setData clears and refills it in place.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.BlogModels.BlogPostData;
import com.beldatec.FormAssist.ui.ArticleDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class BlogPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<BlogPostData> arrayList;
    /**
     * Any value other than 0, 1 or 2 falls through to the last style branch in onBindViewHolder.
     */
    int clickpos;
    /**
     * Same in-place replace as in ArticleAdapter: the argument must not be the held list, because
     * clear runs before addAll.
     */
    public void setData(ArrayList<BlogPostData> arrayList){
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public BlogPostAdapter(Context context, ArrayList<BlogPostData> arrayList, int clickpos) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickpos = clickpos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_post, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // No cache options are set, so Glide's default memory and disk caching applies to these
        // thumbnails.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(arrayList.get(position).featured_thumb);
        requestBuilder.into(((ViewHolder) holder).imgArticle);
        ((ViewHolder) holder).txtTitle.setText(arrayList.get(position).title);
        // A null or empty tag list hides both chips; one tag shows only the first chip; two or
        // more show the first two names and ignore the rest, so tags [Diet, Sleep, Focus] display
        // Diet and Sleep.
        if (arrayList.get(position).tags != null && arrayList.get(position).tags.size() > 0) {
            if (arrayList.get(position).tags.size() > 1) {
                ((ViewHolder) holder).txtTag.setText(arrayList.get(position).tags.get(0).name);
                ((ViewHolder) holder).txtTag2.setText(arrayList.get(position).tags.get(1).name);
                ((ViewHolder) holder).txtTag2.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).txtTag.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).txtTag.setText(arrayList.get(position).tags.get(0).name);
                ((ViewHolder) holder).txtTag.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).txtTag2.setVisibility(View.GONE);

            }

            // The style is applied to both chips even when the second is hidden, so a recycled
            // holder always ends up with this adapter's scheme.
            if (clickpos == 0){
                ((ViewHolder) holder).txtTag.setBackground(context.getResources().getDrawable(R.drawable.semi_green_sqaure));
                ((ViewHolder) holder).txtTag.setTextColor(context.getResources().getColor(R.color.green));
                ((ViewHolder) holder).txtTag2.setBackground(context.getResources().getDrawable(R.drawable.semi_green_sqaure));
                ((ViewHolder) holder).txtTag2.setTextColor(context.getResources().getColor(R.color.green));
            } else if (clickpos == 1){
                ((ViewHolder) holder).txtTag.setBackground(context.getResources().getDrawable(R.drawable.semi_blue_square));
                ((ViewHolder) holder).txtTag.setTextColor(context.getResources().getColor(R.color.blue));
                ((ViewHolder) holder).txtTag2.setBackground(context.getResources().getDrawable(R.drawable.semi_blue_square));
                ((ViewHolder) holder).txtTag2.setTextColor(context.getResources().getColor(R.color.blue));
            } else if (clickpos == 2){
                ((ViewHolder) holder).txtTag.setBackground(context.getResources().getDrawable(R.drawable.semi_red_square));
                ((ViewHolder) holder).txtTag.setTextColor(Color.parseColor("#F95C5F"));
                ((ViewHolder) holder).txtTag2.setBackground(context.getResources().getDrawable(R.drawable.semi_red_square));
                ((ViewHolder) holder).txtTag2.setTextColor(Color.parseColor("#F95C5F"));
            } else {
                ((ViewHolder) holder).txtTag.setBackground(context.getResources().getDrawable(R.drawable.semi_yellow_square));
                ((ViewHolder) holder).txtTag.setTextColor(Color.parseColor("#F3C211"));
                ((ViewHolder) holder).txtTag2.setBackground(context.getResources().getDrawable(R.drawable.semi_yellow_square));
                ((ViewHolder) holder).txtTag2.setTextColor(Color.parseColor("#F3C211"));
            }

        } else {
            ((ViewHolder) holder).txtTag.setVisibility(View.GONE);
            ((ViewHolder) holder).txtTag2.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind. It captures the bind-time position
        // rather than reading the holder's current position at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("receipeData", arrayList.get(position)).putExtra("from",1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgArticle;
        TextView txtTitle, txtTag,txtTag2;

        public ViewHolder(View itemView) {
            super(itemView);
            imgArticle = itemView.findViewById(R.id.imgArticle);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtTag = itemView.findViewById(R.id.txtTag);
            txtTag2 = itemView.findViewById(R.id.txtTag2);

        }


    }
}

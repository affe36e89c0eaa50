/*
 * Shows a recipe feed that mixes section header rows and recipe rows from one list of
 * ReceipeListDataModel. getItemViewType marks an item as a header when its header is non-null,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by that
 * same type, so the three must agree. Recipe rows show a Glide-loaded thumbnail and the title
 * rendered from HTML. Tapping the image opens ReceipeDetailActivity with the whole model as the
 * "receipeData" extra.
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

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;
import com.beldatec.FormAssist.ui.ReceipeDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class ReceipeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<ReceipeListDataModel> arrayList;
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; any
     * value other than TYPE_HEADER gets the recipe layout.
     */
    private int TYPE_HEADER = 0;
    private int TYPE_POST = 1;

    public ReceipeListAdapter(Context context, ArrayList<ReceipeListDataModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_header, parent, false);
            holder = new HeaderHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_receipe_item, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, so the cast below always matches the holder
        // class that onCreateViewHolder built.
        if (holder.getItemViewType() == TYPE_HEADER) {
            ((HeaderHolder) holder).txtTitle.setText(arrayList.get(position).getHeader());
        } else {

            // skipMemoryCache(true) makes Glide neither read nor write its in-memory cache for
            // this thumbnail, so each bind loads it again from the disk cache or the network.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(arrayList.get(position).featured_thumb).skipMemoryCache(true);
            requestBuilder.into(((ViewHolder) holder).imgPost);

            ((ViewHolder) holder).txtDesc.setText(Html.fromHtml(arrayList.get(position).title));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null header, even an empty string, makes the row a header; such a row shows only
        // the header text and none of its recipe fields.
        if (arrayList.get(position).getHeader() != null) {
            return TYPE_HEADER;
        } else {
            return TYPE_POST;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items are inserted or removed before
        // it.
        return position;
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public HeaderHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPost;
        TextView txtDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPost = (ImageView) itemView.findViewById(R.id.imgPost);
            txtDesc = (TextView) itemView.findViewById(R.id.txtDesc);

            imgPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing the model whole compiles only because its type matches one of
                    // Intent's putExtra overloads, such as Parcelable or Serializable; the detail
                    // screen receives it under "receipeData".
                    context.startActivity(new Intent(context, ReceipeDetailActivity.class).putExtra("receipeData", arrayList.get(getLayoutPosition())));
                }
            });
        }
    }
}

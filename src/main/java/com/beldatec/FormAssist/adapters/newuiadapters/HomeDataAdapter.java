/*
 * Builds the home feed as one RecyclerView whose rows come in eight kinds, chosen from each
 * ModelFillHomeData entry's type string. getItemViewType maps that string to an int,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it. The
 * recipe, article and two advertisement kinds each host a nested RecyclerView, with a new adapter
 * built on every bind. The workout and nutrition rows show their texts in English when the
 * language is "en" and in Turkish otherwise. SetData replaces the content in place and redraws all
 * rows.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.adapter2.RcAdvertiseAdapter;
import com.beldatec.FormAssist.listener.AdvertiseClickListener;
import com.beldatec.FormAssist.models.HomeModels.ModelFillHomeData;
import com.beldatec.FormAssist.ui.NewBloglistActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.ArrayList;

public class HomeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<ModelFillHomeData> arrayList;
    String language;
    AdvertiseClickListener advertiseClickListener;

    /**
     * These are the view type ids. getItemViewType returns only these eight values, so each value
     * reaching onCreateViewHolder has a branch there, and the null starting holder is always
     * replaced.
     */
    int HEADER = 0;
    int WORKOUT = 1;
    int NUTRITION = 2;
    int RECEIPE = 3;
    int ARTICLE = 4;
    int FOOTER = 5;
    int ADVETISEMENT = 6;
    int SMALL_ADVERTISEMENT = 7;

    public HomeDataAdapter(Context context, ArrayList<ModelFillHomeData> arrayList, AdvertiseClickListener advertiseClickListener, String language) {
        this.context = context;
        this.arrayList = arrayList;
        this.advertiseClickListener = advertiseClickListener;
        this.language=language;
    }

    /**
     * Clears the held list and copies the new entries into it, so the adapter keeps the same list
     * object. It then redraws every row.
     */
    public void SetData(ArrayList<ModelFillHomeData> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_header, parent, false);
            holder = new HeaderHolder(view);
        } else if (viewType == WORKOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_completed_workout_home, parent, false);
            holder = new WorkoutHolder(view);
        } else if (viewType == NUTRITION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_competed_nutrition_home, parent, false);
            holder = new NutritionHolder(view);
        } else if (viewType == RECEIPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_simple_list, parent, false);
            holder = new ReceipeHolder(view);
        } else if (viewType == ARTICLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_simple_list, parent, false);
            holder = new ArticleHolder(view);
        } else if (viewType == FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_footer_home, parent, false);
            holder = new FooterHolder(view);
        } else if (viewType == ADVETISEMENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_advetisement_slider, parent, false);
            holder = new AdvetiseMentHolder(view);
        } else if (viewType == SMALL_ADVERTISEMENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_banner_small, parent, false);
            holder = new SmallAdvetiseMentHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // holder.getItemViewType() is the type the holder was created for, which is the value
        // getItemViewType gave for this position.
        if (holder.getItemViewType() == HEADER) {
            HeaderHolder headerHulder = (HeaderHolder) holder;
            headerHulder.txtTitle.setText(arrayList.get(position).getHeader());
        } else if (holder.getItemViewType() == WORKOUT) {
            // A language of "en" in any letter case picks English; any other value picks the
            // Turkish texts.
            if (language.equalsIgnoreCase("en")){
                // Only the first entry of the progress list is read, so that list needs at least
                // one entry. A status of 0 means no workout is assigned, and the row shows 0%.
                if (arrayList.get(position).getProgresslist().get(0).status == 0) {
                    WorkoutHolder workoutHulder = (WorkoutHolder) holder;
                    workoutHulder.progressBar.setProgress(0);
                    workoutHulder.text_view_progress.setText("0%");
                    workoutHulder.txtTitle.setText("You have no assigned workouts for today!");
                    workoutHulder.txtDesc.setText("“Why don’t you try our free workouts?");

                } else {
                    WorkoutHolder workoutHulder = (WorkoutHolder) holder;
                    // completed_percent is a string that must parse as an int. For example, "75"
                    // sets the bar to 75 and the texts to "75%"; a non-numeric value throws
                    // NumberFormatException.
                    workoutHulder.progressBar.setProgress(Integer.parseInt(arrayList.get(position).getProgresslist().get(0).completed_percent));

                    workoutHulder.text_view_progress.setText(arrayList.get(position).getProgresslist().get(0).completed_percent + "%");
                    workoutHulder.txtTitle.setText("You have completed " + arrayList.get(position).getProgresslist().get(0).completed_percent + "% of your workout");

                    // The all-done text needs the exact string "100". A value such as "100.0"
                    // falls through to the remaining-minutes text instead.
                    if (arrayList.get(position).getProgresslist().get(0).completed_percent.equals("100")) {
                        workoutHulder.txtDesc.setText("You completed all of your exerices");
                    } else {
                        workoutHulder.txtDesc.setText("Lets go for another " + arrayList.get(position).getProgresslist().get(0).remaining_minutes + " minutes?");
                    }
                }
            }else {
                if (arrayList.get(position).getProgresslist().get(0).status == 0) {
                    WorkoutHolder workoutHulder = (WorkoutHolder) holder;
                    workoutHulder.progressBar.setProgress(0);
                    workoutHulder.text_view_progress.setText("0%");
                    workoutHulder.txtTitle.setText("Tanımlı bir egzersiz programın yok");
                    workoutHulder.txtDesc.setText("Standart egzersiz programlarımızı kullanabilirsiniz");

                } else {
                    WorkoutHolder workoutHulder = (WorkoutHolder) holder;
                    workoutHulder.progressBar.setProgress(Integer.parseInt(arrayList.get(position).getProgresslist().get(0).completed_percent));
                    workoutHulder.text_view_progress.setText(arrayList.get(position).getProgresslist().get(0).completed_percent + "%");
                    workoutHulder.txtTitle.setText("Tüm egzersizlerini " + arrayList.get(position).getProgresslist().get(0).completed_percent + "% oranında tamamladın");

                    if (arrayList.get(position).getProgresslist().get(0).completed_percent.equals("100")) {
                        workoutHulder.txtDesc.setText("Tüm egzersizlerini tamamladın.");
                    } else {
                        workoutHulder.txtDesc.setText("Kalan " + arrayList.get(position).getProgresslist().get(0).remaining_minutes + " dakikayı tamamlamaya ne dersin?");
                    }
                }
            }
        } else if (holder.getItemViewType() == NUTRITION) {
            // For nutrition rows the header field carries the diet percentage, not a title. At
            // exactly "100", the image gets new params that fill its parent.
            if (arrayList.get(position).getHeader().equals("100")) {
                ((NutritionHolder) holder).image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            } else {
                // Image height scales with the percentage, up to 45dp
                double dptopixle = (Integer.parseInt(arrayList.get(position).Header) * 45) / 100;
                // The scaling above is done in int arithmetic before widening to double, so any
                // fraction is dropped. For example, "33" gives 33*45 = 1485, then 1485/100 = 14,
                // so the height is 14 dp rather than 14.85 dp.
                NutritionHolder nutritionHolder = (NutritionHolder) holder;
                // The height is changed on the existing params, and requestLayout asks for a
                // layout pass so the change takes effect. At density 2.0, 14 dp becomes 28 px.
                nutritionHolder.image.getLayoutParams().height = dpToPx(dptopixle);
                nutritionHolder.image.requestLayout();

            }
            if (language.equalsIgnoreCase("en")){
                ((NutritionHolder) holder).txtTitle.setText("You have followed " + arrayList.get(position).getHeader() + "% of your diet plan today");
            }else {
                ((NutritionHolder) holder).txtTitle.setText("Diyet Listenize " + arrayList.get(position).getHeader() +  "% oranında uydunuz!");
            }

            ((NutritionHolder) holder).txtPercent.setText(arrayList.get(position).Header + "%");
        } else if (holder.getItemViewType() == RECEIPE) {
            ReceipeHolder receipeHolder = (ReceipeHolder) holder;
            // A new layout manager and adapter are attached on every bind, so a recycled holder
            // shows only this row's recipes, in two columns.
            receipeHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            ReceipeListAdapter adapter = new ReceipeListAdapter(context, arrayList.get(position).getReceipeList());
            receipeHolder.recyclerView.setAdapter(adapter);
        } else if (holder.getItemViewType() == ARTICLE) {
            ArticleHolder articleHolder = (ArticleHolder) holder;
            // Articles are listed in a single vertical column.
            articleHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ArticleAdapter adapter = new ArticleAdapter(context, arrayList.get(position).getArticleList(),0);
            articleHolder.recyclerView.setAdapter(adapter);
        } else if (holder.getItemViewType() == ADVETISEMENT) {
            // Large banners stack vertically and pass taps to the shared advertiseClickListener.
            RcAdvertiseAdapter adapter = new RcAdvertiseAdapter(context, arrayList.get(position).getAdvetiseMentList(), advertiseClickListener);
            AdvetiseMentHolder advertiseHolder = (AdvetiseMentHolder) holder;
            advertiseHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            advertiseHolder.recyclerView.setAdapter(adapter);
        } else if (holder.getItemViewType() == SMALL_ADVERTISEMENT) {
            SmallAdvetiseMentHolder advetiseMentHolder = (SmallAdvetiseMentHolder) holder;
            // Small banners use a two-column grid and the same click listener.
            advetiseMentHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            SmallBannerRecyclerAdapter adapter = new SmallBannerRecyclerAdapter(context, arrayList.get(position).getAdvetiseMentList(), advertiseClickListener);
            advetiseMentHolder.recyclerView.setAdapter(adapter);
        } else {
            // Any type not matched above is treated as the footer, the same fallback
            // getItemViewType uses.
            FooterHolder footerHulder = (FooterHolder) holder;
            footerHulder.txtMessage.setText(arrayList.get(position).getFooter());
        }

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is exact and case-sensitive, including the capital A in "Advertise". Any
        // unrecognised or differently cased type becomes a footer row.
        if (arrayList.get(position).getType().equals("header")) {
            return HEADER;
        } else if (arrayList.get(position).getType().equals("workout")) {
            return WORKOUT;
        } else if (arrayList.get(position).getType().equals("nutrition")) {
            return NUTRITION;
        } else if (arrayList.get(position).getType().equals("receipe")) {
            return RECEIPE;
        } else if (arrayList.get(position).getType().equals("article")) {
            return ARTICLE;
        } else if (arrayList.get(position).getType().equals("Advertise")) {
            return ADVETISEMENT;
        } else if (arrayList.get(position).getType().equals("small_banner")) {
            return SMALL_ADVERTISEMENT;
        } else {
            return FOOTER;

        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Holds the views of the workout progress row.
     */
    private class WorkoutHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDesc;
        ProgressBar progressBar;
        TextView text_view_progress;
        DonutProgress donut_progress;

        public WorkoutHolder(@NonNull View itemView) {
            super(itemView);
            donut_progress = itemView.findViewById(R.id.donut_progress);
            progressBar = itemView.findViewById(R.id.progress_bar);
            text_view_progress = itemView.findViewById(R.id.text_view_progress);

            txtTitle = itemView.findViewById(R.id.title);
            txtDesc = itemView.findViewById(R.id.txtDesc);
        }
    }

    private class NutritionHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDesc, txtPercent;
        ImageView image;

        public NutritionHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            txtTitle = itemView.findViewById(R.id.title);
            txtDesc = itemView.findViewById(R.id.txtDesc);
            txtPercent = itemView.findViewById(R.id.txtPercent);
        }
    }

    /**
     * Recipe and article rows inflate the same layout and both hold its nested list view.
     */
    private class ReceipeHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ReceipeHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }

    private class ArticleHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ArticleHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }

    /**
     * The class is non-static so its click handler can use the adapter's context. A tap on the
     * footer text opens NewBloglistActivity with the extra "from" set to 0.
     */
    private class FooterHolder extends RecyclerView.ViewHolder {
        TextView txtMessage;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            txtMessage = itemView.findViewById(R.id.BtnSeeAll);
            txtMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, NewBloglistActivity.class).putExtra("from", 0));
                }
            });
        }
    }

    /**
     * Static, since it needs nothing from the adapter, only the nested list view.
     */
    public static class AdvetiseMentHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public AdvetiseMentHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }

    public static class SmallAdvetiseMentHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public SmallAdvetiseMentHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }

    /**
     * Converts dp to pixels with the display density, then rounds to the nearest int. For example,
     * 27 dp at density 2.625 gives 70.875, which rounds to 71 px.
     */
    public int dpToPx(double dp) {
        float pixels = (float) dp * context.getResources().getDisplayMetrics().density;
        int roundedSize = Math.round(pixels);
        return roundedSize;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}

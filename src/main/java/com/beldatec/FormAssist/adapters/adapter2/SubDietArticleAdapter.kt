/*
 * Lists the diet items that SubDietAdapter2 builds, one row each, with a thumbnail and an
 * HTML-rendered description. Tapping a row opens ArticleDetailActivity with the item attached as a
 * Serializable extra under "receipeData".
 */
package com.beldatec.FormAssist.adapters.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.databinding.RowSubDietBinding
import com.beldatec.FormAssist.models.HomeModels.ModelArticleData
import com.beldatec.FormAssist.ui.ArticleDetailActivity
import com.beldatec.FormAssist.utils.CommonMethods
import com.bumptech.glide.Glide

import java.io.Serializable
import com.beldatec.FormAssist.utils.CommonMethods.setRaduisToShapableImageView

class SubDietArticleAdapter(
    val context: Context,
    val arrayList: ArrayList<ModelArticleData>,
) : RecyclerView.Adapter<SubDietArticleAdapter.SubArticleHolder>() {


    /**
     * Unlike the pager's fromHtml, null or empty HTML shows the no_result_found string instead of
     * blank text.
     */
    fun fromHtml(html: String?): Spanned {
        val result: Spanned
        if (html == null || html.isEmpty()) {
            result = SpannableString(context.resources.getString(R.string.no_result_found))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        return result
    }

    /**
     * The holder is an inner class so that bind can reach the adapter's context and fromHtml.
     */
    inner class SubArticleHolder(val binding: RowSubDietBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: ModelArticleData) {
            binding.apply {
                // The image is requested at 70 by 70 pixels, so Glide decodes only a thumbnail.
                Glide.with(context).load(item.featured_image).override(70, 70).into(imgArticle)
                imgArticle.setRaduisToShapableImageView()
                txtTitle.text = fromHtml(item.description)
                root.setOnClickListener {
                    // The Serializable cast requires ModelArticleData to implement Serializable;
                    // the item's description, image and "Nutrition" tag travel with it.
                    context.startActivity(
                        Intent(
                            context,
                            ArticleDetailActivity::class.java
                        ).putExtra("receipeData", item as Serializable)
                    )
                }
            }


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubArticleHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSubDietBinding.inflate(inflater, parent, false)
        return SubArticleHolder(binding)
    }

    override fun onBindViewHolder(holder: SubArticleHolder, position: Int) {
        holder.bind(arrayList[position])
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

}

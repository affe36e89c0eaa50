/*
 * Builds ViewPager pages for a list of meals. For each MealData, instantiateItem inflates a page
 * and fills in the meal name, the HTML description, the health score, a nested list of diet items
 * and four nutrient progress rings. It then adds the page to the container and returns the page's
 * root view as its key. isViewFromObject and destroyItem rely on that key being the view itself.
 * Links in the description are replaced with DefensiveURLSpan, whose click only logs the url.
 * Tapping the take-photo area hands the meal to the NutritionWebLinkListener.
 */
package com.beldatec.FormAssist.adapters.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.databinding.RowDietImageSliderBinding
import com.beldatec.FormAssist.listener.NutritionWebLinkListener
import com.beldatec.FormAssist.models.DietListModels.MealData
import com.beldatec.FormAssist.models.HomeModels.ModelArticleData
import com.beldatec.FormAssist.utils.CommonMethods
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldatec.FormAssist.utils.CommonMethods.asDrawable

class SubDietAdapter2(
    val context: Context,
    var arrayList: ArrayList<MealData>,
    val listener: NutritionWebLinkListener,

    ) : PagerAdapter() {
    override fun getCount(): Int {
        return arrayList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The cast holds because instantiateItem returns binding.root as the page object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return arrayList[position].meal_period
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = RowDietImageSliderBinding.inflate(LayoutInflater.from(container.context), container, false)
        val data = arrayList[position]

        binding.txtMealName.text = data.meal_period
        // The movement method is set before the text. With it set, the TextView keeps its text as
        // a SpannableString, which fixTextView casts and edits, and its link spans can receive
        // taps.
        binding.txtDesc.movementMethod = LinkMovementMethod.getInstance()

        binding.txtDesc.text = fromHtml(data.diet)
        // An empty health value is shown as "0" rather than as a blank label.
        binding.txtHealth.text = if (data.health.isEmpty()) "0" else data.health
        // The non-null assertion throws if the meal has no date.
        fixTextView(binding.txtDesc, data.meal_period_id, data.date!!, position)
        // The view is hidden when the diet text is empty; the non-null assertion throws on a null
        // diet, even though fromHtml itself accepts null.
        binding.txtDesc.visibility = if (data.diet!!.isEmpty()) View.GONE else View.VISIBLE

        binding.linTakePhoto.setOnClickListener {
            listener.onMealReviewListener(data)
        }
        binding.linAddEdit.setOnClickListener {
        }

        // count is the 1-based number of the current entry, so entry i reads only the keys ending
        // in i + 1; the second entry, for example, reads diet_item_image2 and diet_item_text2.
        val list = ArrayList<ModelArticleData>()
        var count = 0
        val m = data.diet_items
        for (i in 0 until m.size) {
            // Each entry must be a HashMap of strings; any other type makes the cast throw.
            val hm = m[i] as HashMap<String, String>
            count++
            val modelArticleData = ModelArticleData()
            modelArticleData.post_id = ""
            modelArticleData.recipe_id = ""
            modelArticleData.title = ""
            modelArticleData.tag = "Nutrition"
            // Item keys are numbered from 1: diet_item_image1, diet_item_text1, ...
            for ((key, value) in hm) {
                if (key == "diet_item_image$count") {
                    modelArticleData.featured_image = value
                }
                if (key == "diet_item_text$count") {
                    modelArticleData.description = value
                }

            }
            // Entries without a matching text key keep an empty description and are dropped, so
            // the nested list can be shorter than diet_items.
            if (modelArticleData.description.isNotEmpty()) {
                list.add(modelArticleData)
            }
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = SubDietArticleAdapter(context, list)

        // A share above 100 switches the ring to the red progress drawable and the dark green
        // background; the carbohydrate and fat blocks below follow the same rule.
        if (data.protein_percentage > 100) {
            binding.progressProtein.progressDrawable =
                R.drawable.custom_progress_red.asDrawable(context)
            binding.progressProtein.background =
                R.drawable.ring_shape_dark_green.asDrawable(context)

        } else {
            binding.progressProtein.progressDrawable =
                R.drawable.custom_progress_bar.asDrawable(context)
            binding.progressProtein.background =
                R.drawable.ring_shape.asDrawable(context)

        }

        // The ring gets the remapped value from setPercentageAccourdingToServer, while the label
        // further down shows the raw percentage.
        binding.progressProtein.progress =
            setPercentageAccourdingToServer(data.protein_percentage) // Main Progress

        if (data.carbohydrate_percentage > 100) {
            binding.progressCarbohydrate.progressDrawable =
                R.drawable.custom_progress_red.asDrawable(context)

            binding.progressCarbohydrate.background =
                R.drawable.ring_shape_dark_green.asDrawable(context)

        } else {

            binding.progressCarbohydrate.progressDrawable =
                R.drawable.custom_progress_bar.asDrawable(context)
            binding.progressCarbohydrate.background =
                R.drawable.ring_shape.asDrawable(context)
        }

        binding.progressCarbohydrate.progress =
            setPercentageAccourdingToServer(data.carbohydrate_percentage) // Main Progress


        if (data.fat_percentage > 100) {
            binding.progressFat.progressDrawable =
                R.drawable.custom_progress_red.asDrawable(context)

            binding.progressFat.background =
                R.drawable.ring_shape_dark_green.asDrawable(context)

        } else {

            binding.progressFat.progressDrawable =
                R.drawable.custom_progress_bar.asDrawable(context)
            binding.progressFat.background =
                R.drawable.ring_shape.asDrawable(context)

        }

        binding.progressFat.progress =
            setPercentageAccourdingToServer(data.fat_percentage) // Main Progress


        // Calorie uses orange drawables when within 100 and a red fill on an orange ring above it.
        if (data.calorie_percentage > 100) {
            binding.progressCalorie.progressDrawable =
                R.drawable.custom_progress_red.asDrawable(context)
            binding.progressCalorie.background =
                R.drawable.ring_shape_orange.asDrawable(context)

        } else {

            binding.progressCalorie.progressDrawable =
                R.drawable.custom_progress_orange.asDrawable(context)
            binding.progressCalorie.background =
                R.drawable.ring_shape_light_orange.asDrawable(context)

        }

        binding.progressCalorie.progress =
            setPercentageAccourdingToServer(data.calorie_percentage) // Main Progress

        // Labels show the raw server percentages, so a label may read 150% while its ring shows
        // 50.
        binding.txtProtein.text = "${data.protein_percentage}%"
        binding.txtFat.text = "${data.fat_percentage}%"
        binding.txtCarboHydrate.text = "${data.carbohydrate_percentage}%"
        binding.txtCalorie.text = "${data.calorie_percentage}%"


        container.addView(binding.root)

        return binding.root
    }

    /**
     * Maps a share above 100 to the amount over 100 by dropping leading digits. For example, 107
     * becomes "107".substring(2), which is 7, and 150 becomes "150".substring(1), which is 50.
     * Exactly 200 gives 100, and values of 100 or less, or above 200, pass through unchanged.
     */
    private fun setPercentageAccourdingToServer(value: Int): Int {

        return if (value > 100 && value < 110) {
            value.toString().substring(2).toInt()

        } else if (value >= 110 && value < 200) {
            value.toString().substring(1).toInt()

        } else if (value == 200) {
            100


        } else {
            value
        }
    }


    /**
     * Each URLSpan is removed and replaced by a DefensiveURLSpan over the same start and end,
     * carrying the meal id, date and page position. The flags value of 0 is passed to setSpan.
     */
    private fun fixTextView(tv: TextView, mealPeriodId: String, mealDate: String, clickPosition: Int) {
        val spannable = tv.text as SpannableString
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            val url = span.url
            spannable.setSpan(
                DefensiveURLSpan(
                    url,
                    mealPeriodId,
                    mealDate,
                    clickPosition
                ), start, end, 0
            )
        }
    }

    /**
     * Overriding onClick means a tapped link does not open the url; it is only logged. The meal
     * id, date and position fields are not read by onClick.
     */
    inner class DefensiveURLSpan(
        private val mUrl: String,
        val mealPeriodId: String,
        val mealDate: String,
        val clickPosition: Int
    ) : URLSpan(mUrl) {
        override fun onClick(widget: View) {
            Log.e("clicked link : ", mUrl)

        }
    }

    /**
     * Null or empty input gives an empty SpannableString; on Android N and later the flag-taking
     * Html.fromHtml overload is used.
     */
    fun fromHtml(html: String?): Spanned {
        val result: Spanned
        if (html == null || html.isEmpty()) {
            result = SpannableString("")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        return result
    }
}

/*
 * Binds one card per MealData. Each card shows the meal name, an HTML diet description whose links
 * are rerouted, a health value, a nested list of diet items, and four ring progress bars for
 * protein, carbohydrate, fat and calories. No user action navigates directly. Taking a photo,
 * adding or editing, and tapping a link in the description each post an EventBus event that
 * carries the meal period id. The last two also carry the date, the row position and the adapter's
 * tabPosition. For each row, onBindViewHolder runs bind and then setupProgressBars.
 */
package com.beldatec.FormAssist.adapters.adapter2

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldatec.FormAssist.EventBusModels.ModelEventDietPhotoClick
import com.beldatec.FormAssist.EventBusModels.ModelEventWebLinkClick
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.databinding.RowDietImageSliderBinding
import com.beldatec.FormAssist.models.DietListModels.MealData
import com.beldatec.FormAssist.models.HomeModels.ModelArticleData
import com.beldatec.FormAssist.utils.CommonMethods
import org.greenrobot.eventbus.EventBus
import com.beldatec.FormAssist.utils.CommonMethods.asDrawable

class NewDietAdapter : RecyclerView.Adapter<NewDietAdapter.RowDietImageSliderHolder> {

    val context: Context
    var image_arrayList: ArrayList<MealData>;
    /**
     * Tab index for this list. It is added to every ModelEventWebLinkClick so a subscriber can
     * tell which tab the click came from.
     */
    val tabPosition: Int;

    constructor(context: Context, image_arrayList: ArrayList<MealData>, tabPosition: Int) {
        this.context = context
        this.image_arrayList = image_arrayList
        this.tabPosition = tabPosition
    }

    inner class RowDietImageSliderHolder : RecyclerView.ViewHolder {

        val binding: RowDietImageSliderBinding

        constructor(binding: RowDietImageSliderBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bind(item: MealData, position: Int) {

            binding.txtMealName.setText(item.meal_period)

            // The movement method must be set before setText. With it in place, the TextView
            // stores the text as a SpannableString, which fixTextView's cast depends on. It also
            // lets the link spans receive taps.
            binding.txtDesc.setMovementMethod(LinkMovementMethod.getInstance())
            binding.txtDesc.setText(fromHtml(item.diet))

            // An empty health string is shown as 0.
            binding.txtHealth.setText(if (item.health.length == 0) "0" else item.health)

            // Runs after setText, so the URL spans that fromHtml produced already exist and can be
            // swapped for DefensiveURLSpan.
            fixTextView(binding.txtDesc, item.meal_period_id, item.date!!, position)
            binding.txtDesc.visibility = if (item.diet!!.length == 0) View.GONE else View.VISIBLE

            binding.linTakePhoto.setOnClickListener {

                EventBus.getDefault()
                    .post(ModelEventDietPhotoClick(item.meal_period_id, item.batch_update_id))

            }

            binding.linAddEdit.setOnClickListener {
                Log.e("meal period id : ", item.meal_period_id + " " + tabPosition)
                EventBus.getDefault()
                    .post(ModelEventWebLinkClick(item.meal_period_id, item.date!!, position, tabPosition));

            }

            // Each diet_items entry is a string map whose keys carry the entry's 1-based number.
            // For the third entry n is 3, so the image comes from diet_item_image3 and the text
            // from diet_item_text3. Entries whose text stays empty are dropped.
            val diet_items = ArrayList<ModelArticleData>()

            var n: Int = 0
            for (each in item.diet_items.indices) {
                val obj = item.diet_items.get(each)
                val map = obj as HashMap<String, String>
                n++
                val model = ModelArticleData();
                model.post_id = ""
                model.recipe_id = ""
                model.title = ""
                // Fields the map does not supply are blanked, and every item is tagged Nutrition.
                model.tag = "Nutrition"
                for (key in map.entries) {

                    if (key.key == "diet_item_image" + n) {
                        model.featured_image = key.value
                    }

                    if (key.key == "diet_item_text" + n) {
                        model.description = key.value
                    }
                }

                if (model.description.length > 0) {
                    diet_items.add(model);
                }
            }

            // A new layout manager and SubDietArticleAdapter are attached on every bind, so a
            // recycled row shows only the current meal's items.
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager

            val adapter2 = SubDietArticleAdapter(context, diet_items)
            binding.recyclerView.adapter = adapter2
        }

        /**
         * Once a percentage passes 100, its ring switches to the red progress drawable and the
         * dark green ring background. The calorie ring uses the orange ring background in that
         * case and lighter orange shades otherwise. Each ring's progress comes from
         * setPercentageAccourdingToServer, while the labels show the raw value. For example, 130
         * fills the ring to 30 and the label reads 130%.
         */
        fun setupProgressBars(item: MealData) {
            // region set percentages progress
            if (item.protein_percentage > 100) {
                binding.progressProtein.progressDrawable =
                    R.drawable.custom_progress_red.asDrawable(context)
                binding.progressProtein.background = R.drawable.ring_shape_dark_green.asDrawable(context)
            } else {
                binding.progressProtein.progressDrawable =
                    R.drawable.custom_progress_bar.asDrawable(context)
                binding.progressProtein.background = R.drawable.ring_shape.asDrawable(context)
            }

            binding.progressProtein.progress = setPercentageAccourdingToServer(item.protein_percentage)


            if (item.carbohydrate_percentage > 100) {
                binding.progressCarbohydrate.progressDrawable =
                    R.drawable.custom_progress_red.asDrawable(context)
                binding.progressCarbohydrate.background =
                    R.drawable.ring_shape_dark_green.asDrawable(context)
            } else {
                binding.progressCarbohydrate.progressDrawable =
                    R.drawable.custom_progress_bar.asDrawable(context)
                binding.progressCarbohydrate.background = R.drawable.ring_shape.asDrawable(context)
            }

            binding.progressCarbohydrate.progress =
                setPercentageAccourdingToServer(item.carbohydrate_percentage)

            if (item.fat_percentage > 100) {
                binding.progressFat.progressDrawable = R.drawable.custom_progress_red.asDrawable(context)
                binding.progressFat.background = R.drawable.ring_shape_dark_green.asDrawable(context)
            } else {
                binding.progressFat.progressDrawable = R.drawable.custom_progress_bar.asDrawable(context)
                binding.progressFat.background = R.drawable.ring_shape.asDrawable(context)
            }

            binding.progressFat.progress = setPercentageAccourdingToServer(item.fat_percentage)

            if (item.calorie_percentage > 100) {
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

            binding.progressCalorie.progress = setPercentageAccourdingToServer(item.calorie_percentage)

            binding.txtProtein.setText(item.protein_percentage.toString() + "%")
            binding.txtFat.setText(item.fat_percentage.toString() + "%")

            binding.txtCarboHydrate.setText(item.carbohydrate_percentage.toString() + "%")
            binding.txtCalorie.setText(item.calorie_percentage.toString() + "%")
            // endregion

        }
    }

    /**
     * Replaces every URLSpan in the text with a DefensiveURLSpan over the same range. Tapping a
     * link then posts an event for this meal instead of running URLSpan's default click. The spans
     * are changed on the Spannable the TextView itself holds, so no setText is needed afterwards.
     */
    private fun fixTextView(tv: TextView, mealPeriodId: String, mealDate: String, clickPosition: Int) {
        val strBuilder = tv.getText() as SpannableString
        val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
        for (span in urls) {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            strBuilder.removeSpan(span)
            strBuilder.setSpan(DefensiveURLSpan(span.url, mealPeriodId, mealDate, clickPosition), start, end, 0)
        }
    }

    /**
     * Null or empty input gives an empty SpannableString. On API 24 and later the HTML is parsed
     * with FROM_HTML_MODE_LEGACY, and older versions use the single-argument form.
     */
    fun fromHtml(html: String?): Spanned {
        val result: Spanned
        if (html == null || html.isEmpty()) result = SpannableString(
            ""
        ) else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                result = Html.fromHtml(html)
            }
        }
        return result
    }

    /**
     * Link span whose click uses the URL only for logging. It posts ModelEventWebLinkClick with
     * the meal period id, date, row position and the adapter's tabPosition, which is the same
     * event the add/edit button sends.
     */
    inner class DefensiveURLSpan(
        private val mUrl: String,
        val mealPeriodId: String,
        val mealDate: String,
        val clickPosition: Int
    ) :
        URLSpan(mUrl) {

        override fun onClick(widget: View) {
            Log.e("clicked link : ", mUrl)
            EventBus.getDefault()
                .post(ModelEventWebLinkClick(mealPeriodId, mealDate, clickPosition, tabPosition))
        }
    }

    /**
     * Maps a server percentage to ring progress. For 101 through 200 the result equals the value
     * minus 100, reached by dropping leading digits. For example, 105 becomes "05" and then 5, 150
     * becomes 50, and 200 is set to 100 directly. Values of 100 or less, and values above 200,
     * pass through unchanged.
     */
    private fun setPercentageAccourdingToServer(valueFromServer: Int): Int {

        if (valueFromServer > 100 && valueFromServer < 110) {
            return valueFromServer.toString().substring(2).toInt()
        } else if (valueFromServer >= 110 && valueFromServer < 200) {
            return valueFromServer.toString().substring(1).toInt()
        } else if (valueFromServer == 200) {
            return 100
        } else {
            return valueFromServer
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowDietImageSliderHolder {
        val binding: RowDietImageSliderBinding =
            RowDietImageSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return RowDietImageSliderHolder(binding)
    }

    /**
     * bind fills the text, the click events and the nested list. setupProgressBars then sets the
     * four rings from the same item.
     */
    override fun onBindViewHolder(holder: RowDietImageSliderHolder, position: Int) {
        holder.bind(image_arrayList.get(position), position)
        holder.setupProgressBars(image_arrayList.get(position))
    }

    override fun getItemCount(): Int {
        return image_arrayList.size
    }

}

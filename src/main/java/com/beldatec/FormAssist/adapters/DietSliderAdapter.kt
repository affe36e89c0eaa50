/*
 * Renders a mixed list of NewDietModel entries as different row kinds, picked from which fields
 * each entry has filled: article list, header text, footer text, banner list, day tabs, or else a
 * diet pager of meals. getItemViewType chooses the type code, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back and attaches a child adapter or sets
 * text. Diet rows put meal pages into a ViewPager2 whose fragments live in fragmentDietSlider's
 * child fragment manager. While a page scrolls, the pager's height is reset to that page's
 * measured height. setData swaps the list contents in place and redraws every row.
 */
package com.beldatec.FormAssist.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.adapter2.RcAdvertiseAdapter
import com.beldatec.FormAssist.adapters.adapter2.SubDietAdapter
import com.beldatec.FormAssist.adapters.newuiadapters.ArticleAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.RowAdvetisementSliderBinding
import com.beldatec.FormAssist.databinding.RowSubTablayoutBinding
import com.beldatec.FormAssist.listener.AdvertiseClickListener
import com.beldatec.FormAssist.listener.NutritionDayChangeListener
import com.beldatec.FormAssist.models.DietListModels.NewDietModel
import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model
import com.beldatec.FormAssist.ui.NewBloglistActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DietSliderAdapter(
    val mContext: Context,
    var slider_image_list: ArrayList<NewDietModel>,
    val fragmentDietSlider: Fragment?,
    val advertiseClickListener: AdvertiseClickListener,
    val dayChangeListener: NutritionDayChangeListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clears and refills the same list object the adapter was built with, so anyone else holding
     * that list sees the new contents; notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(slider_image_list: ArrayList<NewDietModel>) {
        this.slider_image_list.clear()
        this.slider_image_list.addAll(slider_image_list)
        this.notifyDataSetChanged()
    }

    /**
     * Codes returned by getItemViewType; TYPE_POST has no branch of its own in onCreateViewHolder
     * and reaches the final else, which builds an ArticleHolder.
     */
    private val TYPE_DIET = 1
    private val TYPE_POST = 2
    private val TYPE_HEADER = 3
    private val TYPE_FOOTER = 4
    private val TYPE_BANNER = 5
    private val TYPE_TAB = 6

    /**
     * Diet row holder; row_diet_slider must contain vp_slider and tabs, because both fields are
     * non-null and construction fails if either lookup returns null.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mvViewPager: ViewPager2 = itemView.findViewById(R.id.vp_slider)
        var tableLayout: TabLayout = itemView.findViewById(R.id.tabs)

    }

    private inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)


    }

    private inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtMessage: TextView = itemView.findViewById(R.id.BtnSeeAll)

        /**
         * Every footer row logs the analytics event and then opens the blog list screen from
         * mContext.
         */
        init {
            itemView.setOnClickListener {
                AnalyticsEvent.simpleLog(
                    mContext,
                    "SEEALLARTICLES_EVENT_ANDROID"
                )
                mContext.startActivity(Intent(mContext, NewBloglistActivity::class.java))
            }
        }
    }

    private inner class ArticleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerview)
    }

    inner class AdvertiseMentHolder(val binding: RowAdvetisementSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind builds a fresh RcAdvertiseAdapter over the given banners, stacked vertically.
         */
        fun bind(item: ArrayList<AdvetiseBanner_Model>) {
            val rcAdvertiseAdapter =
                RcAdvertiseAdapter(mContext, item, advertiseClickListener)

            binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
            binding.recyclerview.adapter = rcAdvertiseAdapter

        }
    }

    inner class TabHolder(val binding: RowSubTablayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds a horizontal day selector from newDietList, passing tabPos as the selected day
         * and dayChangeListener for clicks.
         */
        fun bind(item: NewDietModel, position: Int) {
            binding.rvTab.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val nutritionTabAdapter = TabDaySelectorAdapter(mContext, item.newDietList, dayChangeListener,item.tabPos)
            binding.rvTab.adapter = nutritionTabAdapter
            Log.e("tab position : ", item.tabPos.toString())
        }
    }

    /**
     * Any code not matched here, TYPE_POST included, gets the row_simple_list layout and an
     * ArticleHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_DIET) {
            val bottomSliderLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_diet_slider, parent, false)
            ViewHolder(bottomSliderLayout)
        } else if (viewType == TYPE_HEADER) {
            val bottomSliderLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_home_header, parent, false)
            HeaderHolder(bottomSliderLayout)
        } else if (viewType == TYPE_FOOTER) {
            val bottomSliderLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_footer_home, parent, false)
            FooterHolder(bottomSliderLayout)
        } else if (viewType == TYPE_BANNER) {
            val binding =
                RowAdvetisementSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdvertiseMentHolder(binding)
        } else if (viewType == TYPE_TAB) {
            val binding =
                RowSubTablayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TabHolder(binding)
        } else {
            val bottomSliderLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_simple_list, parent, false)
            ArticleHolder(bottomSliderLayout)
        }

    }

    /**
     * The scroll callback of any diet pager sets this to true; nothing in this class sets it back
     * to false.
     */
    var isLoaded = false
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == TYPE_TAB) {
            val tabHolder = holder as TabHolder
            val item = slider_image_list[position]
            tabHolder.bind(item, position)
        } else if (holder.itemViewType == TYPE_DIET) {
            val viewHolder = holder as ViewHolder

            // The !! makes diet rows throw when the adapter was built with a null fragment.
            val adapter = SubDietAdapter(
                fragmentDietSlider!!, slider_image_list[position].meal, position
            )
            // ViewPager2 rejects limits below 1 other than its default, so zero meals still gives
            // 1; with 3 meals the limit is 3, which keeps every meal page built.
            viewHolder.mvViewPager.offscreenPageLimit = slider_image_list[position].meal.size.coerceAtLeast(1)
            viewHolder.mvViewPager.adapter = adapter
            // The tab label for index i is meal[i].meal_period; attach needs the pager adapter
            // already set, which is why it runs after the line above.
            TabLayoutMediator(
                viewHolder.tableLayout, viewHolder.mvViewPager
            ) { tab, tabIndex -> tab.text = slider_image_list[position].meal[tabIndex].meal_period }
                .attach()


            viewHolder.mvViewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // ViewPager2 tags its page fragments as "f<position>"
                        val fragmentCurrent =
                            fragmentDietSlider!!.childFragmentManager.findFragmentByTag(
                                "f$position"
                            )
                        // Before a page's fragment exists or has a view, the lookup gives nothing
                        // and the height stays unchanged.
                        if (fragmentCurrent != null && fragmentCurrent.view != null) {
                            updatePagerHeightForChild(
                                fragmentCurrent.view!!,
                                viewHolder.mvViewPager
                            )
                        }
                        isLoaded=true
                    }
                })

            // Restores the saved meal tab after the adapter and tabs are wired; tabPos 2 with
            // three meals opens the third meal.
            viewHolder.mvViewPager.setCurrentItem(slider_image_list[position].tabPos)

        } else if (holder.itemViewType == TYPE_HEADER) {
            val headerHolder = holder as HeaderHolder
            headerHolder.txtTitle.text = slider_image_list[position].header
        } else if (holder.itemViewType == TYPE_FOOTER) {
            val footerHolder = holder as FooterHolder
            footerHolder.txtMessage.text = slider_image_list[position].footer
        } else if (holder.itemViewType == TYPE_BANNER) {
            val banner = holder as AdvertiseMentHolder
            // getItemViewType returns TYPE_BANNER only for a non-empty bannerList, so the !! holds
            // here.
            val item = slider_image_list[position].bannerList!!
            banner.bind(item)
        } else {
            val rcHolder = holder as ArticleHolder
            rcHolder.recyclerView.layoutManager = LinearLayoutManager(mContext)
            val articleAdapter: ArticleAdapter? = ArticleAdapter(
                mContext, slider_image_list[position].articleDataArrayList, 0
            )
            rcHolder.recyclerView.adapter = articleAdapter

        }


    }

    override fun getItemCount(): Int {
        return slider_image_list.size
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Checks run in a fixed priority order: a non-empty article list wins, then a non-null header,
     * then a non-null footer, then a non-empty banner list, then a non-empty newDietList. For
     * example, an entry with both a header and banners shows as a header. An entry with none of
     * these becomes a diet row, so the initial 0 is never returned.
     */
    override fun getItemViewType(position: Int): Int {
        var returnType = 0
        if (slider_image_list[position].articleDataArrayList != null
            && slider_image_list[position].articleDataArrayList.size > 0
        ) {
            returnType = TYPE_POST

        } else if (slider_image_list[position].header != null) {
            returnType = TYPE_HEADER

        } else if (slider_image_list[position].footer != null) {
            returnType = TYPE_FOOTER

        } else if (!slider_image_list[position].bannerList.isNullOrEmpty()) {
            returnType = TYPE_BANNER

        } else if (!slider_image_list[position].newDietList.isNullOrEmpty()) {
            returnType = TYPE_TAB

        } else {

            returnType = TYPE_DIET

        }
        return returnType
    }

    /**
     * Resizes the pager to the measured height of the given page view.
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posting defers the work until the page has been laid out and has a real width. The page
        // is measured at that exact width with an unspecified height, so measuredHeight is its
        // full content height; for content 800 px tall, the pager becomes 800 px tall. Setting
        // layoutParams requests a new layout.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                view.width, View.MeasureSpec.EXACTLY
            )
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            pager.layoutParams = (pager.layoutParams.also { layoutParams ->
                layoutParams.height = view.measuredHeight
            })
            pager.invalidate()
        }
    }
}

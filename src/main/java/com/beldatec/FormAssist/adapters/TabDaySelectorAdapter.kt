/*
 * Shows one tab row per DietListData day and highlights the selected row with white text and a
 * white indicator bar. Every other row gets a muted text color and a transparent bar. The
 * selection is kept in rowindex, which starts at selectedIndex. A tap stores the tapped position
 * and passes that day's meal list and its index to the NutritionDayChangeListener. It then rebinds
 * all rows so the highlight moves.
 */
package com.beldatec.FormAssist.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.databinding.RowTabDayBinding
import com.beldatec.FormAssist.listener.NutritionDayChangeListener
import com.beldatec.FormAssist.models.DietListModels.DietListData
import com.beldatec.FormAssist.utils.CommonMethods
import com.beldatec.FormAssist.utils.CommonMethods.asColor

class TabDaySelectorAdapter(
    val context: Context,
    var arrayList: ArrayList<DietListData>,
    val dayChangeListener: NutritionDayChangeListener,
    val selectedIndex: Int
) : RecyclerView.Adapter<TabDaySelectorAdapter.TabDayHolder>() {

    /**
     * Index of the highlighted row. The -1 is replaced by selectedIndex in init, and bind compares
     * each row's position against this value.
     */
    var rowindex = -1

    init {
        rowindex = selectedIndex
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabDayHolder {
        val binding = RowTabDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabDayHolder(binding)
    }

    override fun onBindViewHolder(holder: TabDayHolder, position: Int) {
        holder.bind(arrayList[position], position)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class TabDayHolder(val binding: RowTabDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DietListData, position: Int) {
            binding.txtTitle.setText(item.day)

            // Makes the indicator at least as wide as the title's width measured when the row is
            // bound.
            binding.viewIndicator.setMinimumWidth(binding.txtTitle.width)

            if (rowindex == position) {
                binding.txtTitle.setTextColor(R.color.white.asColor(context))
                binding.viewIndicator.setBackgroundColor(Color.WHITE)
            } else {
                binding.txtTitle.setTextColor(R.color.d9d9.asColor(context))
                binding.viewIndicator.setBackgroundColor(Color.TRANSPARENT)
            }

            // The position is captured when the row is bound. notifyDataSetChanged rebinds every
            // row, so the row that was selected before loses its highlight.
            binding.root.setOnClickListener {
                rowindex = position
                dayChangeListener.onNutritionTabChange(arrayList[rowindex].meal, rowindex)
                notifyDataSetChanged()
            }
        }
    }

}

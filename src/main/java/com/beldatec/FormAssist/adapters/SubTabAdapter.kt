/*
 * Supplies a RecyclerView with one row per DietListData entry, each row inflated from
 * RowSubTablayoutBinding. The row count follows arrayList, and setData refills that list in place
 * before asking the RecyclerView to redraw every row.
 */
package com.beldatec.FormAssist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beldatec.FormAssist.databinding.RowSubTablayoutBinding
import com.beldatec.FormAssist.listener.NutritionWebLinkListener
import com.beldatec.FormAssist.models.DietListModels.DietListData

class SubTabAdapter(
    val context: Fragment,
    var arrayList: ArrayList<DietListData>,
    val listener: NutritionWebLinkListener
) : RecyclerView.Adapter<SubTabAdapter.SubTabHolder>() {

    /**
     * Clears and refills the existing list object rather than replacing the reference, so
     * arrayList keeps the same instance. notifyDataSetChanged then rebinds every row.
     */
    fun setData(arrayList: ArrayList<DietListData>) {
        this.arrayList.clear()
        this.arrayList.addAll(arrayList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTabHolder {
        val binding = RowSubTablayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubTabHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: SubTabHolder, position: Int) {

    }

    inner class SubTabHolder(val binding: RowSubTablayoutBinding) : RecyclerView.ViewHolder(binding.root) {


    }
}

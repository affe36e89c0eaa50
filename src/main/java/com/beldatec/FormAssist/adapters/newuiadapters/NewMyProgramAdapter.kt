/*
 * Shows a mixed list in which each entry is either an advertisement block or a group of program
 * days. getItemViewType picks the kind for each position from whether customAdvertiseMent has
 * entries. onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder
 * casts to the same holder, so all three methods must agree on the type values. Each holder fills
 * a nested RecyclerView: banner entries use RcAdvertiseAdapter and workout entries use
 * MyProgramAdapter, and each receives one of the two click listeners from the constructor.
 */
package com.beldatec.FormAssist.adapters.newuiadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.adapters.adapter2.RcAdvertiseAdapter
import com.beldatec.FormAssist.databinding.RowAdvetisementSliderBinding
import com.beldatec.FormAssist.databinding.RowSimpleListBinding
import com.beldatec.FormAssist.listener.AdvertiseClickListener
import com.beldatec.FormAssist.listener.MyWorkoutClickListener
import com.beldatec.FormAssist.models.WorkoutModels.WorkOutDataWithBanner

import java.util.ArrayList

class NewMyProgramAdapter(
    var context: Context,
    var arrayList: ArrayList<WorkOutDataWithBanner>,
    val myWorkoutClickListener: MyWorkoutClickListener,
    val advertiseClickListener: AdvertiseClickListener
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values are 0 for advertisement rows and 1 for workout rows. onCreateViewHolder
     * treats any value other than TYPE_BANNER as a workout row.
     */
    var TYPE_BANNER = 0
        private set
    val TYPE_WORKOUT = 1

    /**
     * Copies the given items into the existing list rather than keeping the passed reference, then
     * redraws every row.
     */
    fun setData(arrayList: ArrayList<WorkOutDataWithBanner>){
        this.arrayList.clear()
        this.arrayList.addAll(arrayList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder

        if (viewType == TYPE_BANNER){
            val binding = RowAdvetisementSliderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = AdvertiseMentHolder(binding)
        } else {
            val binding = RowSimpleListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = WorkOutItemHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_BANNER){
            holder as AdvertiseMentHolder
            holder.bind(arrayList[position])
        } else {
            holder as WorkOutItemHolder
            holder.bind(arrayList[position])
        }


    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null or empty customAdvertiseMent means a workout row. For example, an entry with two
        // adverts is type 0 and an entry with none is type 1.
        if (arrayList[position].customAdvertiseMent.isNullOrEmpty()){
            return TYPE_WORKOUT
        }
        return TYPE_BANNER
    }

    /**
     * Ids are the positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class AdvertiseMentHolder(val binding: RowAdvetisementSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkOutDataWithBanner){
            // The !! holds because this holder is only bound to entries that getItemViewType found
            // non-empty.
            val adapter = RcAdvertiseAdapter(context, item.customAdvertiseMent!!, advertiseClickListener)
            binding.recyclerview.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL, false
            )

            binding.recyclerview.adapter = adapter

        }

    }

    inner class WorkOutItemHolder(val binding: RowSimpleListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkOutDataWithBanner) {

            binding.recyclerview.layoutManager = LinearLayoutManager(context)
            // workoutData must be non-null for workout rows; a null value throws at this line.
            binding.recyclerview.adapter =
                MyProgramAdapter(
                    context,
                    item.workoutData!!,
                    myWorkoutClickListener
                )

            binding.recyclerview.setHasFixedSize(true)

        }

    }
}

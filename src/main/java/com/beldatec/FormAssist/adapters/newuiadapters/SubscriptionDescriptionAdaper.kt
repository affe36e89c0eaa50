/*
 * Lists subscription description entries, each row showing a title above a description, with the
 * title hidden when it is empty.
 */
package com.beldatec.FormAssist.adapters.newuiadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.models.WorkoutModels.ModelSubscriptionDescription

import java.util.ArrayList

class SubscriptionDescriptionAdaper(
    var context: Context,
    var arrayList: ArrayList<ModelSubscriptionDescription>
) : RecyclerView.Adapter<SubscriptionDescriptionAdaper.SubscritionDescHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscritionDescHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_new_subscription_items, parent, false)
        return SubscritionDescHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(
        holder: SubscritionDescHolder,
        position: Int
    ) {
        // Inside apply, description and title refer to the current item's own fields.
        arrayList[position].apply {
            holder.itemView.findViewById<TextView>(R.id.txtPurchaseDescription).text = description
            holder.itemView.findViewById<TextView>(R.id.txtPurchaseSemiTitle).text = title

            // Visibility is set in both branches because rows are recycled: a row hidden for an
            // empty title must be shown again when it is rebound to an item that has a title.
            if(title.isEmpty()){
                holder.itemView.findViewById<TextView>(R.id.txtPurchaseSemiTitle).visibility = View.GONE
            }else{
                holder.itemView.findViewById<TextView>(R.id.txtPurchaseSemiTitle).visibility = View.VISIBLE
            }

        }
    }
    class SubscritionDescHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

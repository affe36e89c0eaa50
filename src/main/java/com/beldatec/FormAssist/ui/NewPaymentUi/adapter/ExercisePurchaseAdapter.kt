/*
 * Shows a RecyclerView of purchase cards, picking one of two card layouts for each row from the
 * integer at that index in arrayList and filling the price from modelList at the same index. The
 * row count comes from arrayList alone, so modelList needs at least as many entries or binding the
 * later rows throws. Both card kinds tint a label purple_blue-free colour purchase_blue and pass
 * purchase-button taps to ExercisePlanItemClick with the row position, leaving the purchase itself
 * to the caller.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.customeview.sfuiregularbutton
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.ui.NewPaymentUi.listener.ExercisePlanItemClick

class ExercisePurchaseAdapter(
    var context: Context,
    var arrayList: ArrayList<Int>,
    var modelList: ArrayList<ModelSubscription>,
    val ExercisePlanItemClick: ExercisePlanItemClick
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Value 0 can be read from outside but only set inside the adapter, and getItemViewType
     * returns it for single cards.
     */
    var TYPE_SINGLE = 0
        private set
    val TYPE_BOTH = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_SINGLE) {
            val view1 = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_platinum_exercise, parent, false)
            viewHolder = PlatinumExerciseHolder(view1)
        } else {
            val view2 = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_platinum_both_nutrition, parent, false)
            viewHolder = BothPlatinumExerciseHolder(view2)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
       return arrayList.size
    }

    /**
     * Only the value 1 gives TYPE_SINGLE (0) and any other value gives TYPE_BOTH (1), so arrayList
     * [1, 0, 2] yields one single card followed by two both cards.
     */
    override fun getItemViewType(position: Int): Int {
        if (arrayList[position] != 1)
            return TYPE_BOTH
        else
            return TYPE_SINGLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // Branches on the holder's own view type, so each branch looks up ids in the layout that
       // onCreateViewHolder inflated for that type.
       val pos = holder.itemViewType
        when(pos){
            TYPE_SINGLE -> {
                holder.itemView.findViewById<TextView>(R.id.txt_card_price).text=modelList[position].price
                holder.itemView.findViewById<TextView>(R.id.txtPersonal1).setTextColor(context.getResources().getColor(R.color.purchase_blue))
                // The listener is replaced on every bind, so a recycled holder reports the
                // position it was last bound to.
                holder.itemView.findViewById<sfuiregularbutton>(R.id.BtnPurchaseDiet).setOnClickListener { ExercisePlanItemClick.itemClick(position) }
            }
            TYPE_BOTH -> {
                holder.itemView.findViewById<TextView>(R.id.txtPrice).text=modelList[position].price
                holder.itemView.findViewById<TextView>(R.id.txtPersonal).setTextColor(context.getResources().getColor(R.color.purchase_blue))
                holder.itemView.findViewById<sfuiregularbutton>(R.id.BtnPurchase).setOnClickListener { ExercisePlanItemClick.itemClick(position) }
            }
        }
    }

    /**
     * Uses the position as the item id, so ids follow positions rather than the items themselves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class PlatinumExerciseHolder(itemView: View):RecyclerView.ViewHolder(itemView)
    class BothPlatinumExerciseHolder(itemView: View):RecyclerView.ViewHolder(itemView)
}

/*
 * A one-row RecyclerView adapter holding a restore button and a contact button. Restore taps go to
 * the RestorePurchaseListener given at construction, while contact taps open NewMessageActivity
 * with fixed extras.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.ui.NewMessageActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.listener.RestorePurchaseListener

class RestoreButtonAdapter(var context: Context,val restorePurchaseListener: RestorePurchaseListener) :RecyclerView.Adapter<RestoreButtonAdapter.BtnHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BtnHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_restore_contact, parent, false)
       return BtnHolder(inflate)
    }

    override fun onBindViewHolder(holder: BtnHolder, position: Int) {
       holder.itemView.findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnRestore)
            .setOnClickListener({restorePurchaseListener.OnRestoreButtonClicked()})
        holder.itemView.findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnContact)
            .setOnClickListener({redirectToMessageActivity(6,false,false,0)})
    }

    /**
     * Copies its four arguments into the extras "from", "fromForms", "fromMeasure" and
     * "bot_location", which the contact button fills with 6, false, false and 0. No new-task flag
     * is added, so context needs to be an Activity for startActivity to work.
     */
    fun redirectToMessageActivity(value: Int, isForms: Boolean, isMeasure: Boolean,botlocation: Int) {
        var intent=Intent(context,NewMessageActivity::class.java)
            .putExtra("from", value)
            .putExtra("fromForms", isForms)
            .putExtra("fromMeasure",isMeasure)
            .putExtra("bot_location",botlocation)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
      // Always exactly one row, whatever the data.
      return 1
    }
    class BtnHolder(itemView: View):RecyclerView.ViewHolder(itemView)
}

/*
 * Binds notification settings to rows that show a title and an on/off switch, and writes switch
 * changes back into the bound items. setData replaces the contents of the adapter's own list and
 * redraws every row. A toggle by the user sets the item's onOffStatus to 1 or 0 and then redraws
 * all rows again.
 */
package com.beldatec.FormAssist.ui.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.ui.settings.model.NotificationSettingData

class NotificationSettingAdapter(
    var context: Context,
    var arrayList: ArrayList<NotificationSettingData>
) : RecyclerView.Adapter<NotificationSettingAdapter.NotificationSettingHolder>() {

    /**
     * The list is cleared before copying, so the argument must be a different list from the
     * adapter's own. Only references are copied, so the item objects are shared with the caller.
     */
    fun setData(arrayList: ArrayList<NotificationSettingData>) {
        this.arrayList.clear()
        this.arrayList.addAll(arrayList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationSettingHolder {
        return NotificationSettingHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_notification_settings,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: NotificationSettingHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txtNotificationTitle).text = arrayList[position].name
        // Only a status of exactly 1 shows the switch on; 0 or any other value shows it off.
        if (arrayList[position].onOffStatus == 1) {
            holder.itemView.findViewById<Switch>(R.id.switchNotification).isChecked = true
        } else {
            holder.itemView.findViewById<Switch>(R.id.switchNotification).isChecked = false

        }
        // The checked state above is set before this row's listener replaces the previous one. On
        // a reused row, that change therefore reaches the listener of the item bound there
        // earlier.
        holder.itemView.findViewById<Switch>(R.id.switchNotification).setOnCheckedChangeListener { switch, isChecked ->
            // only react to changes made by the user, not by binding
            if (switch.isPressed) {
                if (isChecked) {
                    arrayList[position].onOffStatus = 1
                    notifyDataSetChanged()

                } else {
                    arrayList[position].onOffStatus = 0
                    notifyDataSetChanged()
                }
            }
        }
    }


    class NotificationSettingHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}

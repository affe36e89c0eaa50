/*
 * Feeds a RecyclerView of advertisement banner rows. Each row's banner image is loaded by Glide
 * into its imSlider view, and tapping the image passes that row's model to the supplied
 * AdvertiseClickListener. setData replaces the list contents in place and refreshes every row.
 */
package com.beldatec.FormAssist.adapters.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.listener.AdvertiseClickListener
import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class RcAdvertiseAdapter(
    var context: Context,
    var arrayList: ArrayList<AdvetiseBanner_Model>,
    val advertiseClickListener: AdvertiseClickListener
) :
    RecyclerView.Adapter<RcAdvertiseAdapter.RcAdHolder>() {

    /**
     * The list from the constructor is emptied and refilled, not swapped for the new one, so any
     * other holder of that list sees the new contents too.
     */
    fun setData(arrayList: ArrayList<AdvetiseBanner_Model>) {
        this.arrayList.clear()
        this.arrayList.addAll(arrayList)
        notifyDataSetChanged()
    }

    class RcAdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcAdHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RcAdHolder(inflater.inflate(R.layout.row_advetise_item, parent, false))
    }

    override fun onBindViewHolder(holder: RcAdHolder, position: Int) {

        // SIZE_ORIGINAL stops Glide from scaling the banner down to the view's size, and ARGB_8888
        // asks for full-colour decoding.
        Glide.with(context)
            .load(arrayList[position].advertise_image)
            .apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_ARGB_8888))
            .into(holder.itemView.findViewById<ImageView>(R.id.imSlider))
        // The listener captures this bind's position; notifyDataSetChanged in setData rebinds
        // every row, so positions match the refreshed list.
        holder.itemView.findViewById<ImageView>(R.id.imSlider).setOnClickListener {
            advertiseClickListener.OnAdvertiseItemClick(arrayList[position])
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

}

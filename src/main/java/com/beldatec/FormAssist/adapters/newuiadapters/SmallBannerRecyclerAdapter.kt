/*
 * Shows a row of advertisement images, each loaded with Glide into the row's imSlider view. A tap
 * on an image is forwarded to the AdvertiseClickListener along with the item for that row.
 */
package com.beldatec.FormAssist.adapters.newuiadapters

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

import java.util.ArrayList

class SmallBannerRecyclerAdapter(
    var context: Context,
    var arrayList: ArrayList<AdvetiseBanner_Model>,
    val advertiseClickListener: AdvertiseClickListener
) : RecyclerView.Adapter<SmallBannerRecyclerAdapter.SmallViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_small_banner, parent, false)
        return SmallViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: SmallViewHolder, position: Int) {
        Glide.with(context).load(arrayList[position].advertise_image)
            .into(holder.itemView.findViewById<ImageView>(R.id.imSlider))

        // The lambda keeps the position passed to this bind and reads arrayList at that index only
        // when tapped. It therefore relies on the row being rebound after the list changes.
        holder.itemView.findViewById<ImageView>(R.id.imSlider).setOnClickListener {
            advertiseClickListener.OnAdvertiseItemClick(arrayList[position])
        }
    }
    class SmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

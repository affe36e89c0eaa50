/*
 * Shows profile entries as rows, each with an image loaded through Glide, a title, and a
 * background color taken from the model. Tapping a row passes that row's model and position to the
 * click listener. setData replaces the list contents in place and redraws every row.
 */
package com.beldatec.FormAssist.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.listener.ProfileItemClickListener
import com.beldatec.FormAssist.models.ProfileModels.ProfileDataModels
import com.bumptech.glide.Glide

class ProfileListAdapter(
    val context: Context,
    var arrayList: ArrayList<ProfileDataModels>,
    val profileItemClickListener: ProfileItemClickListener
) : RecyclerView.Adapter<ProfileListAdapter.ProfileViewHolder>() {

    class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Clears and refills the list object passed to the constructor rather than replacing it, then
     * rebinds all rows.
     */
    fun setData(arrayList:ArrayList<ProfileDataModels>){
        this.arrayList.clear()
        this.arrayList.addAll(arrayList)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {

        return ProfileViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_profile_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val models = arrayList[position]
        Glide.with(context).load(models.image).into(holder.itemView.findViewById<ImageView>(R.id.img1))
        holder.itemView.findViewById<TextView>(R.id.txtItemTitle).text = models.title
        // models.color goes to setBackgroundColor, so it is treated as a color value rather than a
        // resource id.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlItem).setBackgroundColor(models.color)
        // The listener receives the position as it was at bind time, captured in the lambda.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlItem).setOnClickListener {
            profileItemClickListener.OnProfileItemClicked(models, position)
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

}

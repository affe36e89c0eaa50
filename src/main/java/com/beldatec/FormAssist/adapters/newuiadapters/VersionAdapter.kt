/*
 * Shows a single row holding a version string in txtVersion; setData replaces the string and
 * redraws that row.
 */
package com.beldatec.FormAssist.adapters.newuiadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R

class VersionAdapter(var version: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * notifyDataSetChanged makes the one row rebind and show the new string.
     */
    fun setData(version: String){
        this.version = version
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_version_layout, parent, false)
        return VersionHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txtVersion).text = version
    }

    /**
     * Always exactly one row, so onBindViewHolder does not need to read position.
     */
    override fun getItemCount(): Int {
        return 1
    }
    class VersionHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

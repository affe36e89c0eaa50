/*
 * Renders a list of program days: each row shows a label, minutes, calories, an HTML description
 * and a nested list of workouts. onBindViewHolder hands each item to the inner ViewHolder, which
 * fills the text views, parses the description through fromHtml and then uses fixTextView to swap
 * its link spans for DefensiveURLSpan instances. Link taps in the description go to the
 * MyWorkoutClickListener from the constructor instead of opening the URL. The same listener is
 * also passed to each nested MySubProgramAdapter.
 */
package com.beldatec.FormAssist.adapters.newuiadapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.databinding.RowMyProgramBinding
import com.beldatec.FormAssist.listener.MyWorkoutClickListener
import com.beldatec.FormAssist.models.WorkoutModels.MyProgramData

import java.util.ArrayList

class MyProgramAdapter(
    var context: Context,
    var arrayList: ArrayList<MyProgramData>,
    val myWorkoutClickListener: MyWorkoutClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = RowMyProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this adapter's ViewHolder, so the cast holds.
        holder as ViewHolder
        holder.bind(arrayList[position], position)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private inner class ViewHolder(val binding: RowMyProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: MyProgramData, i: Int) {
            binding.txtDay.text = item.day_lable
            binding.txtTime.text = item.minutes
            binding.txtCalory.text = item.calorie


            // Setting the movement method first lets link spans receive taps. It also makes the
            // TextView keep the next text it is given as a Spannable copy, which fixTextView then
            // edits in place.
            binding.txtDesc.movementMethod = LinkMovementMethod.getInstance()
            binding.txtDesc.text = fromHtml(item.exercise)

            binding.txtDesc.fixTextView()

            // A row with workouts gets a LinearLayoutManager and its own MySubProgramAdapter built
            // from that list.
            if (item.workouts != null && item.workouts.size > 0) {
                binding.recyclerview.layoutManager = LinearLayoutManager(context)
                var adapter =
                    MySubProgramAdapter(
                        context,
                        item.workouts,
                        myWorkoutClickListener
                    )

                binding.recyclerview.adapter = adapter

            } else {

                // Null or empty workouts still get an empty adapter, so a recycled row stops
                // showing the workouts of the item it held before.
                var adapter =
                    MySubProgramAdapter(
                        context,
                        ArrayList(),
                        myWorkoutClickListener
                    )

                binding.recyclerview.adapter = adapter

            }


        }


    }


    // Swaps each URLSpan for one that reports clicks to the listener
    private fun TextView.fixTextView() {
        // The cast assumes the text is a SpannableString; any other type throws here. Start and
        // end are read before each span is removed, so the replacement span covers the same range.
        val text = this.text as SpannableString;
        val spans = text.getSpans(0, text.length, URLSpan::class.java);
        for (span in spans) {
            val start = text.getSpanStart(span);
            val end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(DefensiveURLSpan(span.url), start, end, 0);
        }
    }


    @Suppress("DEPRECATION")
    fun fromHtml(html: String?): Spanned {
        var result = SpannableString("") as Spanned;
        if (html.isNullOrEmpty()) {
            return result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    inner class DefensiveURLSpan(private val mUrl: String) : URLSpan(mUrl) {
        /**
         * Does not call super, so the span logs the URL and notifies the listener rather than
         * opening the link.
         */
        override fun onClick(widget: View) {
            Log.e(("clicked link : "), mUrl)
            myWorkoutClickListener.webLinkClickListener()
        }
    }

}

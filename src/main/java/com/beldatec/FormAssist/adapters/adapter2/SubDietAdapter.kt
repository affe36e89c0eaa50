/*
 * Supplies a ViewPager2 with one SubDietFragment per MealData entry, passing each fragment its
 * meal and page index.
 */
package com.beldatec.FormAssist.adapters.adapter2

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beldatec.FormAssist.fragments.SubDietFragment
import com.beldatec.FormAssist.models.DietListModels.MealData

class SubDietAdapter(
    val context: Fragment,
    var arrayList: ArrayList<MealData>,
    val position: Int
) : FragmentStateAdapter(context) {


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun createFragment(position: Int): Fragment {

        Log.e("position tab : ", position.toString())

        return SubDietFragment.newInstance(arrayList[position], position)
    }

    /**
     * Delegates to the FragmentStateAdapter default, which uses the page position as the id, so
     * fragments are keyed by index rather than by meal.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


}

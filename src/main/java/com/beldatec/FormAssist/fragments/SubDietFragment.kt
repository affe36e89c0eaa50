/*
 * Shows a single MealData in a vertical RecyclerView through NewDietAdapter. newInstance packs the
 * meal and a position into the arguments, and onViewCreated reads them back and builds the
 * adapter. The view binding lives only between onCreateView and onDestroyView.
 */
package com.beldatec.FormAssist.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.beldatec.FormAssist.adapters.adapter2.NewDietAdapter
import com.beldatec.FormAssist.databinding.SimpleListOnlyBinding
import com.beldatec.FormAssist.models.DietListModels.MealData

import java.util.ArrayList

class SubDietFragment : Fragment() {

    private var _binding: SimpleListOnlyBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Set only when the arguments carry a meal; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewDietAdapter

    companion object{
        val ARG_DATA = "arg_data"
        val ARG_POSITION = "arg_position"

        fun newInstance(
            mealData: MealData, position: Int
        ) = SubDietFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DATA,mealData)
                putInt(ARG_POSITION,position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SimpleListOnlyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var mealData: MealData? = null
        var position = 0

        if(arguments!=null){
            mealData = requireArguments().getParcelable(ARG_DATA)
            // A missing position falls back to 0.
            position = requireArguments().getInt(ARG_POSITION, 0)
            Log.e("position tab frag: ", position.toString())
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())

        // Without a meal, no adapter is attached and the list stays empty.
        if(mealData!=null){
            val list = ArrayList<MealData>()
            list.add(mealData)
            adapter = NewDietAdapter(requireContext(),list,position)
            binding.recyclerview.adapter = adapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh layout pass each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the old view hierarchy after
        // its view is gone.
        _binding = null
    }

}

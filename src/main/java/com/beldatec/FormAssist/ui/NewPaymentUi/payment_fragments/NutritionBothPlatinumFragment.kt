/*
 * Shows one purchase card for the combined nutrition and exercise plan and builds its
 * ModelSubscription from string resources once the view exists. Tapping the purchase button hands
 * that model to NutritionPurchaseActivity.purchaseItem, so the fragment has to be hosted by that
 * activity for the cast to succeed. A ModelBothNutritionPriceChange posted on the default EventBus
 * replaces the shown price on the main thread. Registration starts in onViewCreated and ends in
 * onDestroyView, which keeps events from reaching a fragment whose view is gone.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi.payment_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.beldatec.FormAssist.EventBusModels.ModelBothNutritionPriceChange
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.customeview.sfuiregularbutton
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.models.WorkoutModels.ModelSubscriptionDescription
import com.beldatec.FormAssist.ui.NewPaymentUi.NutritionPurchaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NutritionBothPlatinumFragment:Fragment(),View.OnClickListener {
     /**
      * Stays uninitialised until onViewCreated runs, which is why onClick checks isInitialized
      * before using it.
      */
     lateinit var modelSubscription3: ModelSubscription
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.card_platinum_both_nutrition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here rather than in onCreate pairs it with the unregister in onDestroyView.
        // A view recreated from the back stack can therefore register again without EventBus
        // rejecting a duplicate registration.
        EventBus.getDefault().register(this)
        modelSubscription3= ModelSubscription()
        modelSubscription3.name = resources.getString(R.string.card_both_platinum_title)
        // Type 1 here, while NutritionPaymentFragment sets 0 for its plan.
        modelSubscription3.type = 1
        // Builds nine description rows, each pairing a text with a second string. Only the first
        // and fourth rows carry a second string, the nutrition and exercise labels, and the rest
        // pass "".
        val modelSubscriptionDescriptionArrayList = ArrayList<ModelSubscriptionDescription>()
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_1),
                resources.getString(R.string.card_both_platinum_nutrition)
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_2),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_3),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_4),
                resources.getString(
                    R.string.card_both_platinum_excercise
                )
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(
                    R.string.card_both_platinum_desc_5
                ), ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_6),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_7),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_8),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_both_platinum_desc_9),
                ""
            )
        )
        modelSubscription3.descriptionArrayList = modelSubscriptionDescriptionArrayList
        modelSubscription3.duration = resources.getString(R.string.week)
        // This is the resource price. setPrice later changes only the TextView, not this field, so
        // purchaseItem still receives this value after a price event.
        modelSubscription3.price = resources.getString(R.string.exercise_price_third)
        // A fixed identifier that travels to purchaseItem inside the model.
        modelSubscription3.productsku = "com.gymapp.formassist.platinumboth2"
        modelSubscription3.purchased = false
        // The listener is attached only after the model is fully filled in, so a tap never sees a
        // half-built subscription.
        requireView().findViewById<sfuiregularbutton>(R.id.BtnPurchase).setOnClickListener(this)
    }
    override fun onClick(v: View) {
        when{
            v.id==R.id.BtnPurchase ->{
                if(this::modelSubscription3.isInitialized && modelSubscription3!=null)
                    (activity as NutritionPurchaseActivity).purchaseItem(modelSubscription3)
            }
        }
    }
    /**
     * Runs on the main thread because it writes to a view. requireView throws once the view is
     * destroyed, and the unregister in onDestroyView stops events before that can happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setPrice(price: ModelBothNutritionPriceChange) {
        requireView().findViewById<TextView>(R.id.txtPrice).text =
            price.price
    }

    override fun onDestroy() {
        // onDestroyView has already unregistered by the time this runs, so this call and the one
        // in onDetach find nothing left to remove.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The first of the three teardown callbacks to run, so this is the call that actually ends
        // delivery to setPrice.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

}

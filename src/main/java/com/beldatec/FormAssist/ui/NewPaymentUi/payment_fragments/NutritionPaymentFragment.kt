/*
 * Same flow as NutritionBothPlatinumFragment, but for the nutrition-only plan. It inflates
 * card_nutrition_purchase and builds a type 0 ModelSubscription with five description rows. Taps
 * on BtnPurchaseDiet go to NutritionPurchaseActivity.purchaseItem, so the fragment must be hosted
 * by that activity. The shown price is replaced by ModelNutritionPriceChange events delivered
 * while the view exists.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi.payment_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.beldatec.FormAssist.EventBusModels.ModelNutritionPriceChange
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.customeview.sfuiregularbutton
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.models.WorkoutModels.ModelSubscriptionDescription
import com.beldatec.FormAssist.ui.NewPaymentUi.NutritionPurchaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NutritionPaymentFragment: Fragment(), View.OnClickListener {
    /**
     * Built in onViewCreated, and onClick checks it with isInitialized before passing it on.
     */
    lateinit var modelSubscription: ModelSubscription
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.card_nutrition_purchase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister in onDestroyView, so a view recreated from the back stack
        // registers again cleanly.
        EventBus.getDefault().register(this)
        modelSubscription= ModelSubscription()
        modelSubscription.name = resources.getString(R.string.subscription_nutrition_third)
        modelSubscription.type = 0
        // All five rows pass "" as their second string, unlike the combined plan, which labels two
        // of its rows.
        val modelSubscriptionDescriptionArrayList = ArrayList<ModelSubscriptionDescription>()
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_nutri_platinum_1),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_nutri_platinum_2),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_nutri_platinum_3),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(R.string.card_nutri_platinum_4),
                ""
            )
        )
        modelSubscriptionDescriptionArrayList.add(
            ModelSubscriptionDescription(
                resources.getString(
                    R.string.card_nutri_platinum_5
                ), ""
            )
        )
        modelSubscription.descriptionArrayList = modelSubscriptionDescriptionArrayList
        modelSubscription.duration = resources.getString(R.string.week)
        // The price stays at this resource value even after setPrice updates the label, because
        // the handler never writes back into the model.
        modelSubscription.price = resources.getString(R.string.nutrition_plan_price_third)
        modelSubscription.productsku = "com.gymapp.formassist.platiniumnutrition2"
        modelSubscription.purchased = false
        // BtnPurchaseDiet has to exist in card_nutrition_purchase, and requireView is valid here
        // because the view has just been created.
        requireView().findViewById<sfuiregularbutton>(R.id.BtnPurchaseDiet).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when{
            v.id==R.id.BtnPurchaseDiet ->{
                if(this::modelSubscription.isInitialized && modelSubscription!=null)
                    (activity as NutritionPurchaseActivity).purchaseItem(modelSubscription)
            }
        }
    }

    /**
     * Main-thread delivery is needed because it sets text on a view. requireView would throw after
     * the view is gone, but unregistering in onDestroyView prevents that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setPrice(price: ModelNutritionPriceChange) {
        requireView().findViewById<TextView>(R.id.txtPrice).text =
            price.price
    }

    override fun onDestroy() {
        // By this point onDestroyView has already unregistered the fragment, so this call and the
        // one in onDetach remove nothing.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }
}

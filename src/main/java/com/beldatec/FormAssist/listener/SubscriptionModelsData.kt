/*
 * Builds the fixed set of subscription plan objects and opens a purchase screen for a plan id
 * given as a string. Each builder creates a new ModelSubscription and fills it from the caller's
 * Context resources: name, duration and price strings plus a list of ModelSubscriptionDescription
 * rows. It then adds a hard-coded product SKU and marks the plan as not purchased.
 * redirectToSubscriptionPlan maps the ids "1" through "11" onto these builders and passes the
 * result as a Parcelable extra to one of two purchase activities. Nothing is stored between calls,
 * so every call returns a fresh object.
 */
package com.beldatec.FormAssist.listener

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.models.WorkoutModels.ModelSubscriptionDescription
import com.beldatec.FormAssist.ui.NewPaymentUi.FreeTrialPurchaseActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity

object SubscriptionModelsData {
    /**
     * Builds the first of three plans that use type 0; GoldNutritionModel and
     * PlatinumNutritionModel are the other two. Every other builder here sets type 1. This plan
     * has three description rows, the card_month duration and discountPrice 0.
     */
    @JvmStatic
    fun BasicNutrtionModels(context: Context): ModelSubscription {
        // A new instance per call, so a caller can change the returned object without affecting
        // later calls or other callers.
        val modelSubscription = ModelSubscription()
        // Every string is read through the given Context's resources at call time. The name,
        // duration, price and row text therefore follow that context's locale and configuration.
        modelSubscription.setName(context.resources.getString(R.string.card_nutrition_basic_title))
        modelSubscription.setType(0)
        // The advantage is cleared explicitly to an empty string. Only PlatinumNutritionModel,
        // PlatinumExerciseModel and PlatinumBothModels set a non-empty advantage.
        modelSubscription.setAdvantage("")
        // discountPrice is 0 in all six single-area builders and 1 in the three combined builders
        // and both trial builders. It is stored as given and not derived from the price string.
        modelSubscription.discountPrice = 0
        // Each row pairs a text string with a second string, which is empty for every row in this
        // builder. The order of the add calls is the order of the rows in the list.
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_basic_desc_1),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_basic_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_basic_desc_3),
                ""
            )
        )
        // The list is attached only after all rows are added. Because it is a new ArrayList on
        // each call, no two returned plans share a row list.
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.card_month))
        // The SKU is a literal rather than a resource. It stays the same in every locale, while
        // the name, duration and price change with the Context.
        modelSubscription.setProductsku("com.gymapp.formassist.basicnutrition")
        // The price is a resource string, not a number, so any currency symbol or formatting comes
        // from the string table.
        modelSubscription.setPrice(context.resources.getString(R.string.nutrition_plan_price_first))
        // Always false on the freshly built object. Any real purchase state has to be applied by
        // the caller after building.
        modelSubscription.setPurchased(false)
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Same shape as BasicNutrtionModels: type 0, discountPrice 0 and an empty advantage. It
     * differs in having four rows and the week duration string instead of card_month.
     */
    @JvmStatic
    fun GoldNutritionModel(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.subscription_nutrition_second))
        modelSubscription.setType(0)
        modelSubscription.setAdvantage("")
        modelSubscription.discountPrice = 0
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_gold_desc_1),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_gold_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_gold_desc_3),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_gold_desc_4),
                ""
            )
        )

        modelSubscription.setDescriptionArrayList(list)
        // Gold and platinum plans use the week duration string, while the three basic plans use
        // card_month. PlatinumMonthlyModels alone uses three_months.
        modelSubscription.setDuration(context.resources.getString(R.string.week))
        modelSubscription.setProductsku("com.gymapp.formassist.goldnutrition2")
        modelSubscription.setPrice(context.resources.getString(R.string.nutrition_plan_price_second))
        modelSubscription.setPurchased(false)
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Unlike the other two type-0 builders, it never clears the advantage first. Near the end it
     * sets the advantage to the recomended_plan string, as PlatinumExerciseModel also does. It has
     * five rows, all with empty second strings.
     */
    @JvmStatic
    fun PlatinumNutritionModel(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.subscription_nutrition_third))
        modelSubscription.setType(0)
        modelSubscription.discountPrice = 0
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_platinum_1),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_platinum_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_platinum_3),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_platinum_4),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_nutri_platinum_5),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.week))
        modelSubscription.setPrice(context.resources.getString(R.string.nutrition_plan_price_third))
        modelSubscription.setProductsku("com.gymapp.formassist.platiniumnutrition2")
        modelSubscription.setPurchased(false)
        // This is the only type-0 plan with a non-empty advantage.
        modelSubscription.setAdvantage(context.resources.getString(R.string.recomended_plan))
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * The first type-1 builder with discountPrice 1. Unlike the single-area builders, some of its
     * rows carry a non-empty second string.
     */
    @JvmStatic
    fun BasicBothModel(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.card_basic_both_title))
        modelSubscription.setType(1)
        modelSubscription.setAdvantage("")
        modelSubscription.discountPrice = 1
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        // Rows 1 and 3 take card_both_platinum_nutrition and card_both_platinum_excercise as
        // second strings, and the other three leave it empty. The same two strings also pair with
        // rows 1 and 4 of GoldBothModel and of the three platinum combined builders.
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_both_desc_1),
                context.resources.getString(R.string.card_both_platinum_nutrition)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_both_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_both_desc_3),
                context.resources.getString(R.string.card_both_platinum_excercise)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_both_desc_5),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_both_desc_6),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.card_month))
        modelSubscription.setProductsku("com.gymapp.formassist.basicboth")
        modelSubscription.setPrice(context.resources.getString(R.string.exercise_price_first))
        modelSubscription.setPurchased(false)
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Seven rows, the week duration, type 1, discountPrice 1 and an empty advantage. The price
     * comes from exercise_price_second.
     */
    @JvmStatic
    fun GoldBothModel(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.card_gold_both_title))
        modelSubscription.setType(1)
        modelSubscription.setAdvantage("")
        modelSubscription.discountPrice = 1
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_both_desc_1),
                context.resources.getString(R.string.card_both_platinum_nutrition)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_both_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_both_desc_3),
                ""
            )
        )
        // In this plan the fourth row carries the exercise-side second string, not the third as in
        // BasicBothModel.
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_both_desc_4),
                context.resources.getString(R.string.card_both_platinum_excercise)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_both_desc_6),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_both_desc_7),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_both_desc_8),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.week))
        modelSubscription.setPrice(context.resources.getString(R.string.exercise_price_second))
        modelSubscription.setProductsku("com.gymapp.formassist.goldboth2")
        modelSubscription.setPurchased(false)
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Its nine rows match those of PlatinumWeeklyModels and PlatinumMonthlyModels text for text.
     * Of those three builders, only this one sets an advantage (the advantage_plan string) and a
     * personal string.
     */
    @JvmStatic
    fun PlatinumBothModels(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.card_both_platinum_title))
        modelSubscription.setType(1)
        modelSubscription.discountPrice = 1
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_1),
                context.resources.getString(R.string.card_both_platinum_nutrition)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_3),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_4),
                context.resources.getString(R.string.card_both_platinum_excercise)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_5),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_6),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_7),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_8),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_9),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.week))
        modelSubscription.setPrice(context.resources.getString(R.string.exercise_price_third))
        modelSubscription.setProductsku("com.gymapp.formassist.platinumboth2")
        modelSubscription.setPurchased(false)
        // The advantage here comes from advantage_plan, not the recomended_plan string used by the
        // platinum single-area builders.
        modelSubscription.setAdvantage(context.resources.getString(R.string.advantage_plan))
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Reuses the nine PlatinumBothModels rows with its own name, the weekly_price string and its
     * own SKU. It calls neither setAdvantage nor setPersonal, so those two fields keep whatever a
     * new ModelSubscription starts with.
     */
    fun PlatinumWeeklyModels(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.name_platinum_weekly))
        modelSubscription.setType(1)
        modelSubscription.discountPrice = 1
        // The rows are written out again on each call. A change to the platinum row list has to be
        // made in this builder, PlatinumBothModels and PlatinumMonthlyModels alike, or the three
        // will drift apart.
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_1),
                context.resources.getString(R.string.card_both_platinum_nutrition)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_3),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_4),
                context.resources.getString(R.string.card_both_platinum_excercise)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_5),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_6),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_7),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_8),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_9),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.week))
        modelSubscription.setPrice(context.resources.getString(R.string.weekly_price))
        modelSubscription.setProductsku("com.gymapp.formassist.platinumtrialweek")
        modelSubscription.setPurchased(false)
        return modelSubscription
    }

    /**
     * Has the same nine rows as PlatinumWeeklyModels, and likewise sets no advantage or personal
     * string. It differs in name, the three_months duration, the three_month_price string and its
     * SKU.
     */
    fun PlatinumMonthlyModels(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.name_monthly_free_platinum))
        modelSubscription.setType(1)
        modelSubscription.discountPrice = 1
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_1),
                context.resources.getString(R.string.card_both_platinum_nutrition)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_3),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_4),
                context.resources.getString(R.string.card_both_platinum_excercise)
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_5),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_6),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_7),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_8),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_both_platinum_desc_9),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.three_months))
        modelSubscription.setPrice(context.resources.getString(R.string.three_month_price))
        modelSubscription.setProductsku("com.gymapp.formassist.platinumtrialmonth")
        modelSubscription.setPurchased(false)
        return modelSubscription
    }

    /**
     * Type 1 like the combined plans, but discountPrice 0 like the nutrition plans. It has three
     * rows with empty second strings and the card_month duration.
     */
    @JvmStatic
    fun BasicExerciseModel(context: Context): ModelSubscription {

        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.card_basic_exercise_title))
        modelSubscription.setType(1)
        modelSubscription.setAdvantage("")
        modelSubscription.discountPrice = 0
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_exercise_desc_1),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_exercise_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_basic_exercise_desc_3),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.card_month))
        modelSubscription.setProductsku("com.gymapp.formassist.basicexercise")
        modelSubscription.setPrice(context.resources.getString(R.string.last_subscription_price_first))
        modelSubscription.setPurchased(false)
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Four rows with empty second strings, the week duration, an empty advantage and discountPrice
     * 0. The price comes from last_subscription_price_second.
     */
    @JvmStatic
    fun GoldExerciseModel(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.card_gold_exercise_title))
        modelSubscription.setType(1)
        modelSubscription.setAdvantage("")
        modelSubscription.discountPrice = 0
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_exercise_desc_1),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_exercise_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_exercise_desc_3),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_gold_exercise_desc_4),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.week))
        modelSubscription.setPrice(context.resources.getString(R.string.last_subscription_price_second))
        modelSubscription.setProductsku("com.gymapp.formassist.goldexercise2")
        modelSubscription.setPurchased(false)
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Five rows, the week duration and discountPrice 0. It sets the advantage last to the
     * recomended_plan string, mirroring PlatinumNutritionModel.
     */
    @JvmStatic
    fun PlatinumExerciseModel(context: Context): ModelSubscription {
        val modelSubscription = ModelSubscription()
        modelSubscription.setName(context.resources.getString(R.string.card_platinum_exercise_title))
        modelSubscription.setType(1)
        modelSubscription.discountPrice = 0
        val list = java.util.ArrayList<ModelSubscriptionDescription>()
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_platinum_exercise_desc_1),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_platinum_exercise_desc_2),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_platinum_exercise_desc_3),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_platinum_exercise_desc_4),
                ""
            )
        )
        list.add(
            ModelSubscriptionDescription(
                context.resources.getString(R.string.card_platinum_exercise_desc_5),
                ""
            )
        )
        modelSubscription.setDescriptionArrayList(list)
        modelSubscription.setDuration(context.resources.getString(R.string.week))
        modelSubscription.setPrice(context.resources.getString(R.string.last_subscription_price_third))
        modelSubscription.setProductsku("com.gymapp.formassist.platiniumexercise2")
        modelSubscription.setPurchased(false)
        modelSubscription.setAdvantage(context.resources.getString(R.string.recomended_plan))
        modelSubscription.setPersonal(context.resources.getString(R.string.personal))
        return modelSubscription
    }

    /**
     * Compares the id as a string, so only the exact texts "1" to "11" match. Values such as "01",
     * " 1" or an empty string fall through every branch, and nothing is started. Ids 1 to 9 go
     * basic, gold, then platinum, each in the order nutrition, exercise, combined, and open
     * GeneralPurchaseActivity. Ids 10 and 11 open FreeTrialPurchaseActivity.
     */
    @JvmStatic
    fun redirectToSubscriptionPlan(context: Context, subscription_plan_id: String) {
        if (subscription_plan_id == "1") {
            // The builder never returns null; the nullable local only feeds the cast. The cast to
            // Parcelable? picks the Parcelable overload of putExtra. It relies on
            // ModelSubscription implementing Parcelable and would throw ClassCastException here
            // otherwise.
            var modelSubscription: ModelSubscription? = BasicNutrtionModels(context)
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity. Android
            // rejects startActivity without that flag from contexts that are not activities. Every
            // branch sends the plan under the extra key "data".
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "2") {
            var modelSubscription: ModelSubscription? = BasicExerciseModel(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "3") {
            var modelSubscription: ModelSubscription? = BasicBothModel(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "4") {
            var modelSubscription: ModelSubscription? = GoldNutritionModel(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "5") {
            // Example: id "5" fails the four earlier comparisons and builds GoldExerciseModel, a
            // type-1 plan with four rows and discountPrice 0.
            var modelSubscription: ModelSubscription? = GoldExerciseModel(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "6") {
            var modelSubscription: ModelSubscription? = GoldBothModel(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "7") {
            var modelSubscription: ModelSubscription? = PlatinumNutritionModel(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "8") {
            var modelSubscription: ModelSubscription? = PlatinumExerciseModel(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "9") {
            // Id "9" is the last branch that opens GeneralPurchaseActivity; its plan carries the
            // advantage_plan advantage.
            var modelSubscription: ModelSubscription? = PlatinumBothModels(context)
            context.startActivity(
                Intent(context, GeneralPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "10") {
            // Id "10" is the first of the two branches that switch to FreeTrialPurchaseActivity.
            // The plan it sends has neither advantage nor personal set by this code.
            var modelSubscription: ModelSubscription? = PlatinumWeeklyModels(context)
            context.startActivity(
                Intent(context, FreeTrialPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        } else if (subscription_plan_id == "11") {
            // Final branch; with no trailing else, an unmatched id returns without any screen
            // being opened or any error raised.
            var modelSubscription: ModelSubscription? = PlatinumMonthlyModels(context)
            context.startActivity(
                Intent(context, FreeTrialPurchaseActivity::class.java).putExtra(
                    "data",
                    modelSubscription as Parcelable?
                )
            )
        }
    }
}

/*
 * Immutable value carrying a meal id and date plus click and tab positions.
 */
package com.beldatec.FormAssist.EventBusModels

data class ModelEventWebLinkClick(val mealID:String,val mealDate:String,val clickPosition:Int,val tabPosition:Int)

/*
 * Immutable value pairing a meal id with a batch id.
 */
package com.beldatec.FormAssist.EventBusModels

data class ModelEventDietPhotoClick(val mealId:String,val batchID:String)

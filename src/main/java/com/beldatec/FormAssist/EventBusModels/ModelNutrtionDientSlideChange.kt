/*
 * Immutable value holding a single day string.
 */
package com.beldatec.FormAssist.EventBusModels

data class ModelNutrtionDientSlideChange(val day:String)

/*
 * Holds one price string, set at construction, in a public field.
 */
package com.beldatec.FormAssist.EventBusModels;

public class ModelNutritionPriceChange {
    public String price;
    public ModelNutritionPriceChange(String price) {
        this.price = price;
    }
}

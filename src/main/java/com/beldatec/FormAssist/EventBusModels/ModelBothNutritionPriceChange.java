/*
 * Holds one price string, set at construction, in a public field.
 */
package com.beldatec.FormAssist.EventBusModels;

public class ModelBothNutritionPriceChange {
    public String price;
    public ModelBothNutritionPriceChange(String price) {
        this.price = price;
    }
}

/*
 * Holds one meal entry with its diet text, image, dates, nutrient amounts with their percentages,
 * and a list of diet items. Jackson fills it from JSON, and it is also Parcelable so Android can
 * pass it between components. The Parcel constructor and writeToParcel must handle the fields in
 * the same order, and the CREATOR companion ties the two together.
 */
package com.beldatec.FormAssist.models.DietListModels

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching property here are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MealData(
    @JsonProperty("diet_list_id") var diet_list_id: String? = null,
    @JsonProperty("meal_period") var meal_period: String? = null,
    @JsonProperty("day") var day: String? = null,
    @JsonProperty("diet") var diet: String? = null,
    @JsonProperty("image") var image: String? = null,
    @JsonProperty("date") var date: String? = null,
    @JsonProperty("diet_type") var diet_type: String? = null,
    @JsonProperty("sticked") var sticked: String? = null,
    @JsonProperty("meal_period_id") var meal_period_id: String = "",
    @JsonProperty("meal_picture_status") var meal_picture_status: String = "",
    @JsonProperty("protein") var protein: Float = 0F,
    @JsonProperty("protein_percentage") var protein_percentage: Int = 0,
    @JsonProperty("fat") var fat: Float = 0F,
    @JsonProperty("fat_percentage") var fat_percentage: Int = 0,
    @JsonProperty("carbohydrate") var carbohydrate: Float = 0F,
    @JsonProperty("carbohydrate_percentage") var carbohydrate_percentage: Int = 0,
    @JsonProperty("calorie") var calorie: Float = 0F,
    @JsonProperty("calorie_percentage") var calorie_percentage: Int = 0,
    @JsonProperty("diet_items") var diet_items: ArrayList<Any>,
    @JsonProperty("health") val health: String = "",
    @JsonProperty("batch_update_id") val batch_update_id: String
) : Parcelable {
    /**
     * Reads each field in exactly the order writeToParcel writes it, so any field that is added,
     * removed or reordered must change in both places. The !! reads throw if a null string comes
     * back for a non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        arrayListOf<Any>().apply {
            // The list is stored as a count followed by that many values. For example, two items
            // are written as 2 and then two values, and this loop reads 2 and then two values. An
            // element that reads back as null throws at the cast to Any.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readValue(MealData::class.java.classLoader) as Any)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diet_list_id)
        parcel.writeString(meal_period)
        parcel.writeString(day)
        parcel.writeString(diet)
        parcel.writeString(image)
        parcel.writeString(date)
        parcel.writeString(diet_type)
        parcel.writeString(sticked)
        parcel.writeString(meal_period_id)
        parcel.writeString(meal_picture_status)
        parcel.writeFloat(protein)
        parcel.writeInt(protein_percentage)
        parcel.writeFloat(fat)
        parcel.writeInt(fat_percentage)
        parcel.writeFloat(carbohydrate)
        parcel.writeInt(carbohydrate_percentage)
        parcel.writeFloat(calorie)
        parcel.writeInt(calorie_percentage)
        // The size comes before the elements so the reader knows how many readValue calls to make;
        // each element must be a type that writeValue supports.
        parcel.writeInt(diet_items.size)
        diet_items.forEach { parcel.writeValue(it) }
        parcel.writeString(health)
        parcel.writeString(batch_update_id)
    }

    /**
     * Returning 0 declares that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<MealData> {
        override fun createFromParcel(parcel: Parcel): MealData {
            return MealData(parcel)
        }

        override fun newArray(size: Int): Array<MealData?> {
            return arrayOfNulls(size)
        }
    }


}

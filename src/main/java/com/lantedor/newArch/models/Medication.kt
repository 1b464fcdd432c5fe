/*
 * Gson-mapped model of one prescribed medication, with derived display text: the medicine's name,
 * a name with dosage and form, and a list of instruction phrases built from the nullable dosing
 * fields.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.teleconsult.eprescription.models.Medicine
import com.google.gson.annotations.SerializedName

data class Medication(
    @SerializedName("prescribable_type") val prescribableType: String? = null,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("unit_price") val unitPrice: Double,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("consumption_quantity") val consumptionQuantity: Float?,
    @SerializedName("consumption_unit") val consumptionUnit: String?,
    @SerializedName("consumption_per_day") val consumptionPerDay: Int?,
    @SerializedName("consumption_days") val consumptionDays: Int?,
    @SerializedName("consume_before_meal") val consumeBeforeMeal: Boolean?,
    @SerializedName("consume_after_meal") val consumeAfterMeal: Boolean?,
    @SerializedName("consume_when_necessary") val consumeWhenNecessary: Boolean?,
    @SerializedName("consumption_to_complete") val consumeToComplete: Boolean?,
    @SerializedName("consumption_cause_drowsiness") val consumeCauseDrowsiness: Boolean?,
    @SerializedName("remarks") val remarks: String?,
    val medicine: Medicine?
) {
    /**
     * Falls back to an empty string when no medicine is attached, so callers never get null.
     */
    val name: String
        get() = medicine?.name ?: ""

    /**
     * Missing parts leave empty slots: no medicine gives " (), ", while Paracetamol, 500mg, Tablet
     * gives "Paracetamol (500mg), Tablet".
     */
    val displayedName: String
        get() = name + " (${medicine?.dosage ?: ""}), ${medicine?.dosage_form ?: ""}"

    val consumptionReportList: List<String>
        get() {
            val tempList = mutableListOf<String>()
            // The dose line appears only when both quantity and unit are set, and the daily count
            // and day count are appended only if present, e.g. "1.0 Tablet 3 Times daily for 5
            // Day(s)".
            if (consumptionQuantity != null && consumptionUnit != null) {
                var first = "$consumptionQuantity $consumptionUnit"
                if (consumptionPerDay != null)
                    first += " $consumptionPerDay Times daily"
                if (consumptionDays != null)
                    first += " for $consumptionDays Day(s)"
                tempList.add(first)
            }
            // Each flag adds its phrase only when it is true, since null counts as false; phrases
            // keep this fixed order, and an all-null medication yields an empty list.
            if (consumeAfterMeal == true)
                tempList.add("After Meal")
            if (consumeBeforeMeal == true)
                tempList.add("Before Meal")
            if (consumeCauseDrowsiness == true)
                tempList.add("Can Cause Drowsiness")
            if (consumeToComplete == true)
                tempList.add("To Complete")
            if (consumeWhenNecessary == true)
                tempList.add("When Necessary")
            return tempList
        }
}

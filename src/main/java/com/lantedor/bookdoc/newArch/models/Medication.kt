/*
 * Models a prescribed medication that Gson reads from snake_case JSON keys. The drug itself sits
 * in a nested Medicine, which is matched by its field name because it has no annotation. Computed
 * properties turn the raw fields into text: a display name taken from Medicine, and a list of
 * dosage and instruction lines.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Medicine
import com.google.gson.annotations.SerializedName

data class Medication(
    @SerializedName("prescribable_type")
    val prescribableType: String? = null,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("unit_price")
    val unitPrice: Double,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("consumption_quantity")
    val consumptionQuantity: Float?,
    @SerializedName("consumption_unit")
    val consumptionUnit: String?,
    @SerializedName("consumption_per_day")
    val consumptionPerDay: Int?,
    @SerializedName("consumption_days")
    val consumptionDays: Int?,
    @SerializedName("consume_before_meal")
    val consumeBeforeMeal: Boolean?,
    @SerializedName("consume_after_meal")
    val consumeAfterMeal: Boolean?,
    @SerializedName("consume_when_necessary")
    val consumeWhenNecessary: Boolean?,
    @SerializedName("consumption_to_complete")
    val consumeToComplete: Boolean?,
    @SerializedName("consumption_cause_drowsiness")
    val consumeCauseDrowsiness: Boolean?,
    @SerializedName("remarks")
    val remarks: String?,
    val medicine: Medicine?
) {

    val name: String
        get() {
            return medicine?.name ?: ""
        }

    /**
     * When Medicine or its parts are null they become empty text, so a missing Medicine gives "
     * (), ".
     */
    val displayedName: String
        get() {
            return "$name (${this.medicine?.dosage ?: ""}), ${this.medicine?.dosage_form ?: ""}"
        }

    val consumptionReportList:List<String>
        get() {
            val result: MutableList<String> = mutableListOf()

            // The quantity line needs both quantity and unit, while times per day and days are
            // optional. For example, 1.5, "tablet", 3 and 5 give "1.5 tablet 3 Times daily for 5
            // Day(s)".
            consumptionQuantity?.let { q ->
                consumptionUnit?.let { unit ->
                    val builder = StringBuilder("$q $unit")
                    consumptionPerDay?.let { pd ->
                        builder.append(" $pd Times daily")
                    }
                    consumptionDays?.let { d ->
                        builder.append(" for $d Day(s)")
                    }
                    result.add(builder.toString())
                }
            }

            // Each flag that is true adds one fixed label, in this order; null and false add
            // nothing.
            consumeAfterMeal?.let { yes ->
                if(yes) result.add("After Meal")
            }
            consumeBeforeMeal?.let { yes ->
                if(yes) result.add("Before Meal")
            }
            consumeCauseDrowsiness?.let { yes ->
                if(yes) result.add("Can Cause Drowsiness")
            }
            consumeToComplete?.let { yes ->
                if(yes) result.add("To Complete")
            }
            consumeWhenNecessary?.let { yes ->
                if(yes) result.add("When Necessary")
            }

            // A new list is built on every read, and it is empty when no field is set.
            return result
        }

}

/*
 * Models a BMI response: one metadata block with the latest measurements, calorie targets and
 * paging, plus a list of dated BMI and weight entries. The three flags on the metadata classify
 * bmi by passing it to BmiMeter.BmiState.getBMIState and comparing the result with one state each.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.bmi.BmiMeter
import com.google.gson.annotations.SerializedName

data class BmiSummary(
    @SerializedName("metadata")
    val metadata: BmiMetadata,

    @SerializedName("summary")
    val summary: List<Summary>
) {
    /**
     * currentPage and totalPages page the summary list, and weightChangePercentage arrives as a
     * String while weightChangeValue is a Double.
     */
    data class BmiMetadata(
        @SerializedName("bmi")
        val bmi: Double,

        @SerializedName("current_page")
        val currentPage: Int,

        @SerializedName("height")
        val height: Double,

        @SerializedName("ideal_weight")
        val idealWeight: Double,

        @SerializedName("total_pages")
        val totalPages: Int,

        @SerializedName("updated_at")
        val updatedAt: String,

        @SerializedName("weight")
        val weight: Double,

        @SerializedName("weight_change_percentage")
        val weightChangePercentage: String,

        @SerializedName("weight_change_value")
        val weightChangeValue: Double,

        @SerializedName("total_calories")
        val totalCalories: Int?,

        @SerializedName("target_calories")
        val targetCalories: Int,

        @SerializedName("min_weight_loss_calories")
        val minWeightLossCalories: Int?,

        @SerializedName("max_weight_loss_calories")
        val maxWeightLossCalories: Int?,

        @SerializedName("max_target_calories")
        val maxTargetCalories: Int?,

        @SerializedName("bmi_level")
        val bmiLevel: BmiLevel?
    ) {
        /**
         * These flags are computed on each read, not stored, and since each compares one result
         * with a different state, at most one is true.
         */
        val isNormalBMI: Boolean
            get() = BmiMeter.BmiState.getBMIState(
                bmi
            ) == BmiMeter.BmiState.Normal

        val isOverBMI: Boolean
            get() = BmiMeter.BmiState.getBMIState(
                bmi
            ) == BmiMeter.BmiState.Over

        val isUnderBMI: Boolean
            get() = BmiMeter.BmiState.getBMIState(
                bmi
            ) == BmiMeter.BmiState.Under
    }

    /**
     * One dated entry, in which bmi and weight may be null.
     */
    data class Summary(
        @SerializedName("bmi")
        val bmi: Double?,

        @SerializedName("weight")
        val weight: Double?,

        @SerializedName("date")
        val date: String
    )
}

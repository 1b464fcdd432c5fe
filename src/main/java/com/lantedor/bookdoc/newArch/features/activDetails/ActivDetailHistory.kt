/*
 * Holds one dated record of activity measurements that Gson reads from JSON, and picks the value a
 * given details screen charts. Any measurement may be null. getHistoryItem matches the screen's
 * concrete fragment type and returns that reading, converting distance and time in bed to display
 * units first.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.BmiActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.CaloriesActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.DistanceActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.StepsActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.TimeInBedActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.WeightActivDetailsFragment
import com.google.gson.annotations.SerializedName

data class ActivDetailHistory(
        @SerializedName("id") val id: Int,
        @SerializedName("date") val date: String,
        @SerializedName("step") val steps: Float?,
        @SerializedName("time_in_bed") val timeInBed: Float?,
        @SerializedName("calories") val calories: Float?,
        @SerializedName("bmi") val bmi: Float?,
        @SerializedName("weight") val weight: Float?,
        @SerializedName("distance") val distance: Float?
) {


        /**
         * Divides the raw distance by 1000 for kilometres, so 2500 becomes 2.5; a null distance
         * stays null.
         */
        val distanceInKiloMeter: Float? get() = distance?.div(other = 1000)

        /**
         * Divides seconds by 3600, so 5400 becomes 1.5 hours; null passes through.
         */
        private val timeInBedInHours: Float? get() = timeInBed?.div(other = 3600)

        fun getHistoryItem(activDetailsFragment: ActivDetailsFragment): Float? {
                return when (activDetailsFragment) {
                        is StepsActivDetailsFragment -> steps
                        is CaloriesActivDetailsFragment -> calories
                        is BmiActivDetailsFragment -> bmi
                        is DistanceActivDetailsFragment -> distanceInKiloMeter
                        is TimeInBedActivDetailsFragment -> timeInBedInHours
                        is WeightActivDetailsFragment -> weight
                        else -> throw UnknownError("Undefined type")
                }
        }
}

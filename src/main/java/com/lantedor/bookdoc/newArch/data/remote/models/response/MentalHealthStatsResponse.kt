/*
 * Carries one month and year of stats, with moods_of_month mapped onto the nested counts object.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class MentalHealthStatsResponse(
    val month: Int,
    val year: Int,
    @SerializedName("moods_of_month")
    val moodsOfMonth: MoodsOfMonth
)

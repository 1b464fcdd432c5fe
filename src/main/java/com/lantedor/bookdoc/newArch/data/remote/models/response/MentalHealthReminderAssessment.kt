/*
 * Holds one stress assessment nested in a reminder; every field, score included, is typed as a
 * string, with snake_case keys mapped where needed.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class MentalHealthReminderAssessment(
    val id:String,
    @SerializedName("stress_type")
    val stressType:String,
    @SerializedName("user_id")
    val userId:String,
    val date:String,
    @SerializedName("created_at")
    val createdAt:String,
    val score:String,
    val level:String,
    val result:String
)

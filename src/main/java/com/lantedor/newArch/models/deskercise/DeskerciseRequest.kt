/*
 * Request body with good and bad counts; isCompleted defaults to true when omitted.
 */
package com.lantedor.newArch.models.deskercise

import com.google.gson.annotations.SerializedName

data class DeskerciseRequest (
    @SerializedName("good_count") val goodCount: Int,
    @SerializedName("bad_count") val badCount: Int,
    @SerializedName("is_completed") val isCompleted: Boolean = true)

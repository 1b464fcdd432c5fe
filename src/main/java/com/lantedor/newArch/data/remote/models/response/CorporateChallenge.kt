/*
 * Describes one corporate challenge that Gson reads from snake_case JSON keys, with goal and
 * progress held as Long values.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CorporateChallenge(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("goal") val goal: Long,
    @SerializedName("progress") val progress: Long,
    @SerializedName("message") val message: String?,
    @SerializedName("steps_label") val stepsLabel: String?
) : Parcelable

/*
 * Carries one video session's details: Gson fills it from the JSON keys given in each
 * @SerializedName, and @Parcelize generates the Parcelable code so a whole instance can be passed
 * in an Intent or Bundle.
 */
package com.lantedor.newArch.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Some property names differ from their JSON keys, such as token for zoomToken and paid for
 * isPaid, so a key change must go in the annotation and not the property name.
 */
@Parcelize
data class VideoSessionMetaData(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("token") val zoomToken: String?,
    @SerializedName("start_time") val startTime: Long?,
    @SerializedName("end_time") val endTime: Long?,
    @SerializedName("start_at") val startAt: Long,
    @SerializedName("end_at") val endAt: Long,
    @SerializedName("paid") val isPaid: Boolean,
    @SerializedName("practice_location_id") val practiceLocationId: Int,
    @SerializedName("offset") val offset: Long?,
    @SerializedName("rescheduling_enabled") val reschedulingEnabled: Boolean? = false,
    @SerializedName("twilio_video_enabled") val twilioVideoEnabled: Boolean = false,
    @SerializedName("twilio_video_link") val twilioVideoLink: String,
    @SerializedName("is_cancelled") val isCancelled: Boolean?
) : Parcelable

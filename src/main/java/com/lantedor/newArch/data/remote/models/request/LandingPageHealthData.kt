package com.lantedor.newArch.data.remote.models.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One recorded health measurement as the health-data endpoints list it: the value (blood
 * pressure uses [value2] and [id2] for the diastolic part), when it was recorded (ISO date-time) and created, the level
 * it falls in with the level's colours, and a comment with an optional reference link.
 */
@Parcelize
data class LandingPageHealthData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("id2") val id2: Int? = null,
    @SerializedName("health_data_type") val type: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("value2") val value2: Double? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("level_background_color") val levelBackgroundColor: String? = null,
    @SerializedName("level_text_color") val levelTextColor: String? = null,
    @SerializedName("comment_title") val commentTitle: String? = null,
    @SerializedName("comment_desc") val commentDesc: String? = null,
    @SerializedName("comment_link_title") val commentLinkTitle: String? = null,
    @SerializedName("comment_link") val commentLink: String? = null,
) : Parcelable

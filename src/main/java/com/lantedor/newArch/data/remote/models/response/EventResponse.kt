/*
 * Describes a single event decoded from JSON, made Parcelable by Parcelize so it can be passed
 * between Android components. The raw date strings stay private, and public getters turn them into
 * ZonedDateTime values or pick out the image cover.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.oldArch.common.model.BDDoctorArticleImage
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class EventResponse(
	@SerializedName("id") val id: Int,
	@SerializedName("name") val name: String = "",
	@SerializedName("image") val image: BDDoctorArticleImage?,
	@SerializedName("participant_count") val participantsCount: Int,
	@SerializedName("organization") val organization: String = "",
	@SerializedName("has_joined") val hasJoined: Boolean? = null,
	@SerializedName("can_join") val canJoin: Boolean? = null,
	@SerializedName("start_date") private val _startDate: String,
	@SerializedName("end_date") private val _endDate: String,
	@SerializedName("start_at") private val _startAt: String = "",
	@SerializedName("end_at") private val _endAt: String = ""
) : Parcelable {
	/**
	 * This is null whenever image is null; otherwise it is whatever cover holds.
	 */
	val imageUrl: String? get() = image?.cover

	// Falls back to the date-only field when the timestamp is missing or unparsable
	val startAt: ZonedDateTime?
		get() = (DateTimeUtilsX.parseZonedDateTime(_startAt) ?: DateTimeUtilsX.parseZonedDateTime(_startDate))
	/**
	 * Works like startAt: it tries end_at first and, when that parse gives null, returns the
	 * end_date parse result, which may also be null.
	 */
	val endAt: ZonedDateTime?
		get() = (DateTimeUtilsX.parseZonedDateTime(_endAt) ?: DateTimeUtilsX.parseZonedDateTime(_endDate))
}

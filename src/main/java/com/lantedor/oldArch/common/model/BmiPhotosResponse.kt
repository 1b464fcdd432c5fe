package com.lantedor.oldArch.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The raw string is kept instead of the enum so an unknown server status does not fail parsing.
 */
@Parcelize
@Serializable
data class BmiPhotosResponse(
        @SerializedName("status") val _status: String? = null,
        val reject_reason: String? = null,
        val bmi_photos: List<BmiPhotoResponse>? = null,
) : Parcelable {

    // Maps the raw status string onto the matching enum entry, or null when unknown
    val status: BmiPhotoStatus?
        get() {
            // Comparison is exact and case-sensitive; a null or unlisted raw status yields null
            // rather than throwing.
            return BmiPhotoStatus.entries.firstOrNull { it.encodedValue == _status }
        }

}

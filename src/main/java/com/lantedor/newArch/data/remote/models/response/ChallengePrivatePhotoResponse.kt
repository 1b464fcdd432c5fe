/*
 * Parcelable private challenge photo that maps the JSON keys photo, photo_thumb and date onto the
 * ChallengePhotoResponse contract.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * _date has no default, so constructors must pass it; points lies outside the
 * ChallengePhotoResponse contract.
 */
@Parcelize
data class ChallengePrivatePhotoResponse(
    override val id: Int? = null,
    override val status: String? = null,
    @SerializedName("rejected_reason")
    override val rejectedReason: String? = null,
    @SerializedName("photo")
    override val photoUrl: String? = null,
    @SerializedName("photo_thumb")
    override val photoThumbUrl: String? = null,
    override val remarks: String? = null,
    @SerializedName("date")
    override val _date: String?,
    val points: Int? = null
) : ChallengePhotoResponse

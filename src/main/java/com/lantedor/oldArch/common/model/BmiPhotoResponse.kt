package com.lantedor.oldArch.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One photo sent with a BMI record: its id and the address of the image.
 */
@Parcelize
@Serializable
data class BmiPhotoResponse(
    val id: Int? = null,
    val photo: String? = null,
) : Parcelable

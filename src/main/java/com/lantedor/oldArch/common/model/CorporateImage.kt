/*
 * Serializable pair of image strings read from the JSON keys origin and thumb; each is null when
 * missing.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CorporateImage(
    @SerializedName("origin")
    val imageOrigin: String? = null,
    @SerializedName("thumb")
    val imageThumb: String? = null
) : Serializable

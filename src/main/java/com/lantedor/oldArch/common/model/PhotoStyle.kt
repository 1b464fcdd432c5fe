/*
 * Serializable photo entry pairing a url string with a Thumb, both nullable.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PhotoStyle(
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumb")
    val thumb: Thumb?
) : Serializable

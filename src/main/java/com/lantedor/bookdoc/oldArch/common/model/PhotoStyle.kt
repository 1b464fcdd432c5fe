/*
 * Gson-mapped, Java-serializable photo that holds an optional URL and an optional Thumb.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PhotoStyle(
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumb")
    val thumb: Thumb?
) : Serializable

/*
 * Parcelable image record for a testimonial; Gson fills it from snake_case JSON keys, and every
 * field is nullable.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class NopTestimonialImage(
  val id: Int?,
  @SerializedName("image_url") val imageUrl: String?,
  @SerializedName("created_at") val createdAt: Date?
) : Parcelable

/*
 * Parcelable testimonial text with its images and voucher; every field is nullable.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NopTestimonialResponse(
  val id: Int?,
  val testimonial: String?,
  val images: List<NopTestimonialImage>?,
  val voucher: NopVoucher?
) : Parcelable

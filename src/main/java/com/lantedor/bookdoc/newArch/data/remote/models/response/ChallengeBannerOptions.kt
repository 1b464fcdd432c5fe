/*
 * Holds a banner's nullable link and type strings; parcelable so it can nest inside
 * ChallengeBanner.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeBannerOptions(val link: String?, val type: String?) : Parcelable

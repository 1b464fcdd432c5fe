/*
 * Describes one challenge stamp, including the has_stamped flag; every field is nullable and
 * defaults to null.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeStampItem(
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val slug: String? = null,
    val has_stamped: Boolean? = null,
) : Parcelable

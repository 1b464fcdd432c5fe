/*
 * Holds the collected and total stamp counts for a challenge; either count may be null.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeStampMetadata(
    val total_collected: Int? = null,
    val total_count: Int? = null,
) : Parcelable

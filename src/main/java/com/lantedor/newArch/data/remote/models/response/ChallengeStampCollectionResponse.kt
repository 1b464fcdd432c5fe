/*
 * Pairs the list of challenge stamps with their collection counts; either part may be null.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeStampCollectionResponse(
    val metadata: ChallengeStampMetadata? = null,
    val stamps: List<ChallengeStampItem>? = null,
) : Parcelable

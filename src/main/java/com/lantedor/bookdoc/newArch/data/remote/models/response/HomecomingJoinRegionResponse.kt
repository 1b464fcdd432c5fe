/*
 * Holds an optional metadata object decoded from a join-region reply.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import androidx.annotation.Keep

@Keep
data class HomecomingJoinRegionResponse(
    val metadata: HomecomingJoinRegionMetadata? = null
) {}

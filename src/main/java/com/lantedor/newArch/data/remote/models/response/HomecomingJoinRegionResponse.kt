/*
 * Holds an optional region metadata payload, null when the response omits it.
 */
package com.lantedor.newArch.data.remote.models.response

data class HomecomingJoinRegionResponse(
    val metadata: HomecomingJoinRegionMetadata? = null
)

/*
 * Wraps the metadata and the location list, and either may be null.
 */
package com.lantedor.newArch.data.remote.models.response

data class ChallengeMallResponse(
    val metadata: ChallengeMallMetadata? = null,
    val locations: List<ChallengeMallLocation>? = null
)

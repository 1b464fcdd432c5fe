/*
 * Holds an optional radius and item count for a list of locations.
 */
package com.lantedor.newArch.data.remote.models.response

data class ChallengeMallMetadata(
    val radius_km: Float? = null,
    val total_items: Int? = null
)

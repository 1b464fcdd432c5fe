/*
 * Holds one named place with optional coordinates, and any field may be null.
 */
package com.lantedor.newArch.data.remote.models.response

data class ChallengeMallLocation(
    val id: Int? = null,
    val name: String? = null,
    val location: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)

/*
 * Gson model of one map result, holding a nullable geometry, name, place id and list of type
 * strings. Absent keys stay null.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class MapResult(
    @SerializedName("geometry")
        val geometry: Geometry?,
    @SerializedName("name")
        val name: String?,
    @SerializedName("place_id")
        val placeId: String?,
    @SerializedName("types")
        val types: List<String>?
)

/*
 * Gson model wrapping a nullable location under the JSON key location.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("location")
    val location: Location?
)

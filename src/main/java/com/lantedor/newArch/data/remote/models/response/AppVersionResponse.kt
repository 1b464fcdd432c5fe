/*
 * Maps the JSON keys version and min_required_version onto two non-null string properties.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("version") val version: String,
    @SerializedName("min_required_version") val minRequiredVersion: String,
)

/*
 * Holds the current and minimum required app version strings from a response.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("version") val version: String,
    @SerializedName("min_required_version") val minRequiredVersion: String,
)

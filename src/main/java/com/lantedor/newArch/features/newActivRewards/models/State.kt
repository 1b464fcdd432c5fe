/*
 * Nullable id and name pair filled by Gson. Missing keys stay null.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)

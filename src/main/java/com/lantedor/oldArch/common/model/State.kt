package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

/** A state (region) of a country, as the "states" endpoint lists it. */
data class State(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)

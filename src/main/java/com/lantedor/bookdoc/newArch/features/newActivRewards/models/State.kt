/*
 * Id and name pair parsed by Gson; either is null when its JSON key is missing.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)

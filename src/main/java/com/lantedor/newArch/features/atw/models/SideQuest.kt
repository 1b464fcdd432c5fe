/*
 * Describes one side quest parsed by Gson; every property has a default, so a key missing from the
 * JSON keeps that default, for example an id of -1.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class SideQuest(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("points")
    val points: Int? = 0,
    @SerializedName("achieved")
    val achieved: Boolean? = false
)

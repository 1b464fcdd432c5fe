/*
 * Country progress with goal and score read by Gson; a missing integer key leaves its field at 0.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CurrentCountryX(
    @SerializedName("goal")
    val goal: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("score")
    val score: Int
)

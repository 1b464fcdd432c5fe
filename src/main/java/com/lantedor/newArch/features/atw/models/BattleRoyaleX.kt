/*
 * Holds a battle royale with raw JSON types: resetDate and ruledBy stay strings, and rulerName is
 * Any, so Gson chooses its runtime type.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class BattleRoyaleX(
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("goal")
    val goal: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("reset_date")
    val resetDate: String,
    @SerializedName("ruled_by")
    val ruledBy: String,
    @SerializedName("ruler_name")
    val rulerName: Any,
    @SerializedName("score")
    val score: Int
)

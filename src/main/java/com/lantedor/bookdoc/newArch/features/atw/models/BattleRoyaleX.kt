/*
 * A JSON-only battle royale shape with no country id, no parcel support, reset date and ruled-by
 * kept as raw strings, and the ruler name typed as Any.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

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

/*
 * Country read by Gson with a goal and a score, all four fields typed non-null.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CurrentCountryX(
    @SerializedName( "goal") val goal: Int,
    @SerializedName( "id") val id: Int,
    @SerializedName( "name") val name: String,
    @SerializedName( "score") val score: Int
)

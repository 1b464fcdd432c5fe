/*
 * Gson model of a country and its nested states; every field is nullable, since the JSON may omit
 * it.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("states")
    val states: List<State>?,
)

/*
 * Holds the list of map results read from the results key.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class ActivMapsData(

    @SerializedName("results")
    val results: List<MapResult>?,
)

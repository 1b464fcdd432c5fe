/*
 * Maps response holding only a nullable list of MapResult under results.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class ActivMapsData(
    @SerializedName("results")
    val results: List<MapResult>?,
)

package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

/**
 * One map of a country. listOfCheckpoints is not in the JSON: the country screen fills it from
 * the checkpoints whose countryMapId equals this id.
 */
data class MapX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?
) {
    var listOfCheckpoints: ArrayList<CheckpointX> = ArrayList()
}

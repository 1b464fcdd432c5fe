/*
 * Gson-mapped history summary: average and total declare 0.0 defaults, and datas is a nullable
 * string-keyed map.
 */
package com.lantedor.newArch.features.activ.details.remote

import com.google.gson.annotations.SerializedName

data class ActivDetailHistoryOverview(
    @SerializedName("average") val average: Double = 0.0,
    @SerializedName("total") val total: Double = 0.0,
    @SerializedName("datas") val datas: Map<String, Double>?,
)

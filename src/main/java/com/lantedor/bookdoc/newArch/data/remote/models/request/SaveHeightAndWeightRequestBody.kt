/*
 * Gson request body carrying weight and height for one date, plus app credentials and a uuid that
 * may be null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class SaveHeightAndWeightRequestBody (

    @SerializedName("date")
    val date: String,

    @SerializedName("app_id")
    val appId: String?,

    @SerializedName("app_secret")
    val appSecret: String?,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("weight")
    val weight: Float,

    @SerializedName("height")
    val height: Float
)

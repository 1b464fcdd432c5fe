/*
 * Body for saving a dated weight and height, sent together with the app id, app secret and uuid.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Weight is a Float but height is a Double, so the two are held at different precision.
 */
data class SaveHeightAndWeightRequestBody(
    @SerializedName("app_id")
    val appId: String,

    @SerializedName("app_secret")
    val appSecret: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("weight")
    val weight: Float,

    @SerializedName("height")
    val height: Double,
)

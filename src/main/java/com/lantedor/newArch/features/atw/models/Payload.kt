/*
 * Carries the optional payload fields that Gson reads from snake_case JSON keys; every property is
 * nullable, so any key missing from the JSON is left as null.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable so an instance can be put into an Intent or Bundle; steps has no
 * SerializedName, so under Gson's default naming it matches a key spelled exactly like the
 * property.
 */
data class Payload(
    @SerializedName("achievable_id")
    val achievableId: Int?,
    @SerializedName("checkpoint_id")
    val checkpointId: Int?,
    @SerializedName("sos_request_id")
    val sosRequestId: Int?,
    @SerializedName("question_id")
    val questionId: Int?,
    @SerializedName("checkpoint")
    val checkpoint: String?,
    @SerializedName("checkpoint_stamp")
    val checkpointStamp: String?,
    @SerializedName("goal")
    val goal: Int?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("country_id")
    val countryId: Int?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("country_flag")
    val countryFlag: String?,
    val steps: Int?
) : Serializable

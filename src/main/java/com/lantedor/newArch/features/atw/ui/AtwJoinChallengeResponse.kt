/*
 * Holds the fields of a join-challenge reply, each bound by Gson to its snake_case JSON key.
 */
package com.lantedor.newArch.features.atw.ui

import com.google.gson.annotations.SerializedName

data class AtwJoinChallengeResponse (
    @SerializedName("id") val id:Int,
    @SerializedName("current_mode") val currentMode:String,
    @SerializedName("status") val status:String,
    @SerializedName("challenge_id") val challengeId:Int
)

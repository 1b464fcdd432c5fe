/*
 * Gson maps the join-challenge JSON reply onto this record, binding each snake_case key through
 * @SerializedName.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import com.google.gson.annotations.SerializedName

data class AtwJoinChallengeResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("current_mode")
    val currentMode: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("challenge_id")
    val challengeId: Int
)

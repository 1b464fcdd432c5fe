/*
 * Holds one player's journey reply, with @SerializedName mapping each snake_case JSON key to a
 * property; checkpoint, country and battleRoyale are nullable, so callers must check them.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

/**
 * profilePictureUrl is typed Any, so Gson stores whatever JSON value arrives there.
 */
data class MyJourneyResponse(
    @SerializedName("checkpoint")
    val checkpoint: Checkpoint?,
    @SerializedName("country")
    val country: Country?,
    @SerializedName("is_leader")
    val isLeader: Boolean,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("player_id")
    val playerId: Int,
    @SerializedName("player_name")
    val playerName: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("profile_picture_url")
    val profilePictureUrl: Any,
    @SerializedName("team_id")
    val teamId: Int,
    @SerializedName("team_member_id")
    val teamMemberId: Int,
    @SerializedName("battle_royale")
    val battleRoyale: BattleRoyale?
) {

}

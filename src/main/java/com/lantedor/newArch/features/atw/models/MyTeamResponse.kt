/*
 * A team as Gson parses it from JSON, with its members, leader and totals; battleRoyale and
 * currentCountry may be null.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

/**
 * totalSteps is a nullable Long, so it can hold sums past Int range and may be null.
 */
data class MyTeamResponse(
    @SerializedName("average_steps")
    val averageSteps: Int,

    @SerializedName("battle_royale")
    val battleRoyale: BattleRoyale?,

    @SerializedName("current_country")
    val currentCountry: CurrentCountryX?,

    @SerializedName("id")
    val id: Int,

    @SerializedName("invitation_code")
    val invitationCode: String,

    @SerializedName("is_leader")
    val isLeader: Boolean,

    @SerializedName("leader_id")
    val leaderId: Int,

    @SerializedName("members")
    val members: List<Member>,

    @SerializedName("name")
    val name: String,

    @SerializedName("total_points")
    val totalPoints: Int,

    @SerializedName("total_steps")
    val totalSteps: Long?
)

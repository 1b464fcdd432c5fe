/*
 * Gson model of one challenge, with each property bound to the snake_case JSON key named in its
 * annotation.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

/**
 * employerId and subCompanies are typed Any, so Gson keeps whatever JSON shape arrives: numbers
 * become Double and objects become maps. Because Gson fills properties by reflection, a missing
 * key can leave a non-null type such as endDate null.
 */
data class AtwChallenge(
    @SerializedName("challenge_battle_cooldown")
    val challengeBattleCooldown: Int,
    @SerializedName("challenge_battle_points")
    val challengeBattlePoints: Int,
    @SerializedName("challenge_battle_size")
    val challengeBattleSize: Int,
    @SerializedName("employer_id")
    val employerId: Any,
    @SerializedName("employer_type")
    val employerType: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("joined")
    val joined: Boolean,
    @SerializedName("sos_interval")
    val sosInterval: Int,
    @SerializedName("sub_companies")
    val subCompanies: List<Any>,
    @SerializedName("team_size")
    val teamSize: Int
)

/*
 * CountryDetailsResponse holds the fields of a country details response, mapped by Gson from
 * snake_case keys, with the same fields as Country plus an untyped notes value, and with maps held
 * as MapX.
 */
package com.lantedor.newArch.features.atw.models

import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.google.gson.annotations.SerializedName

/**
 * The UNKNOWN default for battleRoyaleRuler applies when Kotlin code omits that argument; the type
 * still allows null.
 */
data class CountryDetailsResponse(
    @SerializedName("battle_royale_joined")
    val battleRoyaleJoined: Boolean,
    @SerializedName("battle_royale_ruler")
    val battleRoyaleRuler: AtwMyBattleRoyaleRulerStatus? = AtwMyBattleRoyaleRulerStatus.UNKNOWN,
    @SerializedName("challenge_country_id")
    val challengeCountryId: Int,
    @SerializedName("checkpoints_count")
    val checkpointsCount: Int,
    @SerializedName("continent")
    val continent: String,
    @SerializedName("country_status")
    val countryStatus: String,
    @SerializedName("facts")
    val facts: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("maps")
    val maps: List<MapX>,
    @SerializedName("name")
    val name: String,
    @SerializedName("notes")
    val notes: Any,
    @SerializedName("points_count")
    val pointsCount: Int,
    @SerializedName("steps_count")
    val stepsCount: Int
)

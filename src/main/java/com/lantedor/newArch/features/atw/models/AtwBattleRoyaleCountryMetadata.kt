/*
 * Gson model of a country's battle royale state, holding the reset date as a raw string, the
 * enabled flag, goal, ruler and whether the user joined.
 */
package com.lantedor.newArch.features.atw.models

import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.google.gson.annotations.SerializedName

data class AtwBattleRoyaleCountryMetadata (
    @SerializedName("reset_date")
    val battleRoyaleResetDate: String,
    @SerializedName("enabled")
    val battleRoyaleEnabled: Boolean,
    @SerializedName("goal")
    val battleRoyaleGoal: Int,
    @SerializedName("ruled_by")
    val battleRoyaleRuledBy: AtwMyBattleRoyaleRulerStatus?,
    @SerializedName("ruler_name")
    val battleRoyaleRulerName: String?,
    @SerializedName("battle_royale_joined")
    val battleRoyaleJoined: Boolean?,
)

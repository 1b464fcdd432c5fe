/*
 * Gson model of one battle royale country: its ids and name plus the nested battle_royale_metadata
 * object.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwBattleRoyaleCountry(
    @SerializedName("id")
    val id: Int,
    @SerializedName("challenge_country_id")
    val challengeCountryId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("battle_royale_metadata")
    val metadata: AtwBattleRoyaleCountryMetadata
)

/*
 * Gson model joining a battle royale's metadata with the user's own entry; either part is null
 * when its key is missing.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwBattleRoyaleDetails(
    @SerializedName("metadata")
    val metadata: AtwBattleRoyaleDetailMetadata?,
    @SerializedName("my_battle_royale")
    val myBattleRoyale: AtwBattleRoyaleDetailMyData?
)

/*
 * Holds the join reply's "success" value, which is read as text.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwJoinBattleRoyaleResponse(
    @SerializedName("success")
    val success: String
)

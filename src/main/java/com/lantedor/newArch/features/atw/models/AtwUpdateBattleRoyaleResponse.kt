/*
 * Carries the success string Gson reads from a battle royale update reply.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwUpdateBattleRoyaleResponse(
    @SerializedName("success")
    val success: String
)

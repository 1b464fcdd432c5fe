/*
 * Gson target for a server reply whose success field is a string.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwUpdateBattleRoyaleResponse(
    @SerializedName("success")
    val success: String
)

/*
 * Gson reads "none", "self" and "other" into the first three constants through SerializedName.
 */
package com.lantedor.newArch.features.atw.viewModels

import com.google.gson.annotations.SerializedName

enum class AtwMyBattleRoyaleRulerStatus {
    @SerializedName("none")
    NONE,

    @SerializedName("self")
    SELF,

    @SerializedName("other")
    OTHER,

    UNKNOWN
}

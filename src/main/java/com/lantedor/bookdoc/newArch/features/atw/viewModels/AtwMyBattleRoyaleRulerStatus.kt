/*
 * Ruler status read by Gson from the strings none, self and other; UNKNOWN has no serialized name.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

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

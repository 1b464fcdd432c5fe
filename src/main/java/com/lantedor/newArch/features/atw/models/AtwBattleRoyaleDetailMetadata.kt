/*
 * Gson model of battle royale detail metadata; unlike the country variant, every field is nullable
 * and the reset date is held as a Date.
 */
package com.lantedor.newArch.features.atw.models

import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

data class AtwBattleRoyaleDetailMetadata (
    @SerializedName("reset_date")
    val resetDate: Date?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("goal")
    val goal: Int?,
    @SerializedName("ruled_by")
    val ruledBy: AtwMyBattleRoyaleRulerStatus? = AtwMyBattleRoyaleRulerStatus.UNKNOWN,
    @SerializedName("ruler_name")
    val rulerName: String?,
    )

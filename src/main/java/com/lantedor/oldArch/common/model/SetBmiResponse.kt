/*
 * Gson model that reads user_award_point_history into todayRecord, null when absent.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class SetBmiResponse(
    @SerializedName("user_award_point_history")
    val todayRecord: HistorySteps? = null
)

/*
 * Gson response whose only field, which may be absent, maps user_award_point_history to
 * HistorySteps.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class SetBmiResponse(
    @SerializedName("user_award_point_history")
    val todayRecord: HistorySteps? = null
)

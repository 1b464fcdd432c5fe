/*
 * Callback for the monthly achievement lookup; failures arrive through the inherited onFailure.
 */
package com.lantedor.oldArch.common.service.achievement

import com.lantedor.oldArch.common.model.AchievementResponse
import com.lantedor.oldArch.common.network.OnResponseListener

interface OnAchievementListener : OnResponseListener {
    fun onGetAchievementSuccess(response: AchievementResponse)
}

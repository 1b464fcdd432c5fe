/*
 * Callback for achievement requests that adds a typed success method to the onFailure callback
 * inherited from OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.achievement

import com.lantedor.bookdoc.oldArch.common.model.AchievementResponse
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener

interface OnAchievementListener : OnResponseListener {
    fun onGetAchievementSuccess(response: AchievementResponse)
}

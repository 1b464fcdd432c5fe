/*
 * Callback the presenter uses to hand a month's achievement to the screen. It extends BaseView,
 * whose showProgress and hideProgress the presenter also calls.
 */
package com.lantedor.newArch.features.achievements

import com.lantedor.oldArch.base.BaseView
import com.lantedor.oldArch.common.model.AchievementResponse

interface AchievementView : BaseView {
    fun getAchievementSuccess(response: AchievementResponse?)
}

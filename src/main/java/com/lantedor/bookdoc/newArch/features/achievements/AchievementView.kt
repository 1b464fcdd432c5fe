/*
 * Adds to the base view a callback that receives a month's achievement response, which may be
 * null.
 */
package com.lantedor.bookdoc.newArch.features.achievements

import com.lantedor.bookdoc.oldArch.base.BaseView
import com.lantedor.bookdoc.oldArch.common.model.AchievementResponse

interface AchievementView : BaseView {
  fun getAchievementSuccess(response: AchievementResponse?)
}

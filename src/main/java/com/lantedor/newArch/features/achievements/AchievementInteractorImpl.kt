/*
 * Passes achievement requests straight to the shared AchievementService instance and adds no logic
 * of its own. One lazily built instance is exposed through the companion object, and the presenter
 * uses it.
 */
package com.lantedor.newArch.features.achievements

import com.lantedor.oldArch.common.service.achievement.AchievementService
import com.lantedor.oldArch.common.service.achievement.AchievementServiceImpl
import com.lantedor.oldArch.common.service.achievement.OnAchievementListener
import kotlin.LazyThreadSafetyMode

class AchievementInteractorImpl : AchievementInteractor {
    private val mService: AchievementService = AchievementServiceImpl.instance

    companion object {
        @JvmStatic
        val instance: AchievementInteractorImpl by lazy(LazyThreadSafetyMode.PUBLICATION) {
            AchievementInteractorImpl()
        }
    }

    override fun getAchievementByMonth(month: Int, year: Int, listener: OnAchievementListener) {
        mService.getAchievementByMonth(month, year, listener)
    }
}

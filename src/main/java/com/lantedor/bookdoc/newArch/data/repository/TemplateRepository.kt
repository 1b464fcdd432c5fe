/*
 * Contract for fetching template data as LiveData of a Resource-wrapped challenges achievements
 * response.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse

interface TemplateRepository {

    fun getTemplateDate(): MutableLiveData<Resource<ChallengesAchievementsResponse>>
}

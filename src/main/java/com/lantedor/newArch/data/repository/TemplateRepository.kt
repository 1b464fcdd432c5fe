/*
 * Declares a source of mutable LiveData holding a Resource that wraps a possibly null
 * ChallengesAchievementsResponse.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse

interface TemplateRepository{
    fun getTemplateDate() : MutableLiveData<Resource<ChallengesAchievementsResponse?>>
}

/*
 * Fetches the landing page for the current user's employer and emits the repository's result
 * unchanged into the given collector.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector

class LandingPageCollector internal constructor(
    private val userInfoRepository: UserInfoRepository,
    private val viewModel: NewChallengeDetailsViewModel
)  {

    internal suspend operator fun invoke(collector: FlowCollector<Resource<LandingPage>>, ) {
        val currentUser = viewModel.userManager.currentUser
        // Uses employer id 0 when there is no current user or the user has no employer.
        val employerId = currentUser?.employer?.id ?: 0
        userInfoRepository.coGetLandingPage(employerId, true).also {
            collector.emit(it)
        }
    }


}

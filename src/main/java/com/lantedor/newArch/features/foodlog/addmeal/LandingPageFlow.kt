/*
 * Fetches the user's employer landing page as a cold flow that emits loading first, then the
 * repository result.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.oldArch.common.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LandingPageFlow(
    private val viewModel: MealDetailsViewModel,
    private val user: User
) {
    operator fun invoke(): Flow<Resource<LandingPage>> = flow {
        emit(Resource.loading())
        // A missing employer or employer id falls back to 0.
        emit(viewModel.userInfoRepository.coGetLandingPage(user.employer?.id?:0, false))
    }
}

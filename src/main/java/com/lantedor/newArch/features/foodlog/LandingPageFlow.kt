/*
 * Emits a loading state, then the landing page fetched for the user's employer.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.oldArch.common.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FoodLogViewModel.landingPageFlow(user: User): Flow<Resource<LandingPage>> = flow {
    emit(Resource.loading())
    // A user with no employer, or whose employer has no id, falls back to id 0.
    emit(userInfoRepository.coGetLandingPage(user.employer?.id ?: 0, false))
}

package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the landing page for the current user's employer (id 0 when there is none).
suspend fun FlowCollector<Resource<LandingPage>>.emitLandingPage(model: BmiDetailsViewModel) {
    // Loading goes out before the repository call, so collectors see it while that call suspends.
    emit(Resource.loading())
    val repository = model.userInfoRepository
    val currentUser = model.userManager.currentUser
    val id = currentUser?.employer?.id ?: 0
    emit(repository.coGetLandingPage(id, false))
}

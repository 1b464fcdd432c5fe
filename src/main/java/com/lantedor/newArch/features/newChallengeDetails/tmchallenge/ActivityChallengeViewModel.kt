/*
 * Loads the landing page for the current user's employer and exposes its events and top banners as
 * a state flow of Resource, starting at loading. A LiveData view of the same flow is handed to the
 * base class for its generic error handling.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.userinfo.LandingPageBanner
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class ActivityChallengeViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager
) : BaseViewModel() {

    /**
     * Upstream runs while subscribed and stops 5 seconds after the last subscriber leaves. A later
     * subscriber restarts it, so loading is emitted and the request is made again.
     */
    val eventsAndTopBanners: StateFlow<Resource<Pair<List<LandingPageBanner>, List<LandingPageTopBanner>>>> = flow {
        emit(Resource.loading())
        // With no current user or employer, employer id 0 is requested.
        val id = userManager.currentUser?.employer?.id ?: 0
        // Any result other than success or failure emits nothing more, leaving the state at
        // loading.
        when (val response = userInfoRepository.coGetLandingPage(id, false)) {
            is Resource.Success -> {
                val data = response.data
                // A landing page without events counts as having no content
                data?.events?.let {
                    // Missing top banners become an empty list, so only missing events turn a
                    // success into a NoContent failure.
                    emit(Resource.success(it to (data.topBanners ?: emptyList())))
                } ?: emit(Resource.failure(NetworkError(NetworkErrorType.NoContent)))
            }

            is Resource.Failure -> {
                emit(Resource.failure(response.error))
            }

            else -> Unit
        }
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        Resource.loading()
    )

    init {
        // asLiveData collects the state flow only while the LiveData has active observers.
        addGenericErrorHandlerFromResource(
            eventsAndTopBanners.asLiveData()
        )
    }
}

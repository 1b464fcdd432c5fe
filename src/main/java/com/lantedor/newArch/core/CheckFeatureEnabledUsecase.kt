/*
 * Decides whether a feature is enabled by fetching the current user's employer landing page and
 * passing it to the injected FeatureCheck. Construction starts a background fetch that fills a
 * state flow, which isFeatureEnabled maps to a nullable Boolean. The Rx method runs its own fresh
 * fetch on each call. Both paths share one fetch helper.
 */
package com.lantedor.newArch.core

import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.models.userinfo.LandingPage

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.rxSingle

class CheckFeatureEnabledUsecase(
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager,
    private val scope: CoroutineScope,
    private val featureCheck: FeatureCheck
) : CoroutineScope by scope {
    private val _getLandingPage = MutableStateFlow<LandingPage?>(null)
    /**
     * Null until the init fetch stores a page, and stays null if that fetch fails or has no data;
     * the upstream runs only while subscribed, stopping 5 seconds after the last subscriber
     * leaves.
     */
    val isFeatureEnabled = _getLandingPage.map {
        it?.let { page ->
            featureCheck.isFeatureEnabled(page)
        }
    }
        .stateIn(this, SharingStarted.WhileSubscribed(5000), null)

    init {
        getEnablementFromLandingPage()
    }

    fun isFeatureEnabledRx(): Single<Boolean> {
        return rxSingle {
            val resource = coGetEnabledmentFromLandingPage()
            if (resource is Resource.Success) {
                // No landing page data means the feature is treated as enabled
                val enabled = resource.data?.let { page ->
                    featureCheck.isFeatureEnabled(page)
                } ?: true
                enabled
            } else {
                // A non-success resource is also treated as enabled.
                true
            }
        }.subscribeOn(Schedulers.io())
    }

    private suspend fun coGetEnabledmentFromLandingPage(): Resource<LandingPage> {
        val user = userManager.currentUser
        // With no user or no employer, id 0 is sent to the repository.
        val employerId = user?.employer?.id ?: 0
        return userInfoRepository.coGetLandingPage(employerId, false)
    }

    private fun getEnablementFromLandingPage() {
        launch(Dispatchers.IO) {
            val resource = coGetEnabledmentFromLandingPage()
            if (resource is Resource.Success) {
                // A success with null data leaves the flow's current value unchanged.
                resource.data?.let { page ->
                    _getLandingPage.value = page
                }
            }
        }
    }
}

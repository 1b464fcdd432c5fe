/*
 * Prepares the data and one-shot navigation events for a nutritionist or health-coach screen.
 * Dependencies are field-injected in the init block, and the property initializers then build a
 * health-coach feature check and a BMI update check. The BMI check combines a fetched landing page
 * with the repository's BMI metadata into one Resource and exposes it as LiveData. A button click
 * posts an event that the screen observes in order to navigate.
 */
package com.lantedor.oldArch.reward.rewardBD

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lantedor.BookDocApp
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.PreferencesManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.Event

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class NutritionistViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var chatRepository: ChatRepository

    @Inject
    lateinit var bmiRepository: BmiRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var userManager: UserManager

    init {
        // This block must stay above the property initializers, because they run in declaration
        // order. isHealthCoachEnabled and bmiUpdateCheck read injected fields during construction,
        // so moving injection later would throw UninitializedPropertyAccessException.
        BookDocApp.appComponent.inject(this)
    }

    private val _navigateToChat: MediatorLiveData<Event<ChatSession>> = MediatorLiveData()
    /**
     * Because of the !! in these mapped views, only non-null values may be set on the backing
     * sources.
     */
    val navigateToChat: LiveData<Event<ChatSession>> = _navigateToChat.map { it!! }


    private val _showLoadingDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showLoadingDialog: LiveData<Event<Boolean>> = _showLoadingDialog.map { it!! }

    private val _totalNumberOfUnreadMsgs: MediatorLiveData<Int> = MediatorLiveData()
    val totalNumberOfUnreadMsgs: LiveData<Int> = _totalNumberOfUnreadMsgs.map { it!! }

    val navigateToHealthCoach = MutableLiveData<Event<Boolean>>()

    val isHealthCoachEnabled = CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope) {
        // A null landing result counts as disabled.
        it?.isHealthCoachEnabled == true
    }

    fun chatWithNutritionistBtnClicked() {
        // Setting value directly means this must be called on the main thread.
        navigateToHealthCoach.value = Event(true)
    }

    /**
     * This is a cold flow, so it runs again on every collection. It first emits loading and then
     * the repository result, and it sends id 0 when there is no current user or employer.
     */
    private val landingPage = flow<Resource<LandingPage>> {
        emit(Resource.loading())
        emit(
            userInfoRepository.coGetLandingPage(
                userManager.currentUser?.employer?.id ?: 0,
                false
            )
        )
    }

    /**
     * The Resource state is kept as it is, and the landing-page data becomes a pair of the
     * photo-enabled flag and the photo settings.
     */
    private val bmiPhotoConfig = landingPage.map {
        it.map { lp ->
            lp.bmiPhotoEnabled to lp.bmiPhotoSettings
        }
    }

    /**
     * Loading on either side takes priority, then a config failure, then a BMI failure. Only two
     * successes produce data, and any other mix emits null. A restart of collection by asLiveData
     * fetches the landing page again.
     */
    val bmiUpdateCheck = combine<Resource<Pair<Boolean, BmiPhotoSettings?>>, Resource<BmiSummary.BmiMetadata>, Resource<Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata?>>?>(bmiPhotoConfig, bmiRepository.getBMIMetaData().asFlow()) { config, bmi ->
        if (config is Resource.Loading || bmi is Resource.Loading) {
            Resource.loading()
        } else if (config is Resource.Failure) {
            Resource.failure(config.error)
        } else if (bmi is Resource.Failure) {
            Resource.failure(bmi.error)
        } else if (config is Resource.Success && bmi is Resource.Success) {
            // For example, a config Success with null data and a BMI Success gives Triple(false,
            // null, bmi data).
            Resource.success(Triple(config.data?.first ?: false, config.data?.second, bmi.data))
        } else
            null
    }.asLiveData()

}

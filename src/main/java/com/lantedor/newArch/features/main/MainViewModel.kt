/*
 * Backs the main screen with LiveData for app-update checks, employer info, the academy link and
 * feature flags, all drawn from injected repositories and managers. Property initializers and the
 * init block run in textual order, and injection happens in init. onResume, run as a lifecycle
 * observer, feeds the version check into a mediator. Two LiveData mapped from that mediator turn
 * each successful result into forced or optional update events. getEmployerInfo and getAcademyLink
 * fetch on demand, and the academy call also stores part of the link in preferences.
 */
package com.lantedor.newArch.features.main

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.PreferencesManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.newArch.data.remote.models.response.AppVersionResponse
import com.lantedor.newArch.data.repository.activ.ActivRepository
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.deskercise.DeskerciseResponse
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.oldArch.common.model.EmployerResponse
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel(), LifecycleObserver {

    @Inject
    lateinit var activRepository: ActivRepository

    @Inject
    lateinit var chatRepository: ChatRepository

    @Inject
    lateinit var sharedPrefManager: PreferencesManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var appManager: AppManager

    var showEmployeeBenefit: Boolean = false

    var leaderboardStartDate: Date? = null

    private val _employeeSuccessLiveData = MediatorLiveData<Event<Boolean>>()
    val employeeSuccessLiveData: LiveData<Event<Boolean>> get() = _employeeSuccessLiveData

    /**
     * Installed version number; server version names are stripped of <...> segments, parsed as
     * integers and compared against it.
     */
    private val versionCode = 2012364539

    private val forceUpdateMediator = MediatorLiveData<Resource<AppVersionResponse>>()
    val requireForceUpdate: LiveData<Event<Boolean>?> =
        forceUpdateMediator.map { resource ->
            if (resource is Resource.Success) {
                // Elvis binds tighter than <, so a missing minimum becomes 0 and yields false. A
                // minimum parsed from "<b>500</b>" as 500 forces an update when versionCode is
                // below 500.
                val requireForceUpdate =
                    versionCode < resource.data?.minRequiredVersion?.readVersionName()?.toInt() ?: 0
                Event(requireForceUpdate)
            } else {
                // Loading and error resources map to null, so observers get no event until a
                // success arrives.
                return@map null
            }
        }

    val requireOptionalUpdate: LiveData<Event<Boolean>?> =
        forceUpdateMediator.map { resource ->
            if (resource is Resource.Success && requireForceUpdate.value?.peekContent() != true) {
                // Parsed as (min compared to installed, or 0) <= 0 && (latest compared to
                // installed, or 0) > 0. With installed 100, minimum 90 and latest 110, the result
                // is true. A missing latest version gives 0 > 0 and therefore false.
                val requireOptionalUpdate =
                    resource.data?.minRequiredVersion?.readVersionName()?.toInt()
                        ?.compareTo(versionCode) ?: 0 <= 0 && resource.data?.version?.readVersionName()
                        ?.toInt()
                        ?.compareTo(versionCode) ?: 0 > 0
                Event(requireOptionalUpdate)
            } else {
                return@map null
            }
        }

    private val _employerInfo = MediatorLiveData<Resource<EmployerResponse>>()
    val employerInfoSuccess = _employerInfo.getSuccessState()

    private val _academyLink = MediatorLiveData<Resource<AcademyLinkResponse>>()
    val academyLinkSuccess = _academyLink.getSuccessEvent()

    private val _saveDeskercise = MutableSharedFlow<Resource<DeskerciseResponse>>()
    private val saveDeskercise = _saveDeskercise.asLiveData()

    init {
        // Keep this above the feature-flag properties: their initializers read the lateinit
        // repositories, and if this ran after them it would throw an uninitialized-property error.
        BookDocApp.appComponent.inject(this)

        addGenericErrorHandlerFromResource(_employerInfo)
        addGenericErrorHandlerFromResource(saveDeskercise)
    }

    //==============================================================================================
    // FEATURES FLAGS
    //==============================================================================================
    val academyFeatureEnabled = CheckFeatureEnabledUsecase(
        userInfoRepository, userManager, viewModelScope, { it.isAcademyEnabled },
    )

    /**
     * Each flag shares the same repositories and scope and differs only in the lambda that selects
     * which user-info field enables the feature.
     */
    val webinarFeatureEnabled = CheckFeatureEnabledUsecase(
        userInfoRepository, userManager, viewModelScope, { it.webinarEnabled },
    )

    val deskfitFeatureEnabled = CheckFeatureEnabledUsecase(
        userInfoRepository, userManager, viewModelScope, { it.isDeskerciseEnabled }
    )
    //==============================================================================================

    /**
     * Starts observing the app version check used to decide on forced or optional updates.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Every result from the version check is copied into the mediator, so both update LiveData
        // recompute from it.
        forceUpdateMediator.addSource(appManager.checkForceUpdate()) {
            forceUpdateMediator.value = it
        }
    }

    fun onEmployeeBenefitSuccess() {
        // postValue lets this be called from any thread; the value reaches observers later on the
        // main thread.
        _employeeSuccessLiveData.postValue(Event(true))
    }

    fun getEmployerInfo() {
        // The repository's LiveData is forwarded unchanged into _employerInfo, whose errors go to
        // the handler registered in init.
        _employerInfo.addSource(userInfoRepository.getEmployerInfo()) {
            _employerInfo.value = it
        }
    }

    /**
     * Removes any <...> segments from the version string.
     */
    private fun String.readVersionName(): String = this.replace(Regex("\\<.*?\\>"), "")

    /******************
     * Academy Actions
     ******************/

    fun getAcademyLink() {
        // Loading is posted before the coroutine starts, so observers can show progress while the
        // request runs.
        _academyLink.postValue(Resource.loading())

        viewModelScope.launch {
            val resource = userInfoRepository.getAcademyLink()

            _academyLink.postValue(resource)

            if (resource is Resource.Success) {
                // Only the first slash-separated segment is saved; for example, "abc/def/ghi"
                // stores "abc".
                val data = resource.data?.academyLink?.split("/")
                if (!data.isNullOrEmpty()) {
                    sharedPrefManager.academyLink = data[0]
                }
            }
        }
    }
}

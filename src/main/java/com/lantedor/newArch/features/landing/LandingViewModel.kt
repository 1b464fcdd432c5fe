/*
 * Holds the landing screen's state and runs its network calls through the injected repositories
 * and managers. The LiveData-based calls share one pattern: a repository returns a LiveData of
 * Resource, it is added as a source of a private MediatorLiveData, and separate success, loading
 * and failure streams are derived from that mediator. Newer calls run in viewModelScope and
 * publish through StateFlow or SharedFlow. getEmployerInfo chains into getLandingPage, and a
 * successful landing page load also updates flags in AppManager, UserManager and
 * PreferencesManager. Popup images pass from processPopupImages through triggerNextPopupImage one
 * at a time.
 */
package com.lantedor.newArch.features.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.local.models.PopupImageEntity
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.PreferencesManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotionsResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.repository.PopupImageRepository
import com.lantedor.newArch.data.repository.activ.ActivRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.deskercise.DeskerciseResponse
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.models.userinfo.LandingPagePopupImage
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.ActivityResponse
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.MarketPlaceUrl
import com.lantedor.oldArch.common.model.SuggestedEmployer
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

private const val TAG = "LandingFragment"

class LandingViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val appManager: AppManager,
    private val activRepository: ActivRepository,
    private val userManager: UserManager,
    private val onDemandRepository: OnDemandRepository,
    private val popupImageRepository: PopupImageRepository,
    private val sharedPrefManager: PreferencesManager,
    private val repository: MentalHealthRepository,
    private val healthDataRepository: HealthDataRepository,
) : BaseViewModel() {

    var currentEmployer: Employer? = null

    /**
     * Get Employer Info API call
     */
    private val getEmployerInfoLiveData = MediatorLiveData<Resource<EmployerResponse>>()
    /**
     * Success, loading and failure are separate streams, all derived from the same mediator, so
     * each observer handles only its own case.
     */
    val getEmployerInfoSuccess: LiveData<Event<EmployerResponse>> =
        getEmployerInfoLiveData.getSuccessEvent()
    val getEmployerInfoLoading: LiveData<Event<Boolean>> = getEmployerInfoLiveData.getLoadingEvent()
    val getEmployerInfoFailure: LiveData<Event<NetworkError?>> =
        getEmployerInfoLiveData.getFailureEvent()

    /**
     * Get landing Page API call
     */
    private val getLandingPageLiveData = MediatorLiveData<Resource<LandingPage>>()
    val getLandingPageSuccess: LiveData<Event<LandingPage>> =
        getLandingPageLiveData.getSuccessEvent()
    val getLandingPageLoading: LiveData<Event<Boolean>> = getLandingPageLiveData.getLoadingEvent()
    val getLandingPageFailure: LiveData<Event<NetworkError?>> =
        getLandingPageLiveData.getFailureEvent()

    /**
     * Get Reward Step Average  API call
     */
    private val getRewardStepLiveData = MediatorLiveData<Resource<ActivityResponse>>()
    val getRewardStepSuccess: LiveData<Event<ActivityResponse>> =
        getRewardStepLiveData.getSuccessEvent()
    val getRewardStepLoading: LiveData<Event<Boolean>> = getRewardStepLiveData.getLoadingEvent()
    val getRewardStepFailure: LiveData<Event<NetworkError?>> =
        getRewardStepLiveData.getFailureEvent()

    /**
     * Public, unlike the other mediators, so observers receive the raw Resource rather than
     * derived events.
     */
    val getMarketplaceUrlLiveData = MediatorLiveData<Resource<MarketPlaceUrl>>()
    var hasDismissedAskAbe = false

    /**
     * getEmployerInfo sets this with the suggested employer from a successful response.
     */
    var showCorporateActivation = MutableLiveData<Event<SuggestedEmployer?>>()
    /**
     * Holds the number of days left before the fit_plus policy expires; getLandingPage sets it.
     */
    var showPolicyExpiringSoon = MutableLiveData<Event<Long>>()

    /**
     * Pairs the requested corporate code with the JSON fetched for it. It starts as an empty code
     * with a default CorporateJson until getCorporateInfo succeeds.
     */
    private val _corporateInfo = MutableStateFlow<Pair<String, CorporateJson>>("" to CorporateJson())
    val corporateInfo = _corporateInfo.asStateFlow()
    /**
     * Shared eagerly, so its value is available at once without a collector; it tracks only the
     * JSON half of the pair.
     */
    val corporateJson =
        _corporateInfo.map { it.second }.stateIn(viewModelScope, SharingStarted.Eagerly, CorporateJson())

    /**
     * Save deskercise call
     */
    private val _saveDeskercise = MutableSharedFlow<Resource<DeskerciseResponse>>()
    private val saveDeskercise = _saveDeskercise.asLiveData()


    /**
     * Get Summary Api data
     */
    private val getSummaryMediatorLiveData = MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val getSummarySuccess: LiveData<Event<HealthDataSummaryResponse>> =
        getSummaryMediatorLiveData.getSuccessEvent()

    /**
     * Create Summary API Data
     */
    private val createSummaryMediatorLiveData = MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val createSummarySuccess: LiveData<Event<HealthDataSummaryResponse>> =
        createSummaryMediatorLiveData.getSuccessEvent()

    /**
     * Registers each mediator with the base class's generic error handler. The two summary
     * mediators pass false for both flags, and getLandingPageLiveData passes only one flag.
     */
    init {
        // Add the generic error handler to the resource liveData
        addGenericErrorHandlerFromResource(getEmployerInfoLiveData, true, true)
        addGenericErrorHandlerFromResource(getRewardStepLiveData, true, true)
        addGenericErrorHandlerFromResource(saveDeskercise, true, true)
        addGenericErrorHandlerFromResource(getLandingPageLiveData, true)
        addGenericErrorHandlerFromResource(getSummaryMediatorLiveData, false, false)
        addGenericErrorHandlerFromResource(createSummaryMediatorLiveData, false, false)
        // Sends the device's current time zone once, on the IO dispatcher, when the ViewModel is
        // created.
        viewModelScope.launch(Dispatchers.IO) {
            userInfoRepository.updateTimeZone(ZoneId.systemDefault())
        }
    }


    fun isUserLoggedIn(): Boolean {
        return userManager.isUserLoggedIn()
    }

    val subCompanyId: Int?
        get() = userManager.currentUser?.employer?.subCompanyId


    /**
     * Each call adds another source to the mediator, and whichever source emits last sets the
     * mediator's value.
     */
    fun getRewardStepAverage(day: String, month: String, year: String) {
        val response = activRepository.getDailySteps(day, month, year)
        getRewardStepLiveData.addSource(response) { response: Resource<ActivityResponse> ->
            getRewardStepLiveData.value = response
        }
    }

    @JvmOverloads
    fun getLandingPage(employer: Employer? = null, isRefresh: Boolean = true) {
        // With no employer the id sent is "0"; an employer with id 12 sends "12".
        val response = userInfoRepository.getLandingPage((employer?.id ?: 0).toString(), isRefresh = isRefresh)
        getLandingPageLiveData.addSource(response) { resource: Resource<LandingPage> ->
            getLandingPageLiveData.value = resource
            // The side effects below run on every Success emission, after the resource has been
            // posted to observers.
            if (resource is Resource.Success) {
                // Show warning message if Fit plus policy expires within 30 days
                if (employer?.specific == "fit_plus") {
                    resource.data?.programmeDetails?.expiryDate?.let {
                        if (!appManager.hasShownPolicyExpiringSoon) {
                            // The warning fires only when diff is between 0 and 30 days. For
                            // example, a diff of 9.5 days truncates to 9, so 10 days is shown.
                            val expiryDate = DateTimeUtilsX.formatStringIntoDate(it, "yyyy-MM-dd")
                            val diff = expiryDate.time - System.currentTimeMillis()
                            if (diff > 0 && diff < TimeUnit.DAYS.toMillis(30)) {
                                showPolicyExpiringSoon.value = Event(TimeUnit.MILLISECONDS.toDays(diff) + 1)
                                // The flag is set only after the warning is emitted, so later
                                // landing page loads skip it.
                                appManager.hasShownPolicyExpiringSoon = true
                            }
                        }
                    }
                }

                // Premium plus is on when the response flag is true or the employer's codeNumber
                // is "TMWB360"; a null flag counts as off.
                userManager.setPremiumPlusEnabled(
                    resource.data?.premiumPlusEnabled == true || employer?.codeNumber == "TMWB360")
                // The "!= false" check makes a missing tracker flag count as enabled, while a
                // missing pendingStepAppeals value defaults to false.
                appManager.isBookdocStepTrackerEnabled =
                    resource.data?.bookdocStepTrackerEnabled != false
                sharedPrefManager.isPendingStepAppeal = resource.data?.pendingStepAppeals ?: false

                // Only an on-demand teleconsult session in PENDING_DOCTOR status is saved. A null
                // session or any other status leaves the stored session unchanged.
                viewModelScope.launch {
                    resource.data?.teleconsultOnDemand?.let { session ->
                        if (session.status == OnDemandStatus.PENDING_DOCTOR) {
                            Logger.d("LandingFragment", "saveSession, getLandingPage, session = $session")
                            onDemandRepository.saveSession(session.toModel())
                        }
                    }
                }
            }
        }
    }

    fun getCorporateInfo(corporateCode:String){
        viewModelScope.launch {
           // If the JSON is null on success, corporateInfo is left unchanged; a failure is only
           // logged.
           userInfoRepository.coGetCorporateInfo(corporateCode).runCatching {
               onSuccess { json ->
                   if (json != null) {
                       _corporateInfo.update { corporateCode to json }
                   }
               }.onFailure {
                   Logger.logException(it)
               }
           }
        }
    }

    private val _popupImagesToShow = MutableStateFlow<List<PopupImageEntity>>(emptyList())
    val popupImagesToShow = _popupImagesToShow.asStateFlow()

    /**
     * The repository merges the incoming popups with the stored ones. Only popups whose
     * lastShownDate is still LocalDate.MIN, meaning never shown, are queued, and the first one is
     * shown straight away.
     */
    fun processPopupImages(popups: List<LandingPagePopupImage>) {
        viewModelScope.launch {
           val currentPopups = popupImageRepository.updatePopupsFromIncoming(popups)
           _popupImagesToShow.emit(currentPopups.filter { it.lastShownDate.isEqual(LocalDate.MIN) })
           triggerNextPopupImage()
        }
    }

    private val _getPopupImage = MutableSharedFlow<Resource<String>>()
    /**
     * One popup image URL at a time, highest priority (lowest number) first. No replay, so the
     * collector has to be running before processPopupImages is called.
     */
    val getPopupImage = _getPopupImage.asSharedFlow()

    /**
     * Emits the next popup still to show and records it as shown; does nothing once none is left.
     */
    fun triggerNextPopupImage() {
        // Picks the lowest priority number; for example, priorities 3, 1 and 2 choose 1. An empty
        // queue returns without launching anything.
        val next = popupImagesToShow.value.minByOrNull { it.priority } ?: return
        viewModelScope.launch {
            // Waits for the repository job to finish before the popup leaves the queue and its URL
            // is emitted.
            popupImageRepository.setPopupsShown(next).join()
            _popupImagesToShow.update { it.filter { popup -> popup != next } }
            _getPopupImage.emit(Resource.success(next.imageUrl))
        }
    }

    fun setPopupsShown(vararg popupIds: Int) {
        // Ids that match no queued popup are ignored. The matching popups are stored as shown and
        // then dropped from the queue, and nothing is emitted.
        val toRemove = popupImagesToShow.value.filter { popupIds.contains(it.id) }
        viewModelScope.launch {
            popupImageRepository.setPopupsShown(*toRemove.toTypedArray())
            _popupImagesToShow.update { it.filter { popup -> !toRemove.contains(popup) } }
        }
    }

    /**
     * On success, the employers list decides which landing page loads: the first employer's page
     * if that employer has an id, otherwise the default page with id "0".
     */
    fun getEmployerInfo() {
        val response = userInfoRepository.getEmployerInfo()
        getEmployerInfoLiveData.addSource(response) { resource: Resource<EmployerResponse> ->
            getEmployerInfoLiveData.value = resource
            if (resource is Resource.Success) {
                // The activation prompt needs both the AppManager flag and a suggested employer.
                // onCorporateCheckFinished runs only when the prompt is emitted.
                if (appManager.shouldShowCorporateActivation) {
                    resource.data?.suggestedEmployer?.let {
                        showCorporateActivation.value = Event(it)
                        appManager.onCorporateCheckFinished()
                    }
                }
                if (resource.data?.employers?.firstOrNull()?.id != null) {
                    val firstEmployer = resource.data!!.employers!!.first()
                    val currentUser = userManager.currentUser
                    if (currentUser != null) {
                        // The full employer list is stored on the saved user before the landing
                        // page is requested.
                        currentUser.setEmployers(resource.data!!.employers!!.toTypedArray())
                        userManager.saveUser(currentUser)
                    }
                    getLandingPage(firstEmployer)
                } else {
                    // When the response has no employers, a saved user who still has an employer
                    // gets their employers cleared.
                    if (userManager.currentUser != null && userManager.currentUser?.employer != null) {
                        val currentUser = userManager.currentUser
                        currentUser!!.setEmployers(null)
                        userManager.saveUser(currentUser)
                    }
                    getLandingPage()
                }
            }
        }
    }

    fun getMarketplaceUrl() {
        val response = userInfoRepository.getMarketplaceUrl()
        getMarketplaceUrlLiveData.addSource(response) { resource: Resource<MarketPlaceUrl> ->
            getMarketplaceUrlLiveData.value = resource
            if (resource is Resource.Success) {
                // Only a non-null, non-empty link replaces appManager.marketplaceUrl; otherwise
                // the previous value stays.
                resource.data?.marketplaceLink.takeIf { !it.isNullOrEmpty() }?.let {
                    appManager.marketplaceUrl = it
                }
            }
        }
    }

    private val _academyLogin = MutableSharedFlow<Resource<AcademyLinkResponse>>()
    val academyLogin = _academyLogin.asSharedFlow()

    fun getAcademyLink() {
        viewModelScope.launch {
            // Collectors receive loading first and then the repository's result. The flow has no
            // replay, so a collector that starts late misses both.
            _academyLogin.emit(Resource.loading())
            val resource = userInfoRepository.getAcademyLink()
            _academyLogin.emit(resource)
            if (resource is Resource.Success) {
                // Stores the text before the first "/"; for example, "abc/def" stores "abc".
                resource.data?.academyLink?.split("/")?.takeIf { it.isNotEmpty() }?.let {
                    sharedPrefManager.academyLink = it[0]
                }
            }
        }
    }

    /**
     * Becomes true only after the server accepts a consent answer; a failed call leaves it false.
     */
    var marketingConsentAnswered: Boolean = false
        private set

    fun setMarketingEmail(enabled: Boolean) {
        viewModelScope.launch {
            val response = userInfoRepository.updateMarketingEmail(enabled)
            if (response is Resource.Success) {
                marketingConsentAnswered = true
                // Flutter is told the new flag only after the server update succeeds.
                FlutterManager.updateMarketingEmailFlag(enabled)
            }
        }
    }

    private val _moodTypes = MutableSharedFlow<Resource<MentalHealthEmotionsResponse>>()
    val moodTypes =_moodTypes.asSharedFlow().filterNotNull()

    fun fetchMoodTypes() {
        // Runs on the IO dispatcher and emits whatever Resource comes back, failures included, to
        // moodTypes.
        viewModelScope.launch(Dispatchers.IO) {
            val moodTypeResponses: Resource<MentalHealthEmotionsResponse> =
                repository.getMentalHealthMoodQuestions()
            _moodTypes.emit(moodTypeResponses)
        }
    }

    /**
     * Get Summary API call
     */
    fun getHealthDataSummary() {
        // Today's date in the device's default zone, formatted as yyyy-MM-dd.
        val dateString = DateTimeFormatter.ISO_LOCAL_DATE.format(LocalDate.now())
        val response = healthDataRepository.getSummaryByDate(dateString)

        getSummaryMediatorLiveData.addSource(response) { resource: Resource<HealthDataSummaryResponse> ->
            if (resource is Resource.Failure) {
                val errorBody = resource.error?.errorBody
                // A failure with no error body, or whose base message lacks the phrase checked
                // below, is only posted.
                val msg = errorBody?.optString("base") ?: ""
                // No summary exists yet for today, so create one
                if (msg.contains("No health data summary")) {
                    // The create call starts before the failure is posted. Both results reach
                    // observers: the failure through getSummaryMediatorLiveData and the new
                    // summary through createSummarySuccess.
                    createSummaryData()
                }
            }
            getSummaryMediatorLiveData.value = resource
        }
    }

    /**
     * Create Summary API
     */
    fun createSummaryData() {
        // As with the other mediators, each call adds another source.
        val response = healthDataRepository.createSummary()
        createSummaryMediatorLiveData.addSource(response) { resource: Resource<HealthDataSummaryResponse> ->
            createSummaryMediatorLiveData.value = resource
        }
    }
}

/*
 * Loads the landing screen's data from several repositories and exposes it to the screen. Most
 * requests add a repository LiveData as a source of a private MediatorLiveData. That mediator is
 * then split into success, loading and failure Event streams. The corporate info and academy link
 * requests use coroutines and flows instead. getEmployerInfo chains into getLandingPage with the
 * first returned employer. getLandingPage's success handler writes flags into AppManager and
 * UserManager, may save a pending on-demand session, and may raise a policy-expiry Event.
 */
package com.lantedor.bookdoc.newArch.features.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallengeResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.data.repository.activ.ActivRepository
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.bookdoc.newArch.features.atw.models.AtwChallengeResponse
import com.lantedor.bookdoc.newArch.features.atw.repositories.AtwContainerRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse
import com.lantedor.bookdoc.oldArch.common.model.MarketPlaceUrl
import com.lantedor.bookdoc.oldArch.common.model.SuggestedEmployer
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.Pair

private const val TAG = "LandingFragment"

class LandingViewModel @Inject constructor(
    private val challengeRepository: ChallengeRepository,
    private val atwRepository: AtwContainerRepository,
    private val userInfoRepository: UserInfoRepository,
    private val appManager: AppManager,
    private val activRepository: ActivRepository,
    private val userManager: UserManager,
    internal val onDemandRepository: OnDemandRepository
) : BaseViewModel() {

    /**
     * Each request group follows this shape: a private mediator fed by addSource, plus three
     * public streams derived from it. Every Resource the mediator receives therefore reaches the
     * success, loading and failure views together.
     */
    private val getCorporateChallengeLiveData: MediatorLiveData<Resource<CorporateChallengeResponse>> =
        MediatorLiveData()
    val getCorporateChallengeSuccess: LiveData<Event<CorporateChallengeResponse?>> =
        getCorporateChallengeLiveData.getSuccessEvent()
    val getCorporateChallengeLoading: LiveData<Event<Boolean?>> =
        getCorporateChallengeLiveData.getLoadingEvent()
    val getCorporateChallengeFailure: LiveData<Event<NetworkError?>> =
        getCorporateChallengeLiveData.getFailureEvent()

    private val getAtwChallengeLiveData: MediatorLiveData<Resource<AtwChallengeResponse>> =
        MediatorLiveData()
    val getAtwChallengeSuccess: LiveData<Event<AtwChallengeResponse?>> =
        getAtwChallengeLiveData.getSuccessEvent()
    val getAtwChallengeLoading: LiveData<Event<Boolean?>> = getAtwChallengeLiveData.getLoadingEvent()
    val getAtwChallengeFailure: LiveData<Event<NetworkError?>> = getAtwChallengeLiveData.getFailureEvent()

    private val getEmployerInfoLiveData: MediatorLiveData<Resource<EmployerResponse>> =
        MediatorLiveData()
    val getEmployerInfoSuccess: LiveData<Event<EmployerResponse?>> =
        getEmployerInfoLiveData.getSuccessEvent()
    val getEmployerInfoLoading: LiveData<Event<Boolean?>> = getEmployerInfoLiveData.getLoadingEvent()
    val getEmployerInfoFailure: LiveData<Event<NetworkError?>> = getEmployerInfoLiveData.getFailureEvent()

    private val getLandingPageLiveData: MediatorLiveData<Resource<LandingPage>> =
        MediatorLiveData()
    val getLandingPageSuccess: LiveData<Event<LandingPage?>> =
        getLandingPageLiveData.getSuccessEvent()
    val getLandingPageLoading: LiveData<Event<Boolean?>> = getLandingPageLiveData.getLoadingEvent()
    val getLandingPageFailure: LiveData<Event<NetworkError?>> = getLandingPageLiveData.getFailureEvent()

    private val getRewardStepLiveData: MediatorLiveData<Resource<ActivityResponse>> =
        MediatorLiveData()
    val getRewardStepSuccess: LiveData<Event<ActivityResponse?>> =
        getRewardStepLiveData.getSuccessEvent()
    val getRewardStepLoading: LiveData<Event<Boolean?>> = getRewardStepLiveData.getLoadingEvent()
    val getRewardStepFailure: LiveData<Event<NetworkError?>> = getRewardStepLiveData.getFailureEvent()

    /**
     * Unlike the other groups, this mediator is public and unsplit, so observers receive the raw
     * Resource.
     */
    val getMarketplaceUrlLiveData = MediatorLiveData<Resource<MarketPlaceUrl>>()

    /**
     * Set from response handlers: corporate activation from getEmployerInfo, and days left until
     * policy expiry from getLandingPage.
     */
    var showCorporateActivation: MutableLiveData<Event<SuggestedEmployer>> = MutableLiveData()
    var showPolicyExpiringSoon: MutableLiveData<Event<Long>> = MutableLiveData()
    var hasDismissedAskAbe = false
    var currentEmployer: Employer? = null

    /**
     * Pairs the corporate code with the JSON fetched for it. It starts with an empty code and a
     * default CorporateJson.
     */
    private val _corporateInfo = MutableStateFlow(Pair("", CorporateJson()))
    val corporateInfo = _corporateInfo.asStateFlow()
    /**
     * Exposes only the JSON half. It is started eagerly in viewModelScope, so it has a value
     * before anyone collects.
     */
    val corporateJson = _corporateInfo.map { it.second }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CorporateJson())

    /**
     * Default settings mean no replay: a collector sees only the loading and result values emitted
     * after it subscribes.
     */
    private val _academyLogin = MutableSharedFlow<Resource<AcademyLinkResponse>>()
    val academyLogin = _academyLogin.asSharedFlow()

    /**
     * Shared error handling from BaseViewModel is attached to the employer, ATW and corporate
     * challenge mediators only. The landing page, reward step and marketplace mediators are not
     * passed in here.
     */
    init {
        addGenericErrorHandlerFromResource(getEmployerInfoLiveData, true, true)
        addGenericErrorHandlerFromResource(getAtwChallengeLiveData, true, true)
        addGenericErrorHandlerFromResource(getCorporateChallengeLiveData, true, false)
        addGenericErrorHandlerFromResource(getEmployerInfoLiveData, true, true)
    }

    fun isUserLoggedIn(): Boolean = userManager.isUserLoggedIn()

    /**
     * Null when there is no current user or the user has no employer.
     */
    fun getSubCompanyId(): Int? = userManager.currentUser?.employer?.subCompanyId

    /**
     * Each call adds a new repository source, and every Resource it emits is forwarded unchanged.
     */
    fun getRewardStepAverage(day: String, month: String, year: String) {
        getRewardStepLiveData.addSource(
            activRepository.getDailySteps(
                day,
                month,
                year
            )
        ) {
            getRewardStepLiveData.value = it
        }
    }

    /**
     * JvmOverloads generates Java overloads for the defaults. The employer id is sent as a string,
     * for example id 42 becomes "42", and with no employer it becomes "0".
     */
    @JvmOverloads
    fun getLandingPage(employer: Employer? = null, isRefresh: Boolean = true) {
        getLandingPageLiveData.addSource(
            userInfoRepository.getLandingPage(
                (if (employer != null) employer.id else 0).toString(),
                isRefresh
            )
        ) {
            getLandingPageLiveData.value = it
            // Side effects run only on success. Loading and failure values are just forwarded.
            if (it is Resource.Success) {
                // The expiry warning applies only when the employer's specific equals "fit_plus".
                // It is shown at most once while AppManager's flag stays set.
                if (employer?.specific == "fit_plus") {
                    val expiryDate = it.data?.programmeDetails?.expiryDate
                    if (expiryDate != null && !appManager.getHasShownPolicyExpiringSoon()) {
                        val policyExpiry =
                            DateTimeUtilsX.formatStringIntoDate(
                                it.data!!.programmeDetails!!.expiryDate,
                                "yyyy-MM-dd"
                            ).time
                        // The warning fires only when expiry is strictly in the future and under
                        // 30 days away. Example: 10.5 days ahead gives toDays 10, and +1 gives 11.
                        // A past date or one 30 or more days away shows nothing and leaves the
                        // flag unset.
                        val diff = policyExpiry - System.currentTimeMillis()
                        if (diff > 0 && diff < TimeUnit.DAYS.toMillis(30)) { // 30 days
                            showPolicyExpiringSoon.value =
                                Event(TimeUnit.MILLISECONDS.toDays(diff) + 1) // 1 because we round to the day.
                            appManager.setHasShownPolicyExpiringSoon(true)
                        }
                    }
                }
                // True if the server says so or the employer code equals the literal below.
                // Missing data yields false.
                userManager.setPremiumPlusEnabled(
                    it.data?.premiumPlusEnabled == true
                        || employer?.codeNumber == "TMWB360"
                )
                // Unlike premium plus, missing data or a null field enables the step tracker; only
                // an explicit false disables it.
                appManager.setBookdocStepTrackerEnabled(it.data?.bookdocStepTrackerEnabled != false)
                // Only a PENDING_DOCTOR status saves the session. It runs in viewModelScope, so it
                // is cancelled if the ViewModel is cleared.
                viewModelScope.launch {
                    it.data?.teleconsultOnDemand?.status?.let { status ->
                        if (status == OnDemandStatus.PENDING_DOCTOR) {
                            Logger.d(
                                "LandingFragment",
                                "saveSession, getLandingPage, session = ${it.data?.teleconsultOnDemand!!}"
                            )
                            val session = it.data!!.teleconsultOnDemand!!.toModel()
                            onDemandRepository.saveSession(session)
                        }
                    }
                }
            }
        }
    }

    /**
     * On success, the pair is replaced with this code and its JSON. On failure, the error is
     * logged and the previous pair stays.
     */
    fun getCorporateInfo(corporateCode: String) {
        viewModelScope.launch {
            userInfoRepository.coGetCorporateInfo(corporateCode).let { result ->
                try {
                    result.getOrNull()?.let { json -> _corporateInfo.update { Pair(corporateCode, json) } }
                    result.exceptionOrNull()?.let { error -> Logger.logException(error) }
                } catch (error: Throwable) { }
            }
        }
    }

    /**
     * Forwards every Resource from the repository. Errors go through the handler registered in
     * init.
     */
    fun getCorporateChallenge() {
        getCorporateChallengeLiveData.addSource(challengeRepository.getCorporateChallenge()) {
            getCorporateChallengeLiveData.value = it
        }
    }

    /**
     * On success this may raise the corporate activation prompt, then syncs the stored employers
     * and reloads the landing page. Non-success values are only forwarded.
     */
    fun getEmployerInfo() {
        getEmployerInfoLiveData.addSource(userInfoRepository.getEmployerInfo()) { response ->
            getEmployerInfoLiveData.value = response
            if (response is Resource.Success) {
                // onCorporateCheckFinished is called only when a suggested employer is present in
                // the response.
                if (appManager.getShouldShowCorporateActivation()) {
                    response.data?.suggestedEmployer?.let { employer ->
                        showCorporateActivation.value = Event(employer)
                        appManager.onCorporateCheckFinished()
                    }
                }

                // The first employer in the list is the one the landing page loads for. The full
                // list replaces the user's stored employers and is saved before the reload.
                val id = response.data?.employers?.firstOrNull()?.id
                if (id != null) {
                    val employer = response.data!!.employers!!.first()
                    userManager.currentUser?.also {
                        it.setEmployers(response.data!!.employers!!.toTypedArray())
                        userManager.saveUser(it)
                    }

                    getLandingPage(employer)
                } else {
                    // No employer returned: drop the stored employers before reloading.
                    if (userManager.currentUser?.employer != null) {
                        userManager.currentUser!!.also {
                            it.setEmployers(null)
                            userManager.saveUser(it)
                        }
                    }
                    getLandingPage()
                }
            }
        }
    }

    fun getAtwChallenge() {
        getAtwChallengeLiveData.addSource(atwRepository.getAllChallenges()) {
            getAtwChallengeLiveData.value = it
        }
    }

    /**
     * The link is stored in AppManager only when non-empty, so a null or empty link keeps whatever
     * was stored before.
     */
    fun getMarketplaceUrl() {
        getMarketplaceUrlLiveData.addSource(userInfoRepository.getMarketplaceUrl()) {
            getMarketplaceUrlLiveData.value = it
            if (it is Resource.Success) {
                if (!it.data?.marketplaceLink.isNullOrEmpty()) {
                    appManager.setMarketplaceUrl(it.data!!.marketplaceLink)
                }
            }
        }
    }

    /**
     * Emits loading first, then the repository's Resource, which carries either the link or the
     * failure.
     */
    fun getAcademyLink() {
        viewModelScope.launch {
            _academyLogin.emit(Resource.loading())
            val response = userInfoRepository.getAcademyLink()
            _academyLogin.emit(response)
        }
    }
}

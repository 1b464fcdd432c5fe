/*
 * Holds the state for a mental-health screen and feeds it to the UI as LiveData, StateFlows and
 * SharedFlows. A landing-page config produces an insights-tab flag, and that flag decides whether
 * the assessment and monthly mood-stats requests run. Two pagers turn logged moods and assessments
 * into LineItem rows. Refreshes work in two ways: boolean flags stay set until the UI calls the
 * matching "Refreshed" method, and the insights trigger flow gets a new emission each time. The
 * init block sends the error resources of several sources to the generic handler inherited from
 * BaseViewModel.
 */
package com.lantedor.newArch.features.mentalHealth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.BackendLocale
import com.lantedor.newArch.data.remote.mentalHealth.AssessmentsDataSource
import com.lantedor.newArch.data.remote.mentalHealth.LoggedMoodDataSource
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApi
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApiV2
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthArticlesResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthStatsResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthUserMoodsResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.getSuccessState
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "LongParameterList")
internal class MentalHealthViewModel @Inject constructor(
    private val repository: MentalHealthRepository,
    private val remoteApi: MentalHealthRemoteApi,
    userInfoRepository: UserInfoRepository,
    userManager: UserManager,
    private val remoteApiV2: MentalHealthRemoteApiV2,
) : BaseViewModel() {
    /**
     * Only getArticles feeds this mediator, so the three values below change only when the
     * repository's articles LiveData emits.
     */
    private val getArticlesMediatorLiveData = MediatorLiveData<Resource<MentalHealthArticlesResponse>>()

    val getArticlesSuccess = getArticlesMediatorLiveData.getSuccessState()
    val getArticlesLoading = getArticlesMediatorLiveData.getLoadingEvent()
    val getArticlesFailure = getArticlesMediatorLiveData.getFailureEvent()
    /**
     * The predicate is true only when mentalHealthEnabled is exactly true, so null user info or a
     * null flag counts as disabled.
     */
    val featureEnabledUsecase =
        CheckFeatureEnabledUsecase(
            userInfoRepository = userInfoRepository,
            userManager = userManager,
            scope = viewModelScope,
        ) { it?.mentalHealthEnabled == true }

    /**
     * With no current user or employer the id falls back to 0, so the request uses "0".
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves.
     */
    val landingConfig =
        userInfoRepository
            .getLatestLandingPage((userManager.currentUser?.employer?.id ?: 0).toString())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    /**
     * A landing failure passes on as a failure; any other non-success landing resource maps to
     * loading.
     */
    val isInsightsTabEnabled: StateFlow<Resource<Boolean>> =
        landingConfig
            .map { resource ->
                if (resource is Resource.Success) {
                    // A success with null data stays a success(null); consumers that check for
                    // true treat it as neither true nor false and show loading.
                    Resource.success(resource.data?.isMoodInsightEnabled)
                } else if (resource is Resource.Failure) {
                    Resource.failure(resource.error)
                } else {
                    Resource.loading()
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    /**
     * With no replay, a value emitted while nobody is collecting is dropped, and emit can suspend
     * until collectors take it, so callers launch a coroutine to emit.
     */
    private val _selectTabDestination = MutableSharedFlow<Int>()
    val selectTabDestination = _selectTabDestination.asSharedFlow()

    private val _bottomNavHeight = MutableStateFlow(0)
    val bottomNavHeight = _bottomNavHeight.asStateFlow()

    private val _isBottomButtonEnabled = MutableStateFlow(false)
    val isBottomButtonEnabled = _isBottomButtonEnabled.asStateFlow()

    private val _userEvents = MutableSharedFlow<UserEvent>()
    val userEvents = _userEvents.asSharedFlow()

    /**
     * Null means no snackbar is showing; showSnackbar sets a message and clears it again.
     */
    private val _snackbarMessage = MutableStateFlow<String?>(null)
    val snackbarMessage = _snackbarMessage.asStateFlow()

    /**
     * Replay 1 keeps the last trigger for later collectors. The combine below waits for a first
     * value here, so until refreshInsights is called monthlyMoodStats stays null.
     */
    private val _refreshInsights = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Emits loading and then the repository result each time the upstream starts. Once collectors
     * have been gone for more than five seconds and one returns, the request runs again.
     */
    val getLoggedMoods: StateFlow<Resource<MentalHealthUserMoodsResponse>> =
        flow {
            emit(Resource.loading())
            emit(repository.getLoggedMoods())
        }.addGenericErrorHandler()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    /**
     * Set by refreshLoggedMoods and kept true until loggedMoodsRefreshed resets it; setting true
     * again while it is already true emits nothing new.
     */
    private val _loggedMoodRefresh = MutableStateFlow(false)
    val loggedMoodRefresh = _loggedMoodRefresh.asStateFlow()

    /**
     * The page size of 12 appears in both the config and the data source, so change them together.
     * The LineItem type argument gives both pagers the same row type.
     */
    val loggedMoodsPager =
        Pager(
            config = PagingConfig(pageSize = 12),
            pagingSourceFactory = { LoggedMoodDataSource(remoteApi, 12) },
        ).flow
            .map { pagingData -> pagingData.map<_, LineItem> { mood -> MoodItem(mood.id, mood.name, mood.iconUrl, mood._date) } }
            .cachedIn(viewModelScope)

    /**
     * The locale is read each time the factory builds a new source, so an invalidated list is
     * reloaded in the current locale.
     */
    val loggedAssessmentsPager =
        Pager(
            config = PagingConfig(pageSize = 12),
            pagingSourceFactory = {
                AssessmentsDataSource(
                    remoteApiV2,
                    getLocale().let { BackendLocale.mapFromLocale(it) },
                    12,
                )
            },
        ).flow
            .map { pagingData -> pagingData.map<_, LineItem> { assessment ->
                val type = assessment.getMappedAssessmentType()
                // An assessment with no mapped type gets a null short label and 0 as its label.
                AssessmentItem(type?.displayedLabelShort, type?.displayedLabel ?: 0, assessment._date, data = assessment.data)
            } }
            .cachedIn(viewModelScope)

    // This is to trigger a re-fetch of the list.
    private val _loggedAssessmentRefresh = MutableStateFlow(false)
    val loggedAssessmentRefresh = _loggedAssessmentRefresh.asStateFlow()

    /**
     * Starts as null until getAssessments runs; assessmentList passes on only successes, so it
     * keeps its last list during loading or failure.
     */
    private val _getAssessments = MutableStateFlow<Resource<AssessmentsResponse>?>(null)
    val getAssessments = _getAssessments.asStateFlow()
    val assessmentList =
        _getAssessments
            .filterIsInstance<Resource.Success<AssessmentsResponse>>()
            .map { it.data?.assessments }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * When the tab flag is false, no value is emitted, so collectors keep whatever they last saw
     * instead of getting a result. A failure of the flag is passed on; loading is shown as
     * loading.
     */
    val dassAssessments: Flow<Resource<AssessmentsResponse>> =
        isInsightsTabEnabled.flatMapLatest { latestTabEnabled ->
            when ((latestTabEnabled as? Resource.Success)?.data) {
                // Fetches ASSESSMENT_QUOTA (5) items with no loading emission first. This flow is
                // not shared, so each collector makes its own request, and flatMapLatest cancels a
                // request still running when the flag changes.
                true ->
                    flow {
                        emit(
                            repository.getAssessments(
                                ASSESSMENT_QUOTA,
                                locale = BackendLocale.mapFromLocale(getLocale()),
                            ),
                        )
                    }
                // Don't supply value if the initial value was not true
                false ->
                    emptyFlow()
                else ->
                    flowOf(if (latestTabEnabled is Resource.Failure) Resource.failure(latestTabEnabled.error) else Resource.loading())
            }
        }

    /**
     * Starts at the current month of the system clock when the ViewModel is created.
     */
    private val _yearMonth = MutableStateFlow(YearMonth.now())
    val yearMonth: StateFlow<YearMonth> = _yearMonth.asStateFlow()

    // Re-emits the selected month whenever insights are refreshed
    private val _selectedMonthYearDataFlow: Flow<YearMonth> =
        combine(
            _yearMonth,
            _refreshInsights,
        ) { month, _ -> month }

    /**
     * A new flag value or selected month restarts the flow. For example, setYearMonth passes year
     * and monthValue (1-12) to the stats request, and the result is loading first and then the
     * response. The value is null until both inputs have emitted.
     */
    val monthlyMoodStats: StateFlow<Resource<MentalHealthStatsResponse>?> =
        combine(
            isInsightsTabEnabled,
            _selectedMonthYearDataFlow,
        ) { tabEnabled: Resource<Boolean>, yearMonth: YearMonth ->
            Pair(tabEnabled, yearMonth)
        }.flatMapLatest { (tabEnabled, yearMonth) ->
            when ((tabEnabled as? Resource.Success)?.data) {
                // A request still in flight is cancelled if another month is selected before it
                // returns.
                true ->
                    flow {
                        emit(Resource.loading())
                        emit(repository.getMonthlyMoodStats(yearMonth.year, yearMonth.monthValue))
                    }
                // Don't supply value if the initial value was not true
                false ->
                    emptyFlow()
                else ->
                    flowOf(if (tabEnabled is Resource.Failure) Resource.failure(tabEnabled.error) else Resource.loading())
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    sealed interface HomeTabCheckInEvent

    data object ToActivityEvent : HomeTabCheckInEvent

    private val _toHomeTabActivity = MutableSharedFlow<HomeTabCheckInEvent>()
    val toHomeTabActivity = _toHomeTabActivity.asSharedFlow()

    /**
     * filterNotNull drops the null start values, so the error handler receives only real
     * resources.
     */
    init {
        getArticles()
        // Collect any errors from getArticlesMediatorLiveData
        addGenericErrorHandlerFromResource(getArticlesMediatorLiveData)
        // Collect any errors from @getLoggedMoods
        addGenericErrorHandlerFromResource(getLoggedMoods.asLiveData())
        // Collect any errors from @getAssessments
        addGenericErrorHandlerFromResource(
            _getAssessments
                .filterNotNull()
                .asLiveData()
        )
        // Collect any errors from monthlyMoodStats
        addGenericErrorHandlerFromResource(
            monthlyMoodStats
                .filterNotNull()
                .asLiveData()
        )
    }

    /**
     * The emit runs in a coroutine because a SharedFlow without a buffer can suspend until its
     * collectors receive the value.
     */
    fun selectTabDestination(dest: Int) {
        viewModelScope.launch {
            _selectTabDestination.emit(dest)
        }
    }

    fun setBottomNavHeight(height: Int) {
        _bottomNavHeight.value = height
    }

    fun setBottomButtonEnabled(isEnabled: Boolean = true) {
        _isBottomButtonEnabled.value = isEnabled
    }

    fun triggerEvent(event: UserEvent) {
        viewModelScope.launch {
            _userEvents.emit(event)
        }
    }

    /**
     * Each call starts its own one-second timer. If a second message is set half a second after
     * the first, the first timer clears it half a second later.
     */
    fun showSnackbar(message: String) {
        _snackbarMessage.value = message
        viewModelScope.launch {
            delay(1000L)
            _snackbarMessage.value = null
        }
    }

    sealed interface UserEvent

    data object ButtonClickEvent : UserEvent

    /**
     * A SharedFlow does not skip repeated values, so every call emits again, restarts the month
     * combine and re-requests the stats even though the value is always true.
     */
    fun refreshInsights() {
        viewModelScope.launch {
            _refreshInsights.emit(true)
        }
    }

    fun refreshLoggedMoods() {
        _loggedMoodRefresh.value = true
    }

    fun loggedMoodsRefreshed() {
        _loggedMoodRefresh.value = false
    }

    /**
     * Private; it is reached only through refreshAssessmentLists.
     */
    private fun refreshLoggedAssessments() {
        _loggedAssessmentRefresh.value = true
    }

    fun loggedAssessmentsRefreshed() {
        _loggedAssessmentRefresh.value = false
    }

    /**
     * The value is set to loading synchronously, before the launch, so observers see loading at
     * once. This request asks for 3 items, not ASSESSMENT_QUOTA.
     */
    fun getAssessments() {
        _getAssessments.value = Resource.loading()
        viewModelScope.launch {
            val locale = getLocale()
            val resource =
                repository.getAssessments(
                    3,
                    locale = BackendLocale.mapFromLocale(locale),
                )
            _getAssessments.value = resource
        }
    }

    /**
     * Reloads both the available-assessments resource and the paged assessment log, in that order.
     */
    fun refreshAssessmentLists() {
        // Trigger refresh of available assessments
        getAssessments()
        // Trigger refresh of paginated assessment logs
        refreshLoggedAssessments()
    }

    fun setYearMonth(yearMonth: YearMonth) {
        _yearMonth.value = yearMonth
    }

    /**
     * Returns the launched Job; the event is a one-shot emission with no replay.
     */
    fun toHomeTabActivity() =
        viewModelScope.launch {
            _toHomeTabActivity.emit(ToActivityEvent)
        }

    /**
     * The first value emitted by the repository's LiveData is copied into the mediator, and
     * observers of the three derived values see it.
     */
    private fun getArticles() {
        getArticlesMediatorLiveData.addSource(repository.getArticles()) { response ->
            getArticlesMediatorLiveData.value = response
        }
    }

    companion object {
        private const val ASSESSMENT_QUOTA = 5
        private const val TAG = "MentalHealthViewModel"
    }
}

/*
 * Most requests follow one pattern: a repository LiveData is added as a source to a private
 * MediatorLiveData, each emission is copied into it, and the source is removed at its first
 * non-loading value; screens observe the success, failure and loading values derived from each
 * mediator. The discover lists and achievements keep their own next-page and total-pages counters,
 * while the my-challenges lists use Paging pagers rebuilt whenever their activity-type filter
 * changes. The Strava token exchange instead runs in a coroutine and reports through a SharedFlow.
 * Each chart selector is a list of ChartDateItem with one item marked selected, and
 * getCyclingActivities queries the date range of that item.
 */
package com.lantedor.newArch.features.cyclingChallenge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.R
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.cycling.ChallengeListResponse
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.cycling.UserChallengesDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse
import com.lantedor.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.newArch.data.remote.models.response.CyclingActivitiesResponse
import com.lantedor.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.newArch.data.remote.models.response.StravaUserCredentialsResponse
import com.lantedor.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.atw.models.AtwChallengeResponse
import com.lantedor.newArch.features.atw.repositories.AtwContainerRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.sync.CyclingSyncFragment
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.cycling.ConnectWearableBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.newArch.models.cycling.WearableUnsyncType
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.loadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Shared by the challenge list screens (discover, my challenges, achievements) and the cycling
 * and swimming wearable screens (sync, details, charts). Screens of one activity share one
 * instance, so the wearable, the chosen chart dates and the list pages live here.
 */
class CyclingViewModel @Inject constructor(
    private val challengeRepository: ChallengeRepository,
    private val challengeRemoteApi: ChallengeRemoteApi,
    private val challengeRemoteApiV2: ChallengeRemoteApiV2,
    private val userManager: UserManager,
    private val atwRepository: AtwContainerRepository,
    userInfoRepository: UserInfoRepository
) : BaseViewModel() {

    /**
     * The page sizes go into each list request; CHART_YEARS_COUNT is how many years the year
     * selector offers, the current one included.
     */
    companion object {
        private const val CHALLENGES_PAGE_SIZE = 10
        private const val MY_CHALLENGES_PAGE_SIZE = 10
        private const val ACHIEVEMENTS_PAGE_SIZE = 20
        private const val CHART_YEARS_COUNT = 5
        private const val USER_CHALLENGES_ONGOING = "ongoing"
        private const val USER_CHALLENGES_ENDED = "ended"
        /**
         * Strava reports granted scopes as a comma-separated list; the token exchange goes ahead
         * only if this one is among them.
         */
        private const val STRAVA_REQUIRED_SCOPE = "activity:read_all"
        private const val WEARABLE_TYPE_EXTRA = "extra"
    }

    /**
     * The lambda picks the challengesEnabled flag out of the value the use case passes it; the use
     * case also gets the repository, the user manager and viewModelScope.
     */
    val featureEnabledUsecase = CheckFeatureEnabledUsecase(
        userInfoRepository,
        userManager,
        viewModelScope
    ) {
        it.challengesEnabled
    }

    /**
     * Null when there is no current user or that user has no employer.
     */
    val userEmployer: Employer?
        get() = userManager.currentUser?.employer

    /**
     * The challenge type whose activities the charts show; the swimming charts switch it to
     * SWIMMING_CHALLENGE.
     */
    var activityType: ChallengeActivityType = ChallengeActivityType.CYCLING_CHALLENGE

    // region wearable
    private var _wearable: Wearable? = null
    /**
     * The wearable the screens act on: set from the first listed wearable, from a successful
     * connect, or through setWearable, and cleared after a successful unsync.
     */
    val wearable: Wearable?
        get() = _wearable

    fun setWearable(wearable: Wearable?) {
        _wearable = wearable
    }

    /**
     * Held only in memory, so these values are lost together with the view model.
     */
    private var _garminOauthToken: String? = null
    val garminOauthToken: String?
        get() = _garminOauthToken

    private var _garminOauthTokenSecret: String? = null
    val garminOauthTokenSecret: String?
        get() = _garminOauthTokenSecret

    fun setGarminOauthToken(token: String?) {
        _garminOauthToken = token
    }

    fun setGarminOauthTokenSecret(tokenSecret: String?) {
        _garminOauthTokenSecret = tokenSecret
    }

    val cyclingMetadata = MutableLiveData<CyclingMetadataResponse>()

    /**
     * True only while the Strava token exchange is running; every other request reports loading
     * through its own mediator.
     */
    private val _loadingEvent = MutableLiveData<Boolean>()
    val loadingEvent: LiveData<Boolean> = _loadingEvent

    /**
     * Each mediator holds the latest Resource of one request, and its success, failure and loading
     * values are derived once here, so calling the request again reuses the same observers.
     */
    private val listWearablesMediator = MediatorLiveData<Resource<WearablesListResponse>>()
    val listWearablesDataSuccess = listWearablesMediator.getSuccessEvent()
    val listWearablesDataFailure = listWearablesMediator.getFailureEvent()
    val listWearablesDataLoading = listWearablesMediator.loadingEvent

    private val connectWearableMediator = MediatorLiveData<Resource<ConnectWearableResponse>>()
    val connectWearableDataSuccess = connectWearableMediator.getSuccessEvent()
    val connectWearableDataFailure = connectWearableMediator.getFailureEvent()
    val connectWearableLoading = connectWearableMediator.loadingEvent

    private val cyclingMetadataMediator = MediatorLiveData<Resource<CyclingMetadataResponse>>()
    val getCyclingMetadataSuccess = cyclingMetadataMediator.getSuccessEvent()
    val getCyclingMetadataFailure = cyclingMetadataMediator.getFailureEvent()
    val getCyclingMetadataLoading = cyclingMetadataMediator.loadingEvent

    private val unsyncWearableMediator = MediatorLiveData<Resource<CyclingUnsyncResponse>>()
    val unsyncWearableDataSuccess = unsyncWearableMediator.getSuccessEvent()
    val unsyncWearableDataFailure = unsyncWearableMediator.getFailureEvent()
    val unsyncWearableDataLoading = unsyncWearableMediator.loadingEvent

    /**
     * No replay: a collector that starts again after the browser round trip must not connect the
     * same credentials twice.
     */
    private val _getStravaToken = MutableSharedFlow<Resource<StravaUserCredentialsResponse>>(extraBufferCapacity = 1)
    /**
     * With replay 0, a value emitted while nothing collects is dropped, so a screen must already
     * be collecting when onStravaAuthenticated runs.
     */
    val getStravaToken: SharedFlow<Resource<StravaUserCredentialsResponse>> = _getStravaToken.asSharedFlow()

    /**
     * Fires when Strava was granted without the activity scope; like the token flow it has no
     * replay, so only active collectors see it.
     */
    private val _syncCheckboxError = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val syncCheckboxError: SharedFlow<Unit> = _syncCheckboxError.asSharedFlow()
    // endregion

    // region challenge details
    private val challengeDetailsMediator = MediatorLiveData<Resource<ChallengeDetailsResponse>>()
    val getChallengeDetailsDataSuccess = challengeDetailsMediator.getSuccessEvent()
    val getChallengeDetailsDataFailure = challengeDetailsMediator.getFailureEvent()
    val getChallengeDetailsLoading = challengeDetailsMediator.loadingEvent
    // endregion

    // region discover lists
    private var publicChallengesNextPage = 1
    /**
     * Null until a page arrives or after a restart, and while null no load is refused. Example:
     * with totalPages 3, a successful page 3 sets the next page to 4 and later calls return early.
     */
    private var publicChallengesTotalPages: Int? = null
    private val publicChallengesMediator = MediatorLiveData<Resource<ChallengeListResponse>>()
    val publicChallengeListSuccess = publicChallengesMediator.getSuccessEvent()
    val publicChallengeListLoading = publicChallengesMediator.loadingEvent
    /**
     * Set only for page 1, wrapped in an Event so the empty view reacts once; true when the list
     * is null or empty.
     */
    private val _emptyStatePublicChallenges = MutableLiveData<Event<Boolean>>()
    val emptyStatePublicChallenges: LiveData<Event<Boolean>> = _emptyStatePublicChallenges

    private var privateChallengesNextPage = 1
    /**
     * Separate counters from the public list, so the two tabs page independently.
     */
    private var privateChallengesTotalPages: Int? = null
    private val privateChallengesMediator = MediatorLiveData<Resource<ChallengeListResponse>>()
    val privateChallengesListSuccess = privateChallengesMediator.getSuccessEvent()
    val privateChallengesListLoading = privateChallengesMediator.loadingEvent
    private val _emptyStatePrivateChallenges = MutableLiveData<Event<Boolean>>()
    val emptyStatePrivateChallenges: LiveData<Event<Boolean>> = _emptyStatePrivateChallenges

    private val atwChallengesMediator = MediatorLiveData<Resource<AtwChallengeResponse>>()
    val getAtwChallengesSuccess = atwChallengesMediator.getSuccessEvent()
    // endregion

    // region my challenges
    private val ongoingChallengeActivityType = MutableStateFlow<ChallengeActivityType?>(null)
    /**
     * Null is passed to the data source as is; a new value for either filter starts that list
     * over.
     */
    private val endedChallengeActivityType = MutableStateFlow<ChallengeActivityType?>(null)

    fun setOngoingChallengeActivityType(activityType: ChallengeActivityType?) {
        ongoingChallengeActivityType.value = activityType
    }

    fun setEndedChallengeActivityType(activityType: ChallengeActivityType?) {
        endedChallengeActivityType.value = activityType
    }

    /**
     * flatMapLatest drops the previous pager when the type changes, so a filter switch starts a
     * fresh paging stream from its first page; cachedIn keeps loaded pages in viewModelScope so a
     * returning collector does not reload them. A StateFlow emits only on a changed value, so
     * setting the same type again triggers no reload.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val ongoingChallengesFlow: Flow<PagingData<ChallengeResponse>> =
        ongoingChallengeActivityType.flatMapLatest { type ->
            userChallengesPager(USER_CHALLENGES_ONGOING, type)
        }.cachedIn(viewModelScope)

    /**
     * Same as the ongoing stream, but for ended challenges and with its own filter.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val endedChallengesFlow: Flow<PagingData<ChallengeResponse>> =
        endedChallengeActivityType.flatMapLatest { type ->
            userChallengesPager(USER_CHALLENGES_ENDED, type)
        }.cachedIn(viewModelScope)

    /**
     * The lambda builds a new UserChallengesDataSource each time Paging asks for one, as a
     * PagingSource serves a single generation; the page size goes both to PagingConfig and to the
     * data source.
     */
    private fun userChallengesPager(type: String, activityType: ChallengeActivityType?) =
        Pager(config = PagingConfig(pageSize = MY_CHALLENGES_PAGE_SIZE)) {
            UserChallengesDataSource(
                challengeRemoteApi,
                challengeRemoteApiV2,
                type,
                activityType,
                MY_CHALLENGES_PAGE_SIZE
            )
        }.flow
    // endregion

    // region achievements
    private var achievementsNextPage = 1
    /**
     * Same next-page and total-pages rule as the discover lists, but the total comes from the
     * response's metadata field.
     */
    private var achievementsTotalPages: Int? = null
    private val userAchievementMediator = MediatorLiveData<Resource<ChallengesAchievementsResponse>>()
    val userAchievementSuccess = userAchievementMediator.getSuccessEvent()
    val userAchievementFailure = userAchievementMediator.getFailureEvent()
    val userAchievementLoading = userAchievementMediator.loadingEvent
    // endregion

    // region charts
    val isWeekLiveData = MutableLiveData(true)
    /**
     * The year selector and chartYearsLiveData always receive the same list; the month and week
     * lists are rebuilt whenever the year changes.
     */
    val chartYearsSelectorLiveData = MutableLiveData<List<ChartDateItem>>()
    val chartYearsLiveData = MutableLiveData<List<ChartDateItem>>()
    val chartMonthsLiveData = MutableLiveData<List<ChartDateItem>>()
    val chartWeeksLiveData = MutableLiveData<List<ChartDateItem>>()

    private val cyclingActivitiesMediator = MediatorLiveData<Resource<CyclingActivitiesResponse>>()
    val getCyclingActivitiesSuccess = cyclingActivitiesMediator.getSuccessEvent()
    val getCyclingActivitiesFailure = cyclingActivitiesMediator.getFailureEvent()

    /**
     * Number of days of the chosen month, as the x-axis maximum of the month chart.
     */
    val lastDayOfMonth: Float
        get() {
            // Falls back to today's month when no month is selected yet, e.g. before
            // fillChartYears has run. Example: a selected February in a leap year gives 29f.
            val month = chartMonthsLiveData.value?.firstOrNull { it.selected }?.from ?: DateTime.now()
            return month.dayOfMonth().maximumValue.toFloat()
        }
    // endregion

    init {
        // Only these four mediators are handed to BaseViewModel's generic error handling; the
        // other mediators are not registered here.
        addGenericErrorHandlerFromResource(connectWearableMediator)
        addGenericErrorHandlerFromResource(unsyncWearableMediator)
        addGenericErrorHandlerFromResource(publicChallengesMediator)
        addGenericErrorHandlerFromResource(privateChallengesMediator)
    }

    // region wearable
    /**
     * Called by the cycling screen on start and on every Strava redirect. Without a code there is
     * nothing to exchange, so the wearables already connected are listed instead; a code granted
     * without the activity scope means the user left the permission box unticked.
     */
    fun onStravaAuthenticated(code: String?, scope: String?, context: Context) {
        // isNullOrEmpty treats an empty code like a missing one, so either case only lists the
        // wearables.
        if (code.isNullOrEmpty()) {
            listWearables()
            return
        }
        // Example: a scope of "read,activity:read_all" splits into two entries and passes; "read"
        // alone or a null scope fails, because the safe calls then yield false or null, neither of
        // which is true.
        if (scope?.split(",")?.contains(STRAVA_REQUIRED_SCOPE) != true) {
            _syncCheckboxError.tryEmit(Unit)
            return
        }
        // The code is exchanged for tokens with the authorization_code grant; the client
        // credentials come from string resources.
        val body = StravaUserCredentialsRequest(
            clientId = context.getString(R.string.CONSUMER_KEY_STRAVA),
            clientSecret = context.getString(R.string.CONSUMER_SECRET_STRAVA),
            grantType = "authorization_code",
            code = code
        )
        // Loading is emitted before the request and the result after it; viewModelScope runs on
        // the main dispatcher, so assigning LiveData values here is allowed.
        viewModelScope.launch {
            _loadingEvent.value = true
            _getStravaToken.emit(Resource.loading())
            val result = challengeRepository.getStravaUserCredentials(body)
            _loadingEvent.value = false
            _getStravaToken.emit(result)
        }
    }

    /**
     * Calling it again while a request runs adds a second source; each removes itself at its own
     * first non-loading value.
     */
    fun listWearables() {
        val source = challengeRepository.listWearables()
        // Copies every value into the mediator and detaches the source at the first non-loading
        // value, so a finished request stops feeding the mediator and repeated calls do not pile
        // up finished sources.
        listWearablesMediator.addSource(source) {
            listWearablesMediator.value = it
            if (it !is Resource.Loading) listWearablesMediator.removeSource(source)
        }
    }

    /**
     * A wearable is already connected: it becomes the active one and its metadata is loaded, which
     * moves the sync screen on to the details screen.
     */
    fun onWearblesListed(response: WearablesListResponse) {
        // Null when the list is empty or absent; the metadata is requested either way.
        _wearable = response.wearables?.firstOrNull()
        getCyclingMetadata()
    }

    fun connectStravaWearable(credentials: StravaUserCredentialsResponse, context: Context) {
        // The Strava athlete id serves as both the uuid and the provider user id.
        val athleteId = credentials.athlete.id.toString()
        connectWearable(
            ConnectWearableBody(
                provider = "Strava",
                appId = context.getString(R.string.CONSUMER_KEY_STRAVA),
                appSecret = context.getString(R.string.CONSUMER_SECRET_STRAVA),
                refreshToken = credentials.refreshToken,
                accessToken = credentials.accessToken,
                tokenSecret = null,
                type = WEARABLE_TYPE_EXTRA,
                uuid = athleteId,
                providerUserId = athleteId
            )
        )
    }

    /**
     * Garmin uses OAuth 1: an access token with its secret and no refresh token.
     */
    fun connectGarminWearable(accessToken: String, accessTokenSecret: String, context: Context) {
        // uuid is sent as null and providerUserId is left to its default.
        connectWearable(
            ConnectWearableBody(
                provider = "Garmin",
                appId = "YOUR_GARMIN_APP_ID",
                appSecret = "YOUR_GARMIN_APP_SECRET",
                refreshToken = null,
                accessToken = accessToken,
                tokenSecret = accessTokenSecret,
                type = WEARABLE_TYPE_EXTRA,
                uuid = null
            )
        )
    }

    private fun connectWearable(body: ConnectWearableBody) {
        val source = challengeRepository.connectWearable(body)
        connectWearableMediator.addSource(source) {
            connectWearableMediator.value = it
            // Only a success replaces the active wearable, and a success without a wearable clears
            // it.
            if (it is Resource.Success) {
                _wearable = it.data?.wearable
            }
            if (it !is Resource.Loading) connectWearableMediator.removeSource(source)
        }
    }

    fun getCyclingMetadata() {
        val source = challengeRepository.getCyclingMetadata()
        cyclingMetadataMediator.addSource(source) {
            cyclingMetadataMediator.value = it
            if (it !is Resource.Loading) cyclingMetadataMediator.removeSource(source)
        }
    }

    fun unsyncWearable() {
        // The unsync is dated today in yyyy-MM-dd form, for the extra wearable type.
        val body = CyclingUnsyncBody(
            DateTimeUtilsX.getTodaysDateAsString("yyyy-MM-dd"),
            WearableUnsyncType.EXTRA
        )
        val source = challengeRepository.unsyncWearable(wearable?.id.toString(), body)
        unsyncWearableMediator.addSource(source) {
            unsyncWearableMediator.value = it
            // Only a success clears the active wearable; on failure it stays.
            if (it is Resource.Success) {
                _wearable = null
            }
            if (it !is Resource.Loading) unsyncWearableMediator.removeSource(source)
        }
    }
    // endregion

    fun onChallengeClicked(challengeId: Int) {
        // The details come from a suspend call, so the mediator is set to loading first and then
        // straight to the result, with no source to remove.
        viewModelScope.launch {
            challengeDetailsMediator.value = Resource.loading()
            challengeDetailsMediator.value = challengeRepository.getChallengeDetails(challengeId)
        }
    }

    // region discover lists
    /**
     * A page given explicitly restarts the list from it; without one the next page is loaded,
     * unless the last page was already reached.
     */
    fun loadPublicChallenges(activityType: ChallengeActivityType?, page: Int? = null) {
        // Example: page = 1 resets to the first page and forgets the total, so a refresh or filter
        // change loads even after the end was reached.
        if (page != null) {
            publicChallengesNextPage = page
            publicChallengesTotalPages = null
        }
        val totalPages = publicChallengesTotalPages
        // Example: with totalPages 2 and next page 3 this returns without a request.
        if (totalPages != null && publicChallengesNextPage > totalPages) return
        // Captured before the request so the callback advances from the page actually asked for,
        // even if another call moves the counter meanwhile.
        val requestedPage = publicChallengesNextPage
        val source = challengeRepository.getChallenges(
            CHALLENGES_PAGE_SIZE,
            requestedPage,
            CyclingSyncFragment.PUBLIC_CHALLENGES,
            activityType
        )
        publicChallengesMediator.addSource(source) {
            publicChallengesMediator.value = it
            if (it is Resource.Success) {
                // Only a success advances the page; after a failure the same page is requested
                // again.
                publicChallengesNextPage = requestedPage + 1
                // A response without metadata sets the total back to null, which lifts the
                // end-of-list stop.
                publicChallengesTotalPages = it.data?.metaData?.totalPages
                if (requestedPage == 1) {
                    _emptyStatePublicChallenges.value = Event(it.data?.challengesList.isNullOrEmpty())
                }
            }
            if (it !is Resource.Loading) publicChallengesMediator.removeSource(source)
        }
    }

    /**
     * Same paging rules as loadPublicChallenges, with its own counters, mediator and empty-state
     * event.
     */
    fun loadPrivateChallenges(activityType: ChallengeActivityType?, page: Int? = null) {
        if (page != null) {
            privateChallengesNextPage = page
            privateChallengesTotalPages = null
        }
        val totalPages = privateChallengesTotalPages
        if (totalPages != null && privateChallengesNextPage > totalPages) return
        val requestedPage = privateChallengesNextPage
        val source = challengeRepository.getChallenges(
            CHALLENGES_PAGE_SIZE,
            requestedPage,
            CyclingSyncFragment.PRIVATE_CHALLENGES,
            activityType
        )
        privateChallengesMediator.addSource(source) {
            privateChallengesMediator.value = it
            if (it is Resource.Success) {
                privateChallengesNextPage = requestedPage + 1
                privateChallengesTotalPages = it.data?.metaData?.totalPages
                if (requestedPage == 1) {
                    _emptyStatePrivateChallenges.value = Event(it.data?.challengesList.isNullOrEmpty())
                }
            }
            if (it !is Resource.Loading) privateChallengesMediator.removeSource(source)
        }
    }

    fun getAtwChallenges() {
        // All ATW challenges in one call, with no page arguments.
        val source = atwRepository.getAllChallenges()
        atwChallengesMediator.addSource(source) {
            atwChallengesMediator.value = it
            if (it !is Resource.Loading) atwChallengesMediator.removeSource(source)
        }
    }
    // endregion

    /**
     * Same paging rule as the discover lists: an explicit page restarts, otherwise the next page
     * is loaded until the last one.
     */
    fun getUserAchievement(activityType: ChallengeActivityType, page: Int? = null) {
        if (page != null) {
            achievementsNextPage = page
            achievementsTotalPages = null
        }
        val totalPages = achievementsTotalPages
        if (totalPages != null && achievementsNextPage > totalPages) return
        val requestedPage = achievementsNextPage
        val source = challengeRepository.getUserAchievements(
            activityType = activityType,
            perPage = ACHIEVEMENTS_PAGE_SIZE,
            page = requestedPage
        )
        userAchievementMediator.addSource(source) {
            userAchievementMediator.value = it
            if (it is Resource.Success) {
                achievementsNextPage = requestedPage + 1
                achievementsTotalPages = it.data?.metadata?.totalPages
            }
            if (it !is Resource.Loading) userAchievementMediator.removeSource(source)
        }
    }

    // region charts
    /**
     * The selector lists the current year and the years before it, newest first, so the spinner's
     * first position is the current year.
     */
    fun fillChartYears() {
        // Example: with current year Y the list runs from Y down to Y-4 with only Y selected, each
        // spanning January 1 to December 31 at midnight.
        val currentYear = DateTime.now().year
        val years = (0 until CHART_YEARS_COUNT).map { offset ->
            val year = currentYear - offset
            ChartDateItem(
                dateItemName = year.toString(),
                selected = offset == 0,
                from = DateTime(year, 1, 1, 0, 0),
                to = DateTime(year, 12, 31, 0, 0)
            )
        }
        chartYearsSelectorLiveData.value = years
        chartYearsLiveData.value = years
        // Fills months and weeks for the current year but, unlike onYearSelected, requests no
        // activities.
        fillMonthsAndWeeks(years.first())
    }

    fun onYearSelected(position: Int) {
        // Ignored before fillChartYears has run or for a position outside the list.
        val years = chartYearsSelectorLiveData.value ?: return
        if (position !in years.indices) return
        // Rebuilt with copy so observers get a new list with exactly one selected year.
        val updatedYears = years.mapIndexed { index, item -> item.copy(selected = index == position) }
        chartYearsSelectorLiveData.value = updatedYears
        chartYearsLiveData.value = updatedYears
        fillMonthsAndWeeks(updatedYears[position])
        getCyclingActivities()
    }

    /**
     * Months of the chosen year and its weeks (Monday to Sunday), up to today for the current
     * year; the current month and week are chosen, or the last ones of a past year.
     */
    private fun fillMonthsAndWeeks(yearItem: ChartDateItem) {
        // The year is read back from its display name, which fillChartYears set to the plain
        // number.
        val year = yearItem.dateItemName.toInt()
        val now = DateTime.now()
        // Example: a past year lists months 1 to 12 with December selected; the current year stops
        // at this month, which is selected.
        val lastMonth = if (year == now.year) now.monthOfYear else 12
        val months = (1..lastMonth).map { month ->
            val start = DateTime(year, month, 1, 0, 0)
            ChartDateItem(
                dateItemName = start.monthOfYear().getAsText(Locale.ENGLISH),
                selected = month == lastMonth,
                from = start,
                to = start.dayOfMonth().withMaximumValue()
            )
        }
        chartMonthsLiveData.value = months

        // For the current year the last week is the one holding today; for a past year, the one
        // holding its last day.
        val yearEnd = if (year == now.year) now.withTimeAtStartOfDay() else DateTime(year, 12, 31, 0, 0)
        val weeks = mutableListOf<ChartDateItem>()
        // withDayOfWeek(1) moves back to the Monday of the week holding January 1, which can lie
        // in the previous year. Example: if January 1 is a Wednesday, the first week starts two
        // days earlier.
        var weekStart = DateTime(year, 1, 1, 0, 0).withDayOfWeek(1)
        while (!weekStart.isAfter(yearEnd)) {
            // Each week spans seven days, Monday to Sunday, both ends at midnight.
            val weekEnd = weekStart.plusDays(6)
            weeks.add(
                ChartDateItem(
                    dateItemName = "${weekStart.toString("dd MMM", Locale.ENGLISH)} - ${weekEnd.toString("dd MMM", Locale.ENGLISH)}",
                    from = weekStart,
                    to = weekEnd
                )
            )
            weekStart = weekStart.plusWeeks(1)
        }
        // The last week, which holds today or the year's last day, starts selected.
        if (weeks.isNotEmpty()) weeks[weeks.lastIndex].selected = true
        chartWeeksLiveData.value = weeks
    }

    fun onChartItemDateChosen(item: ChartDateItem, isWeek: Boolean) {
        val target = if (isWeek) chartWeeksLiveData else chartMonthsLiveData
        // Matched by display name, so the item passed in need not be the same instance as the
        // list's.
        target.value = target.value?.map { it.copy(selected = it.dateItemName == item.dateItemName) }
        getCyclingActivities()
    }

    /**
     * Loads the activities of the chosen week or month, depending on the tab shown.
     */
    fun getCyclingActivities() {
        // A null flag counts as the week view.
        val isWeek = isWeekLiveData.value ?: true
        val items = if (isWeek) chartWeeksLiveData.value else chartMonthsLiveData.value
        // Returns without a request when no item is selected or its range is missing.
        val chosen = items?.firstOrNull { it.selected } ?: return
        val from = chosen.from ?: return
        val to = chosen.to ?: return
        // Both bounds are sent as yyyy-MM-dd days, and activityType chooses which challenge type's
        // activities come back.
        val source = challengeRepository.getActivities(
            from.toString("yyyy-MM-dd"),
            to.toString("yyyy-MM-dd"),
            activityType
        )
        cyclingActivitiesMediator.addSource(source) {
            cyclingActivitiesMediator.value = it
            if (it !is Resource.Loading) cyclingActivitiesMediator.removeSource(source)
        }
    }
    // endregion
}

/*
 * Turns the round-the-world challenge screens' user actions into repository calls and exposes
 * every result as LiveData streams for the UI. Most operations follow one pattern: a private
 * MediatorLiveData of Resource gets the repository's LiveData as a new source, copies each
 * emission into itself, and public success and failure streams are derived from it. Three paged
 * lists (gallery, footsteps, passport) instead push a freshly built LivePagedList into a holder
 * that a switchMap follows. Lifecycle callbacks load team details on create and reload the
 * challenge list and journey on every resume. Several calls (join, leave, countries) need that
 * challenge list to have loaded first.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.AtwSosResponse
import com.lantedor.bookdoc.newArch.features.atw.datasources.FootStepsDataSourceFactory
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyGalleryDataSourceFactory
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyPassportDataSourceFactory
import com.lantedor.bookdoc.newArch.features.atw.models.AtwAnswerQuizResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleDetails
import com.lantedor.bookdoc.newArch.features.atw.models.AtwChallengeResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwCountriesListResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwJoinBattleRoyaleResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwLeaveChallengeResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwQuestion
import com.lantedor.bookdoc.newArch.features.atw.models.AtwUpdateBattleRoyaleResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CheckTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CheckpointX
import com.lantedor.bookdoc.newArch.features.atw.models.CheckpointsListResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CountryDetailsResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CountryX
import com.lantedor.bookdoc.newArch.features.atw.models.CreateTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem
import com.lantedor.bookdoc.newArch.features.atw.models.JoinTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.LeaderboardResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MapX
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.RemoveMemberResponse
import com.lantedor.bookdoc.newArch.features.atw.models.RemoveTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.SideQuest
import com.lantedor.bookdoc.newArch.features.atw.models.UnreadNotificationResponse
import com.lantedor.bookdoc.newArch.features.atw.models.VisitCheckPointResponse
import com.lantedor.bookdoc.newArch.features.atw.repositories.AtwContainerRepository
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.StatusResponse
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.lantedor.bookdoc.oldArch.common.service.active.ActivWorker
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX

import java.util.concurrent.ExecutorService

import javax.inject.Inject

/**
 * Receives the repository, the shared paging config and fetch executor, and the three data source
 * factories by injection. It also acts as a LifecycleObserver, so the annotated lifecycle methods
 * below run once it is added to a lifecycle.
 */
class AtwContainerViewModel @Inject constructor(
    private val atwContainerRepository: AtwContainerRepository,
    private val pagedListConfig: PagedList.Config,
    private val paginationExecutor: ExecutorService,
    private val myGalleryDataSourceFactory: MyGalleryDataSourceFactory,
    private val myFootstepsDataSourceFactory: FootStepsDataSourceFactory,
    private val myPassportDataSourceFactory: MyPassportDataSourceFactory,
) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Holds the latest challenge-list Resource. Its success event is the cache that joinChallenge,
     * leaveChallenge, getCountries and getAvailableCountries read the challenge id from, through
     * peekContent.
     */
    private val _atwChallengesList = MediatorLiveData<Resource<AtwChallengeResponse>>()
    private val atwChallengeFailure = _atwChallengesList.getNetworkError()
    val atwChallengeSuccess = _atwChallengesList.getSuccessEvent()
    /**
     * A public flag that nothing inside this class reads or writes; callers keep its value.
     */
    var sosSent = false

    /**
     * Fed only by getAtwChallenges, with the joined flag of the first challenge, or null when the
     * list or flag is missing.
     */
    private val _hasJoinedChallengeLiveData = MutableLiveData<Event<Boolean?>>()
    val hasJoinedChallengeLiveData =
        _hasJoinedChallengeLiveData.map(CheckIfUserHasJoinedChallengeMapperFunction())

    private val _joinChallengeMediator = MediatorLiveData<Resource<AtwJoinChallengeResponse>>()
    val joinChallengeSuccess = _joinChallengeMediator.getSuccessEvent()
    val joinChallengeFailure = _joinChallengeMediator.getFailureEvent()

    private val _leaveChallengeMediator = MediatorLiveData<Resource<AtwLeaveChallengeResponse>>()
    val leaveChallengeSuccess = _leaveChallengeMediator.getSuccessEvent()
    val leaveChallengeFailure = _leaveChallengeMediator.getFailureEvent()

    private val _countriesListMediator = MediatorLiveData<Resource<AtwCountriesListResponse>>()
    val countriesListSuccess = _countriesListMediator.getSuccessEvent()
    val countriesListFailure = _countriesListMediator.getFailureEvent()

    /**
     * Holds the current LiveData of paged gallery items. Each loadMyGallery call replaces it, and
     * the switchMap below follows the newest one.
     */
    private val _myGalleryLiveData =
        MutableLiveData<LiveData<PagedList<GalleryItem>>>()
    val myGalleryLiveData = _myGalleryLiveData.switchMap(MyGalleryLiveDataMapper())
    /**
     * Paging errors come from the data source factory's own errorLiveData, not from a Resource, so
     * gallery failures reach the UI by a separate path.
     */
    val myGalleryFailure =
        myGalleryDataSourceFactory.errorLiveData.map(
            MyGalleryFailureMapper()
        )

    private val _leaderBoardMediator = MediatorLiveData<Resource<LeaderboardResponse>>()
    val leaderBoardSuccess = _leaderBoardMediator.getSuccessEvent()
    val leaderBoardFailure = _leaderBoardMediator.getFailureEvent()

    private val _countryDetailsMediator = MediatorLiveData<Resource<CountryDetailsResponse>>()
    val countryDetailsSuccess = _countryDetailsMediator.getSuccessEvent()
    val countryDetailsFailure = _countryDetailsMediator.getNetworkError()

    private val _checkpointsMediator = MediatorLiveData<Resource<CheckpointsListResponse>>()
    val checkpointsSuccess = _checkpointsMediator.getSuccessEvent()
    val checkpointsFailure = _checkpointsMediator.getNetworkError()

    private val _visitCheckPoint = MediatorLiveData<Resource<VisitCheckPointResponse>>()
    private val visitCheckPointFailure = _visitCheckPoint.getNetworkError()
    val visitCheckPointSuccess = _visitCheckPoint.getSuccessEvent()

    private val _myFootStepsLiveData = MutableLiveData<LiveData<PagedList<Footstep>>>()
    val myFootStepsLiveData =
        _myFootStepsLiveData.switchMap(FootstepsLiveDataMapper())

    val myFootStepsFailure = myFootstepsDataSourceFactory.errorLiveData.map(
        MyFootstepsFailureMapper()
    )

    private val _myPassportLiveData = MutableLiveData<LiveData<PagedList<CountryX>>>()
    val myPassportLiveData = _myPassportLiveData.switchMap(PassportLiveDataMapper())

    val myPassportFailure = myPassportDataSourceFactory.errorLiveData.map(
        MyPassportFailureMapper()
    )

    /**
     * Keeps the team name typed during team creation until createTeam reads it with peekContent
     * and then clears it.
     */
    private val _myTeamNameMutable = MutableLiveData<Event<String>>()
    val teamNameLiveData = _myTeamNameMutable.map(GetTeamNameFunction())

    private val _myTeamCountryMutable = MutableLiveData<Event<Int>>()
    val teamCountryLiveData = _myTeamCountryMutable.map(GetTeamCountryIdFunction())

    private val _createTeamMediator = MediatorLiveData<Resource<CreateTeamResponse>>()
    private val createTeamFailure = _createTeamMediator.getNetworkError()
    val createTeamSuccess = _createTeamMediator.getSuccessEvent()

    private val _myTeamDetailsMediator = MediatorLiveData<Resource<MyTeamResponse>>()
    val myTeamSuccess = _myTeamDetailsMediator.getSuccessEvent()
    val myTeamFailure = _myTeamDetailsMediator.getFailureEvent()

    /**
     * Unlike the other mediators this one is internal, not private, so code in the same module can
     * post to it directly.
     */
    internal val _removeTeamMemberMediator = MediatorLiveData<Resource<RemoveMemberResponse>>()
    val removeTeamMemberSuccess = _removeTeamMemberMediator.getSuccessEvent()
    val removeTeamMemberFailure = _removeTeamMemberMediator.getNetworkError()

    private val _checkCodeMediator = MediatorLiveData<Resource<CheckTeamResponse>>()
    val checkCodeSuccess = _checkCodeMediator.getSuccessEvent()
    val checkCodeFailure = _checkCodeMediator.getFailureEvent()

    private val _joinTeamMediator = MediatorLiveData<Resource<JoinTeamResponse>>()
    private val joinTeamFailure = _joinTeamMediator.getNetworkError()
    val joinTeamSuccess = _joinTeamMediator.getSuccessEvent()

    private val _getTeamMediator = MediatorLiveData<Resource<CreateTeamResponse>>()
    val getTeamFailure = _getTeamMediator.getNetworkError()
    val getTeamSuccess = _getTeamMediator.getSuccessEvent()

    private val _removeTeamMediator = MediatorLiveData<Resource<RemoveTeamResponse>>()
    val removeTeamSuccess = _removeTeamMediator.getSuccessEvent()
    val removeTeamFailure = _removeTeamMediator.getNetworkError()

    /**
     * Nothing in this class posts to this holder or to _navigateToAtwError; only _navigateToMyTeam
     * is set, by onMyTeamClicked.
     */
    private val _navigateToCreateTeam = MutableLiveData<Event<Boolean>>()
    val navigateToCreateTeam = _navigateToCreateTeam.map(NavigateToCreateTeamFunction())

    private val _navigateToMyTeam = MutableLiveData<Event<Boolean>>()
    val navigateToMyTeam = _navigateToMyTeam.map(NavigateToMyTeamMapFunction())

    private val _navigateToAtwError = MutableLiveData<Event<Boolean>>()
    val navigateToAtwError = _navigateToAtwError.map(NavigateToAtwErrorMapFunction())

    private val _unreadNotificationsMediator =
        MediatorLiveData<Resource<UnreadNotificationResponse>>()
    private val unreadNotificationFailure = _unreadNotificationsMediator.getNetworkError()
    val unreadNotificationsSuccess = _unreadNotificationsMediator.getSuccessEvent()

    /**
     * Only a success stream is derived here; no failure stream is built or given to a generic
     * error handler.
     */
    private val readNotificationMediator =
        MediatorLiveData<Resource<StatusResponse>>()
    val readNotificationSuccess = readNotificationMediator.getSuccessEvent()

    /**
     * Public mutable lists that no method of this class reads or fills.
     */
    var listOfMaps = arrayListOf<MapX>()
    var listOfCheckPoints = arrayListOf<CheckpointX>()

    /**
     * Fed by getMyJourney. It also drives modeType, so each journey reload can emit a new mode.
     */
    private val _myJourneyLiveData = MediatorLiveData<Resource<MyJourneyResponse>>()
    val myJourneySuccess = _myJourneyLiveData.getSuccessEvent()
    val myJourneySuccessState = _myJourneyLiveData.getSuccessState()
    val myJourneyFailure = _myJourneyLiveData.getFailureEvent()

    /**
     * Uses the same repository call as _myJourneyLiveData but is a separate mediator, so battle
     * royale screens don't receive emissions meant for the main journey view. Unlike that
     * mediator, it is registered for generic error handling in init.
     */
    private val _battleRoyaleJourney = MediatorLiveData<Resource<MyJourneyResponse>>()
    val battleRoyaleJourneySuccess = _battleRoyaleJourney.getSuccessEvent()
    val battleRoyaleJourneyState = _battleRoyaleJourney.getSuccessState()
    val battleRoyaleJourneyFailure = _battleRoyaleJourney.getFailureEvent()

    private val _atwSosResponseLiveData = MediatorLiveData<Resource<AtwSosResponse>>()
    val atwSosResponseSuccess = _atwSosResponseLiveData.getSuccessEvent()
    val atwSosResponseFailure = _atwSosResponseLiveData.getFailureEvent()

    private val _atwSosAcceptResponseLiveData = MediatorLiveData<Resource<AtwSosResponse>>()
    val atwSosAcceptResponseSuccess = _atwSosAcceptResponseLiveData.getSuccessEvent()
    val atwSosAcceptResponseFailure = _atwSosAcceptResponseLiveData.getFailureEvent()

    /**
     * Carries a plain list of countries rather than a wrapper response, so the success event
     * yields the list itself.
     */
    private val _atwBattleRoyaleCountryListResponseLiveData =
        MediatorLiveData<Resource<List<AtwBattleRoyaleCountry>>>()
    val atwBattleRoyaleCountryListResponseSuccess =
        _atwBattleRoyaleCountryListResponseLiveData.getSuccessEvent()
    val atwBattleRoyaleCountryListResponseFailure =
        _atwBattleRoyaleCountryListResponseLiveData.getFailureEvent()

    private val _battleRoyaleDetailMediator =
        MediatorLiveData<Resource<AtwBattleRoyaleDetails>>()
    val battleRoyaleDetailSuccess = _battleRoyaleDetailMediator.getSuccessEvent()
    val battleRoyaleDetailFailure = _battleRoyaleDetailMediator.getNetworkError()

    private val _joinBattleRoyaleMediator =
        MediatorLiveData<Resource<AtwJoinBattleRoyaleResponse>>()
    val joinBattleRoyaleSuccess = _joinBattleRoyaleMediator.getSuccessEvent()
    val joinBattleRoyaleFailure = _joinBattleRoyaleMediator.getNetworkError()

    private val _updateBattleRoyaleMediator =
        MediatorLiveData<Resource<AtwUpdateBattleRoyaleResponse>>()
    val updateBattleRoyaleSuccess = _updateBattleRoyaleMediator.getSuccessEvent()
    val updateBattleRoyaleFailure = _updateBattleRoyaleMediator.getNetworkError()

    /**
     * Has the same response type as the update mediator but is fed only by leaveBattleRoyale, so
     * leaving and other updates can be observed apart.
     */
    private val _leaveBattleRoyaleMediator =
        MediatorLiveData<Resource<AtwUpdateBattleRoyaleResponse>>()
    val leaveBattleRoyaleMediatorSuccess = _leaveBattleRoyaleMediator.getSuccessEvent()
    val leaveBattleRoyaleMediatorFailure = _leaveBattleRoyaleMediator.getNetworkError()

    private val _sideQuestMediator =
        MediatorLiveData<Resource<List<SideQuest>>>()
    val sideQuestMediatorSuccess = _sideQuestMediator.getSuccessEvent()
    val sideQuestMediatorFailure = _sideQuestMediator.getNetworkError()

    private val _quizDetailMediator =
        MediatorLiveData<Resource<AtwQuestion>>()
    val quizDetailMediatorSuccess = _quizDetailMediator.getSuccessEvent()
    val quizDetailMediatorFailure = _quizDetailMediator.getNetworkError()

    private val _answerQuizMediator =
        MediatorLiveData<Resource<AtwAnswerQuizResponse>>()
    val answerQuizMediatorSuccess = _answerQuizMediator.getSuccessEvent()
    val answerQuizMediatorFailure = _answerQuizMediator.getNetworkError()

    /**
     * Kotlin runs initializers in text order, so this block must stay below every mediator and
     * failure stream it uses; moved above them it would pass null references. The private failure
     * streams (challenges, checkpoint visits, create team, join team) have no other consumer than
     * these handlers, while the battle royale and join challenge mediators are handed over whole
     * as resources.
     */
    init {
        addGenericErrorHandler(atwChallengeFailure)
        addGenericErrorHandler(visitCheckPointFailure)
        addGenericErrorHandler(createTeamFailure)
        addGenericErrorHandler(joinTeamFailure)
        addGenericErrorHandlerFromResource(_updateBattleRoyaleMediator)
        addGenericErrorHandlerFromResource(_joinBattleRoyaleMediator)
        addGenericErrorHandlerFromResource(_battleRoyaleDetailMediator)
        addGenericErrorHandlerFromResource(_leaveBattleRoyaleMediator)
        addGenericErrorHandlerFromResource(_joinChallengeMediator)
        addGenericErrorHandlerFromResource(_battleRoyaleJourney)
    }

    /**
     * Declared after init and built from _myJourneyLiveData. It maps every journey Resource, not
     * only successes, through ModeTypeFunction.
     */
    val modeType = _myJourneyLiveData.map(ModeTypeFunction())

    /**
     * Team details load once, when the observed lifecycle is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getMyTeamDetails()
    }

    /**
     * Runs on every resume, so returning to the screen refetches the challenge list and journey.
     * The challenge-dependent methods return early until this fetch has produced a success.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        getAtwChallenges()
        getMyJourney()
    }

    /**
     * Each call adds another repository LiveData as a source without removing earlier ones, so
     * results of older requests can still arrive here later. The same holds for every
     * addSource-based loader in this class.
     */
    fun getBattleRoyaleJourney() {
        _battleRoyaleJourney.addSource(atwContainerRepository.getMyJourney()) {
            _battleRoyaleJourney.value = it
        }
    }

    fun getMyJourney() {
        _myJourneyLiveData.addSource(atwContainerRepository.getMyJourney()) {
            _myJourneyLiveData.value = it
        }
    }

    /**
     * Only the success stream is public; failures go to the private unreadNotificationFailure,
     * which init does not register.
     */
    fun getUnreadNotifications() {
        _unreadNotificationsMediator.addSource(atwContainerRepository.getUnreadNotifications()) {
            _unreadNotificationsMediator.value = it
        }
    }

    /**
     * Every emission is copied into the mediator. On success the first challenge's joined flag is
     * also published as a new Event, so hasJoinedChallengeLiveData updates after each reload,
     * including those started by joinChallenge and leaveChallenge.
     */
    private fun getAtwChallenges() {
        _atwChallengesList.addSource(atwContainerRepository.getAllChallenges()) {
            _atwChallengesList.value = it
            // Loading and error emissions leave the joined flag unchanged.
            if (it is Resource.Success) {
                _hasJoinedChallengeLiveData.value =
                    Event(it.data?.atwChallenges?.firstOrNull()?.joined)
            }
        }
    }

    /**
     * Also called from onCreate. Its success event is what switchToSoloMode later reads for the
     * team id.
     */
    fun getMyTeamDetails() {
        _myTeamDetailsMediator.addSource(atwContainerRepository.getMyTeamDetails()) {
            _myTeamDetailsMediator.value = it
        }
    }

    /**
     * Uses the no-argument WorkManager.getInstance and enqueues a single ActivWorker run without
     * constraints. Each call enqueues a further independent request.
     */
    fun syncSteps() {
        val workManager = WorkManager.getInstance()
        val workRequest: WorkRequest = OneTimeWorkRequest.Builder(ActivWorker::class.java).build()
        workManager.enqueue(workRequest)
    }

    /**
     * The challenge id always comes from the first challenge in the list cached by the last
     * successful getAtwChallenges. If the list is empty the id is null and is still passed to the
     * repository.
     */
    fun joinChallenge() {
        // Returns quietly when no challenge list has loaded yet, for example if this is called
        // before the first onResume fetch succeeds.
        if (atwChallengeSuccess.value?.peekContent() === null) return
        val challengeID = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        // getAtwChallenges runs for every emission of the join request, Loading included, not just
        // for the final result. Each run adds one more challenge source.
        _joinChallengeMediator.addSource(atwContainerRepository.joinChallenge(challengeID)) {
            _joinChallengeMediator.value = it
            getAtwChallenges()
        }
    }

    /**
     * Reads the challenge id the same way as joinChallenge and refetches challenges after every
     * emission of the leave request.
     */
    fun leaveChallenge() {
        if (atwChallengeSuccess.value?.peekContent() === null) return
        val challengeID = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        _leaveChallengeMediator.addSource(atwContainerRepository.leaveChallenge(challengeID)) {
            _leaveChallengeMediator.value = it
            getAtwChallenges()
            // The journey is reloaded only after a successful leave, so a failed leave keeps the
            // current journey data.
            if (it is Resource.Success)
                getMyJourney()
        }
    }

    /**
     * Passes the continent name together with the first challenge's id; it returns early while no
     * challenge list has loaded.
     */
    fun getCountries(continentName: String) {
        if (atwChallengeSuccess.value?.peekContent() === null) return
        val challengeID = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        _countriesListMediator.addSource(
            atwContainerRepository.getCountries(continentName, challengeID)
        ) {
            _countriesListMediator.value = it
        }
    }

    /**
     * Writes into the same mediator as getCountries, so both calls show up on countriesListSuccess
     * and countriesListFailure. The request carries no continent name and a third argument of 1.
     */
    fun getAvailableCountries() {
        if (atwChallengeSuccess.value?.peekContent() === null) return
        val challengeID = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        _countriesListMediator.addSource(
            atwContainerRepository.getCountries(null, challengeID, 1)
        ) {
            _countriesListMediator.value = it
        }
    }

    /**
     * Each call builds a new LivePagedList from the factory with the shared config and executor.
     * Posting it to the holder makes the switchMap drop the previous list and follow this one.
     */
    fun loadMyGallery() {
        _myGalleryLiveData.value = myGalleryDataSourceFactory.toLiveData(
            config = pagedListConfig,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * The mode string goes to the repository unchanged; every result lands on one mediator,
     * whatever the mode.
     */
    fun loadLeaderboard(mode: String) {
        _leaderBoardMediator.addSource(atwContainerRepository.getLeaderBoard(mode)) {
            _leaderBoardMediator.value = it
        }
    }

    fun loadCountryDetails(countryId: Int) {
        _countryDetailsMediator.addSource(atwContainerRepository.getCountryDetails(countryId)) {
            _countryDetailsMediator.value = it
        }
    }

    /**
     * Failures on this mediator reach the UI as network errors and, through init, the generic
     * error handler as well.
     */
    fun loadBattleRoyaleDetails(countryId: Int) {
        _battleRoyaleDetailMediator.addSource(
            atwContainerRepository.getBattleRoyaleDetail(countryId)
        ) {
            _battleRoyaleDetailMediator.value = it
        }
    }

    fun loadCheckpoints(countryId: Int) {
        _checkpointsMediator.addSource(atwContainerRepository.getCheckpointsList(countryId)) {
            _checkpointsMediator.value = it
        }
    }

    /**
     * Guards against sending the same visit twice while a request is pending.
     */
    fun visitCheckPoint(checkPointId: Int) {
        // Skips the call when the last emission was Loading. After a success or error a new visit
        // is allowed again, for any checkpoint id.
        if (_visitCheckPoint.value is Resource.Loading) return
        _visitCheckPoint.addSource(atwContainerRepository.visitCheckPoint(checkPointId)) {
            _visitCheckPoint.value = it
        }
    }

    /**
     * Works like loadMyGallery but with the footsteps factory; paging errors come through
     * myFootStepsFailure.
     */
    fun loadFootSteps() {
        _myFootStepsLiveData.value = myFootstepsDataSourceFactory.toLiveData(
            config = pagedListConfig,
            fetchExecutor = paginationExecutor
        )
    }

    //this for grouping by day
    fun groupByDay(footStepsList: PagedList<Footstep>): PagedList<Footstep> {
        // Maps each formatted day string to the index of the first footstep seen with that day.
        // LinkedHashMap keeps the days in order of first appearance.
        val keyDate = LinkedHashMap<String, Int>()
        footStepsList.forEach { item ->
            val date = item.createdAt?.let {
                DateTimeUtilsX.switchDateFormats(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "dd MMM yyyy"
                )
            }.orEmpty()
            // Only the first occurrence of a day is stored. indexOf returns the first position
            // with an equal item, so duplicate equal items map to that earlier index.
            if (keyDate[date] == null)
                keyDate[date] = footStepsList.indexOf(item)
        }
        // Returns the same list it received; keyDate stays local and is neither returned nor
        // stored.
        return footStepsList
    }

    /**
     * Same paging pattern as the gallery and footsteps, backed by the passport factory.
     */
    fun loadMyPassport() {
        _myPassportLiveData.value = myPassportDataSourceFactory.toLiveData(
            config = pagedListConfig,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * Holds the name until createTeam reads it. Calling again before createTeam replaces the
     * earlier value.
     */
    fun saveMyTeamName(teamName: String) {
        _myTeamNameMutable.value = Event(teamName)
    }

    fun saveMyTeamCountry(teamCountryId: Int) {
        _myTeamCountryMutable.value = Event(teamCountryId)
    }

    /**
     * Sends whatever name and country were last saved. Either can be null if saveMyTeamName or
     * saveMyTeamCountry was never called.
     */
    fun createTeam() {
        val teamName = _myTeamNameMutable.value?.peekContent()
        val teamCountryId = _myTeamCountryMutable.value?.peekContent()

        // The saved name and country are cleared on the first emission of the request, normally
        // Loading, before the result is known. A retry after a failed create needs both saved
        // again.
        _createTeamMediator.addSource(atwContainerRepository.createTeam(teamName, teamCountryId)) {
            _createTeamMediator.value = it
            // Setting null posts null to the holders, so the mapped teamNameLiveData and
            // teamCountryLiveData pass null to their map functions.
            _myTeamNameMutable.value = null
            _myTeamCountryMutable.value = null
        }
    }

    /**
     * Removal failures show up as network errors on removeTeamMemberFailure and are not handed to
     * the generic handler.
     */
    fun removeMember(teamId: Int, memberId: Int) {
        _removeTeamMemberMediator.addSource(
            atwContainerRepository.removeTeamMember(teamId, memberId)
        ) {
            _removeTeamMemberMediator.value = it
        }
    }

    /**
     * Its success event holds the checked invitation, which joinTeam needs before it can run.
     */
    fun checkInvitation(invitationCode: String) {
        _checkCodeMediator.addSource(atwContainerRepository.checkInvitation(invitationCode)) {
            _checkCodeMediator.value = it
        }
    }

    /**
     * Only works after a successful checkInvitation. It joins the entity named by the checked
     * response's invitableId, which is null if the response has none.
     */
    fun joinTeam() {
        if (checkCodeSuccess.value?.peekContent() == null) return
        _joinTeamMediator.addSource(
            atwContainerRepository.joinTeam(checkCodeSuccess.value?.peekContent()?.invitableId)
        ) {
            _joinTeamMediator.value = it
        }
    }

    /**
     * Uses the CreateTeamResponse type as well, but a separate mediator, so viewing another team's
     * details doesn't fire createTeamSuccess.
     */
    fun getTeamDetails(teamId: Int) {
        _getTeamMediator.addSource(atwContainerRepository.getTeamDetails(teamId)) {
            _getTeamMediator.value = it
        }
    }

    /**
     * Requires that getMyTeamDetails has produced a success event. If the stored team or its id is
     * null, -1 is sent as the team id.
     */
    fun switchToSoloMode() {
        if (myTeamSuccess.value == null) return
        val teamId = myTeamSuccess.value?.peekContent()?.id ?: -1
        _removeTeamMediator.addSource(atwContainerRepository.removeTeam(teamId)) {
            _removeTeamMediator.value = it
        }
    }

    /**
     * Wraps the flag in a new Event on each click, so repeated clicks each produce a fresh event.
     */
    fun onMyTeamClicked() {
        _navigateToMyTeam.value = Event(true)
    }

    /**
     * Sends all the given ids in one request; an empty list is passed through unchanged.
     */
    fun readNotification(ids: List<Int>) {
        readNotificationMediator.addSource(atwContainerRepository.readNotification(ids)){
            readNotificationMediator.value = it
        }
    }

    /**
     * Sends an SOS for one checkpoint. Results go to their own mediator, apart from accepting an
     * SOS, which has the same response type.
     */
    fun sendSosRequest(checkpointId:Int){
        _atwSosResponseLiveData.addSource(atwContainerRepository.sendSosRequest(checkpointId)){
            _atwSosResponseLiveData.value=it
        }
    }

    /**
     * Needs both the checkpoint and the SOS id, and reports on a mediator separate from
     * sendSosRequest so the two flows don't mix.
     */
    fun acceptSosRequest(checkPointId:Int, sosId:Int){
        _atwSosAcceptResponseLiveData.addSource(atwContainerRepository.acceptSosRequest(checkPointId, sosId)){
            _atwSosAcceptResponseLiveData.value=it
        }
    }

    /**
     * Results are exposed both as a success event and a failure event; neither is registered for
     * generic error handling.
     */
    fun getBattleRoyaleCountryList(){
        _atwBattleRoyaleCountryListResponseLiveData.addSource(atwContainerRepository.getBattleRoyaleCountryListRequest()){
            _atwBattleRoyaleCountryListResponseLiveData.value=it
        }
    }

    /**
     * Failures reach both joinBattleRoyaleFailure and, through init, the generic error handler.
     */
    fun joinBattleRoyale(countryId: Int){
        _joinBattleRoyaleMediator.addSource(atwContainerRepository.joinBattleRoyale(countryId)){
            _joinBattleRoyaleMediator.value=it
        }
    }

    /**
     * The type string is forwarded as given; leaveBattleRoyale uses this same repository call with
     * the fixed type "leave".
     */
    fun updateBattleRoyale(battleRoyaleId: Int, type:String, countryId: Int){
        _updateBattleRoyaleMediator.addSource(atwContainerRepository.updateBattleRoyale(battleRoyaleId, type, countryId)){
            _updateBattleRoyaleMediator.value=it
        }
    }

    /**
     * Same repository request as updateBattleRoyale with type "leave". Its results go to
     * _leaveBattleRoyaleMediator, so observers of updateBattleRoyaleSuccess don't see a leave.
     */
    fun leaveBattleRoyale(battleRoyaleId: Int, countryId: Int){
        _leaveBattleRoyaleMediator.addSource(atwContainerRepository.updateBattleRoyale(battleRoyaleId, "leave", countryId)){
            _leaveBattleRoyaleMediator.value=it
        }
    }

    /**
     * Loads the side quest list with no arguments; the success event carries the list directly.
     */
    fun getSideQuestList(){
        _sideQuestMediator.addSource(atwContainerRepository.getSideQuests()){
            _sideQuestMediator.value=it
        }
    }

    /**
     * Loads one question by id. Answers are sent separately through answerQuiz, which has its own
     * mediator.
     */
    fun getQuizDetails(questionId:Int){
        _quizDetailMediator.addSource(atwContainerRepository.getQuizDetails(questionId)){
            _quizDetailMediator.value=it
        }
    }

    /**
     * Sends the chosen answer id for a question. The result arrives on answerQuizMediatorSuccess
     * or as a network error on answerQuizMediatorFailure.
     */
    fun answerQuiz(questionId: Int, answerId:Int){
        _answerQuizMediator.addSource(atwContainerRepository.answerQuiz(questionId, answerId)){
            _answerQuizMediator.value=it
        }

    }

}

/*
 * Holds the state for the Atw challenge screens and turns screen actions into repository calls.
 * Most actions follow one pattern: a repository call returns a LiveData of Resource, the action's
 * MediatorLiveData adds it as a source and copies each emitted Resource, and the success and
 * failure streams derived from that mediator reach the screens. Some results feed later calls: the
 * last successful challenge list supplies the challenge id, the last invitation check supplies the
 * team to join, and the saved team name and country are read by createTeam. Gallery, footsteps and
 * passport come as paged lists built from data source factories on an injected executor, and init
 * routes chosen failure streams to the base class's generic error handler.
 */
package com.lantedor.newArch.features.atw.viewModels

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
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AtwSosResponse
import com.lantedor.newArch.features.atw.datasources.FootStepsDataSourceFactory
import com.lantedor.newArch.features.atw.datasources.MyGalleryDataSourceFactory
import com.lantedor.newArch.features.atw.datasources.MyPassportDataSourceFactory
import com.lantedor.newArch.features.atw.models.AtwAnswerQuizResponse
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleDetails
import com.lantedor.newArch.features.atw.models.AtwChallengeResponse
import com.lantedor.newArch.features.atw.models.AtwCountriesListResponse
import com.lantedor.newArch.features.atw.models.AtwJoinBattleRoyaleResponse
import com.lantedor.newArch.features.atw.models.AtwLeaveChallengeResponse
import com.lantedor.newArch.features.atw.models.AtwQuestion
import com.lantedor.newArch.features.atw.models.AtwUpdateBattleRoyaleResponse
import com.lantedor.newArch.features.atw.models.CheckTeamResponse
import com.lantedor.newArch.features.atw.models.CheckpointX
import com.lantedor.newArch.features.atw.models.CheckpointsListResponse
import com.lantedor.newArch.features.atw.models.CountryDetailsResponse
import com.lantedor.newArch.features.atw.models.CountryX
import com.lantedor.newArch.features.atw.models.CreateTeamResponse
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.features.atw.models.GalleryItem
import com.lantedor.newArch.features.atw.models.JoinTeamResponse
import com.lantedor.newArch.features.atw.models.LeaderboardResponse
import com.lantedor.newArch.features.atw.models.MapX
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.models.MyTeamResponse
import com.lantedor.newArch.features.atw.models.RemoveMemberResponse
import com.lantedor.newArch.features.atw.models.RemoveTeamResponse
import com.lantedor.newArch.features.atw.models.SideQuest
import com.lantedor.newArch.features.atw.models.UnreadNotificationResponse
import com.lantedor.newArch.features.atw.models.VisitCheckPointResponse
import com.lantedor.newArch.features.atw.repositories.AtwContainerRepository
import com.lantedor.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.oldArch.common.service.active.ActivWorker
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.concurrent.ExecutorService

import javax.inject.Inject

/**
 * The injected paging config and executor are shared by all three paged lists, and each data
 * source factory also exposes an errorLiveData that is mapped to failure events below.
 */
class AtwContainerViewModel @Inject constructor(
    private val atwContainerRepository: AtwContainerRepository,
    private val pagedListConfig: PagedList.Config,
    private val paginationExecutor: ExecutorService,
    private val myGalleryDataSourceFactory: MyGalleryDataSourceFactory,
    private val myFootstepsDataSourceFactory: FootStepsDataSourceFactory,
    private val myPassportDataSourceFactory: MyPassportDataSourceFactory
) : BaseViewModel(), LifecycleObserver {

    // SOS Flags
    var sosSent: Boolean = false

    // Challenge Fragments
    private val _atwChallengesList = MediatorLiveData<Resource<AtwChallengeResponse>>()
    /**
     * Private because its only consumer is the generic error handler registered in init; screens
     * see only the success stream.
     */
    private val atwChallengeFailure = _atwChallengesList.getNetworkError()
    /**
     * joinChallenge, leaveChallenge, getCountries and getAvailableCountries read the last value of
     * this stream to get the challenge id, and each of them returns without a request while that
     * value or its content is null.
     */
    val atwChallengeSuccess = _atwChallengesList.getSuccessEvent()

    /**
     * Holds the joined flag of the first challenge from each successful list load; the flag is
     * null when the list is empty or the response carries no data.
     */
    private val _hasJoinedChallengeLiveData = MutableLiveData<Event<Boolean?>>()
    /**
     * An identity map only exposes the mutable source as read-only LiveData; every other map { it
     * } field below does the same.
     */
    val hasJoinedChallengeLiveData = _hasJoinedChallengeLiveData.map { it }

    private val _joinChallengeMediator = MediatorLiveData<Resource<AtwJoinChallengeResponse>>()
    val joinChallengeSuccess = _joinChallengeMediator.getSuccessEvent()
    val joinChallengeFailure = _joinChallengeMediator.getFailureEvent()

    private val _leaveChallengeMediator = MediatorLiveData<Resource<AtwLeaveChallengeResponse>>()
    val leaveChallengeSuccess = _leaveChallengeMediator.getSuccessEvent()
    val leaveChallengeFailure = _leaveChallengeMediator.getFailureEvent()

    /**
     * Shared by getCountries and getAvailableCountries, so observers of the streams below receive
     * the latest result of either call and cannot tell which one produced it.
     */
    private val _countriesListMediator = MediatorLiveData<Resource<AtwCountriesListResponse>>()
    val countriesListSuccess = _countriesListMediator.getSuccessEvent()
    val countriesListFailure = _countriesListMediator.getFailureEvent()

    // My Gallery Fragment
    private val _myGalleryLiveData = MutableLiveData<LiveData<PagedList<GalleryItem>>>()
    /**
     * switchMap follows whichever paged LiveData was set last, so each loadMyGallery call moves
     * observers onto a freshly built paging stream.
     */
    val myGalleryLiveData = _myGalleryLiveData.switchMap { it }
    /**
     * Errors reported by the gallery factory are wrapped in Event, one per emitted error.
     */
    val myGalleryFailure = myGalleryDataSourceFactory.errorLiveData.map { Event(it) }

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
    /**
     * Private because only the generic error handler in init consumes it.
     */
    private val visitCheckPointFailure = _visitCheckPoint.getNetworkError()
    val visitCheckPointSuccess = _visitCheckPoint.getSuccessEvent()

    // Checkpoint Details Fragment
    var listOfMaps = ArrayList<MapX>()
    /**
     * Like listOfMaps, a public mutable list that callers fill and read; nothing in this class
     * touches either list.
     */
    var listOfCheckPoints = ArrayList<CheckpointX>()

    // My Foot Steps Fragment
    private val _myFootStepsLiveData = MutableLiveData<LiveData<PagedList<Footstep>>>()
    /**
     * Same switchMap arrangement as the gallery; loadFootSteps replaces the stream.
     */
    val myFootStepsLiveData = _myFootStepsLiveData.switchMap { it }
    val myFootStepsFailure = myFootstepsDataSourceFactory.errorLiveData.map { Event(it) }

    // My Passport Fragment
    private val _myPassportLiveData = MutableLiveData<LiveData<PagedList<CountryX>>>()
    /**
     * Same switchMap arrangement as the gallery; loadMyPassport replaces the stream.
     */
    val myPassportLiveData = _myPassportLiveData.switchMap { it }
    val myPassportFailure = myPassportDataSourceFactory.errorLiveData.map { Event(it) }

    // Create Team Fragment
    private val _myTeamNameMutable = MutableLiveData<Event<String>>()
    /**
     * Set by saveMyTeamName and read back by createTeam, which resets it to null, so observers may
     * receive a null after a create request.
     */
    val teamNameLiveData = _myTeamNameMutable.map { it }
    private val _myTeamCountryMutable = MutableLiveData<Event<Int>>()
    val teamCountryLiveData = _myTeamCountryMutable.map { it }

    private val _createTeamMediator = MediatorLiveData<Resource<CreateTeamResponse>>()
    /**
     * Private because only the generic error handler in init consumes it.
     */
    private val createTeamFailure = _createTeamMediator.getNetworkError()
    val createTeamSuccess = _createTeamMediator.getSuccessEvent()

    // My Team Fragment
    private val _myTeamDetailsMediator = MediatorLiveData<Resource<MyTeamResponse>>()
    val myTeamSuccess = _myTeamDetailsMediator.getSuccessEvent()
    val myTeamFailure = _myTeamDetailsMediator.getFailureEvent()

    private val _removeTeamMemberMediator = MediatorLiveData<Resource<RemoveMemberResponse>>()
    val removeTeamMemberSuccess = _removeTeamMemberMediator.getSuccessEvent()
    val removeTeamMemberFailure = _removeTeamMemberMediator.getNetworkError()

    // Join Team Fragment
    private val _checkCodeMediator = MediatorLiveData<Resource<CheckTeamResponse>>()
    val checkCodeSuccess = _checkCodeMediator.getSuccessEvent()
    val checkCodeFailure = _checkCodeMediator.getFailureEvent()

    private val _joinTeamMediator = MediatorLiveData<Resource<JoinTeamResponse>>()
    private val joinTeamFailure = _joinTeamMediator.getNetworkError()
    val joinTeamSuccess = _joinTeamMediator.getSuccessEvent()

    /**
     * Team details for an arbitrary team id are carried in the CreateTeamResponse type.
     */
    private val _getTeamMediator = MediatorLiveData<Resource<CreateTeamResponse>>()
    val getTeamFailure = _getTeamMediator.getNetworkError()
    val getTeamSuccess = _getTeamMediator.getSuccessEvent()

    private val _removeTeamMediator = MediatorLiveData<Resource<RemoveTeamResponse>>()
    val removeTeamSuccess = _removeTeamMediator.getSuccessEvent()
    val removeTeamFailure = _removeTeamMediator.getNetworkError()

    // Navigation mutables
    private val _navigateToCreateTeam = MutableLiveData<Event<Boolean>>()
    val navigateToCreateTeam = _navigateToCreateTeam.map { it }
    private val _navigateToMyTeam = MutableLiveData<Event<Boolean>>()
    /**
     * Set only by onMyTeamClicked in this class.
     */
    val navigateToMyTeam = _navigateToMyTeam.map { it }
    private val _navigateToAtwError = MutableLiveData<Event<Boolean>>()
    val navigateToAtwError = _navigateToAtwError.map { it }

    // Notifications
    private val _unreadNotificationsMediator =
        MediatorLiveData<Resource<UnreadNotificationResponse>>()
    private val unreadNotificationFailure = _unreadNotificationsMediator.getNetworkError()
    val unreadNotificationsSuccess = _unreadNotificationsMediator.getSuccessEvent()

    private val readNotificationMediator = MediatorLiveData<Resource<StatusResponse>>()
    val readNotificationSuccess = readNotificationMediator.getSuccessEvent()

    /**
     * Runs only while the ViewModel is registered as an observer of a lifecycle; team details are
     * loaded once, when that lifecycle is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getMyTeamDetails()
    }

    /**
     * Runs on every resume, so coming back to the screen refetches the challenge list and journey,
     * each call attaching another repository source to its mediator.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        getAtwChallenges()
        getMyJourney()
    }

    // My Journey
    private val _myJourneyLiveData = MediatorLiveData<Resource<MyJourneyResponse>>()
    val myJourneySuccess = _myJourneyLiveData.getSuccessEvent()
    val myJourneySuccessState = _myJourneyLiveData.getSuccessState()
    val myJourneyFailure = _myJourneyLiveData.getFailureEvent()

    /**
     * Uses the same repository call as getMyJourney but a separate mediator, so the failures of
     * this copy go to the generic error handler in init while myJourneyFailure stays with the
     * screen.
     */
    private val _battleRoyaleJourney = MediatorLiveData<Resource<MyJourneyResponse>>()
    val battleRoyaleJourneySuccess = _battleRoyaleJourney.getSuccessEvent()
    val battleRoyaleJourneyState = _battleRoyaleJourney.getSuccessState()
    val battleRoyaleJourneyFailure = _battleRoyaleJourney.getFailureEvent()

    /**
     * Each call adds a new repository source; earlier sources stay attached to the mediator
     * because none is removed.
     */
    fun getBattleRoyaleJourney() {
        _battleRoyaleJourney.addSource(atwContainerRepository.getMyJourney()) {
            _battleRoyaleJourney.value = it
        }
    }

    /**
     * Feeds myJourneySuccess, myJourneySuccessState, myJourneyFailure and modeType at once.
     */
    fun getMyJourney() {
        _myJourneyLiveData.addSource(atwContainerRepository.getMyJourney()) {
            _myJourneyLiveData.value = it
        }
    }

    /**
     * Unread notification failures are held in a private stream that nothing in this class
     * consumes.
     */
    fun getUnreadNotifications() {
        _unreadNotificationsMediator.addSource(atwContainerRepository.getUnreadNotifications()) {
            _unreadNotificationsMediator.value = it
        }
    }

    /**
     * Called from onResume and again after every emission of a join or leave request, so the
     * joined flag stays in step with the server.
     */
    private fun getAtwChallenges() {
        _atwChallengesList.addSource(atwContainerRepository.getAllChallenges()) {
            _atwChallengesList.value = it
            // Only successful loads update the joined flag; loading and error emissions leave its
            // last value in place.
            if (it is Resource.Success) {
                _hasJoinedChallengeLiveData.value = Event(
                    it.data?.atwChallenges?.firstOrNull()?.joined
                )
            }

        }
    }

    /**
     * Also runs from onCreate; switchToSoloMode depends on the team id this loads.
     */
    fun getMyTeamDetails() {
        _myTeamDetailsMediator.addSource(atwContainerRepository.getMyTeamDetails()) {
            _myTeamDetailsMediator.value = it
        }
    }

    /**
     * KEEP means that while work named ATW_STEP_SYNC is still pending or running, this new request
     * is dropped rather than queued or replacing it.
     */
    fun syncSteps() {
        val request = OneTimeWorkRequest.Builder(ActivWorker::class.java).build()
        WorkManager.getInstance().enqueueUniqueWork(
            "ATW_STEP_SYNC",
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * Precondition: a challenge list must have loaded; the id comes from the first challenge and
     * may still be null if that list is empty.
     */
    fun joinChallenge() {
        if (atwChallengeSuccess.value?.peekContent() == null) return
        val challengeId = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        _joinChallengeMediator.addSource(atwContainerRepository.joinChallenge(challengeId)) {
            _joinChallengeMediator.value = it
            // Runs for every emission of the join source, not only for success, so the challenge
            // list may be refetched more than once per join.
            getAtwChallenges()
        }
    }

    /**
     * Same precondition and first-challenge id as joinChallenge.
     */
    fun leaveChallenge() {
        if (atwChallengeSuccess.value?.peekContent() == null) return
        val challengeId = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        _leaveChallengeMediator.addSource(atwContainerRepository.leaveChallenge(challengeId)) {
            _leaveChallengeMediator.value = it
            getAtwChallenges()
            // The journey is reloaded only after a successful leave, while the challenge list is
            // refetched on every emission.
            if (it is Resource.Success) getMyJourney()
        }
    }

    /**
     * Needs a loaded challenge list like joinChallenge; the continent name narrows the countries
     * returned for the first challenge.
     */
    fun getCountries(continentName: String) {
        if (atwChallengeSuccess.value?.peekContent() == null) return
        val challengeId = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        _countriesListMediator.addSource(
            atwContainerRepository.getCountries(
                continentName,
                challengeId
            )
        ) {
            _countriesListMediator.value = it
        }
    }

    /**
     * Calls the same repository method with no continent and a third argument of 1, and publishes
     * the result on the mediator shared with getCountries.
     */
    fun getAvailableCountries() {
        if (atwChallengeSuccess.value?.peekContent() == null) return
        val challengeId = atwChallengeSuccess.value?.peekContent()?.atwChallenges?.firstOrNull()?.id
        _countriesListMediator.addSource(
            atwContainerRepository.getCountries(
                null,
                challengeId,
                1
            )
        ) {
            _countriesListMediator.value = it
        }
    }

    /**
     * toLiveData builds a LiveData that pages through the factory's data sources, with page loads
     * run on paginationExecutor and page sizes taken from pagedListConfig.
     */
    fun loadMyGallery() {
        _myGalleryLiveData.value = myGalleryDataSourceFactory.toLiveData(
            pagedListConfig,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * The mode string is handed to the repository unchanged.
     */
    fun loadLeaderboard(mode: String) {
        _leaderBoardMediator.addSource(atwContainerRepository.getLeaderBoard(mode)) {
            _leaderBoardMediator.value = it
        }
    }

    /**
     * Failures go to countryDetailsFailure for the screen and are not registered with the generic
     * handler.
     */
    fun loadCountryDetails(countryId: Int) {
        _countryDetailsMediator.addSource(
            atwContainerRepository.getCountryDetails(countryId = countryId)
        ) { _countryDetailsMediator.value = it }
    }

    /**
     * The mediator is declared further down, but method bodies run only after construction, when
     * every property has been initialised.
     */
    fun loadBattleRoyaleDetails(countryId: Int) {
        _battleRoyaleDetailMediator.addSource(
            atwContainerRepository.getBattleRoyaleDetail(
                countryId
            )
        ) { _battleRoyaleDetailMediator.value = it }
    }

    /**
     * Checkpoint failures go to checkpointsFailure for the screen.
     */
    fun loadCheckpoints(countryId: Int) {
        _checkpointsMediator.addSource(
            atwContainerRepository.getCheckpointsList(countryId = countryId)
        ) { _checkpointsMediator.value = it }
    }

    fun visitCheckPoint(checkPointId: Int) {
        // Ignores a repeat call while the current visit is still in Loading, so a double tap does
        // not start a second request; after success or error, a new visit is allowed.
        if (_visitCheckPoint.value is Resource.Loading) return
        _visitCheckPoint.addSource(
            atwContainerRepository.visitCheckPoint(checkPointId = checkPointId)
        ) { _visitCheckPoint.value = it }
    }

    /**
     * Builds a new footsteps paging stream on each call, as loadMyGallery does for the gallery.
     */
    fun loadFootSteps() {
        _myFootStepsLiveData.value = myFootstepsDataSourceFactory.toLiveData(
            pagedListConfig,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * Walks the loaded footsteps and records, per formatted day, the index of the first entry on
     * that day, then returns the same list it was given, unchanged.
     */
    fun groupByDay(footStepsList: PagedList<Footstep>): PagedList<Footstep> {
        val sdfMap = LinkedHashMap<String, Int>()
        for (i in footStepsList) {
            // Timestamps are reformatted from the ISO-like pattern to a day-month-year label;
            // entries without createdAt all share one key.
            val date = i.createdAt?.let {
                DateTimeUtilsX.switchDateFormats(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "dd MMM yyyy"
                )
            } ?: ""
            // Only the first entry per day is recorded; for example, entries 0 and 1 on one day
            // and entry 2 on the next give that day index 0 and the next day index 2.
            if (sdfMap[date] == null) {
                // indexOf returns the first element equal to i, so two equal footsteps both map to
                // the earlier position.
                sdfMap[date] = footStepsList.indexOf(i)
            }
        }
        return footStepsList
    }

    /**
     * Same paging setup as the gallery and footsteps, fed by the passport factory.
     */
    fun loadMyPassport() {
        _myPassportLiveData.value = myPassportDataSourceFactory.toLiveData(
            pagedListConfig,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * Must be called before createTeam, which reads this value.
     */
    fun saveMyTeamName(teamName: String) {
        _myTeamNameMutable.value = Event(teamName)
    }

    /**
     * Must be called before createTeam, which reads this value.
     */
    fun saveMyTeamCountry(teamCountryId: Int) {
        _myTeamCountryMutable.value = Event(teamCountryId)
    }

    /**
     * Reads the saved name and country id; if either save step was skipped, null is passed to the
     * repository for that field.
     */
    fun createTeam() {
        val teamName = _myTeamNameMutable.value?.peekContent()
        val teamCountryId = _myTeamCountryMutable.value?.peekContent()
        _createTeamMediator.addSource(
            atwContainerRepository.createTeam(
                countryName = teamName,
                countryId = teamCountryId
            )
        ) {
            _createTeamMediator.value = it
            // Both saved values are cleared on every emission of the request, including loading,
            // so a later createTeam without new saves sends nulls.
            _myTeamNameMutable.value = null
            _myTeamCountryMutable.value = null
        }
    }

    /**
     * The member id is copied onto a successful response so observers of removeTeamMemberSuccess
     * know which member to drop from their list.
     */
    fun removeMember(teamId: Int, memberId: Int) {
        _removeTeamMemberMediator.addSource(
            atwContainerRepository.removeTeamMember(teamId, memberId)
        ) {
            (it as? Resource.Success)?.data?.memberId = memberId
            // Published after the member id has been stamped onto a success payload; loading and
            // error values pass through unchanged.
            _removeTeamMemberMediator.value = it
        }
    }

    /**
     * The result of a successful check is what joinTeam later reads.
     */
    fun checkInvitation(invitationCode: String) {
        _checkCodeMediator.addSource(
            atwContainerRepository.checkInvitation(
                invitationCode = invitationCode
            )
        ) { _checkCodeMediator.value = it }
    }

    fun joinTeam() {
        // Precondition: a successful checkInvitation; the team to join is its invitableId, which
        // may be null if the response lacks it.
        if (checkCodeSuccess.value?.peekContent() == null) return
        val invitableId = checkCodeSuccess.value?.peekContent()?.invitableId
        _joinTeamMediator.addSource(atwContainerRepository.joinTeam(invitableId)) {
            _joinTeamMediator.value = it
        }
    }

    /**
     * Results go to getTeamSuccess and getTeamFailure; this request is separate from the team
     * details loaded in onCreate.
     */
    fun getTeamDetails(teamId: Int) {
        _getTeamMediator.addSource(atwContainerRepository.getTeamDetails(teamId)) {
            _getTeamMediator.value = it
        }
    }

    fun switchToSoloMode() {
        // Does nothing until team details have produced a success event.
        if (myTeamSuccess.value == null) return
        // Falls back to -1 when the event content or its id is null, and that value is still sent
        // to removeTeam.
        val id = myTeamSuccess.value?.peekContent()?.id ?: -1
        _removeTeamMediator.addSource(atwContainerRepository.removeTeam(id)) {
            _removeTeamMediator.value = it
        }
    }

    /**
     * Wraps the signal in Event; observers consume each navigation signal through that wrapper.
     */
    fun onMyTeamClicked() {
        _navigateToMyTeam.value = Event(true)
    }

    /**
     * All ids go to the repository in one call, and the result reaches readNotificationSuccess
     * only.
     */
    fun readNotification(ids: List<Int>) {
        readNotificationMediator.addSource(atwContainerRepository.readNotification(ids)) {
            readNotificationMediator.value = it
        }
    }

    /**
     *
     * SOS LOGIC
     *
     */
    private val _atwSosResponseLiveData = MediatorLiveData<Resource<AtwSosResponse>>()
    /**
     * Explicit types show what screens receive: a success event with the SOS response, or a
     * failure event that can carry a NetworkError or null.
     */
    val atwSosResponseSuccess: LiveData<Event<AtwSosResponse>> = _atwSosResponseLiveData.getSuccessEvent()
    val atwSosResponseFailure: LiveData<Event<NetworkError?>> = _atwSosResponseLiveData.getFailureEvent()

    /**
     * The checkpoint id is passed straight to the repository.
     */
    fun sendSosRequest(checkpointId: Int) {
        _atwSosResponseLiveData.addSource(atwContainerRepository.sendSosRequest(checkpointId)) {
            _atwSosResponseLiveData.value = it
        }
    }

    /**
     * Accepting an SOS has its own mediator so accept results never reach the send-SOS observers,
     * even though both carry AtwSosResponse.
     */
    private val _atwSosAcceptResponseLiveData = MediatorLiveData<Resource<AtwSosResponse>>()
    val atwSosAcceptResponseSuccess = _atwSosAcceptResponseLiveData.getSuccessEvent()
    val atwSosAcceptResponseFailure = _atwSosAcceptResponseLiveData.getFailureEvent()

    /**
     * Both the checkpoint and the SOS id go to the repository.
     */
    fun acceptSosRequest(checkPointId: Int, sosId: Int) {
        _atwSosAcceptResponseLiveData.addSource(atwContainerRepository.acceptSosRequest(checkPointId, sosId)) {
            _atwSosAcceptResponseLiveData.value = it
        }
    }

    // BATTLE ROYALE
    private val _atwBattleRoyaleCountryListResponseLiveData =
        MediatorLiveData<Resource<List<AtwBattleRoyaleCountry>>>()
    /**
     * Emits the country list only on success; failures go to the matching failure stream.
     */
    val atwBattleRoyaleCountryListResponseSuccess = _atwBattleRoyaleCountryListResponseLiveData.getSuccessEvent()
    val atwBattleRoyaleCountryListResponseFailure = _atwBattleRoyaleCountryListResponseLiveData.getFailureEvent()

    /**
     * Each call adds another repository source to the same mediator.
     */
    fun getBattleRoyaleCountryList() {
        _atwBattleRoyaleCountryListResponseLiveData.addSource(
            atwContainerRepository.getBattleRoyaleCountryListRequest()
        ) {
            _atwBattleRoyaleCountryListResponseLiveData.value = it
        }
    }

    /**
     * Its failures reach screens through battleRoyaleDetailFailure and also the generic handler
     * registered in init.
     */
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
     * Leave results use the update response type but a separate mediator, so leave and update
     * observers never see each other's results.
     */
    private val _leaveBattleRoyaleMediator =
        MediatorLiveData<Resource<AtwUpdateBattleRoyaleResponse>>()
    val leaveBattleRoyaleMediatorSuccess = _leaveBattleRoyaleMediator.getSuccessEvent()
    val leaveBattleRoyaleMediatorFailure = _leaveBattleRoyaleMediator.getNetworkError()

    /**
     * Failures here also reach the generic error handler through init.
     */
    fun joinBattleRoyale(countryId: Int) {
        _joinBattleRoyaleMediator.addSource(atwContainerRepository.joinBattleRoyale(countryId)) {
            _joinBattleRoyaleMediator.value = it
        }
    }

    /**
     * The type string is forwarded unchanged; leaveBattleRoyale sends this same request with the
     * type "leave".
     */
    fun updateBattleRoyale(battleRoyaleId: Int, type: String, countryId: Int) {
        _updateBattleRoyaleMediator.addSource(
            atwContainerRepository.updateBattleRoyale(
                battleRoyaleId,
                type,
                countryId
            )
        ) {
            _updateBattleRoyaleMediator.value = it
        }
    }

    /**
     * Goes through updateBattleRoyale with a fixed "leave" type and publishes on its own mediator.
     */
    fun leaveBattleRoyale(battleRoyaleId: Int, countryId: Int) {
        _leaveBattleRoyaleMediator.addSource(
            atwContainerRepository.updateBattleRoyale(
                battleRoyaleId,
                "leave",
                countryId
            )
        ) {
            _leaveBattleRoyaleMediator.value = it
        }
    }

    // SIDE QUEST
    private val _sideQuestMediator = MediatorLiveData<Resource<List<SideQuest>>>()
    /**
     * The whole side quest list arrives as one success event.
     */
    val sideQuestMediatorSuccess = _sideQuestMediator.getSuccessEvent()
    val sideQuestMediatorFailure = _sideQuestMediator.getNetworkError()

    /**
     * Failures go only to sideQuestMediatorFailure.
     */
    fun getSideQuestList() {
        _sideQuestMediator.addSource(atwContainerRepository.getSideQuests()) {
            _sideQuestMediator.value = it
        }
    }

    //QUIZ DETAILS
    private val _quizDetailMediator = MediatorLiveData<Resource<AtwQuestion>>()
    /**
     * One question per success event, replaced on each getQuizDetails call.
     */
    val quizDetailMediatorSuccess = _quizDetailMediator.getSuccessEvent()
    val quizDetailMediatorFailure = _quizDetailMediator.getNetworkError()

    /**
     * Each call adds a new source; the newest result overwrites the mediator's value.
     */
    fun getQuizDetails(questionId: Int) {
        _quizDetailMediator.addSource(atwContainerRepository.getQuizDetails(questionId)) {
            _quizDetailMediator.value = it
        }
    }

    //ANSWER QUIZ
    private val _answerQuizMediator = MediatorLiveData<Resource<AtwAnswerQuizResponse>>()
    /**
     * Answer results are separate from quiz detail results.
     */
    val answerQuizMediatorSuccess = _answerQuizMediator.getSuccessEvent()
    val answerQuizMediatorFailure = _answerQuizMediator.getNetworkError()

    /**
     * The question and the chosen answer ids are sent to the repository together.
     */
    fun answerQuiz(questionId: Int, answerId: Int) {
        _answerQuizMediator.addSource(
            atwContainerRepository.answerQuiz(
                questionId,
                answerId
            )
        ) {
            _answerQuizMediator.value = it
        }
    }

    /**
     * Placed after every mediator and failure stream it references, because Kotlin runs property
     * initialisers and init blocks in source order; moved higher, it would see those fields still
     * null.
     */
    init {
        // The first four calls take failure streams already derived from their mediators; the
        // others hand over the mediator itself for the base class to derive errors.
        addGenericErrorHandler(atwChallengeFailure)
        addGenericErrorHandler(visitCheckPointFailure)
        addGenericErrorHandler(createTeamFailure)
        addGenericErrorHandler(joinTeamFailure)
        // Streams listed here get generic error handling in addition to any failure stream a
        // screen observes.
        addGenericErrorHandlerFromResource(_updateBattleRoyaleMediator)
        addGenericErrorHandlerFromResource(_joinBattleRoyaleMediator)
        addGenericErrorHandlerFromResource(_battleRoyaleDetailMediator)
        addGenericErrorHandlerFromResource(_leaveBattleRoyaleMediator)
        addGenericErrorHandlerFromResource(_joinChallengeMediator)
        addGenericErrorHandlerFromResource(_battleRoyaleJourney)
    }

    /**
     * Declared after init and derived from the same mediator as myJourneySuccess; emits the
     * journey mode on success and null for loading or error values.
     */
    val modeType = _myJourneyLiveData.map {
        (it as? Resource.Success<MyJourneyResponse>)?.data?.mode
    }
}

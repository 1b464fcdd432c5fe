/*
 * Runs the on-demand teleconsult screens: it obtains a device location, uses it to fetch on-demand
 * info and to post a payment, then follows the stored consult session that the repository exposes
 * as a flow. The order matters: a successful location and a booking mode must exist before
 * postPayment does anything, and setCurrentId must be called before teleconsultOnDemand emits
 * anything from the repository. Network results go out through shared flows and LiveData, the
 * failures of most of them are wired to the base class's generic error handler in init, and
 * successful results are written back through repository.saveSession. Websocket messages supply
 * the online doctor count and session updates, and payment processing is delegated to an
 * IPayPaymentProcessor.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.google.gson.Gson
import com.lantedor.newArch.data.managers.LocationManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentResponse
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.payment.PaymentRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.newArch.features.teleconsult.ondemand.remote.WebsocketController
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.PaymentVisitor
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentCountry
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.utils.IPayPaymentProcessor
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory
import com.lantedor.newArch.utils.PaymentProcessor
import com.lantedor.newArch.utils.filter
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.common.ResolvableApiException
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PaymentProcessor by forwarding every member to the paymentProcessor built from the
 * injected factory, so payment state lives in that object and not in this class.
 */
class OnDemandViewModel @Inject constructor(
    internal val repository: OnDemandRepository,
    private val chatRepository: ChatRepository,
    private val paymentRepository: PaymentRepository,
    private val locationManager: LocationManager,
    private val userManager: UserManager,
    paymentProcessorFactory: IPayPaymentProcessorFactory
) : BaseViewModel(), PaymentProcessor {

    companion object {
        private const val TAG = "OnDemandViewModel"
    }

    /**
     * Seeded once from userManager at construction; after that only updateId changes it.
     */
    private val _currentUser = MutableStateFlow(userManager.currentUser)
    val currentUser = _currentUser.asStateFlow()
    /**
     * Set by locationPermissionsAllowed and never cleared; stopListeningToLocationUpdates does
     * nothing until it is true.
     */
    private var isLocationPermissionAllowed = false
    /**
     * Makes the location observer publish only the first non-null fix after each permission grant,
     * after which listening stops.
     */
    private var isWaitingForLocation = false
    /**
     * Holds loading while a fix is awaited, then a success with the coordinates; postPayment and
     * fetchOnDemandInfo read its current value synchronously.
     */
    private val locationLiveData = MediatorLiveData<Resource<LatLng>>()
    val locationUpdates: LiveData<Resource<LatLng>>
        get() = locationLiveData

    /**
     * Carries true when location services are off and false on the other paths of
     * locationPermissionsAllowed.
     */
    private val _showLocationNotAvailableDialog = MutableLiveData<Event<Boolean>>()
    val showLocationNotAvailableEvent: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableDialog

    /**
     * Passes resolution prompts from the location manager only while it has no last known
     * location, so no prompt appears once a fix exists.
     */
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter {
            locationManager.lastKnownLocation.value == null
        }

    /**
     * Chosen by the user before payment; postPayment builds a self request or a visitor request
     * depending on which subtype is set.
     */
    sealed interface BookingMode

    data class Self(
        val idType: IdentificationType,
        val idNumber: String
    ) : BookingMode

    /**
     * These fields become the PaymentVisitor in postPayment; gender is lowercased and the birth
     * date is formatted as ISO yyyy-MM-dd.
     */
    data class Others(
        val firstName: String,
        val lastName: String,
        val dateOfBirth: LocalDate,
        val gender: String? = null,
        val relationshipToSelf: String = ""
    ) : BookingMode

    /**
     * Decides which stored session teleconsultOnDemand follows: a fixed id, or whatever the
     * repository treats as latest.
     */
    sealed interface TodInitializationState

    data class SpecificId(val id: Int) : TodInitializationState

    data object Latest : TodInitializationState

    /**
     * The source is removed before it is added because MediatorLiveData.addSource throws when the
     * same source is added again with a different observer, which would happen on a second
     * permission grant.
     */
    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        locationLiveData.removeSource(locationManager.lastKnownLocation)
        locationLiveData.postValue(Resource.loading())
        // The observer ignores null locations and any update that arrives after the first fix has
        // been published.
        locationLiveData.addSource(locationManager.lastKnownLocation) { location ->
            if (isWaitingForLocation && location != null) {
                isWaitingForLocation = false
                locationLiveData.postValue(Resource.success(LatLng(location.latitude, location.longitude)))
                stopListeningToLocationUpdates()
            }
        }
    }

    /**
     * Removing the source here keeps later location changes from reaching locationLiveData once a
     * fix has been delivered.
     */
    private fun stopListeningToLocationUpdates() {
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    /**
     * Runs on each permission grant. With location services off it only raises the dialog event
     * and leaves isWaitingForLocation true. A current value that is loading, a failure, or a
     * success without data is re-posted instead of restarting listening. A null value or a success
     * with data starts a new listening round. For example, a second grant after a fix was
     * delivered posts loading, then the next fix.
     */
    fun locationPermissionsAllowed() {
        isLocationPermissionAllowed = true
        isWaitingForLocation = true

        val locationUpdatesValue = locationLiveData.value
        if (!locationManager.isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(Event(true))
            return
        }
        // Covers the case where a request is already in flight; re-posting its value leaves the
        // existing source attached rather than registering it again.
        if (locationUpdatesValue != null
            && (locationUpdatesValue !is Resource.Success
                    || locationUpdatesValue.data == null)
        ) {
            _showLocationNotAvailableDialog.postValue(Event(false))
            locationLiveData.postValue(locationUpdatesValue)
            return
        }
        _showLocationNotAvailableDialog.postValue(Event(false))
        startListeningToLocationUpdates()
    }

    /**
     * Null until setSelfBook or setOthersBook is called; resetUi returns it to null, after which
     * postPayment aborts.
     */
    private val _bookingVerification = MutableStateFlow<BookingMode?>(null)
    val bookingVerification = _bookingVerification.asStateFlow()

    fun setSelfBook(data: Self) {
        _bookingVerification.update { data }
    }

    fun setOthersBook(data: Others) {
        _bookingVerification.update { data }
    }

    fun resetUi() {
        _bookingVerification.update { null }
    }

    /**
     * Has no replay, so a value emitted while nothing collects is lost; onDemandInfoState keeps
     * the latest value for synchronous reads.
     */
    private val _onDemandInfo = MutableSharedFlow<Resource<OnDemandInfoJsonResponse>>()
    val onDemandInfo = _onDemandInfo.asSharedFlow()

    /**
     * Collects eagerly from construction, so postPayment can read the last info result even when
     * the UI collected nothing.
     */
    val onDemandInfoState = _onDemandInfo.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only successful responses with non-null tags update it, so loading or failure emissions keep
     * the previous tags on screen.
     */
    val symptomTags = _onDemandInfo
        .filterIsInstance<Resource.Success<OnDemandInfoJsonResponse>>()
        .map { it.data?.tags }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _reasonInput = MutableStateFlow("")

    // Hides the tags that the typed reason already contains
    val displayedSymptomTags = symptomTags
        .combine(_reasonInput) { tags, reason ->
            tags.filterNot { reason.contains(it, ignoreCase = true) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Feeds displayedSymptomTags. For example, tags fever and cough with the reason "High fever"
     * leave only cough.
     */
    fun setReasonInput(input: String) {
        _reasonInput.update { input }
    }

    /**
     * Becomes true once onboarding has been shown and stays true for the view model's lifetime.
     */
    private val _firstTimeFlowRun = MutableStateFlow(false)

    /**
     * Stays false until the first successful info response arrives, because combine needs a value
     * from both sides; after that it is true only when onboarding is unshown and the response has
     * no active teleconsultOnDemand.
     */
    val isFirstTime = _firstTimeFlowRun
        .combine(_onDemandInfo.filterIsInstance<Resource.Success<OnDemandInfoJsonResponse>>()) { onboardingShown, info ->
            !onboardingShown && info.data?.teleconsultOnDemand == null
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setOnboardingShown() {
        _firstTimeFlowRun.update { true }
    }

    private val _getSessionInfo = MutableSharedFlow<Resource<OnDemandSession>>()
    val getSessionInfo = _getSessionInfo.asSharedFlow()

    private val _requerySessionInfo = MutableSharedFlow<Resource<OnDemandRequeryResponse>>()
    val requerySessionInfo = _requerySessionInfo.asSharedFlow()

    /**
     * Null until setCurrentId is called, and the filterNotNull below holds back every repository
     * emission until then.
     */
    private val _currentTodId = MutableStateFlow<TodInitializationState?>(null)

    /**
     * A null id selects Latest, so callers without a known id follow the repository's latest
     * session.
     */
    fun setCurrentId(id: Int?) {
        _currentTodId.update {
            if (id == null) Latest else SpecificId(id)
        }
    }

    /**
     * flatMapLatest cancels the previous repository flow whenever the id state changes. The
     * default OnDemandSession() is what .value returns before the repository first emits, so
     * callers reading .value see that object rather than null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val teleconsultOnDemand = _currentTodId.filterNotNull().flatMapLatest { state ->
        when (state) {
            Latest -> repository.getLatestSessionFlow()
            is SpecificId -> repository.getSessionFlow(state.id)
        }
    }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        OnDemandSession()
    )

    /**
     * Only sessions with an id are checked, and a new SessionEnterCheckCollector handles each one;
     * the value stays null until the first check emits.
     */
    val isAbleToEnterSession = teleconsultOnDemand
        .filter { it?.id != null }
        .filterNotNull()
        .transform { SessionEnterCheckCollector<OnDemandSession>(this, this@OnDemandViewModel).emit(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Starts as false until OnDemandViewModelSpecialMap3 emits from the session flow.
     */
    val isVideoSessionExpired = OnDemandViewModelSpecialMap3(teleconsultOnDemand)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Relays the repository's LiveData; only successes reach observers, as one-shot events.
     */
    private val _chatSession = MediatorLiveData<Resource<ChatSessionDetailsResponse>>()
    val chatSessionSuccess: LiveData<Event<ChatSessionDetailsResponse>> = _chatSession.getSuccessEvent()

    /**
     * Each call adds another repository LiveData as a source, and every added source keeps posting
     * into the same mediator.
     */
    fun getChatSession(sessionId: Int) {
        val chatSession = chatRepository.getChatSession(sessionId)
        _chatSession.addSource(chatSession) {
            _chatSession.postValue(it)
        }
    }

    /**
     * End times of zero or below mean no end time and are dropped; the video session's end time
     * is in epoch seconds.
     */
    val sessionEndTime = teleconsultOnDemand.map { it?.videoSession?.endTime }
        .filterNotNull().filter { it > 0 }.map { Instant.ofEpochSecond(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Emits loading and then the raw response on putUpdateId. Only a success with non-null data
     * changes the current user, and the persisting call runs on Dispatchers.IO.
     */
    fun updateId(idType: IdentificationType, idNumber: String) {
        viewModelScope.launch {
            _putUpdateId.emit(Resource.loading())
            val response = repository.updateIdNumber(idType, idNumber)
            _putUpdateId.emit(response)
            val it = response as? Resource.Success ?: return@launch
            val data = it.data ?: return@launch
            // The user object is changed in place and then re-emitted; since it is the same
            // instance, StateFlow equality may not notify collectors, while the stored user is
            // still written off the main thread.
            _currentUser.value?.let { userData ->
                val newData = userData.apply {
                    this.idType = data.idType
                    this.idNumber = data.idNo
                }
                _currentUser.update { newData }
                withContext(Dispatchers.IO) { setCurrentUserForUpdateId(userData) }
            }
        }
    }

    /**
     * Filled by getPaymentMethods; observers see it only as loading events and success events.
     */
    private val _getPaymentMethods = MediatorLiveData<Resource<PaymentListResponse>>()

    val getPaymentMethodsSuccess: LiveData<Event<PaymentListResponse>> = _getPaymentMethods.getSuccessEvent()

    val getPaymentMethodsLoading: LiveData<Event<Boolean>> = _getPaymentMethods.getLoadingEvent()

    /**
     * Loading is posted before the IO coroutine starts, so the loading event reaches observers
     * before the request is made.
     */
    fun getPaymentMethods() {
        _getPaymentMethods.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val response = paymentRepository.getPaymentMethods(FeaturePayment.TELECONSULT_ON_DEMANDS)
            _getPaymentMethods.postValue(response)
        }
    }

    private val _postPayment = MutableSharedFlow<Resource<OnDemandPaymentResponse>>()
    val postPayment = _postPayment.asSharedFlow()

    /**
     * Needs a booking mode, a successful info value and a successful location; if any is missing
     * it logs and returns without emitting, so the UI gets no loading or failure state. A missing
     * price becomes 0 and a missing currency becomes MYR, and the coordinates are narrowed to
     * Float.
     */
    fun postPayment(description: String = "") {
        val bookingMode = _bookingVerification.value
        val onDemandInfo = (onDemandInfoState.value as? Resource.Success)?.data
        val latLng = (locationUpdates.value as? Resource.Success)?.data

        if (bookingMode == null || onDemandInfo == null || latLng == null) {
            Logger.e(TAG, "postPayment: bookingMode = $bookingMode, latLng = $latLng, onDemandInfo = $onDemandInfo")
            return
        }

        val request = when (bookingMode) {
            is Self -> {
                OnDemandPaymentRequest.createSelfRequest(
                    amount = onDemandInfo.price ?: 0f,
                    currency = onDemandInfo.currency ?: "MYR",
                    description = description,
                    latitude = latLng.latitude.toFloat(),
                    longitude = latLng.longitude.toFloat()
                )
            }
            is Others -> {
                OnDemandPaymentRequest.createVisitorRequest(
                    amount = onDemandInfo.price ?: 0f,
                    currency = onDemandInfo.currency ?: "MYR",
                    description = description,
                    latitude = latLng.latitude.toFloat(),
                    longitude = latLng.longitude.toFloat(),
                    visitor = PaymentVisitor(
                        firstName = bookingMode.firstName,
                        lastName = bookingMode.lastName,
                        sex = bookingMode.gender?.lowercase(),
                        _dateOfBirth = bookingMode.dateOfBirth.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        relationship = bookingMode.relationshipToSelf
                    )
                )
            }
        }

        // On success, a session holding only the teleconsultOnDemandId from the metadata is saved,
        // so a local session record exists before its full details arrive; the save happens only
        // when metadata.id is non-null.
        viewModelScope.launch {
            _postPayment.emit(Resource.loading())
            val response = repository.postPayment(request)
            _postPayment.emit(response)

            val metadata = (response as? Resource.Success)?.data?.metadata ?: return@launch
            if (metadata.id != null) {
                val session = OnDemandSession(
                    id = metadata.teleconsultOnDemandId
                )
                Logger.d(TAG, "saveSession, postPayment, session = $session")
                repository.saveSession(session)
            }
        }
    }

    /**
     * Returns null without emitting when there is no successful location yet; otherwise it returns
     * the launched Job so the caller can wait for it or cancel it.
     */
    fun fetchOnDemandInfo(): Job? {
        val latLng = (locationUpdates.value as? Resource.Success)?.data ?: return null

        return viewModelScope.launch {
            _onDemandInfo.emit(Resource.loading())
            val response = repository.getOnDemandInfo(
                latitude = latLng.latitude.toFloat(),
                longitude = latLng.longitude.toFloat()
            )
            _onDemandInfo.emit(response)

            // From here on, a network session is merged into local storage, and only when the
            // repository's getSessionInfo(id, false) call succeeds; if that call fails, nothing is
            // saved.
            val data = (response as? Resource.Success)?.data ?: return@launch
            val teleconsultFromNetworkJson = data.teleconsultOnDemand ?: return@launch
            val toSaveSession = teleconsultFromNetworkJson.toModel()
            // The converted session must carry an id, because the non-null assertion throws
            // otherwise.
            val cachedSessionResource = repository.getSessionInfo(toSaveSession.id!!, false)
            Logger.d(TAG, "saveSession, fetchOnDemandInfo, session = $toSaveSession")

            if (cachedSessionResource is Resource.Success) {
                val cachedSession = cachedSessionResource.data
                Logger.d(TAG, "saveSession, fetchOnDemandInfo, savedSession = ${cachedSessionResource.data}")
                // A terminal status already stored locally wins over the one from the network
                val sessionStatus = if (cachedSession?.status?.isTerminal() == true) {
                    cachedSession.status
                } else {
                    toSaveSession.status
                }
                // Saves the network session but keeps the local isLeftByUser flag, defaulting to
                // false, so a refresh does not undo a leave the user already recorded.
                repository.saveSession(
                    session = toSaveSession.copy(
                        status = sessionStatus,
                        isLeftByUser = cachedSession?.isLeftByUser ?: false
                    )
                )
            }
        }
    }

    private val _getCancellationReasons =
        MutableStateFlow<Resource<OnDemandCancellationReasonsResponse>?>(null)
    val getCancellationReasons = _getCancellationReasons.asStateFlow()

    /**
     * Acts as a cache: a stored success is never refetched. A loading or failure value lets the
     * call launch a new request, so two calls made while loading send two requests.
     */
    fun getCancellationReasons() {
        if (_getCancellationReasons.value !is Resource.Success) {
            _getCancellationReasons.update { Resource.loading() }
            viewModelScope.launch {
                _getCancellationReasons.update { repository.getCancellationReasons() }
            }
        }
    }

    private val _postCancellation =
        MutableSharedFlow<Resource<OnDemandRequeryResponse>>()
    val postCancellation = _postCancellation.asSharedFlow()

    /**
     * Uses the id of the session currently followed; with no id it logs and emits nothing. A
     * successful response that carries session JSON is converted and saved locally.
     */
    fun postRefund(reason: String, suggestion: String) {
        val id = teleconsultOnDemand.value?.id ?: run {
            Logger.e(TAG, "postRefund, null id")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _postCancellation.emit(Resource.loading())
            val response = repository.postCancellation(id, reason, suggestion)
            _postCancellation.emit(response)

            val data = (response as? Resource.Success)?.data ?: return@launch
            val jsonData = data.teleconsultOnDemandJson ?: return@launch
            val session = jsonData.toModel()
            Logger.d(TAG, "saveSession, postRefund, session = $session")
            repository.saveSession(session)
        }
    }

    /**
     * The id comes from the argument first, then from the followed session; with neither it logs
     * and returns. Each success overwrites the stored session with the fetched one.
     */
    fun getSessionInfo(todId: Int? = null) {
        val id = todId ?: teleconsultOnDemand.value?.id ?: run {
            Logger.e(TAG, "getSessionInfo, null id")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _getSessionInfo.emit(Resource.loading())
            val response = repository.getSessionInfo(id)
            _getSessionInfo.emit(response)
            val session = (response as? Resource.Success)?.data ?: return@launch
            Logger.d(TAG, "saveSession, getSessionInfo, session = $session")
            repository.saveSession(session)
        }
    }

    /**
     * Same id rules as getSessionInfo, but the raw response goes through toResource before it is
     * emitted, and the session is saved only when the result carries session JSON.
     */
    fun requerySessionInfo(todId: Int? = null) {
        val id = todId ?: teleconsultOnDemand.value?.id ?: run {
            Logger.e(TAG, "requerySessionInfo, null id")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _requerySessionInfo.emit(Resource.loading())
            val response = repository.requerySessionInfo(id)
            val convertedResponse = response.toResource()
            _requerySessionInfo.emit(convertedResponse)

            val data = (convertedResponse as? Resource.Success)?.data ?: return@launch
            val jsonData = data.teleconsultOnDemandJson ?: return@launch
            val session = jsonData.toModel()
            Logger.d(TAG, "saveSession, requerySessionInfo, session = $session")
            repository.saveSession(session)
        }
    }

    /**
     * Changes only the status of an already stored session and sends nothing to the network; it
     * does nothing without an id, when the lookup fails, or when the stored session has no id.
     */
    fun setSessionStatus(status: OnDemandStatus, todId: Int? = null) {
        val id = todId ?: teleconsultOnDemand.value?.id ?: return
        viewModelScope.launch {
            val response = repository.getSessionInfo(id, false)
            val data = (response as? Resource.Success)?.data ?: return@launch
            if (data.id == null) {
                return@launch
            }
            repository.saveSession(
                session = data.copy(status = status)
            )
        }
    }

    private val _putUpdateId = MutableSharedFlow<Resource<NricUpdateResponse>>()
    val putUpdateId = _putUpdateId.asSharedFlow()

    /**
     * Internal, so it can be written from anywhere in the module, not only by the collectors in
     * this class.
     */
    internal val _doctorCount = MutableSharedFlow<Resource<Int>>()
    val doctorCount = _doctorCount.asSharedFlow()

    /**
     * Read from the application object on every access, so all view models share the same
     * controller and connection.
     */
    internal val websocketController: WebsocketController
        get() = BookDocApp.websocketController

    /**
     * Each call connects and launches two more long-lived collectors, so repeated calls duplicate
     * every count emission and every session save. The first collector parses each raw message
     * with Gson and emits only non-null online doctor counts; collectLatest drops a pending emit
     * when a newer message arrives.
     */
    fun connectToWebsocket() {
        websocketController.connectToWebsocket()
        viewModelScope.launch {
            websocketController.rawWebsocketResponse
                .map { it?.let { response -> Gson().fromJson(response, WebsocketController.DoctorCountResponse::class.java) }?.ext?.onlineDoctorCount }
                .transform { count -> if (count != null) emit(count) }
                .collectLatest { count -> _doctorCount.emit(Resource.success(count)) }
        }
        // The consult's updates on the user's channel (pending doctor, accepted) are stored as the session.
        viewModelScope.launch {
            websocketController.lastWebsocketResponse.collect(FayeResponseToJsonCollector(JsonWithIdCollector { SaveSessionOnWebsocket(this@OnDemandViewModel)(it) }))
        }
    }

    fun refreshDoctorCount() {
        // The loading state stays in place on success until the websocket collector delivers a
        // count, which happens only if connectToWebsocket has been called.
        viewModelScope.launch {
            _doctorCount.emit(Resource.loading())
            // Only a failure is emitted here, as successes arrive through the websocket collector.
            val response = websocketController.getLatestDoctorCount()
            response.onFailure { error ->
                _doctorCount.emit(
                    Resource.failure(
                        NetworkError(
                            networkErrorType = NetworkErrorType.UnKnown,
                            exception = error
                        )
                    )
                )
            }
        }
    }

    /**
     * Both media toggles start enabled and are only flipped locally; nothing here sends them to
     * the call.
     */
    private val _isVideoEnabled = MutableStateFlow(true)
    val isVideoEnabled = _isVideoEnabled.asStateFlow()

    private val _isMicEnabled = MutableStateFlow(true)
    val isMicEnabled = _isMicEnabled.asStateFlow()

    fun toggleVideoEnabled() {
        _isVideoEnabled.update { !it }
    }

    fun toggleMicEnabled() {
        _isMicEnabled.update { !it }
    }

    /**
     * Null until the call screen first reports a value, and the reminder flow below stays false
     * until then.
     */
    private val _remainingCallDuration = MutableStateFlow<Duration?>(null)

    private val _isSessionEndReminderShown = MutableStateFlow(false)
    /**
     * For example, 4 minutes 30 seconds left with no reminder yet gives true, 6 minutes gives
     * false, and after setSessionEndReminderShown it is false for the rest of the view model's
     * life.
     */
    val shouldSessionEndReminderBeShown = _remainingCallDuration.filterNotNull()
        .combine(_isSessionEndReminderShown) { remaining, reminderShown ->
            !reminderShown && remaining <= Duration.ofMinutes(5)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun setRemainingCallDuration(remaining: Duration) {
        _remainingCallDuration.update { remaining }
    }

    fun setSessionEndReminderShown() {
        _isSessionEndReminderShown.update { true }
    }

    /**
     * Collects eagerly, so it keeps teleconsultOnDemand subscribed and mirrors the stored flag,
     * treating a null session as not leaving.
     */
    val isLeavingSession = teleconsultOnDemand.map { it?.isLeftByUser == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Writes the flag into a copy of the followed session and saves it; isLeavingSession updates
     * only when the repository flow emits the saved row.
     */
    fun setLeavingSession(isLeaving: Boolean = true) {
        viewModelScope.launch {
            val session = teleconsultOnDemand.value ?: return@launch
            val newSession = session.copy(isLeftByUser = isLeaving)
            Logger.d(TAG, "saveSession, setLeavingSession, session = $newSession")
            repository.saveSession(newSession)
        }
    }

    /**
     * Each registration turns a Resource stream into LiveData for the base class's error handling.
     * Properties are initialized in textual order, so every flow used here must be declared above
     * this block.
     */
    init {
        addGenericErrorHandlerFromResource(_getCancellationReasons.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_postCancellation.asLiveData())
        addGenericErrorHandlerFromResource(_postPayment.asLiveData())
        addGenericErrorHandlerFromResource(_getSessionInfo.asLiveData())
        addGenericErrorHandlerFromResource(_requerySessionInfo.asLiveData())
        addGenericErrorHandlerFromResource(_onDemandInfo.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_putUpdateId.asLiveData())
        // Keeps the session flow subscribed for the view model's lifetime, logging each session with a status
        viewModelScope.launch {
            FilteredSessionFlow(teleconsultOnDemand).collect(OnDemandSessionLogger)
        }
    }

    /**
     * Built with the view model's coroutine context, so its coroutines end when viewModelScope is
     * cancelled. It is declared after init, so init must not use it.
     */
    private val paymentProcessor: IPayPaymentProcessor =
        paymentProcessorFactory.create(viewModelScope.coroutineContext)

    /**
     * Read through to the processor on every access, so it always reflects the processor's current
     * state.
     */
    override val paymentStatusFlow: StateFlow<PaymentStatus?>
        get() = paymentProcessor.paymentStatusFlow

    override fun setPaymentStatus(status: PaymentStatus) {
        paymentProcessor.setPaymentStatus(status)
    }

    override var paymentMethod: OtherPaymentMethodResponse?
        get() = paymentProcessor.paymentMethod
        set(value) { paymentProcessor.paymentMethod = value }

    /**
     * Only forwards to the processor; the defaults are MYR, Malaysia, an empty remark, action type
     * BT and an empty token id, and callers must override them for other payments.
     */
    fun getPaymentIntent(
        context: android.content.Context,
        paymentMetadata: IPayPaymentMetadata?,
        amount: Float,
        userName: String?,
        userEmail: String?,
        productDesc: String,
        currency: String = "MYR",
        paymentCountry: PaymentCountry = PaymentCountry.MALAYSIA,
        remark: String = "",
        actionType: String? = "BT",
        tokenId: String? = ""
    ): Intent = paymentProcessor.getPaymentIntent(
        context, paymentMetadata, amount, userName, userEmail, productDesc,
        currency, paymentCountry, remark, actionType, tokenId
    )

    /**
     * Lets the processor react to the end of a payment flow; any state change shows up through
     * paymentStatusFlow.
     */
    fun paymentCompletionCallback() {
        paymentProcessor.paymentCompletionCallback()
    }

    /**
     * Clearing is done entirely by the processor with the given context; this class keeps no
     * payment state of its own.
     */
    override fun clearPaymentState(ctx: android.content.Context) {
        paymentProcessor.clearPaymentState(ctx)
    }
}

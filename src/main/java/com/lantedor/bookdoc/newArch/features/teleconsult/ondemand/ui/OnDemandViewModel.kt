/*
 * Backs the on-demand teleconsult screens: it gets one device location, loads on-demand info for
 * that spot, posts payment, cancellation and status requests, and exposes the current session as
 * state flows. Session data reaches the UI through teleconsultOnDemand. That flow follows either
 * the repository's latest session or one fetched by id, chosen by setCurrentId. Most request
 * methods emit loading and then the result into a shared flow, and write any returned session back
 * through repository.saveSession. postPayment and fetchOnDemandInfo do nothing until a successful
 * location is held, and postPayment also needs a booking mode and on-demand info set first.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.managers.LocationManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.bookdoc.newArch.data.remote.payment.FeaturePayment
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.data.repository.payment.PaymentRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketController
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketResponseMapper
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketResponseSealedClass
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.PaymentVisitor
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.filter
import com.lantedor.bookdoc.newArch.utils.loadingEvent
import com.lantedor.bookdoc.newArch.utils.setCurrentUser
import com.lantedor.bookdoc.newArch.utils.successEvent
import com.lantedor.bookdoc.newArch.utils.toResource
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnDemandViewModel @Inject constructor(
    internal val repository: OnDemandRepository,
    private val chatRepository: ChatRepository,
    private val paymentRepository: PaymentRepository,
    private val locationManager: LocationManager,
    private val userManager: UserManager
): BaseViewModel() {

    /**
     * Carries true when device location is switched off and false once the location flow goes
     * ahead, so the screen can show or dismiss its dialog.
     */
    private val _showLocationNotAvailableDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Set once permission is granted and never cleared; stopListeningToLocationUpdates checks it
     * before touching the location manager.
     */
    private var isLocationPermissionAllowed = false
    /**
     * Armed on each permission grant and cleared by the first non-null fix, so later fixes are
     * ignored until the next grant.
     */
    private var isWaitingForLocation = false
    /**
     * Mediator that turns the manager's raw lastKnownLocation into a Resource: loading while
     * waiting, success with a LatLng after the first fix.
     */
    private val locationLiveData = MediatorLiveData<Resource<LatLng>>()
    val locationUpdates: LiveData<Resource<LatLng>> get() = locationLiveData

    val showLocationNotAvailableEvent: LiveData<Event<Boolean>> get() = _showLocationNotAvailableDialog

    /**
     * Picks one of three paths. If location services are off, only the dialog event fires. If
     * nothing is held yet, or a successful fix with data is held, a fresh single fix is requested.
     * Any other held state (loading, error, or success without data) is posted again unchanged, so
     * observers get it once more.
     */
    fun locationPermissionsAllowed() {
        isLocationPermissionAllowed = true
        isWaitingForLocation = true
        val locationResource = locationLiveData.value
        if (!locationManager.isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(Event(true))
        }
        else if (locationResource == null || locationResource is Resource.Success && locationResource.data != null) {
            _showLocationNotAvailableDialog.postValue(Event(false))
            startListeningToLocationUpdates()
        }
        else {
            _showLocationNotAvailableDialog.postValue(Event(false))
            locationLiveData.postValue(locationResource)
        }
    }

    /**
     * Removing the source before adding it again matters: MediatorLiveData rejects adding the same
     * source a second time with a different observer. The loading value is posted before
     * subscribing, so observers see loading even when a cached fix arrives at once.
     */
    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        locationLiveData.removeSource(locationManager.lastKnownLocation)
        locationLiveData.postValue(Resource.loading())
        locationLiveData.addSource(locationManager.lastKnownLocation) { location ->
            // Only the first location after permission is granted is taken
            if (isWaitingForLocation && location != null) {
                isWaitingForLocation = false
                locationLiveData.postValue(Resource.success(LatLng(location.latitude, location.longitude)))
                stopListeningToLocationUpdates()
            }
        }
    }

    /**
     * Unsubscribes the mediator as well as stopping updates, so a later addSource starts from a
     * clean state.
     */
    private fun stopListeningToLocationUpdates() {
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    /**
     * The predicate lets a resolution request through only while no last-known location value
     * exists yet.
     */
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter { locationManager.lastKnownLocation.value == null }

    /**
     * Null means no booking choice has been made, and postPayment then returns early; Self or
     * Others selects which payment request gets built.
     */
    private val _bookingVerification: MutableStateFlow<BookingMode?> = MutableStateFlow(null)
    val bookingVerification: StateFlow<BookingMode?> = _bookingVerification.asStateFlow()

    // ODE Initialization Flow
    private val _onDemandInfo = MutableSharedFlow<Resource<OnDemandInfoJsonResponse>>()
    /**
     * Has no replay, so a collector that subscribes after an emission misses it; onDemandInfoState
     * below keeps the latest value instead.
     */
    val onDemandInfo: SharedFlow<Resource<OnDemandInfoJsonResponse>> = _onDemandInfo.asSharedFlow()
    /**
     * Started eagerly, so the latest info is held from construction on and postPayment can read it
     * at any time without collecting.
     */
    val onDemandInfoState: StateFlow<Resource<OnDemandInfoJsonResponse>?> = _onDemandInfo.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * Only successful responses whose tag list is not null update the tags; loading and error
     * emissions leave the previous list in place.
     */
    val symptomTags: StateFlow<List<String>> = _onDemandInfo
        .filterIsInstance<Resource.Success<OnDemandInfoJsonResponse>>()
        .map { it.data?.teleconsultOnDemandTags }
        .filterNotNull()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    private val _reasonInput = MutableStateFlow("")

    /**
     * Case-insensitive substring match on the trimmed input. For tags [Fever, Cough] and input "
     * fev ", the result is [Fever]. Blank input shows every tag.
     */
    val displayedSymptomTags: StateFlow<List<String>> = combine(symptomTags, _reasonInput) { oldTags, text ->
        if (text.isNotBlank()) {
            oldTags.filter { it.contains(text.trim(), ignoreCase = true) }
        } else {
            oldTags
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    /**
     * Tells teleconsultOnDemand where to get the session: Latest follows the repository's current
     * session, and SpecificId loads one session by id.
     */
    sealed interface TodInitializationState

    data object Latest: TodInitializationState
    data class SpecificId(val id: Int): TodInitializationState

    private val _firstTimeFlowRun = MutableStateFlow(false)
    /**
     * combine waits for both inputs, so this stays false until the first successful info arrives.
     * After setOnboardingShown it is false for good, whatever the server says.
     */
    val isFirstTime: StateFlow<Boolean> = combine(
        _firstTimeFlowRun,
        _onDemandInfo.filterIsInstance<Resource.Success<OnDemandInfoJsonResponse>>()
    ) { alreadyTapped, info ->
        if (alreadyTapped) false else info.data?.isFirstTimeUser == true
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    private val _getSessionInfo = MutableSharedFlow<Resource<OnDemandSession>>()
    val getSessionInfo = _getSessionInfo.asSharedFlow()

    private val _requerySessionInfo = MutableSharedFlow<Resource<OnDemandRequeryResponse>>()
    val requerySessionInfo = _requerySessionInfo.asSharedFlow()

    /**
     * Null until setCurrentId is called, and teleconsultOnDemand emits nothing but its initial
     * value before that.
     */
    private val _currentTodId: MutableStateFlow<TodInitializationState?> = MutableStateFlow(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val teleconsultOnDemand: StateFlow<OnDemandSession?> = _currentTodId
        .filterNotNull()
        .flatMapLatest { initializationState ->
            when(initializationState) {
                is Latest -> repository.onDemandInfo.filterNotNull()
                is SpecificId -> flow<OnDemandSession> {
                    // The same false second argument is passed in fetchOnDemandInfo and
                    // setSessionStatus, while getSessionInfo relies on the repository's default.
                    val result = repository.getSessionInfo(initializationState.id, false)
                    if (result is Resource.Success) result.data?.let { emit(it) }
                }
            }
        }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            OnDemandSession()
        )

    /**
     * Null until a session with an id arrives. It is true only for the paid-through-ongoing
     * statuses listed below; any other status gives false.
     */
    val isAbleToEnterSession: StateFlow<Boolean?> = teleconsultOnDemand
        .filter { it?.id != null }
        .filterNotNull()
        .map { session ->
            when (session.status) {
                OnDemandStatus.PAID,
                OnDemandStatus.DOCTOR_JOINING,
                OnDemandStatus.DOCTOR_AVAILABLE,
                OnDemandStatus.USER_JOINING,
                OnDemandStatus.DOCTOR_JOINED,
                OnDemandStatus.ONGOING -> true
                else -> false
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    private val _chatSession = MediatorLiveData<Resource<ChatSessionDetailsResponse>>()
    val chatSessionSuccess: LiveData<Event<ChatSessionDetailsResponse>> = _chatSession.successEvent

    /**
     * Scheduled end times that are zero or negative are skipped, so the value stays null or keeps
     * the previous end time.
     */
    val sessionEndTime: StateFlow<Instant?> = teleconsultOnDemand
        .map { it?.scheduledEndTime }
        .filterNotNull()
        .filter { it > 0 }
        .map { Instant.ofEpochSecond(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * Each call adds the returned LiveData as a further source. Only successful results reach the
     * screen, through chatSessionSuccess.
     */
    fun getChatSession(sessionId: Int) {
        val chatSessionResponse = chatRepository.getChatSession(sessionId)
        _chatSession.addSource(chatSessionResponse) { _chatSession.postValue(it) }
    }

    private val _getPaymentMethods = MediatorLiveData<Resource<PaymentListResponse>>()
    val getPaymentMethodsSuccess: LiveData<Event<PaymentListResponse>> = _getPaymentMethods.successEvent
    val getPaymentMethodsLoading: LiveData<Event<Boolean>> = _getPaymentMethods.loadingEvent
    /**
     * Unlike getChatSession, this sets value directly rather than posting it, so the mediator's
     * observer runs on the main thread.
     */
    fun getPaymentMethods() {
        val source = paymentRepository.getPaymentMethods(FeaturePayment.TELECONSULT_ON_DEMANDS)
        _getPaymentMethods.addSource(source) { _getPaymentMethods.value = it }
    }

    // posting the payment
    private val _postPayment = MutableSharedFlow<Resource<OnDemandPaymentResponse>>()
    val postPayment = _postPayment.asSharedFlow()

    /**
     * Null means never requested. A Success here works as a cache that getCancellationReasons
     * checks.
     */
    private val _getCancellationReasons = MutableStateFlow<Resource<OnDemandCancellationReasonsResponse>?>(null)
    val getCancellationReasons = _getCancellationReasons.asStateFlow()

    private val _postCancellation = MutableSharedFlow<Resource<OnDemandRequeryResponse>>()
    val postCancellation = _postCancellation.asSharedFlow()

    private val _putUpdateId = MutableSharedFlow<Resource<NricUpdateResponse>>()
    val putUpdateId = _putUpdateId.asSharedFlow()

    /**
     * Routes error resources from every request flow to the base class's generic handler. The
     * filterNotNull on the cancellation reasons skips the initial null state.
     */
    init {
        addGenericErrorHandlerFromResource(_getCancellationReasons.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_postCancellation.asLiveData())
        addGenericErrorHandlerFromResource(_postPayment.asLiveData())
        addGenericErrorHandlerFromResource(_getSessionInfo.asLiveData())
        addGenericErrorHandlerFromResource(_requerySessionInfo.asLiveData())
        addGenericErrorHandlerFromResource(_onDemandInfo.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_putUpdateId.asLiveData())

        // Keeps the session flow collected for the lifetime of the view model
        viewModelScope.launch {
            teleconsultOnDemand.collect { }
        }
    }

    fun setSelfBook(data: Self) {
        _bookingVerification.update { data }
    }

    fun setOthersBook(data: Others) {
        _bookingVerification.update { data }
    }

    fun resetUi() {
        _bookingVerification.update { null }
    }

    fun setReasonInput(input: String) {
        _reasonInput.update { input }
    }

    fun setOnboardingShown() {
        _firstTimeFlowRun.update { true }
    }

    /**
     * A null id selects Latest, so teleconsultOnDemand tracks whatever session the repository
     * currently holds.
     */
    fun setCurrentId(id: Int?) {
        _currentTodId.update { if (id == null) Latest else SpecificId(id) }
    }

    /**
     * On success, the server's idType and idNo are written onto the current user object and then
     * saved with setCurrentUser. If there is no current user, or the response data is null, only
     * the result is emitted.
     */
    fun updateId(idType: IdentificationType, idNumber: String) {
        viewModelScope.launch {
            _putUpdateId.emit(Resource.loading())
            val result = repository.updateIdNumber(
                idType = idType,
                idNumber = idNumber
            )
            _putUpdateId.emit(result)
            if (result is Resource.Success)
                result.data?.let {
                    userManager.getCurrentUser()?.apply {
                        this.idType = it.idType
                        this.idNumber = it.idNo
                    }?.also {
                        setCurrentUser(it)
                    }
                }
        }
    }

    /**
     * Reads the three inputs at the moment of the call. If any is missing, it logs and returns
     * without emitting, so postPayment observers see neither loading nor an error.
     */
    fun postPayment(description: String = "") {

        val bookingMode = _bookingVerification.value
        val onDemandInfo = (onDemandInfoState.value as? Resource.Success)?.data
        val latLng = (locationUpdates.value as? Resource.Success)?.data

        if (onDemandInfo == null || latLng == null || bookingMode == null) {
            Logger.e(TAG, "postPayment: bookingMode = $bookingMode, latLng = $latLng, onDemandInfo = $onDemandInfo")
            return
        }

        // A missing price becomes 0.00 and a missing currency becomes MYR, so the request is still
        // built from incomplete info.
        val totalAmount = onDemandInfo.price ?: 0.00f
        val currency = onDemandInfo.currency ?: "MYR"
        val latitude = latLng.latitude.run { toFloat() }
        val longitude = latLng.longitude.run { toFloat() }

        val onDemandPaymentRequest: OnDemandPaymentRequest = when(bookingMode) {
            is Self -> {
                OnDemandPaymentRequest.createSelfRequest(
                    payment_amount = totalAmount,
                    payment_currency = currency,
                    description = description,
                    latitude = latitude,
                    longitude = longitude
                )
            }
            is Others -> {
                // Gender is lower-cased with the root locale, so Female becomes female. The date
                // of birth is formatted as ISO_LOCAL_DATE, so LocalDate.of(1990, 5, 3) becomes
                // 1990-05-03.
                val visitor = PaymentVisitor(
                    firstName = bookingMode.firstName,
                    lastName = bookingMode.lastName,
                    gender = bookingMode.gender?.lowercase(Locale.ROOT),
                    dateOfBirth = bookingMode.dateOfBirth.format(DateTimeFormatter.ISO_LOCAL_DATE),
                    relationshipToSelf = bookingMode.relationshipToSelf
                )

                OnDemandPaymentRequest.createVisitorRequest(
                    payment_amount = totalAmount,
                    payment_currency = currency,
                    description = description,
                    latitude = latitude,
                    longitude = longitude,
                    visitor = visitor
                )

            }
        }

        viewModelScope.launch {
            _postPayment.emit(Resource.loading())
            val result = repository.postPayment(onDemandPaymentRequest)
            _postPayment.emit(result)
            val data = (result as? Resource.Success)?.data
            if (data != null) {
                // Saving is gated on metadata.id, but the stored session takes its id from
                // metadata.teleconsultOnDemandId and all its other fields are defaults.
                val id = data.metadata?.id
                if (id != null) {
                    val session = OnDemandSession(
                        id = data.metadata?.teleconsultOnDemandId,
                    )
                    Logger.d(
                        TAG, "saveSession, postPayment, session = $session"
                    )
                    repository.saveSession(session)
                }
            }
        }
    }

    /**
     * Returns null, and emits nothing, when no successful location is held, so callers need to run
     * the location flow first. Otherwise it returns the launched job so the caller can await or
     * cancel it.
     */
    fun fetchOnDemandInfo(): Job? {
        val currentLatLng = (locationUpdates.value as? Resource.Success)?.data ?: return null

        return viewModelScope.launch {
            _onDemandInfo.emit(Resource.loading())
            val result = repository.getOnDemandInfo(currentLatLng.latitude.toFloat(), currentLatLng.longitude.toFloat())
            _onDemandInfo.emit(result)

            val data = (result as? Resource.Success)?.data
            // A response with no current session ends the job here, after the info has already
            // been emitted.
            val session = data?.teleconsultOnDemand?.toModel() ?: return@launch

            // Looks up the locally stored copy so that local state is not overwritten by the
            // server's response.
            val savedResult = repository.getSessionInfo(session.id!!, false)
            Logger.d(
                TAG, "saveSession, fetchOnDemandInfo, session = $session"
            )
            if (savedResult is Resource.Success) {
                Logger.d(
                    TAG, "saveSession, fetchOnDemandInfo, savedSession = ${savedResult.data}"
                )

                // A terminal status stored locally takes priority over the server's status;
                // otherwise the server's status is kept. The user-left flag always comes from the
                // stored copy, defaulting to false. Nothing is saved if the stored lookup fails.
                repository.saveSession(
                    session.copy(
                        status = savedResult.data?.status?.takeIf { it.isTerminal() } ?:
                        session.status,
                        isLeftByUser = savedResult.data?.isLeftByUser ?: false,
                    )
                )
            }
        }
    }

    /**
     * Only a cached Success skips the request. A call made while loading, or after an error,
     * starts another request.
     */
    fun getCancellationReasons() {
        if (_getCancellationReasons.value is Resource.Success) return
        _getCancellationReasons.update { Resource.loading() }
        viewModelScope.launch {
            _getCancellationReasons.update { repository.getCancellationReasons() }
        }
    }

    /**
     * The session id is read from teleconsultOnDemand at the time of the call. With no current id,
     * the call only logs.
     */
    fun postRefund(reason: String, suggestion: String) {
        val todId = teleconsultOnDemand.value?.id
        if (todId != null) {
            viewModelScope.launch(Dispatchers.IO) {

                _postCancellation.emit(Resource.loading())
                val result = repository.postCancellation(todId, reason, suggestion)
                _postCancellation.emit(result)
                // The returned session replaces the stored one, so the teleconsult flows pick up
                // the cancelled state.
                val session = (result as? Resource.Success)?.data?.teleconsultOnDemandJson?.toModel() ?: return@launch
                Logger.d(
                    TAG, "saveSession, postRefund, session = $session"
                )
                repository.saveSession(session)
            }
        }
        else Logger.e(TAG, "postRefund, null id")
    }

    /**
     * An explicit todId takes precedence over the current session's id.
     */
    fun requerySessionInfo(todId: Int? = null) {
        val id = todId ?: teleconsultOnDemand.value?.id
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {

                _requerySessionInfo.emit(Resource.loading())
                val result = repository.requerySessionInfo(id)
                    .run { toResource() }
                _requerySessionInfo.emit(result)
                val session = (result as? Resource.Success)?.data?.teleconsultOnDemandJson?.toModel() ?: return@launch
                Logger.d(
                    TAG, "saveSession, requerySessionInfo, session = $session"
                )
                repository.saveSession(session)
            }
        }
        else Logger.e(TAG, "requerySessionInfo, null id")
    }

    /**
     * A local-only status change. It loads the stored session, copies it with the new status and
     * saves it, without any server call. It does nothing if there is no id, the lookup fails, or
     * the stored session has no id.
     */
    fun setSessionStatus(status: OnDemandStatus, todId: Int? = null) {
        val id = todId ?: teleconsultOnDemand.value?.id
        if (id != null) {
            viewModelScope.launch {
                val result = repository.getSessionInfo(id, false)
                val oldSession = (result as? Resource.Success)?.data ?: return@launch
                if (oldSession.id == null) return@launch
                repository.saveSession(
                    oldSession.copy(
                        status = status
                    )
                )
            }
        }
    }

    /**
     * Fetches the session, emits loading and then the result, and on success saves the fetched
     * session as it is.
     */
    fun getSessionInfo(todId: Int? = null) {
        val id = todId ?: teleconsultOnDemand.value?.id
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                _getSessionInfo.emit(Resource.loading())
                val result = repository.getSessionInfo(id)
                _getSessionInfo.emit(result)
                val session = (result as? Resource.Success)?.data ?: return@launch
                Logger.d(
                    TAG, "saveSession, getSessionInfo, session = $session"
                )
                repository.saveSession(session)
            }
        }
        else Logger.e(TAG, "getSessionInfo, null id")
    }

    /**
     * Read from the application object on every access, so every view model shares one socket
     * controller.
     */
    private val websocketController: WebsocketController
        get() = BookDocApp.websocketController

    /**
     * Each call starts another collector on the controller's response flow. Mapped responses that
     * come back null are dropped. Current and previous session messages are both saved as
     * sessions, doctor counts are emitted into doctorCount, and other types are ignored.
     * collectLatest cancels a save still running when a newer message arrives.
     */
    fun connectToWebsocket() {
        websocketController.connectToWebsocket()
        viewModelScope.launch {
            websocketController.lastWebsocketResponse
                .map { WebsocketResponseMapper.mapWebsocketResponse(it) }
                .transform { response -> if (response != null) emit(response) }
                .collectLatest { response ->
                    when (response) {
                        is WebsocketResponseSealedClass.TeleconsultOnDemandWebsocketCurrent -> {
                            repository.saveSession(OnDemandSession(response))
                        }
                        is WebsocketResponseSealedClass.TeleconsultOnDemandWebsocketPrevious -> {
                            Logger.d(
                                TAG, "saveSession, connectToWebsocket, session = $response"
                            )
                            repository.saveSession(OnDemandSession(response))
                        }

                        is WebsocketResponseSealedClass.TeleconsultOnDemandDoctorCount -> {
                            _doctorCount.emit(
                                Resource.success(
                                    response.todDoctorCountjson.onDemandDoctorCount
                                )
                            )
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Has no replay, so counts emitted before the screen subscribes are lost.
     */
    internal val _doctorCount = MutableSharedFlow<Resource<Int>>()
    val doctorCount = _doctorCount.asSharedFlow()

    /**
     * Emits loading, then starts a child coroutine that collects the repository's count stream
     * without blocking, and then asks the socket for a fresh count. A count that arrives over the
     * socket reaches doctorCount through the collector in connectToWebsocket.
     */
    fun loadDoctorCount()  {
        viewModelScope.launch {
            _doctorCount.emit(Resource.loading())
            launch {
                repository.getDoctorCount()
                    .collectLatest { _doctorCount.emit(it) }
            }
            websocketController.getLatestDoctorCount()
        }
    }

    /**
     * Both media toggles start enabled and live only in this view model.
     */
    private val _isVideoEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isVideoEnabled = _isVideoEnabled.asStateFlow()
    private val _isMicEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isMicEnabled = _isMicEnabled.asStateFlow()

    fun toggleVideoEnabled() {
        _isVideoEnabled.update { !it }
    }
    fun toggleMicEnabled() {
        _isMicEnabled.update { !it }
    }

    /**
     * Compared against the clock only when a new session value arrives, not on a timer, so the
     * flag does not flip by itself when the end time passes. A session with no end time counts as
     * not expired.
     */
    val isVideoSessionExpired: StateFlow<Boolean> = teleconsultOnDemand.map { session ->
        // Expired once the current time has passed the scheduled end time
        session?.scheduledEndTime?.let { scheduledEndTime ->
            Instant.now().isAfter(Instant.ofEpochSecond(scheduledEndTime))
        } ?: false
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    /**
     * Started eagerly, so the flag is available before any screen collects it.
     */
    val isLeavingSession: StateFlow<Boolean> = teleconsultOnDemand
        .map { it?.isLeftByUser == true }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

    /**
     * Copies the current session with the new flag and saves it. If no session value is held,
     * nothing is saved.
     */
    fun setLeavingSession(isLeaving: Boolean = true) {
        viewModelScope.launch {
            teleconsultOnDemand.value?.let { oldSession ->
                val session = oldSession.copy(isLeftByUser = isLeaving)
                Logger.d(
                    TAG, "saveSession, setLeavingSession, session = $session"
                )
                repository.saveSession(session)
            }
        }
    }

    /**
     * The booking choice that postPayment turns into either a self request or a visitor request.
     */
    sealed interface BookingMode
    data class Self(val idType: IdentificationType, val idNumber: String) : BookingMode

    /**
     * The gender and relationship fields are optional and go into the visitor record unchanged,
     * apart from gender being lower-cased.
     */
    data class Others(
        val firstName: String,
        val lastName: String,
        val dateOfBirth: LocalDate,
        val gender: String? = null,
        val relationshipToSelf: String = ""
    ) : BookingMode

    companion object {
        private const val TAG = "OnDemandViewModel"
    }
}

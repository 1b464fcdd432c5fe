/*
 * Holds the state of a teleconsult booking that several screens share, from symptoms, body parts
 * and doctor choice through an optional video slot to payment. Screens write the plain var fields
 * directly. confirmAndCreatePayment then pushes a value through confirmUiEvent, whose switchMap
 * reads those fields at that moment to call createPayment. The single result stream is split into
 * a free-booking redirect, a gateway event for paid bookings, or per-status error events. Paid
 * bookings leave through getPaymentIntent and come back through onExternalPaymentGatewayResult,
 * matched by reference number in the shared IPayHelper state; pre-booked sessions enter through
 * setPreBookedSession.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import android.content.Context
import android.content.Intent

import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentErrorResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentResponseNopChallenge
import com.lantedor.bookdoc.newArch.data.repository.ConfigurationRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepositoryImpl
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.HealthCoachController
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingRepository
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AppointmentDay
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.models.Arms
import com.lantedor.bookdoc.newArch.models.Body
import com.lantedor.bookdoc.newArch.models.BodyParts
import com.lantedor.bookdoc.newArch.models.ChatConfigurations
import com.lantedor.bookdoc.newArch.models.ChatPromoCode
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.Feet
import com.lantedor.bookdoc.newArch.models.Groin
import com.lantedor.bookdoc.newArch.models.Head
import com.lantedor.bookdoc.newArch.models.OwnerType
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.models.SymptomQuestionAnswer
import com.lantedor.bookdoc.newArch.models.VideoChatSuccessPaymentMetadata
import com.lantedor.bookdoc.newArch.models.VideoRescheduleMetaData
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.getFullNameWithTitle
import com.lantedor.bookdoc.newArch.models.getUrl
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.filter
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingState
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.protobuf.HealthCoachBooking

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Construction already starts work: the health coach DataStore is collected eagerly in
 * viewModelScope, and init starts the terms, chat config and video credit loads.
 */
class PreChatViewModel @Inject constructor(
    private val chatRepository: ChatRepositoryImpl,
    private val chatDoctorProfileRepository: ChatDoctorProfileRepositoryImpl,
    private val userManager: UserManager,
    private val appManager: AppManager,
    private val configurationRepository: ConfigurationRepository,
    private val healthCoachBookingDataStore: DataStore<HealthCoachBooking>,
    private val healthCoachBookingRepo: HealthCoachBookingRepository,
    private val healthCoachController: HealthCoachController,
) : BaseViewModel(), LifecycleObserver {

    /**
     * createPayment reads this when the switchMap runs; setChatCategoryId writes it and resetAll
     * sets it back to null.
     */
    private val _chatCategoryId: MutableStateFlow<Int?> = MutableStateFlow(null)
    val chatCategoryId: StateFlow<Int?> = _chatCategoryId.asStateFlow()
    private val _chatCategoryName: MutableStateFlow<String?> = MutableStateFlow(null)
    val chatCategoryName: StateFlow<String?> = _chatCategoryName.asStateFlow()

    /**
     * selectedDoctor drives both prices and the payment request, while preSelectedDoctor becomes
     * selectedDoctor only when bookAppointment finds a chosen slot.
     */
    var selectedDoctor: Doctor? = null
    var preSelectedDoctor: Doctor? = null
    /**
     * When this is null at payment time, the current user's id is sent instead.
     */
    var userId: Int? = null
    var bodyParts: BodyParts? = null
    /**
     * The doctor-on-leave and booking-conflict events clear this, so a retried booking is priced
     * without the code.
     */
    var successfulPromoCode: ChatPromoCode? = null
    var prevDiagnosedCondition: SymptomQuestionAnswer? = null
    var medicationQuestion: SymptomQuestionAnswer? = null
    var allergiesQuestion: SymptomQuestionAnswer? = null
    var gender: String? = null
    var anonymous = false
    var hasSkippedBooking = false
    var practiceLocationId: Int? = null
    var appointmentId: Int? = null
    /**
     * startSessionAt and endSessionAt are millisecond times adjusted by the time-zone offset and
     * used for display. The original pair keeps the slot's raw start and end, and createPayment
     * sends those.
     */
    var startSessionAt: Long? = null
    var endSessionAt: Long? = null
    private var originalStartSessionAt: Long? = null
    private var originalEndSessionAt: Long? = null
    private var lastConsultationDate: String? = null
    var deliveryAddress: Address? = null
    var isHealthCampaign = false
    /**
     * Set from the free-booking payment result in init.
     */
    var nopChallenge: PaymentResponseNopChallenge? = null
    /**
     * Non-null only after setPreBookedSession received complete gateway data; while it is set,
     * confirmAndCreatePayment skips the server call.
     */
    private var createPaymentResponse: CreatePaymentResponse? = null

    // stores the last Day that was selected, used so we can get the month and year when we select a different month
    private var _currentSelectedDate: AppointmentDay? = null

    /**
     * Fed only by the terms source added in init.
     */
    private val _showDisclaimerEvent = MediatorLiveData<Event<Boolean>>()
    val showDisclaimerEvent: LiveData<Event<Boolean>> = _showDisclaimerEvent

    /**
     * -1 means no chat session is known yet. The response handlers overwrite it, and it becomes
     * the first value of the success triple.
     */
    private var pendingSessionId: Int = -1

    /**
     * Each organ group holds its own selection. selectedPartsJsonObject combines all five, and
     * resetBodyParts replaces them with fresh instances.
     */
    var head: Head = Head()
    var body: Body = Body()
    var arms: Arms = Arms()
    var groin: Groin = Groin()
    var feet: Feet = Feet()

    val isPremiumPlus: Boolean
        get() = userManager.isUserPremiumPlusEnabled()

    /**
     * Recomputed on every read, so createPayment sends the organ selection as it stands when the
     * payment starts, not the bodyParts field.
     */
    private val selectedPartsJsonObject: BodyParts
        get() {
            return BodyParts.createFromOrgans(head, body, arms, groin, feet)
        }

    val isUserLoggedIn: Boolean
        get() = userManager.isUserLoggedIn()

    fun getCurrentUser(): User? = userManager.getCurrentUser()

    fun getHealthCoach() = healthCoachController.getHealthCoachInfo()

    /**
     * Null when no doctor is selected.
     */
    val isEPrescriptionEnabled: Boolean? get() = selectedDoctor?.eprescriptionEnabled

    private val _showErrorPopup = MutableLiveData<Event<Boolean>>()
    val showErrorPopupLiveData: LiveData<Event<Boolean>>
        get() {
            return _showErrorPopup
        }

    private val _noPartSelectedError = MutableLiveData<Event<Boolean>>()
    val noPartsSelectedError: LiveData<Event<Boolean>>
        get() {
            return _noPartSelectedError
        }

    private val _healthProblemFieldError = MutableLiveData<Event<Boolean>>()
    val healthProblemFieldErrorLiveData: LiveData<Event<Boolean>>
        get() {
            return _healthProblemFieldError
        }

    private val _prevConditionQuestionError = MutableLiveData<Event<Boolean>>()
    val prevConditionQuestionErrorLiveData: LiveData<Event<Boolean>>
        get() = _prevConditionQuestionError

    private val _medicationQuestionError = MutableLiveData<Event<Boolean>>()
    val medicationQuestionErrorLiveData: LiveData<Event<Boolean>>
        get() = _medicationQuestionError

    private val _allergyQuestionError = MutableLiveData<Event<Boolean>>()
    val allergyQuestionErrorLiveData: LiveData<Event<Boolean>>
        get() = _allergyQuestionError

    private val _goToConfirmationPage = MutableLiveData<Event<Boolean>>()
    val goToConfirmationPageLiveData: LiveData<Event<Boolean>>
        get() {
            return _goToConfirmationPage
        }

    private val _chatConfig = MediatorLiveData<Resource<ChatConfigurations>>()

    private val _noGenderError = MutableLiveData<Event<Boolean>>()
    val noGenderErrorLiveData: LiveData<Event<Boolean>>
        get() = _noGenderError

    /**
     * Calls shouldDiscountPriceForDoctor with its defaults, so each read reflects the current
     * selectedDoctor and successfulPromoCode.
     */
    val shouldDiscountPrice
        get() = shouldDiscountPriceForDoctor()

    val hasSuccessfulSponsorPromoCode
        get() = successfulPromoCode?.ownerType == OwnerType.SPONSOR

    /**
     * The switchMap ignores the posted doctor id; each post only triggers a new createPayment
     * call.
     */
    private val confirmUiEvent = MutableLiveData<Int>()

    /**
     * switchMap drops the previous repository LiveData when a new value arrives, so only the
     * latest attempt's result reaches the derived streams below. Every argument is read when the
     * lambda runs, not when the screens set the fields.
     */
    private val createPaymentLiveData: LiveData<Resource<CreatePaymentResponse>> =
        confirmUiEvent.switchMap {
            chatRepository.createPayment(
                selectedDoctor,
                chatCategoryId.value,
                if (shouldDiscountPrice) successfulPromoCode else null,
                prevDiagnosedCondition,
                medicationQuestion,
                allergiesQuestion,
                healthProblemField.value,
                selectedPartsJsonObject,
                gender,
                anonymous,
                userId ?: getCurrentUser()?.id,
                practiceLocationId,
                originalStartSessionAt,
                originalEndSessionAt,
                lastConsultationDate,
                deliveryAddress?.id,
                IPayHelper.paymentMethod?.cardNo?.takeIf { it.isNotBlank() }?.run {
                    // The saved payment method id is sent only when its card number is non-blank;
                    // otherwise the argument is null.
                    IPayHelper.paymentMethod?.id
                }
            )
        }

    private val doctorPreBookedProfile = MediatorLiveData<Resource<Doctor>>()
    /**
     * Emits an Event only for a successful profile load; loading and error states map to null.
     */
    val selectedDoctorLiveData: LiveData<Event<Doctor>?> = doctorPreBookedProfile.map {
        (it as? Resource.Success)?.data?.let { doctor -> Event(doctor) }
    }

    /**
     * Fired by confirmAndCreatePayment for pre-booked sessions. Two sources in init react to it:
     * the redirect source acts only when nothing is owed, and paymentCreatedEvent always forwards
     * the stored response.
     */
    private val confirmPreBookedAppointment = MutableLiveData<Boolean>()

    /**
     * Holds the response of a payment that must go through the gateway. redirectToPaymentEvent,
     * onPaymentSucceed and onExternalPaymentGatewayResult all read it.
     */
    private val paymentCreatedEvent = MediatorLiveData<CreatePaymentResponse?>()

    /**
     * Network errors of the payment stream; the three status filters below and the generic handler
     * in init all derive from it.
     */
    private val paymentNetworkError = createPaymentLiveData.getNetworkError().apply {
        value?.let {
            Logger.logException(
                Exception("Teleconsult Payment error: ${it.getErrorAs(CreatePaymentErrorResponse::class.java)?.errorString}")
            )
        }
    }

    /**
     * Status 1 is routed here. The generic handler in init skips statuses 1, 3 and 4, so each of
     * these reaches the UI through one event only.
     */
    private val paymentPriceMismatchLiveData: LiveData<CreatePaymentErrorResponse?> =
        paymentNetworkError.filter {
            it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 1
        }.map { it?.getErrorAs(CreatePaymentErrorResponse::class.java) }

    private val paymentDoctorOnLeaveLiveData: LiveData<CreatePaymentErrorResponse?> =
        paymentNetworkError.filter {
            it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 4
        }.map { it?.getErrorAs(CreatePaymentErrorResponse::class.java) }

    private val paymentBookingConflictLiveData: LiveData<CreatePaymentErrorResponse?> =
        paymentNetworkError.filter {
            it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 3
        }.map { it?.getErrorAs(CreatePaymentErrorResponse::class.java) }

    /**
     * Receives server error strings for other statuses, fallback popup messages, and the gateway's
     * cancel, reject and connection texts.
     */
    private val paymentGenericErrorMediator = MediatorLiveData<Event<String>>()
    val paymentGenericErrorEvent: LiveData<Event<String>>
        get() = paymentGenericErrorMediator

    /**
     * Text the user types; validate requires its length to be from 20 to 120 characters.
     */
    var healthProblemField: MutableLiveData<String> = MutableLiveData("")

    val chatConfiguration: LiveData<ChatConfigurations> =
        _chatConfig.getSuccessState()
    val chatConfigurationLoading: LiveData<Event<Boolean>> =
        _chatConfig.getLoadingEvent()

    /**
     * The triple carries the chat session id, whether a video session exists, and the gateway
     * status, which is null for free or pre-booked confirmations.
     */
    val redirectToPaymentSuccessfulEvent: MediatorLiveData<Event<Triple<Int, Boolean, PaymentStatus?>>> =
        MediatorLiveData()

    val paymentLoadingStatus = createPaymentLiveData.getLoadingState()

    val paymentPriceMismatchEvent = paymentPriceMismatchLiveData.map {
        Event(it?.errorString)
    }

    /**
     * The map lambda clears the promo code as a side effect, and that happens only while this
     * event is observed.
     */
    val paymentDoctorOnLeaveEvent = paymentDoctorOnLeaveLiveData.map {
        successfulPromoCode = null
        Event(it?.errorString)
    }

    val paymentBookingConflictEvent = paymentBookingConflictLiveData.map {
        successfulPromoCode = null
        Event(it?.errorString)
    }

    /**
     * Before emitting, marks the payment as pending under its reference number in IPayHelper, and
     * onExternalPaymentGatewayResult later accepts only a status with the same number. A missing
     * response or ref_no yields null, and a missing chat_session_id resets pendingSessionId to -1.
     */
    val redirectToPaymentEvent: LiveData<Event<CreatePaymentResponse>?> =
        paymentCreatedEvent.map { response ->
            response ?: return@map null
            val refNo = response.ref_no ?: return@map null
            IPayHelper.paymentStatus = PaymentStatus.PaymentPending(refNo)
            pendingSessionId = response.chat_session_id ?: -1
            Event(response)
        }

    /**
     * Video Sessions
     */
    private val _availableSlotsMediator =
        MediatorLiveData<Resource<List<AvailableSlotResponse>>>()
    val availableSlotsSuccess = _availableSlotsMediator.getSuccessEvent()
    val availableSlotsFailure = _availableSlotsMediator.getNetworkError()

    private val _daysAppointmentLiveData =
        MediatorLiveData<Event<List<AppointmentDay>>>()
    /**
     * map { it } exposes the mediator as read-only LiveData; the same pattern repeats for the
     * other video streams below.
     */
    val daysAppointmentLiveData = _daysAppointmentLiveData.map { it }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, where Sunday is 1, so the list must start at
     * Sunday.
     */
    private val daysOfWeek = listOf(
        "Sun",
        "Mon",
        "Tue",
        "Wed",
        "Thu",
        "Fri",
        "Sat",
    )

    private val _selectedDayAppointmentPosition = MutableLiveData<Event<Int>>()
    val selectedDayAppointmentPosition = _selectedDayAppointmentPosition.map { it }

    private val _currentMonthLiveData = MutableLiveData<Event<String>>()
    val currentMonthLiveData = _currentMonthLiveData.map { it }

    /**
     * first is true when the shown month is the earliest month in the date list, and second when
     * it is the latest.
     */
    private val _monthLeftRightIndicator = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    val monthLeftRightIndicator = _monthLeftRightIndicator.map { it }

    private val _currentUsersTimeZoneLiveData = MutableLiveData<Event<String>>()
    val currentUserTimeZoneLiveData = _currentUsersTimeZoneLiveData.map { it }

    /**
     * Raw slot chosen by the user or built by getDoctorDetails. bookAppointment and
     * editAppointment read it, and selecting a new day clears it.
     */
    private val _timeSlotSelected = MutableStateFlow<AvailableSlotResponse?>(null)

    /**
     * Parses the slot's ISO zoned strings into ZonedDateTime values. It is collected eagerly, so
     * value is current when getPaymentIntent reads it.
     */
    val timeSlotStateFlow: StateFlow<AvailableSlot?> =
        _timeSlotSelected.map { availableSlotResponse ->
            availableSlotResponse?.let {
                parseToModel(it)
            }
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, null
        )

    /**
     * Starts from the default proto instance until the DataStore emits.
     */
    val healthCoachState = healthCoachBookingDataStore.data.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        HealthCoachBooking.getDefaultInstance()
    )

    /**
     * Prefers the ongoing video session's id over the upcoming one and gives 0 when neither has
     * one; editAppointment uses it for health coach bookings.
     */
    private val hcVideoSessionId = healthCoachState.map {
        it.ongoingVideoSession?.id ?: it.upComingSession?.id ?: 0
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        0,
    )

    /**
     * Evaluated once at construction, while both ids are still null, so it starts false.
     * bookAppointment, editAppointment, setPreBookedSession and resetVideoInfo set it afterwards,
     * and it decides which price totalPrice and discountBasedOnSessionType pick.
     */
    var isVideoSession: Boolean = practiceLocationId != null && appointmentId != null

    var isFreeSession: Boolean = totalPrice?.run {
        this <= 0
    } ?: true

    /**
     * Emits fresh metadata when a slot is set and null when the slot is cleared. The metadata
     * itself is null until a time zone and startSessionAt exist.
     */
    val videoConfirmationMetaData: LiveData<VideoChatSuccessPaymentMetadata?> =
        _timeSlotSelected.map { timeSlot ->
            timeSlot?.let { createVideoSessionMetaData() }
        }.asLiveData()

    private val _successVideoInfo = MediatorLiveData<VideoChatSuccessPaymentMetadata?>()
    val successVideoInfo = _successVideoInfo.map { it }

    private val _bookingMode = MutableLiveData<VideoAppointmentBookingMode>()
    val bookingMode = _bookingMode.map { it }

    /**
     * Each editAppointment call adds another reschedule source to this mediator.
     */
    private val editAppointmentMediatorLiveData =
        MediatorLiveData<Resource<VideoRescheduleMetaData>>()

    val editAppointmentFailure = editAppointmentMediatorLiveData.getNetworkError()
    val editAppointmentSuccess = editAppointmentMediatorLiveData.getSuccessEvent()
    val editAppointmentLoading = editAppointmentMediatorLiveData.getLoadingEvent()

    private val _performReload = MutableLiveData<Event<Boolean>>()
    val performReload = _performReload.map { it }

    init {
        // Once the terms load, shows the chat disclaimer only to a logged-in user who has not
        // accepted the chat terms; loading and failure states are ignored.
        val latestTermsAndConditions = configurationRepository.getLatestTermsAndConditions("bookdoc")

        _showDisclaimerEvent.addSource(latestTermsAndConditions) { result ->
            val termsAndConditions = (result as? Resource.Success)?.data ?: return@addSource
            if (!isUserLoggedIn || termsAndConditions.acceptedChatTerms) return@addSource
            _showDisclaimerEvent.postValue(Event(true))
        }

        // Free-booking path: fires when the promo applies and brings the price to 0, or when the
        // full price is 0. Example: a total of 50.0 with a sponsor code that makes the discounted
        // price 0.0 matches, so no gateway is opened.
        redirectToPaymentSuccessfulEvent.addSource(
            createPaymentLiveData.getSuccessState()
                .filter {
                    (shouldDiscountPrice && discountBasedOnSessionType == 0.0f) || totalPrice == 0.0f
                }) {
            // pendingSessionId keeps its previous value when the response has no chat_session_id.
            it?.chat_session_id?.let { chatSessionId -> pendingSessionId = chatSessionId }
            nopChallenge = it?.nestleOmegaPlus
            redirectToPaymentSuccessfulEvent.postValue(Event(Triple(
                pendingSessionId,
                it?.videoSessionId != null,
                null
            )))
        }

        // For a free pre-booked session, redirects with the stored response's chat session id, or
        // 0 when none is stored, and always flags it as a video session.
        redirectToPaymentSuccessfulEvent.addSource(confirmPreBookedAppointment) {
            // Only when nothing is owed; otherwise the gateway path below handles it.
            if (!(shouldDiscountPrice && discountBasedOnSessionType == 0.0f) && totalPrice != 0.0f) return@addSource
            redirectToPaymentSuccessfulEvent.value = Event(
                Triple(createPaymentResponse?.chat_session_id ?: 0, true, null)
            )
        }
        // Turns payment failures that have no dedicated event into a popup message.
        paymentGenericErrorMediator.addSource(paymentNetworkError) { error ->
            error ?: return@addSource
            val paymentError =
                error.getErrorAs(CreatePaymentErrorResponse::class.java)
            if (paymentError != null) {
                // price mismatch, booking conflict and doctor on leave have their own events
                if (paymentError.status in listOf(1, 3, 4)) {
                    return@addSource
                }
                sendPopup(paymentError.errorString)
                return@addSource
            }
            // When the body is not a CreatePaymentErrorResponse, falls back to the error's own UI
            // action and posts only popup actions.
            val uiAction = error.getUiAction(true)
            if (uiAction is UiAction.ShowPopupAction) {
                paymentGenericErrorMediator.postValue(Event(uiAction.message))
            }
        }

        // Paid bookings go to the payment gateway instead. This filter uses the same promo rule
        // as the amount charged in getPaymentIntent.
        paymentCreatedEvent.addSource(
            createPaymentLiveData.getSuccessState()
                .filter {
                    // This local value shadows the totalPrice property. A missing price counts as
                    // 0, so a doctor without chatPrice never reaches the gateway.
                    val totalPrice = if (shouldDiscountPrice) discountBasedOnSessionType
                    else this@PreChatViewModel.totalPrice ?: 0.0f
                    totalPrice > 0
                }) {
            paymentCreatedEvent.value = it
        }

        // For pre-booked sessions, forwards the stored response whatever the price and builds
        // success metadata with the default id -1.
        paymentCreatedEvent.addSource(confirmPreBookedAppointment) {
            paymentCreatedEvent.value = createPaymentResponse
            _successVideoInfo.value = createVideoSessionMetaData()
        }

        // Every successful payment, free or paid, rebuilds the success metadata with the returned
        // video session id.
        _successVideoInfo.addSource(createPaymentLiveData.getSuccessEvent()) { result ->
            _successVideoInfo.value = createVideoSessionMetaData(result?.peekContent()?.videoSessionId)
        }

        addGenericErrorHandler(availableSlotsFailure)
        addGenericErrorHandler(editAppointmentFailure)
        addGenericErrorHandlerFromResource(createPaymentLiveData)

        // Both loads start as soon as the ViewModel is created.
        getChatCategories()
        getVideoCreditCount()
    }

    private fun getVideoCreditCount() {
        // Runs on the IO dispatcher; when getPremiumPlus returns null, the stored credit count is
        // left unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            healthCoachBookingRepo.getPremiumPlus()?.let {
                healthCoachController.updateVideoSessionCredit(it.membership.videoCreditRemaining)
            }
        }
    }

    override fun onCleared() {
        // Clears the booking fields and the shared IPayHelper state, so the next flow does not
        // pick up a stale status or payment method.
        resetAll()
        super.onCleared()
    }

    /**
     * Fresh organ instances drop all selections.
     */
    fun resetBodyParts() {
        head = Head()
        body = Body()
        arms = Arms()
        groin = Groin()
        feet = Feet()
        bodyParts = null
    }

    /**
     * On failure posts Event(false) to the general error popup, on top of each failed field's own
     * event posted by validate.
     */
    fun validateSymptomsAndGoToConfirmation() {
        if (!validate()) {
            _showErrorPopup.postValue(Event(false))
        } else {
            _goToConfirmationPage.postValue(Event(true))
        }
    }

    /**
     * The defaults read the current doctor. Returns true for a doctor-owned code whose owner id
     * equals the doctor id, or for any sponsor code; returns false with no code or no doctor id.
     * Example: a code owned by doctor 12 gives true with doctor 12 selected and false with doctor
     * 13, unless it is a sponsor code.
     */
    fun shouldDiscountPriceForDoctor(
        id: Int? = selectedDoctor?.id, isVideoSession: Boolean = this.isVideoSession
    ): Boolean {
        return successfulPromoCode?.run {
            id?.let {
                (ownerType == OwnerType.DOCTOR && owner?.id == it) || successfulPromoCode?.ownerType == OwnerType.SPONSOR
            } ?: false
        } ?: false
    }

    /**
     * Pre-booked sessions already hold gateway data, so they confirm locally. Otherwise posting
     * the doctor id starts createPayment, and nothing happens when no doctor is selected.
     */
    fun confirmAndCreatePayment() {
        if (createPaymentResponse != null) {
            confirmPreBookedAppointment.value = true
        } else {
            selectedDoctor?.let { confirmUiEvent.postValue(it.id) }
        }
    }

    /**
     * Retries only when the price-mismatch stream holds an error; the new attempt reads the doctor
     * and promo fields again.
     */
    fun changePriceAndRetryPayment() {
        paymentPriceMismatchLiveData.value ?: return
        confirmAndCreatePayment()
    }

    /**
     * Leaves the video fields, chatCategoryName, userId and practiceLocationId as they are;
     * resetVideoInfo clears the video ones.
     */
    fun resetAll() {
        resetBodyParts()
        selectedDoctor = null
        successfulPromoCode = null
        prevDiagnosedCondition = null
        medicationQuestion = null
        allergiesQuestion = null
        healthProblemField.value = ""
        _chatCategoryId.update { null }
        IPayHelper.paymentStatus = null
        gender = null
        anonymous = false
        hasSkippedBooking = false
        createPaymentResponse = null
        deliveryAddress = null
        IPayHelper.paymentMethod = null
    }

    fun setChatCategoryId(chatCategoryId: Int) {
        _chatCategoryId.update { chatCategoryId }
    }

    fun setChatCategoryName(name: String) {
        _chatCategoryName.update { name }
    }

    /**
     * The video flag comes from the stored gateway response; a null response gives false.
     */
    fun onPaymentSucceed() {
        val isVideoSession = paymentCreatedEvent.value?.videoSessionId != null
        redirectToPaymentSuccessfulEvent.postValue(Event(Triple(pendingSessionId, isVideoSession, null)))
    }

    /**
     * Ignores a status whose reference number differs from the current payment's, such as one left
     * from an earlier attempt.
     */
    fun onExternalPaymentGatewayResult() {
        val paymentStatus = IPayHelper.paymentStatus ?: return
        if (paymentStatus.refNo != paymentCreatedEvent.value?.ref_no) return
        when (paymentStatus) {
            is PaymentStatus.PaymentSucceeded -> {
                val isVideoSession = paymentCreatedEvent.value?.videoSessionId != null
                redirectToPaymentSuccessfulEvent.postValue(Event(Triple(pendingSessionId, isVideoSession, paymentStatus)))
            }
            is PaymentStatus.PaymentCanceled -> paymentGenericErrorMediator.postValue(Event("Payment Cancelled"))
            is PaymentStatus.PaymentFailed -> paymentGenericErrorMediator.postValue(Event("Payment Rejected"))
            is PaymentStatus.PaymentConnectionError -> paymentGenericErrorMediator.postValue(Event("Connection Error"))
            is PaymentStatus.PaymentPending -> {
                // A status still pending when the gateway returns is rewritten as canceled under
                // the same reference number, so a later call also sees it as canceled.
                IPayHelper.paymentStatus = PaymentStatus.PaymentCanceled(
                    refNo = paymentStatus.refNo
                )
                paymentGenericErrorMediator.postValue(Event("Payment Cancelled"))
            }
            else -> Unit
        }
    }

    /**
     * Every flag is computed before the final conjunction, so all invalid fields post their error
     * events together rather than only the first.
     */
    private fun validate(): Boolean {
        val anyPartsSelectedValid =
            listOf(head, body, arms, groin, feet).any { it.isAnyPartSelected() }
        if (!anyPartsSelectedValid) _noPartSelectedError.value = Event(true)

        // Counts characters, so null text counts as 0 and fails the 20-character minimum.
        val healthProblemFieldLength = healthProblemField.value.orEmpty().count()
        val healthProblemValid =
            healthProblemFieldLength in MIN_HEALTH_PROBLEM_FIELD_LENGTH..MAX_HEALTH_PROBLEM_FIELD_LENGTH
        if (!healthProblemValid) _healthProblemFieldError.postValue(Event(true))

        // Each question passes when it is unanswered, when exists is not true, or when its
        // description has at least 20 characters. Example: exists true with a 12-character
        // description fails.
        val prevDiagnoseValid = prevDiagnosedCondition?.run {
            exists != true || descp.length >= 20
        } ?: true
        if (!prevDiagnoseValid) _prevConditionQuestionError.postValue(Event(true))

        val medicationValid = medicationQuestion?.run {
            exists != true || descp.length >= 20
        } ?: true
        if (!medicationValid) _medicationQuestionError.postValue(Event(true))

        val allergiesValid = allergiesQuestion?.run {
            exists != true || descp.length >= 20
        } ?: true
        if (!allergiesValid) _allergyQuestionError.postValue(Event(true))

        val genderValid = gender != null
        if (!genderValid) _noGenderError.postValue(Event(true))

        return anyPartsSelectedValid && healthProblemValid && prevDiagnoseValid && medicationValid && allergiesValid && genderValid
    }

    /**
     * Returns null when the doctor, context, logged-in user or any merchant field is missing, so
     * callers must handle a null intent.
     */
    fun getPaymentIntent(context: Context?, paymentResponse: CreatePaymentResponse): Intent? {
        selectedDoctor ?: return null
        context ?: return null

        // Same price rule as the paid filter in init: the discounted price when the promo applies,
        // otherwise the total, defaulting to 0.
        val amount = if (shouldDiscountPrice) discountBasedOnSessionType
        else totalPrice ?: 0.0f
        val user = BookDocApp.user ?: return null

        val merchantKey = paymentResponse.merchant_key ?: return null
        val merchantCode = paymentResponse.merchant_code ?: return null
        val refNo = paymentResponse.ref_no ?: return null

        val requiredPaymentDescription = context.getString(
            R.string.teleconsult_payment_description,
            selectedDoctor!!.getFullNameWithTitle()
        )

        // Video payments use their own description string; chat payments keep the plain one.
        val paymentDescription = paymentResponse.videoSessionId?.let {
            context.getString(
                R.string.teleconsult_payment_description_video_session,
                selectedDoctor!!.getFullNameWithTitle()
            )
        } ?: requiredPaymentDescription

        // The start is formatted in the slot's own zone as day, short month, year, then 12-hour
        // time; with no slot the remark is empty.
        val appointmentStart = timeSlotStateFlow.value?.startTime
            ?.format(DateTimeFormatter.ofPattern("dd MMM yyyy, h:mma"))
        val remark = if (!appointmentStart.isNullOrBlank()) "Appointment start - $appointmentStart" else ""

        // A token on the response selects card type SC with that token; without one, card type BT
        // is sent with an empty token.
        return IPayHelper.getPaymentIntent(
            context = context,
            merchantKey = merchantKey,
            merchantCode = merchantCode,
            refNo = refNo,
            totalPrice = amount,
            userName = user.fullName,
            userEmail = user.email ?: "",
            mResultDelegate = IPayHelper.ResultDelegate(),
            paymentDescription = paymentDescription,
            remark = remark,
            cardType = if (paymentResponse.tokenId == null) "BT" else "SC",
            tokenId = paymentResponse.tokenId ?: "",
            backendUrl = paymentResponse.callBackUrl,
            paymentId = IPayHelper.paymentMethod?.paymentId
        )
    }

    /**
     * Mirrors the repository's config resource into _chatConfig, from which chatConfiguration and
     * chatConfigurationLoading derive.
     */
    private fun getChatCategories() {
        _chatConfig.addSource(chatRepository.chatConfig()) {
            _chatConfig.value = it
        }
    }

    /**
     * The location id comes from the argument, then practiceLocationId, then the doctor's chat
     * price; with none, the call returns without loading. The date defaults to today in yyyyMMdd
     * form.
     */
    fun loadDoctorAvailableSlots(chosenDate: String? = null, locIdParam: Int? = null) {
        val locId = locIdParam ?: practiceLocationId ?: selectedDoctor?.chatPrice?.practiceLocationId ?: return

        _availableSlotsMediator.addSource(
            chatRepository.getDoctorAvailability(
                locId, chosenDate ?: DateTimeUtilsX.getTodaysDateAsString("yyyyMMdd")
            )
        ) {
            _availableSlotsMediator.value = it
        }
    }

    /**
     * Builds one AppointmentDay for each date from today to the end date the 12-month offset
     * gives; day selection and month navigation search this list.
     */
    fun loadDatesStartingToday() {
        val todayInMillis: Long =
            DateTimeUtilsX.getSpecificDateInMillis()
        val twelveMonthsLater: Long =
            DateTimeUtilsX.getSpecificDateInMillis(
                31540000000L
            ) // 31540000000L is millis in 12 months
        val startDateString = DateTimeUtilsX.formatMillisToDate(todayInMillis)
        val endDateString = DateTimeUtilsX.formatMillisToDate(twelveMonthsLater)
        val dates = DateTimeUtilsX.getListOfStringDates(startDateString, endDateString)
        val dayOfMonthsList = dates.map { createAppointmentDay(it) }
        _daysAppointmentLiveData.value = Event(dayOfMonthsList)
    }

    /**
     * Example: a Wednesday has DAY_OF_WEEK 4, which gives index 3 and "Wed".
     */
    private fun createAppointmentDay(date: Date): AppointmentDay {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return AppointmentDay(
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
            dayOfWeek = daysOfWeek[calendar.get(Calendar.DAY_OF_WEEK) - 1],
            fullDateString = DateTimeUtilsX.formatDateIntoString(
                date,
                "yyyyMMdd"
            ),
            date = date
        )
    }

    /**
     * Loads slots for the day, remembers the day for month navigation, and clears any slot chosen
     * on another day.
     */
    fun onAppointmentDaySelected(appointmentDay: AppointmentDay) {
        val dateString = appointmentDay.fullDateString
        loadDoctorAvailableSlots(chosenDate = dateString)
        _currentSelectedDate = appointmentDay
        _currentUsersTimeZoneLiveData.value = Event(DateTimeUtilsX.getCurrentTimeZone())
        _timeSlotSelected.update { null }

        val currentMonth = DateTimeUtilsX.switchDateFormats(
            appointmentDay.fullDateString,
            "yyyyMMdd",
            "MMMM, yyyy"
        )
        _currentMonthLiveData.value = Event(currentMonth)

        val thisCalendar = Calendar.getInstance()
        thisCalendar.time = appointmentDay.date

        // The arrow flags need the loaded date list; when it is empty or not loaded, they keep
        // their last value.
        val appointmentDays = _daysAppointmentLiveData.value?.peekContent()
        val startDate = appointmentDays?.firstOrNull() ?: return
        val endDate = appointmentDays.lastOrNull() ?: return
        val startMonth = DateTimeUtilsX.formatDateIntoString(
            startDate.date,
            "MMMM, yyyy"
        )
        val endMonth = DateTimeUtilsX.formatDateIntoString(
            endDate.date,
            "MMMM, yyyy"
        )
        // Compares formatted month strings, so any day in the list's first month gives first =
        // true.
        _monthLeftRightIndicator.value =
            Event(Pair(first = currentMonth == startMonth, second = currentMonth == endMonth))
    }

    fun onTimeSlotSelected(availableSlot: AvailableSlotResponse) =
        _timeSlotSelected.update { availableSlot }

    fun bookAppointment() {
        val startTime = _timeSlotSelected.value ?: return

        // Without a preselected doctor, nothing is changed.
        preSelectedDoctor ?: return

        // offset is the device's time-zone difference minus the slot's own offset, both in
        // milliseconds. Example: a device difference of 28,800,000, a slot offset of 0 and a start
        // of 100,000 give startSessionAt = 100,000,000 − 28,800,000 = 71,200,000.
        val offset =
            DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis() - (startTime.offset)

        selectedDoctor = preSelectedDoctor
        startSessionAt = (startTime.start * 1000) - offset
        endSessionAt = (startTime.end * 1000) - offset

        // createPayment receives these raw slot values.
        originalStartSessionAt = startTime.start
        originalEndSessionAt = startTime.end
        userId = userManager.getCurrentUser()?.id
        practiceLocationId = selectedDoctor?.chatPrice?.practiceLocationId
        isVideoSession = true
    }

    /**
     * Clears only the video fields; the doctor, symptoms and promo code remain.
     */
    fun resetVideoInfo() {
        userId = null
        practiceLocationId = null
        startSessionAt = null
        endSessionAt = null
        originalStartSessionAt = null
        originalEndSessionAt = null
        isVideoSession = false
        deliveryAddress = null
        _timeSlotSelected.update { null }
    }

    /**
     * Requires a chosen slot and a non-null appointmentId, even for health coach bookings, which
     * then send hcVideoSessionId instead.
     */
    fun editAppointment(isHealthCoachBooking: Boolean = false) {
        val startTime = _timeSlotSelected.value ?: return

        appointmentId ?: return

        val offset =
            DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis() - startTime.offset

        startSessionAt = (startTime.start * 1000) - offset
        endSessionAt = (startTime.end * 1000) - offset

        originalStartSessionAt = startTime.start
        originalEndSessionAt = startTime.end
        isVideoSession = true

        // Every emission of the reschedule resource also posts performReload.
        editAppointmentMediatorLiveData.addSource(
            chatRepository.rescheduleAppointment(
            videoSessionId = (if (isHealthCoachBooking) hcVideoSessionId.value else appointmentId)!!,
            startTime = startTime.start, endTime = startTime.end
        )) {
            editAppointmentMediatorLiveData.value = it
            _performReload.value = Event(true)
        }
    }

    fun setBookingMode(videoBookingMode: VideoAppointmentBookingMode) {
        _bookingMode.value = videoBookingMode
    }

    // Builds the confirmation metadata from the selected doctor, the user's time zone and the session start;
    // null when the time zone or the start time is not known yet.
    private fun createVideoSessionMetaData(videoSessionId: Int? = -1): VideoChatSuccessPaymentMetadata? {
        return VideoChatSuccessPaymentMetadata(
            numOfSessions = videoSessionId ?: -1,
            userName = selectedDoctor?.name ?: "User",
            userImageUrl = selectedDoctor?.avatar?.getUrl().orEmpty(),
            sessionName = _currentUsersTimeZoneLiveData.value?.peekContent() ?: return null,
            sessionDate = DateTimeUtilsX.formatMillisToDate(
                startSessionAt ?: return null, "dd MMM yyyy"
            ),
            sessionTime = DateTimeUtilsX.formatMillisToDate(
                startSessionAt ?: return null, "hh:mm a"
            )
        )
    }

    /**
     * Restores a booking from an existing request: symptom text, body parts, location and times.
     * It then stores any gateway data and loads the doctor, and the confirmation page opens from
     * getDoctorDetails once the profile arrives.
     */
    fun setPreBookedSession(request: CreatePaymentRequest) = with(request) {
        this@PreChatViewModel.userId = request.userId
        healthProblemField.value = description
        resetBodyParts()
        bodyParts = bodyPart

        // Toggles the request's organs on the fresh instances that resetBodyParts created above.
        head.toggleSelectedOrgans(bodyParts?.head ?: emptyList())
        arms.toggleSelectedOrgans(bodyParts?.arms ?: emptyList())
        body.toggleSelectedOrgans(bodyParts?.body ?: emptyList())
        groin.toggleSelectedOrgans(bodyParts?.groin ?: emptyList())
        feet.toggleSelectedOrgans(bodyParts?.feet ?: emptyList())

        this@PreChatViewModel.anonymous = false
        this@PreChatViewModel.practiceLocationId = request.practiceLocationId
        originalStartSessionAt = startTime
        originalEndSessionAt = endTime
        // Unlike bookAppointment, only the device time-zone difference is subtracted, with no slot
        // offset.
        startSessionAt = startTime?.times(1000)
            ?.minus(DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis())
        endSessionAt = endTime?.times(1000)
            ?.minus(DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis())
        // Any request with a practice location is treated as a video session.
        isVideoSession = this@PreChatViewModel.practiceLocationId != null
        hasSkippedBooking = true
        this@PreChatViewModel.lastConsultationDate = request.lastConsultationDate

        setCreatePaymentResponseFields(request)
        getDoctorDetails(doctorId, chatCategoryId)
    }

    /**
     * True when the current user has a non-empty id number.
     */
    val isIdVerified: Boolean
        get() {
            return (getCurrentUser()?.idNumber?.length ?: 0) > 0
        }

    /**
     * All four gateway fields must be present. Otherwise createPaymentResponse keeps its earlier
     * value, and after resetAll that is null, so confirmAndCreatePayment calls the server.
     */
    private fun setCreatePaymentResponseFields(createPaymentRequest: CreatePaymentRequest) {
        with(createPaymentRequest) {
            if (refNo == null || merchantCode == null || callBackUrl == null || merchantKey == null) {
                return@with
            }
            createPaymentResponse = CreatePaymentResponse(
                0,
                0,
                refNo,
                merchantKey,
                merchantCode,
                0,
                callBackUrl,
            )
        }
    }

    /**
     * Only a successful load acts; on loading or error, selectedDoctor is unchanged and no
     * navigation happens.
     */
    private fun getDoctorDetails(doctorId: Int, chatCategoryId: Int? = null) {
        doctorPreBookedProfile.addSource(
            chatDoctorProfileRepository.getDoctorProfile(
                doctorId, chatCategoryId
            )
        ) {
            if (it is Resource.Success) {
                selectedDoctor = it.data
                doctorPreBookedProfile.value = it
                _currentUsersTimeZoneLiveData.value = Event(DateTimeUtilsX.getCurrentTimeZone())
                // The start, end and original times are set by setPreBookedSession before it calls
                // this; when any is missing no slot is built. The id -1 marks a slot that was
                // built locally.
                _timeSlotSelected.update {
                    if (startSessionAt == null || endSessionAt == null ||
                        originalStartSessionAt == null || originalEndSessionAt == null
                    ) return@update null
                    AvailableSlotResponse(
                        id = -1,
                        startTime = Instant.ofEpochMilli(startSessionAt!!)
                            .atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                        endTime = Instant.ofEpochMilli(endSessionAt!!)
                            .atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                        start = originalStartSessionAt!!,
                        end = originalEndSessionAt!!,
                        offset = DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis()
                    )
                }
                _goToConfirmationPage.value = Event(true)
            }
        }
    }

    /**
     * Jumps to the first day of the next month. Example: a day in mid-March moves to 1 April, and
     * nothing changes when that day is beyond the loaded list.
     */
    fun onNextMonthSelected() {
        val currentDate = _currentSelectedDate ?: return
        val calendar = Calendar.getInstance()
        calendar.time = currentDate.date
        calendar.set(Calendar.DATE, 1)
        calendar.add(Calendar.MONTH, 1)

        val currentDateList = _daysAppointmentLiveData.value?.peekContent()
        val dateAfter = createAppointmentDay(calendar.time)

        val dateAfterIndex = currentDateList?.indexOfFirst {
            it.fullDateString == dateAfter.fullDateString
        } ?: -1

        if (dateAfterIndex > -1) {
            val currentMonth = DateTimeUtilsX.formatDateIntoString(
                calendar.time,
                "MMMM, yyyy"
            )
            _currentMonthLiveData.value = Event(currentMonth)
            _selectedDayAppointmentPosition.value = Event(dateAfterIndex)
        }
    }

    /**
     * Matches by month and year instead of the 1st, because the list starts today. Going back into
     * the current month therefore selects its first listed day, which is today.
     */
    fun onPrevMonthSelected() {
        val currentDate = _currentSelectedDate ?: return
        val calendar = Calendar.getInstance()
        calendar.time = currentDate.date
        calendar.set(Calendar.DATE, 1)
        calendar.add(Calendar.MONTH, -1)

        val currentDateList = _daysAppointmentLiveData.value?.peekContent()
        val calendarBefore = Calendar.getInstance()
        val selectedDayBeforeIndex = currentDateList?.indexOfFirst {
            calendarBefore.time = it.date
            (calendar.get(Calendar.MONTH) == calendarBefore.get(Calendar.MONTH) &&
                    calendar.get(Calendar.YEAR) == calendarBefore.get(Calendar.YEAR))
        } ?: -1

        if (selectedDayBeforeIndex > -1) {
            val currentMonth = DateTimeUtilsX.formatDateIntoString(
                calendar.time,
                "MMMM, yyyy"
            )
            _currentMonthLiveData.value = Event(currentMonth)
            _selectedDayAppointmentPosition.value = Event(selectedDayBeforeIndex)
        }
    }

    fun setHasShownHealthCoachDisclaimer() {
        appManager.hasShownHealthCoachDisclaimer = true
    }

    fun hasHealthCoachDisclaimerShown(): Boolean = appManager.hasShownHealthCoachDisclaimer

    /**
     * ZonedDateTime.parse throws if either string is not an ISO zoned date-time; getDoctorDetails
     * writes them with the same formatter.
     */
    private fun parseToModel(
        response: AvailableSlotResponse,
    ): AvailableSlot {
        return response.run {
            AvailableSlot(
                start, end,
                ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_ZONED_DATE_TIME),
                ZonedDateTime.parse(endTime, DateTimeFormatter.ISO_ZONED_DATE_TIME),
            )
        }
    }

    data class AvailableSlot(
        val start: Long,
        val end: Long,
        val startTime: ZonedDateTime,
        val endTime: ZonedDateTime,
    ) {
        /**
         * Both durations come from the parsed zoned times. Example: 09:00 to 09:30 gives 30
         * minutes and 1800 seconds.
         */
        val durationMinutes: Long
            get() = startTime.until(
                endTime, ChronoUnit.MINUTES
            )

        val durationSeconds: Long
            get() = startTime.until(
                endTime, ChronoUnit.SECONDS
            )
    }

    enum class VideoAppointmentBookingMode {
        BOOK,
        RESCHEDULE
    }

    /**
     * Depends on isVideoSession, so the same doctor can give different totals for chat and video.
     * Null without a doctor or chat price.
     */
    val totalPrice: Float?
        get() {
            return selectedDoctor?.chatPrice?.getTotalPrice(isVideoSession)
        }

    /**
     * Passes the promo's value and type to the doctor's price; 0.0 when there is no doctor or chat
     * price.
     */
    val discountBasedOnSessionType: Float
        get() {
            return selectedDoctor?.chatPrice?.getDiscountedPrice(
                isVideoSession,
                successfulPromoCode?.discountValue,
                successfulPromoCode?.discountType
            ) ?: 0.0f
        }

    /**
     * Inclusive length bounds for the health problem text in validate.
     */
    companion object {
        private const val MAX_HEALTH_PROBLEM_FIELD_LENGTH = 120
        private const val MIN_HEALTH_PROBLEM_FIELD_LENGTH = 20
    }
}

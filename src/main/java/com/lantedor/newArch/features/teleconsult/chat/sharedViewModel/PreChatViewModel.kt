/*
 * Holds the shared state for the teleconsult pre-chat and video-booking flow: the symptom form,
 * the selected doctor, the promo code, the chosen time slot and the payment. A confirm tap posts
 * the doctor id into either the free-session trigger or the paid-session trigger. switchMap turns
 * that trigger into a repository create-payment call. Derived LiveData then split the result into
 * a success redirect, a gateway payment start, or an error event keyed by status code. Gateway
 * outcomes arrive through paymentStatusFlow and are mapped by onExternalPaymentGatewayResult into
 * the same redirect and error streams. A pre-booked session is restored by setPreBookedSession,
 * which must run before confirmAndCreatePayment so that the placeholder response, the order and
 * the session times exist. The day list, month navigation and availability calls feed the slot
 * picker, and bookAppointment or editAppointment reads the chosen slot.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.config.Deeplink
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.data.remote.models.response.CreatePaymentErrorResponse
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.ConfigurationRepository
import com.lantedor.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepository
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.NutritionCoachController
import com.lantedor.newArch.features.foodlog.NutritionCoachControllerFactory
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AppointmentDay
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.models.Arms
import com.lantedor.newArch.models.Body
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.Feet
import com.lantedor.newArch.models.Groin
import com.lantedor.newArch.models.Head
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.OwnerType
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.models.SymptomQuestionAnswer
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.VideoChatSuccessPaymentMetadata
import com.lantedor.newArch.models.VideoRescheduleMetaData
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.RazorPayPaymentProcessor
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory
import com.lantedor.newArch.utils.RazorPayPaymentRequest
import com.lantedor.newArch.utils.RazorPayPaymentRequestPrefill
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.filter
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getLoadingState
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.model.garmin.AppointmentPaymentObject
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.protobuf.HealthCoachBooking
import com.google.gson.Gson
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One instance is shared by the pre-chat screens. It implements RazorPayViewModel, and its
 * clearPaymentState and processPaymentRequest overrides call that interface's own implementations
 * through an explicit super.
 */
class PreChatViewModel
    @Inject
    constructor(
        private val chatRepository: ChatRepositoryImpl,
        private val chatDoctorProfileRepository: ChatDoctorProfileRepositoryImpl,
        internal val qrCodeRepository: ChatQrCodeRepository,
        private val userManager: UserManager,
        private val appManager: AppManager,
        private val configurationRepository: ConfigurationRepository,
        private val healthCoachBookingDataStore: DataStore<HealthCoachBooking>,
        private val nutritionCoachBookingRepo: NutritionCoachBookingRepository,
        private val nutritionCoachControllerFactory: NutritionCoachControllerFactory,
        paymentProcessorFactory: RazorPayPaymentProcessorFactory
    ) : BaseViewModel(), LifecycleObserver, RazorPayViewModel {
        // The controller is built with viewModelScope's coroutine context and the IO dispatcher.
        // getHealthCoach and getVideoCreditCount route their work through it.
        private val nutritionCoachController: NutritionCoachController = nutritionCoachControllerFactory.create(viewModelScope.coroutineContext, Dispatchers.IO)

        // Stays null until setChatCategoryId is called, and resetAll sets it back to null. Both
        // create-payment calls read its value when their trigger fires.
        private val _chatCategoryId = MutableStateFlow<Int?>(null)
        val chatCategoryId = _chatCategoryId.asStateFlow()
        private val _chatCategoryName = MutableStateFlow<String?>(null)
        val chatCategoryName = _chatCategoryName.asStateFlow()
        // Null means not set yet. validate treats every value except true as disabled, so in that
        // case the body-part check is skipped and "Others" is marked instead.
        private val _bodyPartEnabled = MutableStateFlow<Boolean?>(null)
        val bodyPartEnabled = _bodyPartEnabled.asStateFlow()

        var isHealthCampaign: Boolean = false

        val isUserLoggedIn: Boolean
            get() = userManager.isUserLoggedIn()

        val currentUser: User?
            get() = userManager.currentUser

        // Stays -1 until a created payment, a free-session success or a pre-booked request
        // supplies a session id. Every success redirect Triple carries this value as its first
        // element.
        private var pendingSessionId = -1
        // The Resource is loading while getDoctorDetails fetches. It becomes success when a doctor
        // is set directly, holds the repository result after a fetch, and is null after resetAll.
        private val _manualInputDoctor = MutableStateFlow<Resource<TeleconsultDoctor>?>(null)
        val selectedDoctorLiveData = _manualInputDoctor.asStateFlow()

        // Returns data only for a Success resource. Loading, error or null all give null, so the
        // price and payment helpers then behave as if no doctor is chosen.
        fun getSelectedDoctor() = (_manualInputDoctor.value as? Resource.Success)?.data

        /**
         * The same selected doctor for the screens that read and set it as a property.
         */
        var selectedDoctor: TeleconsultDoctor?
            @JvmName("selectedDoctorValue") get() = getSelectedDoctor()
            // The JvmName annotations rename the property accessors. Their default JVM names,
            // getSelectedDoctor and setSelectedDoctor, would clash with the functions of the same
            // signature.
            @JvmName("assignSelectedDoctor") set(value) = setSelectedDoctor(value)
        // Set through setPromoCode. The doctor-on-leave, booking-conflict and booking-limit event
        // mappings set it back to null, and so does resetAll. shouldDiscountPrice reads it to
        // decide whether the discounted price applies.
        internal val _successfulPromoCode = MutableStateFlow<ChatPromoCode?>(null)
        val successfulPromoCode = _successfulPromoCode.asStateFlow()

        fun setPromoCode(promoCode: ChatPromoCode?) {
            _successfulPromoCode.update { promoCode }
        }

        // True only for a sponsor-owned code. A doctor-owned code discounts only through
        // shouldDiscountPriceForDoctor, which also checks the selected doctor.
        val hasSuccessfulSponsorPromoCode: Boolean
            get() = successfulPromoCode.value?.ownerType == OwnerType.SPONSOR

        // A shared flow with no replay. A code emitted while nothing collects validatePromoCode is
        // dropped, because the upstream runs only while that StateFlow has a subscriber.
        private val _promoCodeInput = MutableSharedFlow<String>()
        // flatMapLatest cancels the validation of an earlier code as soon as a newer code arrives.
        // The result stays shared for five seconds after the last subscriber leaves and starts as
        // null.
        val validatePromoCode =
            _promoCodeInput
                .filterNotNull()
                .flatMapLatest { code -> flow { validatePromoCodeFlow(this@PreChatViewModel, code) } }
                .addGenericErrorHandler()
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = null)

        // emit suspends, so the call is launched in viewModelScope and callers can invoke it from
        // any thread without a coroutine.
        fun validatePromoCode(code: String) {
            viewModelScope.launch { _promoCodeInput.emit(code) }
        }

        // These organ models record the selected body parts. validate checks them,
        // selectedPartsJsonObject combines them for the request, and resetBodyParts or
        // setPreBookedSession replaces them.
        var head: Head = Head()
        var body: Body = Body()
        var arms: Arms = Arms()
        var groin: Groin = Groin()
        var feet: Feet = Feet()
        // One-shot Event LiveData, each raised by validate or validateSymptomsAndGoToConfirmation.
        // The screens read them through the read-only getters declared further down.
        private val showErrorPopup = MutableLiveData<Event<Boolean>>()
        private val noPartSelectedError = MutableLiveData<Event<Boolean>>()
        private val healthProblemFieldError = MutableLiveData<Event<Boolean>>()
        private val prevConditionQuestionError = MutableLiveData<Event<Boolean>>()
        private val medicationQuestionError = MutableLiveData<Event<Boolean>>()
        private val allergyQuestionError = MutableLiveData<Event<Boolean>>()
        private val goToConfirmationPage = MutableLiveData<Event<Boolean>>()
        private val noGenderError = MutableLiveData<Event<Boolean>>()
        // Holds the parts restored from a pre-booked request. The payment requests do not send
        // this field; they send selectedPartsJsonObject, built from the organ models.
        var bodyParts: BodyParts? = null
        var gender: String? = null
        var anonymous: Boolean = false
        var prevDiagnosedCondition: SymptomQuestionAnswer? = null
        var medicationQuestion: SymptomQuestionAnswer? = null
        var allergiesQuestion: SymptomQuestionAnswer? = null
        // setPreBookedSession sets this to true and resetAll sets it back to false.
        var hasSkippedBooking: Boolean = false

        //region CreatePayment variables
        // Free sessions go through confirmUiEventFreeSession, paid sessions through confirmUiEventV2
        private val confirmUiEventFreeSession = MutableLiveData<Int>()
        private val confirmUiEventV2 = MutableLiveData<Int>()

        // The posted doctor id is ignored; each emission re-reads every field at that moment and
        // calls the free-session endpoint. The promo code is sent only when shouldDiscountPrice
        // holds. The user id falls back to the logged-in user.
        private val createPaymentLiveData =
            confirmUiEventFreeSession.switchMap {
                chatRepository.createPaymentV2FreeSession(
                    selectedDoctor = getSelectedDoctor(),
                    chatCategoryId = chatCategoryId.value,
                    promoCode = if (shouldDiscountPrice) successfulPromoCode.value else null,
                    prevCondition = prevDiagnosedCondition,
                    medicationQuestion = medicationQuestion,
                    allergies = allergiesQuestion,
                    medicalProblems = healthProblemField.value,
                    bodyParts = selectedPartsJsonObject,
                    gender = gender,
                    anonymous = anonymous,
                    userId = userId ?: userManager.currentUser?.id,
                    practiceLocationId = practiceLocationId,
                    startAt = originalStartSessionAt,
                    endAt = originalEndSessionAt,
                    lastConsultationDate = lastConsultationDate,
                    addressId = deliveryAddress?.id,
                    paymentMethodId =
                        paymentMethod?.cardNo?.let {
                            // The payment method id is sent only when that method has a non-blank
                            // card number. A null or blank cardNo gives null.
                            if (it.isNotBlank()) {
                                paymentMethod?.id
                            } else {
                                null
                            }
                        },
                )
            }

        // Takes the same snapshot of fields as the free-session call but calls the paid-session
        // endpoint. The two argument lists have to be changed together.
        private val createPaymentV2LiveData =
            confirmUiEventV2.switchMap {
                chatRepository.createPaymentV2(
                    selectedDoctor = getSelectedDoctor(),
                    chatCategoryId = chatCategoryId.value,
                    promoCode = if (shouldDiscountPrice) successfulPromoCode.value else null,
                    prevCondition = prevDiagnosedCondition,
                    medicationQuestion = medicationQuestion,
                    allergies = allergiesQuestion,
                    medicalProblems = healthProblemField.value,
                    bodyParts = selectedPartsJsonObject,
                    gender = gender,
                    anonymous = anonymous,
                    userId = userId ?: userManager.currentUser?.id,
                    practiceLocationId = practiceLocationId,
                    startAt = originalStartSessionAt,
                    endAt = originalEndSessionAt,
                    lastConsultationDate = lastConsultationDate,
                    addressId = deliveryAddress?.id,
                    paymentMethodId = paymentMethod?.cardNo?.let { if (it.isNotBlank()) paymentMethod?.id else null },
                )
            }

        // confirmAndCreatePayment sets this when a placeholder response exists. It is a source
        // both for the success redirect and for paymentCreatedEvent.
        private val confirmPreBookedAppointment = MutableLiveData<Boolean>()
        // Fed in two ways: by free-session results whose charged price is positive, and by a
        // pre-booked confirmation, which emits the placeholder response.
        private val paymentCreatedEvent = MediatorLiveData<CreatePaymentResponse?>()
        // Fed by paid-session results whose charged price is positive. The same value is also
        // stored as the processor's payment metadata.
        private val paymentCreatedEventV2 = MediatorLiveData<RazorChallengePaymentResponse?>()

        // Network errors from the free-session call feed the status-specific streams below and the
        // generic error mediator.
        private val paymentNetworkError =
            createPaymentLiveData.getNetworkError().apply {
                value?.let { errorInfo ->
                    Logger.logException(
                        Exception("Teleconsult Payment error: ${errorInfo.getErrorAs(CreatePaymentErrorResponse::class.java)?.errorString}"),
                    )
                }
            }

        private val paymentPaidSessionError =
            createPaymentV2LiveData.getNetworkError().apply {
                value?.let { errorInfo ->
                    Logger.logException(
                        Exception("Teleconsult Paid Session Payment error: ${errorInfo.getErrorAs(CreatePaymentErrorResponse::class.java)?.errorString}"),
                    )
                }
            }

        // Status 1 goes to the price-mismatch stream, 3 to doctor-on-leave, 4 to booking conflict
        // and 7 to the booking limit. The !! holds because the filter passed only values whose
        // parsed error carried that status, so the parse was non-null.
        private val paymentPriceMismatchLiveData =
            paymentNetworkError.filter { it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 1 }.map { it?.getErrorAs(CreatePaymentErrorResponse::class.java)!! }

        private val paymentDoctorOnLeaveLiveData =
            paymentNetworkError.filter { it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 3 }.map { it?.getErrorAs(CreatePaymentErrorResponse::class.java)!! }

        private val paymentBookingConflictLiveData =
            paymentNetworkError.filter { it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 4 }.map { it?.getErrorAs(CreatePaymentErrorResponse::class.java)!! }

        private val paymentBookingFreeBookingLimitReachedLiveData =
            paymentNetworkError
                .filter { it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 7 }
                .map { it?.getErrorAs(CreatePaymentErrorResponse::class.java)!! }

        // Only status 7 from the paid-session call is routed to an event of its own.
        private val paymentPaidBookingFreeBookingLimitReachedLiveData =
            paymentPaidSessionError
                .filter { it?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 7 }
                .map { it?.getErrorAs(CreatePaymentErrorResponse::class.java)!! }

        // Collects the error messages that have no dedicated event: popup actions from the
        // free-session errors and the text messages for gateway cancel, reject and connection
        // errors.
        private val paymentGenericErrorMediator = MediatorLiveData<Event<String?>>()

        // Exposed as mutable through getHealthProblemField so the form can write it. validate
        // accepts lengths from 1 to 500, so an empty string fails and 501 characters fail. Both
        // requests send it as medicalProblems.
        internal val healthProblemField = MutableLiveData("")
        // The Triple holds the session id, whether the session is a video session, and the gateway
        // status, which is null when no gateway was involved.
        internal val redirectToPaymentSuccessfulEvent = MediatorLiveData<Event<Triple<Int, Boolean, PaymentStatus?>>>()
        private val redirectToPaymentV2SuccessfulEvent = MediatorLiveData<Event<Triple<Int, Boolean, PaymentStatus?>>>()

        // Reflects only the free-session call; the paid-session call has no loading stream here.
        val paymentLoadingStatus = createPaymentLiveData.getLoadingState()

        val paymentPriceMismatchEvent: LiveData<Event<String?>> =
            paymentPriceMismatchLiveData.map {
                Event(it?.errorString)
            }

        // LiveData.map runs only while this event has an active observer. So the promo code is
        // cleared only when a screen is observing this event, and the same holds for the three
        // mappings below.
        val paymentDoctorOnLeaveEvent: LiveData<Event<String?>> =
            paymentDoctorOnLeaveLiveData.map {
                setPromoCode(null)
                Event(it?.errorString)
            }

        val paymentBookingConflictEvent: LiveData<Event<String?>> =
            paymentBookingConflictLiveData.map {
                setPromoCode(null)
                Event(it?.errorString)
            }

        val paymentBookingFreeBookingLimitReachedEvent: LiveData<Event<String?>> =
            paymentBookingFreeBookingLimitReachedLiveData.map {
                setPromoCode(null)
                Event(it?.errorString)
            }

        val paymentPaidBookingFreeBookingLimitReachedEvent: LiveData<Event<String?>> =
            paymentPaidBookingFreeBookingLimitReachedLiveData.map {
                setPromoCode(null)
                Event(it?.errorString)
            }

        // Emits null when the response has no ref_no. Otherwise it stores the response's
        // chat_session_id, or -1 when that is missing, in pendingSessionId so the later success
        // redirect reports it. For example, a chat_session_id of 42 makes the next redirect Triple
        // start with 42.
        val redirectToPaymentEvent =
            paymentCreatedEvent.map {
                if (it?.ref_no == null) {
                    null
                } else {
                    pendingSessionId = it.chat_session_id ?: -1
                    Event(it)
                }
            }

        // Wraps every value, null included, in a fresh Event.
        val redirectToPaymentEventV2 =
            paymentCreatedEventV2.map {
                Event(it)
            }
        //endregion

        //region Video Booking
        private val _availableSlotsMediator = MediatorLiveData<Resource<List<AvailableSlotResponse>>>()
        private var availableSlotsSource: LiveData<Resource<List<AvailableSlotResponse>>>? = null
        val availableSlotsSuccess: LiveData<Event<List<AvailableSlotResponse>>> =
            _availableSlotsMediator.getSuccessEvent()
        val availableSlotsFailure = _availableSlotsMediator.getNetworkError()

        // Set by loadDatesStartingToday. Day selection and month navigation read the list back
        // with peekContent to find the first day, the last day and the list positions.
        private val _daysAppointmentLiveData = MediatorLiveData<Event<List<AppointmentDay>>>()
        val daysAppointmentLiveData =
            _daysAppointmentLiveData.map {
                it
            }
        // Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1. For
        // example, Monday is 2 and gives index 1, "Mon".
        private val daysOfWeek = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        // Set by onAppointmentDaySelected. Both month-navigation methods return without doing
        // anything while it is null.
        private var _currentSelectedDate: AppointmentDay? = null
        private val _selectedDayAppointmentPosition = MutableLiveData<Event<Int>>()
        val selectedDayAppointmentPosition = _selectedDayAppointmentPosition.map { it }
        private val _currentMonthLiveData = MutableLiveData<Event<String>>()
        val currentMonthLiveData =
            _currentMonthLiveData.map {
                it
            }
        // The first flag is true when the selected day's month is the first month in the day list;
        // the second is true when it is the last month.
        private val _monthLeftRightIndicator = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
        val monthLeftRightIndicator = _monthLeftRightIndicator.map { it }
        private val _currentUsersTimeZoneLiveData = MutableLiveData<Event<String>>()
        val currentUserTimeZoneLiveData =
            _currentUsersTimeZoneLiveData.map {
                it
            }

        // Set by onTimeSlotSelected or by a successful getDoctorDetails, and set back to null by
        // day selection and resetVideoInfo. bookAppointment and editAppointment read it directly.
        private val _timeSlotSelected = MutableStateFlow<AvailableSlotResponse?>(null)
        // Started eagerly, so getPaymentIntent can read the parsed slot synchronously without
        // having to collect the flow.
        val timeSlotStateFlow =
            _timeSlotSelected
                .map {
                    it?.parseToModel()
                }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

        // Mirrors the DataStore contents as an eager StateFlow. Its value is the default
        // HealthCoachBooking until the first read completes.
        val healthCoachState =
            healthCoachBookingDataStore.data.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                HealthCoachBooking.getDefaultInstance(),
            )
        // Starts at 0 and follows VideoSessionIdFlow built over healthCoachState from the moment
        // the view model is created.
        private val _hcVideoSessionId =
            VideoSessionIdFlow(healthCoachState).stateIn(
                    viewModelScope,
                    SharingStarted.Eagerly,
                    0,
                )

        // The session fields sent with each payment request. bookAppointment and
        // setPreBookedSession fill them, and resetVideoInfo clears them.
        var userId: Int? = null
        // startSessionAt and endSessionAt are epoch milliseconds. The original pair keeps the
        // slot's start and end exactly as the slot gave them, which is seconds, and those are the
        // values sent as startAt and endAt.
        var startSessionAt: Long? = null
        var endSessionAt: Long? = null
        private var originalStartSessionAt: Long? = null
        private var originalEndSessionAt: Long? = null
        var practiceLocationId: Int? = null
        var appointmentId: Int? = null
        var isVideoSession: Boolean = false
        // Computed once, while the view model is being built and no doctor is selected yet, so it
        // starts as true. confirmAndCreatePayment chooses the paid endpoint only after a caller
        // has assigned false.
        var isFreeSession = (getTotalPrice() ?: 0F) <= 0F
        // Rebuilds the metadata every time the selected slot changes. asLiveData collects the flow
        // only while this LiveData is observed.
        internal val videoConfirmationMetaData: LiveData<VideoChatSuccessPaymentMetadata?> =
            _timeSlotSelected
                .map {
                    createVideoSessionMetaData()
                }.asLiveData()
        // Fed by free-session success events and by pre-booked confirmation, each time using
        // createVideoSessionMetaData.
        private val _successVideoInfo = MediatorLiveData<VideoChatSuccessPaymentMetadata?>()
        val successVideoInfo: LiveData<VideoChatSuccessPaymentMetadata> = _successVideoInfo.map { it!! }

        // Written only by setBookingMode.
        private val _bookingMode = MutableLiveData<VideoAppointmentBookingMode?>()
        val bookingMode: LiveData<VideoAppointmentBookingMode> = _bookingMode.map { it!! }

        // editAppointment adds every reschedule call as a source, and the loading, success and
        // failure streams are all derived from this one mediator.
        private val editAppointmentMediatorLiveData = MediatorLiveData<Resource<VideoRescheduleMetaData>>()
        val editAppointmentFailure = editAppointmentMediatorLiveData.getNetworkError()
        val editAppointmentSuccess = editAppointmentMediatorLiveData.getSuccessEvent()
        val editAppointmentLoading = editAppointmentMediatorLiveData.getLoadingEvent()
        // Raised with true each time a reschedule result arrives, whatever its state.
        private val _performReload = MutableLiveData<Event<Boolean>>()
        val performReload = _performReload.map { it }
        //endregion

        //region RazorPay
        override val paymentProcessor = paymentProcessorFactory.create()

        // The sources wired here read later-declared fields such as createPaymentResponse only
        // inside their lambdas. Those lambdas run after construction has finished, by which time
        // every field is initialized.
        init {
            // A free-session success redirects straight away only when nothing is owed. For
            // example, with a total of 50 and a sponsor code discounting to 0, the filter passes;
            // with a total of 50 and no code it fails, and the gateway path takes over because the
            // charged price is 50.
            val redirectToPaymentSuccessfulEventTrue =
                createPaymentLiveData
                    .getSuccessState()
                    .filter {
                        val isDiscountFreeSession = shouldDiscountPrice && getDiscountBasedOnSessionType() == 0F
                        isDiscountFreeSession || getTotalPrice() == 0F
                    }
            redirectToPaymentSuccessfulEvent.addSource(
                redirectToPaymentSuccessfulEventTrue,
            ) {
                Logger.i("PreChatViewModel", "Redirect payment success")
                // Keeps the previous pendingSessionId when the response has no chat session id.
                if (it?.chat_session_id != null) {
                    pendingSessionId = it.chat_session_id
                }
                // The second element is true when the response carries a video session id.
                redirectToPaymentSuccessfulEvent.postValue(Event(Triple(pendingSessionId, it?.videoSessionId != null, null)))
            }

            redirectToPaymentSuccessfulEvent.addSource(
                confirmPreBookedAppointment,
            ) {
                // A pre-booked appointment uses the session id restored by setPreBookedSession,
                // since the placeholder response built from the request holds only 0 there. Only
                // when nothing is owed; otherwise the gateway path below handles it.
                if (!(shouldDiscountPrice && getDiscountBasedOnSessionType() == 0F) && getTotalPrice() != 0F) return@addSource
                val chat_session_id = pendingSessionId
                redirectToPaymentSuccessfulEvent.value = Event(
                    Triple(
                        chat_session_id,
                        true,
                        null,
                    ),
                )
            }

            // Statuses 1, 3 and 4 are left to their dedicated events. Status 7 is not in the list,
            // so it reaches sendPopup as well as raising its own limit event.
            paymentGenericErrorMediator.addSource(
                paymentNetworkError,
            ) { errorInfo ->
                if (errorInfo == null) return@addSource

                // These statuses are handled by their own events
                val networkErrorResponse = errorInfo.getErrorAs(CreatePaymentErrorResponse::class.java)
                if (networkErrorResponse != null && networkErrorResponse.status in listOf(1, 3, 4)) return@addSource

                // Display other errors via Popup
                if (networkErrorResponse != null) {
                    sendPopup(networkErrorResponse.errorString)
                } else {
                    // Default handling for others
                    val action = getUiAction(errorInfo, true)
                    if (action is UiAction.ShowPopupAction) {
                        paymentGenericErrorMediator.postValue(Event(action.message))
                    }
                }
            }

            val paymentCreatedEventTrue =
                createPaymentLiveData
                    .getSuccessState()
                    .filter {
                        // The amount charged in getPaymentIntent: only a positive price means the
                        // user still has to pay through the gateway.
                        return@filter getChargedPrice() > 0
                    }
            // Stores the created payment, which redirectToPaymentEvent then turns into a gateway
            // redirect.
            paymentCreatedEvent.addSource(
                paymentCreatedEventTrue,
            ) {
                Logger.i("PreChatViewModel", "Payment created")
                paymentCreatedEvent.value = it
            }
            // The metadata is stored before the event is emitted. That way, a getPaymentIntent
            // call made in response to redirectToPaymentEventV2 finds the payment order id on the
            // processor; without it, getPaymentIntent returns without charging.
            paymentCreatedEventV2.addSource(
                createPaymentV2LiveData
                    .getSuccessState()
                    .filter {
                        return@filter getChargedPrice() > 0
                    },
            ) {
                Logger.i("PreChatViewModel", "Payment created")
                paymentProcessor.paymentMetadata = it
                paymentCreatedEventV2.value = it
            }
            // A pre-booked confirmation emits the placeholder response and builds the video info
            // from the session times restored by setPreBookedSession.
            paymentCreatedEvent.addSource(confirmPreBookedAppointment) {
                paymentCreatedEvent.value = createPaymentResponse
                _successVideoInfo.value = createVideoSessionMetaData()
            }

            // A missing videoSessionId reaches createVideoSessionMetaData as null, and the
            // metadata id then becomes -1.
            _successVideoInfo.addSource(
                createPaymentLiveData.getSuccessEvent(),
            ) { event ->
                Logger.i("PreChatViewModel", "Create video sessin metadata")
                val effectiveVideoSessionId = event?.peekContent()?.videoSessionId
                _successVideoInfo.value = createVideoSessionMetaData(effectiveVideoSessionId)
            }

            // Collects gateway results for as long as viewModelScope lives, skipping nulls.
            viewModelScope.launch {
                paymentStatusFlow.filterNotNull().collect {
                    onExternalPaymentGatewayResult(it)
                }
            }

            // Hands availability, reschedule and free-session create failures to the BaseViewModel
            // generic error handling.
            addGenericErrorHandler(availableSlotsFailure)
            addGenericErrorHandler(editAppointmentFailure)
            addGenericErrorHandlerFromResource(createPaymentLiveData)
            // Loads the remaining video credits once, when the view model is created.
            getVideoCreditCount()
        }

        val isPremiumPlus get() = userManager.isUserPremiumPlusEnabled()

        fun getHealthCoach() {
            nutritionCoachController.getHealthCoachInfo()
        }

        // Runs on the IO dispatcher. Nothing is updated when getPremiumPlus returns null.
        private fun getVideoCreditCount() {
            viewModelScope.launch(Dispatchers.IO) {
                nutritionCoachBookingRepo.getPremiumPlus()?.let {
                    nutritionCoachController.updateVideoSessionCredit(it.membership.videoCreditRemaining)
                }
            }
        }

        fun hasHealthCoachDisclaimerShown() = appManager.hasShownHealthCoachDisclaimer

        fun setHasShownHealthCoachDisclaimer() {
            appManager.hasShownHealthCoachDisclaimer = true
        }

        // False when no user is logged in or the user's id number is null or empty.
        fun isIdVerified(): Boolean = !currentUser?.idNumber.isNullOrEmpty()

        // Replaces every organ model with a fresh instance and clears the restored bodyParts.
        fun resetBodyParts() {
            head = Head()
            body = Body()
            arms = Arms()
            groin = Groin()
            feet = Feet()
            bodyParts = null
        }

        val noPartsSelectedError: LiveData<Event<Boolean>> get() = noPartSelectedError

        fun getGoToConfirmationPageLiveData(): LiveData<Event<Boolean>> = goToConfirmationPage

        val showErrorPopupLiveData: LiveData<Event<Boolean>> get() = showErrorPopup

        fun getHealthProblemField(): MutableLiveData<String> = healthProblemField

        val healthProblemFieldErrorLiveData: LiveData<Event<Boolean>> get() = healthProblemFieldError

        val prevConditionQuestionErrorLiveData: LiveData<Event<Boolean>> get() = prevConditionQuestionError

        val medicationQuestionErrorLiveData: LiveData<Event<Boolean>> get() = medicationQuestionError

        val allergyQuestionErrorLiveData: LiveData<Event<Boolean>> get() = allergyQuestionError

        val noGenderErrorLiveData: LiveData<Event<Boolean>> get() = noGenderError

        // validate raises the event for each failing field first. Only after that does this method
        // post either the confirmation event or the error popup event with false.
        fun validateSymptomsAndGoToConfirmation() {
            if (validate()) {
                goToConfirmationPage.postValue(Event(true))
            } else {
                showErrorPopup.postValue(Event(false))
            }
        }

        val shouldDiscountPrice: Boolean
            get() = shouldDiscountPriceForDoctor()

        // A doctor-owned code applies only to its own doctor: with a code owned by doctor 12,
        // selecting doctor 12 gives true and doctor 15 gives false. A sponsor code applies to any
        // doctor, and a null code never applies.
        fun shouldDiscountPriceForDoctor(
            id: Int? = getSelectedDoctor()?.id,
            promoCode: ChatPromoCode? = successfulPromoCode.value,
        ): Boolean =
            when (promoCode?.ownerType) {
                OwnerType.DOCTOR -> id != null && promoCode?.owner?.id == id
                OwnerType.SPONSOR -> true
                else -> false
            }

        // The first matching path wins. A placeholder response confirms the pre-booked
        // appointment; an appointment payment order goes straight to the gateway; otherwise the
        // request goes to the free or paid endpoint according to isFreeSession. Without a selected
        // doctor nothing happens.
        fun confirmAndCreatePayment(context: Context) {
            if (createPaymentResponse != null) {
                confirmPreBookedAppointment.value = true

                return
            }

            if (appointmentPayment != null) {
                getPaymentIntent(context)
                return
            }
            val selectedDoctor = getSelectedDoctor() ?: return
            if (!isFreeSession) {
                confirmUiEventV2.postValue(selectedDoctor.id)
            } else {
                confirmUiEventFreeSession.postValue(selectedDoctor.id)
            }
        }

        // Retries only while the price-mismatch stream holds an error. The new request is built
        // from whatever doctor data is selected at that moment.
        fun changePriceAndRetryPayment(context: Context) {
            paymentPriceMismatchLiveData.value ?: return
            confirmAndCreatePayment(context)
        }

        fun getRedirectToPaymentSuccessfulEvent(): MediatorLiveData<Event<Triple<Int, Boolean, PaymentStatus?>>> = redirectToPaymentSuccessfulEvent

        fun getRedirectToPaymentV2SuccessfulEvent(): MediatorLiveData<Event<Triple<Int, Boolean, PaymentStatus?>>> = redirectToPaymentV2SuccessfulEvent

        val paymentGenericErrorEvent: LiveData<Event<String?>> get() = paymentGenericErrorMediator
        //endregion

        //region Helper Functions
        private fun validate(): Boolean {
            var isValid = true

            var bodyPartValid = true
            if (bodyPartEnabled.value == true) {
                // Check whether a body part was selected
                bodyPartValid = head.isAnyPartSelected() || body.isAnyPartSelected() || arms.isAnyPartSelected() || groin.isAnyPartSelected() || feet.isAnyPartSelected()
                if (!bodyPartValid) {
                    noPartSelectedError.value = Event(true)
                    isValid = false
                }
            } else {
                // If no bodypart selection field, let's just set selected areas as Others
                body.toggleSelectedParts(listOf("Others"))
            }

            // Check whether the health problem field got value
            val healthProblemFieldValid = healthProblemField.value.orEmpty().length in MIN_HEALTH_PROBLEM_FIELD_LENGTH..MAX_HEALTH_PROBLEM_FIELD_LENGTH
            if (!healthProblemFieldValid) {
                healthProblemFieldError.postValue(Event(true))
                isValid = false
            }

            // Check whether the previous diagnosed condition question self-assesment part got value
            val prevConditionQuestionValid = prevDiagnosedCondition?.let { if (it.exists == true && it.descp.isEmpty()) false else true } ?: true
            if (!prevConditionQuestionValid) {
                prevConditionQuestionError.postValue(Event(true))
                isValid = false
            }

            // Check whether the medication question self-assesment part got value
            val medicationQuestionValid = medicationQuestion?.let { if (it.exists == true && it.descp.isEmpty()) false else true } ?: true
            if (!medicationQuestionValid) {
                medicationQuestionError.postValue(Event(true))
                isValid = false
            }

            // Check whether the allergies question self-assesment part got value
            val allergyQuestionValid = allergiesQuestion?.let { if (it.exists == true && it.descp.isEmpty()) false else true } ?: true
            if (!allergyQuestionValid) {
                allergyQuestionError.postValue(Event(true))
                isValid = false
            }

            // Check whether the gender field got value
            val genderValid = gender != null
            if (!genderValid) {
                noGenderError.postValue(Event(true))
                isValid = false
            }

            return if (bodyPartEnabled.value == true) {
                isValid && bodyPartValid && healthProblemFieldValid && prevConditionQuestionValid && medicationQuestionValid && allergyQuestionValid && genderValid
            } else {
                isValid && healthProblemFieldValid && prevConditionQuestionValid && medicationQuestionValid && allergyQuestionValid && genderValid
            }
        }

        // Built fresh from the five organ models on every read, so a request always carries the
        // current selection.
        private val selectedPartsJsonObject: BodyParts
            get() {
                return BodyParts.createFromOrgans(head, body, arms, groin, feet)
            }


        // Clears the form, the doctor, the promo code, the category id, the placeholder response,
        // the address and the processor's payment state. The category name, the body-part flag and
        // the session times are left as they are; resetVideoInfo clears the session times.
        fun resetAll(ctx: Context) {
            resetBodyParts()
            _manualInputDoctor.update { null }
            setPromoCode(null)
            prevDiagnosedCondition = null
            medicationQuestion = null
            allergiesQuestion = null
            healthProblemField.value = ""
            _chatCategoryId.update { null }
            gender = null
            anonymous = false
            hasSkippedBooking = false
            createPaymentResponse = null
            deliveryAddress = null
            clearPaymentState(ctx)
        }

        fun setChatCategoryId(chatCategoryId: Int) {
            _chatCategoryId.update { chatCategoryId }
        }

        fun setChatCategoryName(name: String) {
            _chatCategoryName.update { name }
        }

        fun setBodyPartEnabled(enabled: Boolean) {
            _bodyPartEnabled.update { enabled }
        }

        // While this is non-null, confirmAndCreatePayment takes the pre-booked path and never
        // calls the create endpoints.
        private var createPaymentResponse: CreatePaymentResponse? = null
        var deliveryAddress: Address? = null
        // Set by setPreBookedSession. When present, confirmAndCreatePayment starts the gateway
        // directly with this order.
        private var appointmentPayment: AppointmentPaymentObject? = null

        // Builds the placeholder only when refNo, merchantCode, callBackUrl and merchantKey are
        // all present. Otherwise it returns and leaves the previous value as it was.
        private fun setCreatePaymentResponseFields(createPaymentRequest: CreatePaymentRequest) {
            if (createPaymentRequest.refNo == null ||
                createPaymentRequest.merchantCode == null ||
                createPaymentRequest.callBackUrl == null ||
                createPaymentRequest.merchantKey == null
            ) {
                return
            }
            // The zeros fill the id fields of the placeholder response, so its session id is 0;
            // the pre-booked redirect reads the restored pendingSessionId instead.
            createPaymentResponse =
                CreatePaymentResponse(
                    0,
                    0,
                    createPaymentRequest.refNo,
                    createPaymentRequest.merchantKey,
                    createPaymentRequest.merchantCode,
                    0,
                    createPaymentRequest.callBackUrl,
                )
        }

        // Even a null doctor is wrapped as a success, and getSelectedDoctor then returns null for
        // it.
        fun setSelectedDoctor(doctor: TeleconsultDoctor?) {
            _manualInputDoctor.update {
                Resource.success(doctor)
            }
        }

        // Marks the doctor as loading, then stores whatever resource the profile call returns.
        // Only a success goes on to build the slot and navigate.
        private fun getDoctorDetails(
            doctorId: Int,
            chatCategoryId: Int? = null,
        ) {
            _manualInputDoctor.update { Resource.loading() }
            viewModelScope.launch {
                val resource = chatDoctorProfileRepository.getDoctorProfile(doctorId, chatCategoryId)
                _manualInputDoctor.update { resource }
                if (resource is Resource.Success) {
                    // On success the saved session times are turned into a selected slot and the
                    // confirmation page is opened. The times are set beforehand by
                    // setPreBookedSession; when any is missing no slot is built.
                    _currentUsersTimeZoneLiveData.value = Event(DateTimeUtilsX.currentTimeZone)
                    _timeSlotSelected.update {
                        if (startSessionAt == null || endSessionAt == null ||
                            originalStartSessionAt == null || originalEndSessionAt == null
                        ) return@update null
                        // The slot id is -1, and the start and end strings are formatted as ISO
                        // zoned date-times in the system zone so that parseToModel can read them
                        // back. The offset is the current time-zone difference, so bookAppointment
                        // computes a difference of 0 for this slot.
                        AvailableSlotResponse(
                            -1,
                            Instant.ofEpochMilli(startSessionAt!!).atZone(ZoneId.systemDefault()).format(
                                DateTimeFormatter.ISO_ZONED_DATE_TIME,
                            ),
                            Instant
                                .ofEpochMilli(
                                    endSessionAt!!,
                                ).atZone(ZoneId.systemDefault())
                                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                            originalStartSessionAt!!,
                            originalEndSessionAt!!,
                            DateTimeUtilsX.currentTimeZoneDifferenceInMillis.toLong(),
                        )
                    }
                    // Sent only after the slot is updated, so the confirmation page finds the slot
                    // already set.
                    goToConfirmationPage.value = Event(true)
                }
            }
        }
        //endregion

        //region Payment Methods
        fun getDiscountBasedOnSessionType() = getSelectedDoctor()?.chatPrice?.getDiscountedPrice(isVideoSession, successfulPromoCode.value?.discountValue, successfulPromoCode.value?.discountType) ?: 0F

        // Null when no doctor is selected or the doctor has no price.
        fun getTotalPrice() = getSelectedDoctor()?.chatPrice?.getTotalPrice(isVideoSession)

        // Renamed for the same reason as selectedDoctor: the default getter name would clash with
        // the getTotalPrice function.
        val totalPrice
            @JvmName("totalPriceValue") get() = getTotalPrice()

        val discountBasedOnSessionType
            @JvmName("discountBasedOnSessionTypeValue") get() = getDiscountBasedOnSessionType()

        // For example, with a total of 80 and a code owned by another doctor, the charged price is
        // 80; with a sponsor code it is the discounted amount. A missing price counts as 0.
        private fun getChargedPrice() = if (shouldDiscountPrice) getDiscountBasedOnSessionType() else (getTotalPrice() ?: 0F)

        // Returns without charging when the doctor, the context, the user or the order id is
        // missing. The charged price is multiplied by 100 and rounded, so 12.5 becomes 1250. The
        // currency falls back to "MYR" when the order gives none.
        fun getPaymentIntent(context: Context?) {
            getSelectedDoctor() ?: return
            context ?: return
            val totalPrice = getChargedPrice()
            val user = BookDocApp.getUser() ?: return

            val f = DateTimeFormatter.ofPattern("dd MMM yyyy, h:mma")
            val startSessionTimeDate = timeSlotStateFlow.value?.startTime
            val startSessionTime = startSessionTimeDate?.format(f)
            val refNo: String

            // A pre-booked appointment order comes with its own gateway key id. A newly created
            // payment uses the order stored on the processor and the processor's default key.
            if (appointmentPayment != null) {
                val price = (totalPrice * 100).roundToInt()
                val currency = appointmentPayment?.payment_order?.currency ?: "MYR"
                refNo = appointmentPayment?.payment_order?.id ?: return
                val name = user.fullName
                val email = user.email
                val productName = appointmentPayment?.metadata?.product_name
                val productDesc = appointmentPayment?.metadata?.product_description
                val notes = appointmentPayment?.payment_order?.notes
                val notesJsonObject = JSONObject(Gson().toJson(notes))
                val prefillDetails =
                    RazorPayPaymentRequestPrefill(
                        user.fullName,
                        user.email,
                        user.phone,
                    )

                // The gateway result returns through this teleconsult payment deep link.
                val callBackUri = Deeplink.TELECONSULT_PAYMENT.generateUri().toString()

                val paymentRequest =
                    RazorPayPaymentRequest(
                        price,
                        currency,
                        refNo,
                        name,
                        email,
                        productName,
                        productDesc,
                        notesJsonObject,
                        prefillDetails,
                        callBackUri,
                        true,
                    )
                Logger.d("RazorPayViewModel", "startPaymentRequest: request = $paymentRequest")

                paymentProcessor.forwardRequest(
                    paymentRequest,
                    appointmentPayment?.metadata?.razorpay_key_id,
                )
            } else {
                val paymentIntent = paymentProcessor.paymentMetadata
                val price = (totalPrice * 100).roundToInt()
                val currency = paymentIntent?.payment_order?.currency ?: "MYR"
                refNo = paymentIntent?.payment_order?.id ?: return
                val name = user.fullName
                val email = user.email
                val productName = paymentIntent?.metadata?.product_name
                val productDesc = paymentIntent?.metadata?.product_description
                // Notes are converted through Gson into a JSONObject only when the order has
                // notes; otherwise null is sent.
                val notesJsonObject = paymentIntent?.payment_order?.notes?.let { JSONObject(Gson().toJson(it)) }
                val prefillDetails =
                    RazorPayPaymentRequestPrefill(
                        user.fullName,
                        user.email,
                        user.phone,
                    )

                val callBackUri = Deeplink.TELECONSULT_PAYMENT.generateUri().toString()

                val paymentRequest =
                    RazorPayPaymentRequest(
                        price,
                        currency,
                        refNo,
                        name,
                        email,
                        productName,
                        productDesc,
                        notesJsonObject,
                        prefillDetails,
                        callBackUri,
                        true,
                    )
                Logger.d("RazorPayViewModel", "startPaymentRequest: request = $paymentRequest")

                paymentProcessor.forwardRequest(paymentRequest)
            }
        }

        // The video flag comes from the payment created on the free-session path. When none is
        // stored it is false.
        fun onPaymentSucceed() {
            val createdPayment = paymentCreatedEvent.value
            redirectToPaymentSuccessfulEvent.postValue(Event(Triple(pendingSessionId, createdPayment?.videoSessionId != null, null)))
        }

        // Only the listed status types act; any other status is ignored. A pending iPay result is
        // recorded as a canceled status with the same transaction and reference ids before the
        // cancel message is shown.
        fun onExternalPaymentGatewayResult(paymentStatus: PaymentStatus) {
            when(paymentStatus){
                is PaymentSucceeded -> {
                    val createdPayment = paymentCreatedEvent.value
                    redirectToPaymentSuccessfulEvent.postValue(Event(Triple(pendingSessionId, createdPayment?.videoSessionId != null, paymentStatus)))
                }
                is IPayPaymentStatus.IPayPaymentCanceled -> {
                    paymentGenericErrorMediator.postValue(Event("Payment Cancelled"))
                }
                is PaymentFailed -> {
                    paymentGenericErrorMediator.postValue(Event("Payment Rejected"))
                }
                is IPayPaymentStatus.IPayPaymentConnectionError -> {
                    paymentGenericErrorMediator.postValue(Event("Connection Error"))
                }
                is IPayPaymentStatus.IPayPaymentPending -> {
                    setPaymentStatus(IPayPaymentStatus.IPayPaymentCanceled(paymentStatus.transId, paymentStatus.refNo))
                    paymentGenericErrorMediator.postValue(Event("Payment Cancelled"))
                }
            }
        }

        // Calls the RazorPayViewModel implementation explicitly through a qualified super.
        override fun clearPaymentState(context: Context) {
            super<RazorPayViewModel>.clearPaymentState(context)
        }

        override fun processPaymentRequest() {
            super<RazorPayViewModel>.processPaymentRequest()
        }
        //endregion

        //region AvailabilitySlot Methods
        fun loadDoctorAvailableSlots(
            chosenDate: String? = null,
            locIdParam: Int? = null,
        ) {
            val locationId = locIdParam ?: this.practiceLocationId ?: getSelectedDoctor()?.chatPrice?.practiceLocationId ?: return
            val mediator = _availableSlotsMediator
            // The day loaded before stops writing into the mediator, so a late answer for it cannot
            // replace the chosen day's slots.
            availableSlotsSource?.let { mediator.removeSource(it) }
            mediator.addSource(
                chatRepository.getDoctorAvailability(
                    locationId,
                    chosenDate ?: DateTimeUtilsX.getTodaysDateAsString("yyyyMMdd"),
                ).also { availableSlotsSource = it },
            ) { response ->
                _availableSlotsMediator.value = response
            }
        }

        // Builds one AppointmentDay for each date between today and the end offset, and publishes
        // the whole list as a single event.
        fun loadDatesStartingToday() {
            val startDateMillis = DateTimeUtilsX.getSpecificDateInMillis()
            val endDateMillis = DateTimeUtilsX.getSpecificDateInMillis(31540000000)

            val listOfInformationFromStartToEnd =
                DateTimeUtilsX.getListOfStringDates(
                    DateTimeUtilsX.formatMillisToDate(
                        startDateMillis,
                    ),
                    DateTimeUtilsX.formatMillisToDate(endDateMillis),
                )
            val appointmentDaysList = listOfInformationFromStartToEnd.map { createAppointmentDay(it) }

            _daysAppointmentLiveData.value = Event(appointmentDaysList)
        }

        // Fills the day-of-month, the short weekday name and the yyyyMMdd key from a Calendar set
        // to the given date.
        private fun createAppointmentDay(date: Date): AppointmentDay {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return AppointmentDay(
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
                dayOfWeek = daysOfWeek[calendar.get(Calendar.DAY_OF_WEEK) - 1],
                fullDateString = DateTimeUtilsX.formatDateIntoString(date, "yyyyMMdd"),
                date = date,
            )
        }

        // Loads that day's slots, clears the chosen slot, and publishes the time zone and the
        // month label. The arrow flags are then set from the list: selecting a day in the first
        // listed month gives true for the first flag, and a day in a middle month gives false for
        // both.
        fun onAppointmentDaySelected(appointmentDay: AppointmentDay) {
            _currentSelectedDate = appointmentDay
            loadDoctorAvailableSlots(appointmentDay.fullDateString)
            _currentUsersTimeZoneLiveData.value = Event(DateTimeUtilsX.currentTimeZone)
            _timeSlotSelected.update { null }
            val firstMonthValInString = DateTimeUtilsX.switchDateFormats(appointmentDay.fullDateString, "yyyyMMdd", "MMMM, yyyy")
            _currentMonthLiveData.value = Event(firstMonthValInString)
            val cal = Calendar.getInstance()
            cal.time = appointmentDay.date
            val daysList = _daysAppointmentLiveData.value?.peekContent()
            val firstDay = daysList?.firstOrNull()?.date
            val lastDay = daysList?.lastOrNull()?.date
            if (firstDay != null && lastDay != null) {
                val firstDayValInString = DateTimeUtilsX.formatDateIntoString(firstDay, "MMMM, yyyy")
                val lastDayValInString = DateTimeUtilsX.formatDateIntoString(lastDay, "MMMM, yyyy")
                _monthLeftRightIndicator.value = Event(Pair(firstMonthValInString == firstDayValInString, firstMonthValInString == lastDayValInString))
            }
        }

        // Every collector of _timeSlotSelected reacts to this: the parsed slot, the confirmation
        // metadata and the later booking calls.
        fun onTimeSlotSelected(availableSlot: AvailableSlotResponse) {
            _timeSlotSelected.update { availableSlot }
        }

        fun getVideoConfirmationMetaData() = videoConfirmationMetaData

        // Converts the slot from seconds to milliseconds shifted by the zone difference. For
        // example, with a current difference of 8 hours and a slot offset of 0, start 100000 gives
        // 100,000,000 − 28,800,000 = 71,200,000. It also marks the session as video and fills the
        // user and location.
        fun bookAppointment() {
            val availableSlot = _timeSlotSelected.value ?: return
            val doctor = getSelectedDoctor() ?: return
            val difference = DateTimeUtilsX.currentTimeZoneDifferenceInMillis - availableSlot.offset
            startSessionAt = availableSlot.start * 1000 - difference
            endSessionAt = availableSlot.end * 1000 - difference
            originalStartSessionAt = availableSlot.start
            originalEndSessionAt = availableSlot.end
            userId = userManager.currentUser?.id
            practiceLocationId = doctor.chatPrice?.practiceLocationId
            isVideoSession = true
        }

        // Clears every session field set by bookAppointment, the delivery address and the chosen
        // slot.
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

        // Sends the slot's start and end in seconds for the current appointmentId, returning when
        // either is missing. The local session times are updated the same way as in
        // bookAppointment. Each result is forwarded to the edit streams and raises performReload.
        fun editAppointment() {
            val availableSlot = _timeSlotSelected.value ?: return
            val appointmentId = appointmentId ?: return
            val start = availableSlot.start
            val end = availableSlot.end
            val difference = DateTimeUtilsX.currentTimeZoneDifferenceInMillis - availableSlot.offset
            startSessionAt = availableSlot.start * 1000 - difference
            endSessionAt = availableSlot.end * 1000 - difference
            originalStartSessionAt = availableSlot.start
            originalEndSessionAt = availableSlot.end
            // API call for video rescheduling
            val data = chatRepository.rescheduleAppointment(appointmentId, start, end)
            val editAppointmentMediatorLiveData = editAppointmentMediatorLiveData
            editAppointmentMediatorLiveData.addSource(data) {
                editAppointmentMediatorLiveData.value = it
                _performReload.value = Event(true)
            }
            isVideoSession = true
        }

        fun setBookingMode(videoBookingMode: VideoAppointmentBookingMode) {
            _bookingMode.value = videoBookingMode
        }

        // Moves to the first day of the following month and looks for it in the day list. When
        // that day lies outside the list, nothing is published.
        fun onNextMonthSelected() {
            val currentDay = _currentSelectedDate ?: return
            val calendar = Calendar.getInstance()
            calendar.time = currentDay.date
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MONTH, 1)
            val daysList = _daysAppointmentLiveData.value?.peekContent()
            val firstDayOfMonth = createAppointmentDay(calendar.time)
            val position = daysList?.indexOfFirst { it.fullDateString == firstDayOfMonth.fullDateString } ?: -1
            if (position > -1) {
                val monthValInString = DateTimeUtilsX.formatDateIntoString(calendar.time, "MMMM, yyyy")
                _currentMonthLiveData.value = Event(monthValInString)
                _selectedDayAppointmentPosition.value = Event(position)
            }
        }

        // Finds the first listed day of the previous month, which need not be its 1st. For
        // example, when the list starts partway through a month, going back to that month selects
        // the list's first entry.
        fun onPrevMonthSelected() {
            val currentDay = _currentSelectedDate ?: return
            val calendar = Calendar.getInstance()
            calendar.time = currentDay.date
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MONTH, -1)
            val daysList = _daysAppointmentLiveData.value?.peekContent()
            val dayCalendar = Calendar.getInstance()
            // First listed day that falls in the previous month
            val position =
                daysList?.indexOfFirst {
                    dayCalendar.time = it.date
                    calendar.get(Calendar.MONTH) == dayCalendar.get(Calendar.MONTH) &&
                        calendar.get(Calendar.YEAR) == dayCalendar.get(Calendar.YEAR)
                } ?: -1
            if (position > -1) {
                val monthValInString = DateTimeUtilsX.formatDateIntoString(calendar.time, "MMMM, yyyy")
                _currentMonthLiveData.value = Event(monthValInString)
                _selectedDayAppointmentPosition.value = Event(position)
            }
        }

        // The durations are measured between the zoned times. For example, a start at 09:00 and an
        // end at 09:30 give 30 minutes and 1800 seconds.
        data class AvailableSlot(
            val start: Long,
            val end: Long,
            val startTime: ZonedDateTime,
            val endTime: ZonedDateTime,
        ) {
            val durationMinutes: Long
                get() = startTime.until(endTime, ChronoUnit.MINUTES)
            val durationSeconds: Long
                get() = startTime.until(endTime, ChronoUnit.SECONDS)
        }

        // Both strings must be ISO zoned date-times; otherwise ZonedDateTime.parse throws
        // DateTimeParseException.
        internal fun AvailableSlotResponse.parseToModel(): AvailableSlot {
            val start = start
            val end = end
            val startTime = ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            val endTime = ZonedDateTime.parse(endTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            return AvailableSlot(
                start,
                end,
                startTime,
                endTime,
            )
        }

        // Returns null until the time-zone event and startSessionAt are set. Both the default and
        // an explicit null give id -1. A missing doctor name becomes "User" and a missing avatar
        // becomes an empty string.
        internal fun createVideoSessionMetaData(videoSessionId: Int? = -1): VideoChatSuccessPaymentMetadata? {
            val sessionId = videoSessionId ?: -1
            val doctorName = getSelectedDoctor()?.name ?: "User"
            val profileUrl = getSelectedDoctor()?.doctorAvatar ?: ""
            val timezone = _currentUsersTimeZoneLiveData.value?.peekContent() ?: return null
            val startDate = startSessionAt?.let { DateTimeUtilsX.formatMillisToDate(it, "dd MMM yyyy") } ?: return null
            val startTime = startSessionAt?.let { DateTimeUtilsX.formatMillisToDate(it, "hh:mm a") } ?: return null

            return VideoChatSuccessPaymentMetadata(
                id = sessionId,
                doctorName = doctorName,
                doctorImage = profileUrl,
                userTimeZone = timezone,
                sessionDate = startDate,
                sessionTime = startTime,
            )
        }

        //endregion

        //region Pre-Booked Appointment
        fun setPreBookedSession(
            request: CreatePaymentRequest,
            appointmentPayment: AppointmentPaymentObject? = null,
        ) {
            // Restore the booking state from the request
            userId = request.userId
            // resetBodyParts runs before the toggles so that the organ models start empty and end
            // up holding only the parts listed in the request.
            healthProblemField.value = request.description
            resetBodyParts()
            gender = request.gender
            bodyParts = request.bodyPart
            head.toggleSelectedParts(bodyParts?.head ?: emptyList())
            arms.toggleSelectedParts(bodyParts?.arms ?: emptyList())
            body.toggleSelectedParts(bodyParts?.body ?: emptyList())
            groin.toggleSelectedParts(bodyParts?.groin ?: emptyList())
            feet.toggleSelectedParts(bodyParts?.feet ?: emptyList())
            anonymous = false
            practiceLocationId = request.practiceLocationId
            originalStartSessionAt = request.startTime
            originalEndSessionAt = request.endTime
            // The request times are in seconds. They are scaled to milliseconds without the zone
            // shift that bookAppointment applies, while the original pair keeps the raw seconds.
            startSessionAt = request.startTime?.let { it * 1000 }
            endSessionAt = request.endTime?.let { it * 1000 }
            // The request counts as a video session whenever it carries a practice location.
            isVideoSession = this.practiceLocationId != null
            hasSkippedBooking = true
            lastConsultationDate = request.lastConsultationDate
            // Without a video session id in the request, pendingSessionId keeps its current value.
            request.videoSessionId?.let {
                pendingSessionId = it
            }
            this.appointmentPayment = appointmentPayment

            // The placeholder is built before the doctor fetch starts. A successful fetch then
            // rebuilds the slot from the restored times and opens the confirmation page.
            setCreatePaymentResponseFields(request)
            getDoctorDetails(request.doctorId, request.chatCategoryId)
        }

        // Set only by setPreBookedSession and sent with both create-payment calls.
        private var lastConsultationDate: String? = null
        //endregion

        companion object {
            /**
             * Used by validate as an inclusive range of 1 to 500 characters for the health problem
             * text.
             */
            private const val MAX_HEALTH_PROBLEM_FIELD_LENGTH = 500
            private const val MIN_HEALTH_PROBLEM_FIELD_LENGTH = 1
        }

        // Published through setBookingMode and read by screens from bookingMode.
        enum class VideoAppointmentBookingMode {
            BOOK,
            RESCHEDULE,
        }
    }

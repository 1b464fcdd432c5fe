/*
 * Turns scanned QR strings into one of four outcomes and exposes the results as flows and LiveData
 * for the chat screens. validateQr tries, in order, a skip-booking link, a promo link, a challenge
 * stamp and a carnival stamp, and stops at the first handler that returns true. A promo scan puts
 * a QrInfo into teleconsultValidQrCodeScannedEvent, which drives the validation request.
 * validQrCode and the failure, loading, dialog, category and navigation streams all derive from
 * that request. Stamp scans write their own holders, and a skip-booking link posts a payment
 * request and then a finishSession event.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.data.remote.models.response.ChallengeStampCollectionResponse
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepository
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepository
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.models.ChatCategorySelection
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.OwnerType
import com.lantedor.newArch.models.QrCodeType
import com.lantedor.newArch.models.QrCodeValidationResponse
import com.lantedor.newArch.models.QrInfo
import com.lantedor.newArch.models.QrInfoError
import com.lantedor.newArch.models.Qrcode
import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "QrCodeSharedViewModel"

class QrCodeSharedViewModel @Inject constructor(
    internal val qrCodeRepository: ChatQrCodeRepository,
    private val carnivalRepository: CarnivalRepository,
    private val challengeRepository: ChallengeRepository
) : BaseViewModel() {

    // Start of Teleconsult QR states
    internal val teleconsultValidQrCodeScannedEvent: MutableStateFlow<QrInfo?> = MutableStateFlow(null)

    /**
     * This flow is cold and not shared. Every collector below (validQrCode, qrFailedEvent,
     * qrLoadingLiveData and the source added in init) runs this chain itself, so each active one
     * calls validateQrCode once per QrInfo. flatMapLatest cancels an in-flight validation when a
     * new QrInfo arrives. The null start value never reaches it. A QrInfo equal to the current one
     * is skipped by the StateFlow, so it triggers no new validation.
     */
    internal val teleconsultQrValidationRequest: Flow<Resource<QrCodeValidationResponse>> = teleconsultValidQrCodeScannedEvent
        .filterNotNull()
        .flatMapLatest { queryParams ->
            flow { emitTeleconsultQrValidation(this@QrCodeSharedViewModel, queryParams) }
        }

    /**
     * Holds the promo from the latest successful validation. Loading and error emissions are
     * skipped, so the previous promo stays until a new success, and a success with null data maps
     * to null. A success whose owner is on leave is dropped here and reported through
     * qrFailedEvent instead. The upstream stays collected for 5 seconds after the last subscriber
     * leaves.
     */
    val validQrCode: StateFlow<ChatPromoCode?> = teleconsultQrValidationRequest
        .filterIsInstance<Resource.Success<QrCodeValidationResponse>>()
        .filter { it.data?.chatChatPromoCode?.owner?.isOnLeave != true }
        .map { it.data?.chatChatPromoCode }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Fed by validateQrForCarnival, which adds each stamp request's LiveData as a source and
     * copies every value it emits into this holder.
     */
    val carnivalStampQrValidationRequest: MediatorLiveData<Resource<CarnivalStamp>> = MediatorLiveData()

    private val _challengeStampCollection = MutableStateFlow<Resource<ChallengeStampCollectionResponse>?>(null)
    /**
     * The initial null is filtered out, so subscribers see only the Loading set by
     * validateQrForChallengeStamp and the response that replaces it.
     */
    val challengeStampCollection = _challengeStampCollection.asStateFlow().filterNotNull().addGenericErrorHandler()

    private val _showScannerAgainEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Maps each network error of the validation request to a pair of title and message strings.
     * Example: an error body parsed as QrInfoError with errorCode 3 yields the expired-QR pair, 4
     * yields the not-applicable pair, and any other code the invalid-QR pair. The cast at the end
     * holds because lifecycle's map builds a MediatorLiveData, which lets init attach the on-leave
     * source.
     */
    val qrFailedEvent: MediatorLiveData<Event<Pair<Int, Int>>> =
        teleconsultQrValidationRequest.asLiveData().getNetworkError().map { networkError ->
            val qrInfoError = networkError?.getErrorAs(QrInfoError::class.java)
            val (titleRes, messageRes) = if (networkError == null || qrInfoError == null) {
                // A null error, or a body that is not a QrInfoError, takes only the popup
                // resources from getUiAction. A missing title or message falls back to
                // error_string or err_unknown, and a missing popup falls back to both.
                getUiAction(networkError, true)?.let {
                    when (it) {
                        is UiAction.ShowPopupAction ->
                            (it.titleRes ?: R.string.error_string) to (it.messageRes ?: R.string.err_unknown)
                    }
                } ?: (R.string.error_string to R.string.err_unknown)
            } else {
                when (qrInfoError.errorCode) {
                    3 -> R.string.txt_title_qr_expired to R.string.txt_desc_qr_expired

                    4 -> R.string.notification_reminder_public_premium_notice_title to R.string.txt_desc_qr_not_applicable

                    else -> R.string.txt_title_qr_code_invalid to R.string.txt_desc_qr_code_invalid
                }
            }
        Event(titleRes to messageRes)
    } as MediatorLiveData<Event<Pair<Int, Int>>>

    /**
     * True only while the latest emission is the Loading that emitTeleconsultQrValidation sends
     * before calling the repository. The response that follows switches it back to false.
     */
    val qrLoadingLiveData: LiveData<Boolean> = teleconsultQrValidationRequest.map { it is Resource.Loading }.asLiveData()

    /**
     * Set by setCategorySelectionShown and cleared by validateQrForPromo on each promo scan. While
     * it is true, showDoctorProfileCategoryPopup emits nothing.
     */
    private val _isCategorySelectionShownForThisQr = MutableStateFlow(false)

    /**
     * Pairs the latest non-empty category list with the shown flag and emits a popup event only
     * while the flag is false. Promos without categories never reach combine, so they leave the
     * previous list in place and trigger nothing here. They go through
     * navigateToDoctorProfileEvent instead.
     */
    val showDoctorProfileCategoryPopup: LiveData<Event<List<ChatCategorySelection>>> =
        combine(
            validQrCode.filter { !it?.chatCategories.isNullOrEmpty() }.map { it?.chatCategories }.filterNotNull(),
            _isCategorySelectionShownForThisQr
        ) { categories, isShown ->
            if (isShown) null else categories
        }
            .filterNotNull()
            .map { Event(it) }
            .asLiveData()

    /**
     * Carries navigations chosen through a category. With no replay or buffer, an emit made while
     * navigateToDoctorProfileEvent has no active observer is dropped.
     */
    private val _manualNavigationEvent = MutableSharedFlow<Event<DoctorProfileNavigation>>()

    /**
     * Merges category-chosen navigations with automatic ones for promos without categories.
     * Example: the null start value of validQrCode passes the empty-categories filter, but
     * doctorProfileNavigationOrNull returns null for it, so mapNotNull drops it. A doctor-owned
     * promo with no categories yields a navigation whose chatCategoryId is null. flowOn runs this
     * upstream work on the IO dispatcher.
     */
    val navigateToDoctorProfileEvent: LiveData<Event<DoctorProfileNavigation>> = merge(
        _manualNavigationEvent,
        validQrCode.filter { it?.chatCategories.isNullOrEmpty() }
            .mapNotNull { doctorProfileNavigationOrNull(it, null) }
            .map { Event(it) }
    ).flowOn(Dispatchers.IO).asLiveData()

    /**
     * Emits an event only for doctor-owned promos and null for everything else, including
     * validQrCode's null start, so observers receive null values too.
     */
    val showSuccessfulDoctorPromoDialogEvent: LiveData<Event<ChatPromoCode>?> =
        validQrCode.map { promo -> promo?.takeIf { it.ownerType == OwnerType.DOCTOR }?.let { Event(it) } }.asLiveData()

    /**
     * Covers every case the doctor dialog does not: any promo whose owner type is not DOCTOR,
     * including a null owner type, yields an event.
     */
    val showSuccessfulSponsorPromoDialogEvent: LiveData<Event<ChatPromoCode>?> =
        validQrCode.map { promo -> promo?.takeIf { it.ownerType != OwnerType.DOCTOR }?.let { Event(it) } }.asLiveData()

    val showScannerAgainEvent: LiveData<Event<Boolean>> = _showScannerAgainEvent

    /**
     * Posted true by validateQrToSkipBooking right after the prebooked request.
     */
    val finishSession = MutableLiveData<Event<Boolean>>()

    private val _preBookedChatSessionEvent: MutableLiveData<Event<CreatePaymentRequest>> = MutableLiveData()
    /**
     * The identity map only hands out the mutable holder as a read-only LiveData.
     */
    val preBookedChatSessionEvent: LiveData<Event<CreatePaymentRequest>> =
        _preBookedChatSessionEvent.map { event -> event }

    init {
        // A valid promo whose doctor is on leave is reported as a failure
        qrFailedEvent.addSource(teleconsultQrValidationRequest.asLiveData()) { resource ->
            val owner = (resource as? Resource.Success<QrCodeValidationResponse>)?.data?.chatChatPromoCode?.owner
            // Only a successful response can carry an owner here. Loading and error resources fail
            // the safe cast, give null and post nothing.
            if (owner?.isOnLeave == true) {
                qrFailedEvent.postValue(
                    Event(R.string.txt_title_doctor_on_leave to R.string.txt_desc_doctor_on_leave)
                )
            }
        }
        addGenericErrorHandlerFromResource(carnivalStampQrValidationRequest)
    }

    /**
     * Blocks further category popups until the next promo scan resets the flag.
     */
    fun setCategorySelectionShown() {
        _isCategorySelectionShownForThisQr.update { true }
    }

    private fun resetCategorySelectionShown() {
        _isCategorySelectionShownForThisQr.update { false }
    }

    /**
     * Returns a navigation only for doctor-owned promos. doctorId comes from the owner and is null
     * when the owner is missing. Any other owner type, or a null promo, gives null.
     */
    internal fun doctorProfileNavigationOrNull(
        chatPromoCode: ChatPromoCode?, chatCategoryId: Int?
    ): DoctorProfileNavigation? {
        if (chatPromoCode?.ownerType == OwnerType.DOCTOR) {
            return DoctorProfileNavigation(
                doctorId = chatPromoCode.owner?.id,
                chatCategoryId = chatCategoryId,
                promo = chatPromoCode
            )
        }
        return null
    }

    /**
     * Reads the current validQrCode value, and a non-doctor or null promo returns without
     * emitting. The emit is launched in viewModelScope because emitting to a shared flow is a
     * suspend call.
     */
    fun onChatCategorySelected(chatCategoryId: Int?) {
        val navigation = doctorProfileNavigationOrNull(validQrCode.value, chatCategoryId) ?: return
        viewModelScope.launch {
            _manualNavigationEvent.emit(Event(navigation))
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. The dismiss listener built in getUiAction
     * calls it.
     */
    fun showScannerAgain() {
        _showScannerAgainEvent.value = Event(true)
    }

    /**
     * Both link handlers accept strings containing bookdoc, so the skip-booking check must come
     * first. For example, a bookdoc link missing video_price fails that check and is then read as
     * a promo. Both stamp handlers accept the same HEALTH_CARNIVAL_STAMP JSON, so a non-null
     * challengeId routes a stamp to the challenge. The carnival handler is reached only without
     * one. Returns false when nothing matched.
     */
    fun validateQr(qrCode: String, challengeId: Int? = null): Boolean {
        if (validateQrToSkipBooking(qrCode)) {
            return true
        }
        if (validateQrForPromo(qrCode)) {
            return true
        }
        if (validateQrForChallengeStamp(qrCode, challengeId)) {
            return true
        }
        return validateQrForCarnival(qrCode)
    }

    /**
     * Wraps any popup so that dismissing it reopens the scanner. Every other action passes through
     * unchanged.
     */
    override fun getUiAction(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean,
        showPopupForUnknownError: Boolean,
        showPopupForUnauthorized: Boolean
    ): UiAction? {
        return super.getUiAction(networkError, showPopupForOtherErrors, showPopupForUnknownError, showPopupForUnauthorized)?.let { uiAction ->
            if (uiAction is UiAction.ShowPopupAction) {
                uiAction.copy(
                    onDismissListener = {
                        showScannerAgain()
                    }
                )
            } else {
                uiAction
            }
        }
    }

    private fun validateQrForPromo(qrString: String): Boolean {
        try {
            val uri = Uri.parse(qrString)
            Logger.d("QrCodeSharedViewModel", message = "uri = $uri")
            // The match is a case-insensitive substring test on the whole string. Any text
            // containing bookdoc anywhere counts as a promo link, even one with no promo_code.
            if (uri.toString().contains("bookdoc", true)) {
                val code = uri.getQueryParameter("promo_code")
                val campaignId = uri.getQueryParameter("campaign_id")
                val doctorId = uri.getQueryParameter("doctor_id")
                // A missing discount_type and an unknown one both end up as PERCENTAGE_DISCOUNT.
                val discountType =
                    uri.getQueryParameter("discount_type") ?: ChatDiscountType.PERCENTAGE_DISCOUNT.value
                Logger.d("QrCodeSharedViewModel", message = "code = $code, campaignId = $campaignId, doctorId = $doctorId, discountType = $discountType")
                val discountInfo = ChatDiscountType.entries.firstOrNull { it.value == discountType }
                    ?: ChatDiscountType.PERCENTAGE_DISCOUNT
                // Publishing the QrInfo starts the validation flow. The category flag is reset
                // after it so the new promo can show its category popup.
                teleconsultValidQrCodeScannedEvent.update {
                    QrInfo(code, campaignId, doctorId, discountInfo)
                }
                resetCategorySelectionShown()
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun validateQrForChallengeStamp(qrString: String, challengeId: Int? = null): Boolean {
        // Without a challenge id the stamp is left for validateQrForCarnival.
        if (challengeId == null) return false
        try {
            val gson = Gson()
            val listType = object : TypeToken<Qrcode>() {}.type
            // Input that is not a JSON Qrcode throws here and is caught below, returning false.
            val qrcode: Qrcode = gson.fromJson(qrString, listType)
            if (qrcode.type == QrCodeType.HEALTH_CARNIVAL_STAMP) {
                val slug = qrcode.slug
                // A stamp without a slug is not accepted, so the scan moves on to the next
                // handler.
                if (slug.isNullOrEmpty()) {
                    return false
                }
                // Loading is set synchronously before the request is launched. True is therefore
                // returned as soon as the request starts, not when it succeeds, and the response
                // later replaces the loading value.
                _challengeStampCollection.update {
                    Resource.loading()
                }
                viewModelScope.launch {
                    val response = challengeRepository.collectChallengeStamp(challengeId, slug)
                    _challengeStampCollection.update {
                        response
                    }
                }
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun validateQrForCarnival(qrString: String): Boolean {
        try {
            val gson = Gson()
            val listType = object : TypeToken<Qrcode>() {}.type
            val qrcode: Qrcode = gson.fromJson(qrString, listType)
            if (qrcode.type == QrCodeType.HEALTH_CARNIVAL_STAMP) {
                val slug = qrcode.slug
                if (slug.isNullOrEmpty()) {
                    return false
                }
                // Each scan adds the new request's LiveData as a source, and its values are
                // forwarded unchanged.
                val apiResponseLiveData = carnivalRepository.collectStamp(slug)
                carnivalStampQrValidationRequest.addSource(apiResponseLiveData) {
                    carnivalStampQrValidationRequest.value = it
                }
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun validateQrToSkipBooking(qrString: String): Boolean {
        try {
            val uri = Uri.parse(qrString)
            if (uri.toString().contains("bookdoc", true)) {
                // Every parameter from doctor_id through encoded_description is required, and a
                // missing one returns false. A malformed number throws in toInt, toFloat or toLong
                // and is caught, also returning false, so the string can still be tried as a
                // promo.
                val doctorId = uri.getQueryParameter("doctor_id")?.toInt() ?: return false
                val videoPrice = uri.getQueryParameter("video_price")?.toFloat() ?: return false
                val fee = uri.getQueryParameter("fee")?.toFloat() ?: return false
                val currency = uri.getQueryParameter("currency") ?: return false
                val practiceLocationId = uri.getQueryParameter("practice_location_id")?.toInt() ?: return false
                val startTime = uri.getQueryParameter("start_time")?.toLong() ?: return false
                val endTime = uri.getQueryParameter("end_time")?.toLong() ?: return false
                val bodyPart = BodyParts.createFromBase64(uri.getQueryParameter("body_part")) ?: return false
                val description = String(
                    Base64.decode(
                        uri.getQueryParameter("encoded_description"), Base64.DEFAULT
                    ) ?: return false
                )
                // This parameter is optional and read as Unix seconds, then multiplied by 1000 for
                // Date: 1700000000 becomes 1700000000000 ms. A missing or non-numeric value leaves
                // consultDate null.
                val consultDate =
                    uri.getQueryParameter("last_consultation_date")?.toLongOrNull()?.let {
                        DateTimeUtilsX.formatDateIntoString(
                            Date(it * 1000L), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    }
                // userId is null when sUserManager has no current user.
                val modifiedRequest = CreatePaymentRequest(
                    videoPrice, fee, currency, doctorId,
                    bodyPart = bodyPart, description = description,
                    userId = BookDocApp.sUserManager.currentUser?.id, practiceLocationId = practiceLocationId,
                    startTime = startTime, endTime = endTime, lastConsultationDate = consultDate)
                // postValue lets this run off the main thread. The request is posted before
                // finishSession.
                _preBookedChatSessionEvent.postValue(Event(modifiedRequest))
                finishSession.postValue(Event(true))
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }
}

/*
 * Routes a scanned QR string to one of three handlers, tried in a fixed order where the first
 * match wins. A skip-booking deep link posts a pre-filled payment request and ends the session. A
 * promo deep link starts server validation. A JSON carnival stamp is collected through the
 * carnival repository. Promo validation is a LiveData chain: posting a QrInfo restarts the
 * repository call, and its success, loading and error states fan out into separate events. Valid
 * codes are split by owner type into doctor or sponsor events, while error codes and on-leave
 * owners become title and message resource pairs.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.bookdoc.newArch.data.repository.CarnivalRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatQrCodeRepositoryImpl
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.BodyParts
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.ChatPromoCode
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.OwnerType
import com.lantedor.bookdoc.newArch.models.QrCodeType
import com.lantedor.bookdoc.newArch.models.QrInfo
import com.lantedor.bookdoc.newArch.models.QrInfoError
import com.lantedor.bookdoc.newArch.models.Qrcode
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.filter
import com.lantedor.bookdoc.newArch.utils.getLoadingState
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class QrCodeSharedViewModel @Inject constructor(
    private val qrCodeRepository: ChatQrCodeRepositoryImpl,
    private val carnivalRepository: CarnivalRepository
) :
    BaseViewModel() {
    // sharing qr code validation

    private val teleconsultValidQrCodeScannedEvent = MutableLiveData<QrInfo>()
    /**
     * Because of switchMap, each newly posted QrInfo replaces the previous request, so only the
     * latest scan's result reaches the derived events below.
     */
    private val teleconsultQrValidationRequest =
        teleconsultValidQrCodeScannedEvent.switchMap { qrInfo ->
            qrCodeRepository.validateQrCode(
                qrInfo.code,
                qrInfo.campaign,
                qrInfo.doctorId,
                qrInfo.discountType
            )
        }
    /**
     * Drops responses whose owner is on leave; a missing isOnLeave counts as available. The
     * on-leave case is reported instead by the extra source added in init.
     */
    private val validQrCode = teleconsultQrValidationRequest.getSuccessState()
        .filter { response ->
            val isOnLeave = response?.chatChatPromoCode?.owner?.isOnLeave
            return@filter isOnLeave == null || !isOnLeave
        }.map { response ->
            response?.chatChatPromoCode?.apply {
                // Mutates the returned promo code so its discount type is the one parsed from the
                // scanned link, read from the trigger's current value rather than from the
                // response.
                discountType = teleconsultValidQrCodeScannedEvent.value?.discountType
            }
        }
    /**
     * Each accepted carnival scan adds another repository source, and every source writes its
     * Resource straight into this value.
     */
    val carnivalStampQrValidationRequest = MediatorLiveData<Resource<CarnivalStamp>>()
    private val _showScannerAgainEvent = MutableLiveData<Event<Boolean>>()
    /**
     * The cast relies on map returning a MediatorLiveData, which lets init attach a second source
     * for the on-leave case.
     */
    val qrFailedEvent = teleconsultQrValidationRequest.getNetworkError().map { error ->
        var errorMessage: Int
        var errorTitle: Int
        // Server error codes map to messages: 3 gives the expired texts, 4 the not-applicable text
        // and any other code the invalid texts.
        val data = error?.getErrorAs(QrInfoError::class.java)
        if (data != null) {
            when (data.errorCode) {
                3 -> {
                    errorTitle = R.string.txt_title_qr_expired
                    errorMessage = R.string.txt_desc_qr_expired
                }
                4 -> {
                    errorTitle = R.string.notification_reminder_public_premium_notice_title
                    errorMessage = R.string.txt_desc_qr_not_applicable
                }
                else -> {
                    errorTitle = R.string.txt_title_qr_code_invalid
                    errorMessage = R.string.txt_desc_qr_code_invalid
                }
            }
        } else {
            // These are fallbacks for errors whose body is not a QrInfoError; they stay unless the
            // base class returns a popup action that supplies its own resources.
            errorMessage = R.string.err_unknown
            errorTitle = R.string.error_string

            // Only a ShowPopupAction overrides the fallbacks, and only for the title or message it
            // actually carries.
            getUiAction(error!!, checkConstrainConnectionErrors = true)?.let { uiAction ->
                when (uiAction) {
                    is UiAction.ShowPopupAction -> {
                        uiAction.messageRes?.let {
                            errorMessage = it
                        }
                        uiAction.titleRes?.let {
                            errorTitle = it
                        }
                    }
                }
            }
        }

        return@map Event(Pair(errorTitle, errorMessage))
    } as MediatorLiveData
    val qrLoadingLiveData = teleconsultQrValidationRequest.getLoadingState()

    /**
     * Emits a null event for non-doctor codes, so observers must tolerate null; a doctor code
     * whose owner id is 12 yields Event(12).
     */
    val navigateToDoctorProfileEvent: LiveData<Event<Int?>> =
        validQrCode.map {
            var event: Event<Int?>? = null
            if (it?.ownerType == OwnerType.DOCTOR) {
                event = Event(it.owner?.id)
            }
            event
        }

    /**
     * A doctor code fires this together with the navigation event above, from the same filtered
     * response.
     */
    val showSuccessfulDoctorPromoDialogEvent: LiveData<Event<ChatPromoCode>> =
        validQrCode.map {
            var event: Event<ChatPromoCode>? = null
            if (it?.ownerType == OwnerType.DOCTOR) {
                event = Event(it)
            }
            event
        }

    /**
     * Mirrors the doctor dialog but fires only for sponsor-owned codes, emitting null otherwise.
     */
    val showSuccessfulSponsorPromoDialogEvent: LiveData<Event<ChatPromoCode>> =
        validQrCode.map {
            var event: Event<ChatPromoCode>? = null
            if (it?.ownerType == OwnerType.SPONSOR) {
                event = Event(it)
            }
            event
        }

    val showScannerAgainEvent: LiveData<Event<Boolean>> = _showScannerAgainEvent

    val finishSession = MutableLiveData<Event<Boolean>>()

    private val _preBookedChatSessionEvent = MutableLiveData<Event<CreatePaymentRequest>>()
    /**
     * An identity map that exposes the private source as read-only LiveData.
     */
    val preBookedChatSessionEvent = _preBookedChatSessionEvent.map {
        it
    }

    init {
        // Complements the on-leave filter: a successful response whose owner is on leave is
        // reported through the failure channel with the doctor-on-leave texts.
        qrFailedEvent.addSource(teleconsultQrValidationRequest) {
            val data = (it as? Resource.Success)?.data?.chatChatPromoCode
            if (data?.owner?.isOnLeave == true) {
                qrFailedEvent.postValue(Event(Pair(R.string.txt_title_doctor_on_leave,R.string.txt_desc_doctor_on_leave)))
            }
        }
    }

    /**
     * The order matters because the promo handler also accepts any string containing the marker
     * text, so a full skip-booking link must be tried first or it would be treated as a promo.
     */
    fun validateQr(qrCode: String): Boolean {
        return validateQrToSkipBooking(qrCode) || validateQrForPromo(qrCode) || validateQrForCarnival(
            qrCode
        )
    }

    fun showScannerAgain() {
        _showScannerAgainEvent.value = Event(true)
    }

    private fun validateQrForPromo(qrCode: String): Boolean {
        try {
            val deepLink = Uri.parse(qrCode)
            // The check is a case-insensitive substring match on the whole string, not a host
            // comparison.
            if (deepLink.toString().contains("bookdoc", true)) {
                val promoCode = deepLink.getQueryParameter("promo_code")
                val campaignId = deepLink.getQueryParameter("campaign_id")
                val doctorId = deepLink.getQueryParameter("doctor_id")
                // If the discount type is missing, the percentage type is used. An unknown name
                // makes valueOf throw, which the catch turns into false.
                val discountType = deepLink.getQueryParameter("discount_type")
                    ?: ChatDiscountType.PERCENTAGE_DISCOUNT.toString()
                // Returns true as soon as the request is posted; the validation result arrives
                // later through the derived events.
                teleconsultValidQrCodeScannedEvent.postValue(
                    QrInfo(
                        promoCode,
                        campaignId,
                        doctorId,
                        ChatDiscountType.valueOf(discountType.toUpperCase(Locale.ENGLISH))
                    )
                )
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun validateQrForCarnival(data: String): Boolean {
        try {
            val gson = Gson()
            // Malformed or non-JSON input throws inside fromJson and is caught, so deep links fall
            // through here as false.
            val listType = object : TypeToken<Qrcode>() {}.type
            val qrcode: Qrcode = gson.fromJson(data, listType)
            if (qrcode.type == QrCodeType.HEALTH_CARNIVAL_STAMP) {
                if (qrcode.slug.isNullOrEmpty())
                    return false
                // Sources are added, never removed, so earlier stamp requests keep feeding this
                // value after later scans.
                carnivalStampQrValidationRequest.addSource(carnivalRepository.collectStamp(qrcode.slug)) {
                    carnivalStampQrValidationRequest.value = it
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun validateQrToSkipBooking(qrCode: String): Boolean {
        try {
            val deepLink = Uri.parse(qrCode)
            if (deepLink.toString().contains("bookdoc", true)) {
                // Every required parameter must be present. A missing one returns false, and a
                // non-numeric value throws NumberFormatException, which is caught and also returns
                // false.
                val doctorId = deepLink.getQueryParameter("doctor_id")?.toInt() ?: return false
                val fee = deepLink.getQueryParameter("video_price")?.toFloat() ?: return false
                val platformFee = deepLink.getQueryParameter("fee")?.toFloat() ?: return false
                val currency = deepLink.getQueryParameter("currency") ?: return false
                val practiceLocationId =
                    deepLink.getQueryParameter("practice_location_id")?.toInt() ?: return false
                val startTime = deepLink.getQueryParameter("start_time")?.toLong() ?: return false
                val endTime = deepLink.getQueryParameter("end_time")?.toLong() ?: return false
                // The body part must decode from Base64 into a BodyParts value, or the link is
                // rejected.
                val bodyParts = BodyParts.createFromBase64(deepLink.getQueryParameter("body_part"))
                    ?: return false
                val encodedDescription = deepLink.getQueryParameter("encoded_description")
                // Invalid Base64 makes decode throw IllegalArgumentException, which the catch
                // below turns into false.
                val description = Base64.decode(encodedDescription, Base64.DEFAULT)
                    ?.let { String(it, Charsets.UTF_8) }
                    ?: return false
                val discountType = (deepLink.getQueryParameter("discount_type")
                    ?: ChatDiscountType.PERCENTAGE_DISCOUNT.toString())
                // Only the absence of the parameter rejects the link; toBoolean treats any value
                // other than a case-insensitive "true" as false and still proceeds.
                val isFree = deepLink.getQueryParameter("skip_booking")?.toBoolean()
                if (isFree == null) {
                    return false
                } else {
                    val lastConsultationDate = deepLink.getQueryParameter("last_consultation_date")?.toLongOrNull()
                    // The timestamp is in seconds and is scaled to milliseconds, so 5 becomes
                    // Date(5000); an absent or non-numeric value leaves the date null.
                    val formattedDate = lastConsultationDate?.let { DateTimeUtilsX.formatDateIntoString(Date(1000 * it), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")}
                    // The prices, ids and times parsed above are passed through unchanged, and
                    // createdBy is null when no user is signed in.
                    _preBookedChatSessionEvent.postValue(
                        Event(
                            CreatePaymentRequest(
                                videoPrice = fee,
                                fee = platformFee,
                                currency = currency,
                                doctorId = doctorId,
                                locationId = practiceLocationId,
                                startTime = startTime,
                                endTime = endTime,
                                bodyParts = bodyParts,
                                encodedDescription = description,
                                createdBy = BookDocApp.sUserManager.currentUser?.id,
                                lastConsultationDate = formattedDate
                            )
                        )
                    )
                    // Emitted after the payment request is posted, so observers can end the
                    // scanning session once the pre-booked request is queued.
                    finishSession.postValue(Event(true))
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}

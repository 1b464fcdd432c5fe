/*
 * Implements ChatRepository by turning calls to ChatApiRemoteDataSource and TwilioDataSource into
 * LiveData of Resource, or into a plain Resource for the suspend functions. Most methods pass
 * their arguments straight through and hand the resulting Rx stream to convertToLiveData,
 * inherited from RxToLiveDataConverterRepository. The three payment creators share one pricing
 * path. It picks the doctor's video or chat price, applies a promo code only when it has a
 * non-blank code and a campaign id, rounds to two decimals, clamps at zero, and sends amount and
 * fee together with the patient's form answers. Marking a Twilio message read is the only call
 * that subscribes by itself and returns nothing.
 */
package com.lantedor.newArch.data.repository.chat

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSource
import com.lantedor.newArch.data.remote.chat.TwilioDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.features.partnerprograms.pfizer.ChatCategoryQuestionnaireRequest
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.models.BannerListResponse
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.models.ChatCategoryQuizResponse
import com.lantedor.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.newArch.models.ChatConfigurations
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.HealthCoachChatSessionType
import com.lantedor.newArch.models.MessageRead
import com.lantedor.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.newArch.models.SymptomQuestionAnswer
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.VideoRescheduleMetaData
import com.lantedor.newArch.utils.toLiveData
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.State

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Locale

import javax.inject.Inject

import kotlin.math.max

/**
 * Both data sources come in through constructor injection, and the class keeps no state of its own
 * apart from the private ongoing-sessions holder.
 */
class ChatRepositoryImpl @Inject constructor(
    private val chatApiRemoteDataSource: ChatApiRemoteDataSource,
    private val twilioDataSource: TwilioDataSource
) : RxToLiveDataConverterRepository(), ChatRepository {

    /**
     * Only this class can set the value, since the mutable holder is private; observers receive it
     * through the read-only hasOngoingSessionsLiveData below.
     */
    private val _hasOngoingSessionsLiveData = MutableLiveData<Boolean>()
    override val hasOngoingSessionsLiveData: LiveData<Boolean> = _hasOngoingSessionsLiveData

    override fun chatConfig(): LiveData<Resource<ChatConfigurations>> {
        // Unlike the other LiveData methods here, this one moves emissions onto the Android main
        // thread before converting them.
        val chatConfigObservable = chatApiRemoteDataSource.getChatConfig()
            .observeOn(AndroidSchedulers.mainThread())
        return convertToLiveData(chatConfigObservable)
    }

    /**
     * The suspend variants skip LiveData and return the remote result wrapped as a Resource by the
     * toResource extension.
     */
    override suspend fun getChatCategoryQuizes(chatCategoryId: Int): Resource<ChatCategoryQuizResponse>{
       return chatApiRemoteDataSource.getChatCategoryQuizes(chatCategoryId).toResource()
    }

    override suspend fun submitChatCategoryQuiz(
        chatCategoryId: Int,
        quizId: Int,
        imageQuestionId: Int,
        file: File,
        answersRequest: ChatCategoryQuestionnaireRequest
    ): Resource<ChatCategoryQuizSubmitResponse>{
        // Only the questionnaire part of the request object is forwarded; the image file and the
        // ids are passed to the data source separately.
        val questionnaire = answersRequest.questionnaire
        return chatApiRemoteDataSource.submitChatCategoryQuiz(chatCategoryId,quizId,imageQuestionId,file,questionnaire).toResource()
    }

    /**
     * Loads the details of one session by id and exposes the remote result through
     * convertToLiveData.
     */
    override fun getChatSession(id: Int): LiveData<Resource<ChatSessionDetailsResponse>> {
        val chatSessionDetailsObservable = chatApiRemoteDataSource.getChatSessionDetails(id)
        return convertToLiveData(chatSessionDetailsObservable)
    }

    /**
     * Computes the payable amount and fee on the client from the selected doctor and promo code,
     * then posts them with the consultation form. The local helper functions below capture these
     * parameters and are evaluated only once the request arguments are built.
     */
    override fun createPayment(
        selectedDoctor: TeleconsultDoctor?,
        chatCategoryId: Int?,
        promoCode: ChatPromoCode?,
        prevCondition: SymptomQuestionAnswer?,
        medicationQuestion: SymptomQuestionAnswer?,
        allergies: SymptomQuestionAnswer?,
        medicalProblems: String?,
        bodyParts: BodyParts,
        gender: String?,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startAt: Long?,
        endAt: Long?,
        lastConsultationDate: String?,
        addressId: Int?,
        paymentMethodId : Int?
    ): LiveData<Resource<CreatePaymentResponse>> {

        // A practice location marks the booking as a video session, which switches every price
        // lookup below to the video fields.
        val isVideoSession = practiceLocationId != null

        Log.e(TAG, "chatPrice = ${selectedDoctor?.chatPrice}\nisVideoSession = $isVideoSession")

        // If the doctor or chatPrice is null, the null-safe comparison with 0.0f is false, so the
        // session is not treated as free; the price then falls back to 0.0f through the elvis
        // operator.
        fun getPrice(): Float {
            // A session counts as free when the matching total (video or chat) is exactly 0.0f,
            // and then both price and fee become zero whatever the separate fields hold.
            val isFree = if (isVideoSession) {
                selectedDoctor?.chatPrice?.totalVideoPrice == 0.0f
            } else {
                selectedDoctor?.chatPrice?.totalPrice == 0.0f
            }

            return when {
                isFree -> 0.0f
                isVideoSession -> selectedDoctor?.chatPrice?.videoPrice ?: 0.0f
                else -> selectedDoctor?.chatPrice?.price ?: 0.0f
            }
        }

        // Uses the same free test as getPrice, but the fee field is shared by video and chat
        // sessions.
        fun getFee(): Float {
            val isFree = if (isVideoSession) {
                selectedDoctor?.chatPrice?.totalVideoPrice == 0.0f
            } else {
                selectedDoctor?.chatPrice?.totalPrice == 0.0f
            }

            return when {
                isFree -> 0.0f
                else -> selectedDoctor?.chatPrice?.fee ?: 0.0f
            }
        }

        // promoCode!! is reached only after getTotalPriceWithDiscount has confirmed a non-blank
        // code and a campaign id, which implies promoCode is non-null. A fixed discount is taken
        // off price plus fee: price 50, fee 5 and discount 10 give 45. A percentage discount
        // applies to the price only: 20 percent of 50 gives 40.
        fun getProperAmount(): Float {
            with(promoCode!!) {
                val chatFee=getFee()
                    return if (
                        discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) getPrice()+chatFee- (discountValue ?: 0.0f)
                        else getPrice()-((discountValue ?: 0.0f)/100.0f*getPrice()) }
        }

        // With a fixed discount the fee is already folded into the amount, so it becomes 0. With a
        // percentage the same rate is taken off the fee: 20 percent of a fee of 5 leaves 4.
        fun getProperFee(): Float {
            with(promoCode!!) {
                return if (discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) 0.0f
                        else getFee() - ((discountValue ?: 0.0f)/100.0f*getFee())}
        }

        // Formatting with Locale.US guarantees a dot as the decimal separator, so the two-decimal
        // string parses back as a Float. For example, 12.345 becomes "12.35", which becomes 12.35.
        fun getTotalPriceWithDiscount(): Float {
            //if discount is not applicable return full doctor's fee
            if (promoCode?.code.isNullOrBlank() || promoCode?.campaignId == null) return String.format(Locale.US, "%.2f", getPrice())
                .toFloatOrNull() ?: 0.0f

            // A discount larger than the total is clamped to 0. For example, price 10, fee 2 and a
            // fixed discount of 15 give -3.00, which is sent as 0.
            return max(0.0f, String.format(Locale.US, "%.2f", getProperAmount()).toFloat())
        }

        // Uses the same promo-code gate as the amount, so amount and fee are always both
        // discounted or both left undiscounted.
        fun getFeePriceWithDiscount(): Float {
            //if discount is not applicable return full doctor's fee
            if (promoCode?.code.isNullOrBlank() || promoCode?.campaignId == null) return String.format(Locale.US, "%.2f", getFee())
                .toFloatOrNull() ?: 0.0f

            // A fee can only drop below zero with a percentage over 100; the clamp keeps the
            // posted fee at 0 or more.
            return max(0.0f, String.format(Locale.US, "%.2f", getProperFee()).toFloat())
        }

        // If there is no doctor, the request uses the currency "MYR" and doctor id -1. Blank or
        // empty notes are sent as null, and a missing medicalProblems becomes an empty
        // description.
        val paymentFlowObservable = chatApiRemoteDataSource.createPayment(
            amount = getTotalPriceWithDiscount(),
            fee = getFeePriceWithDiscount(),
            currency = selectedDoctor?.chatPrice?.currency ?: "MYR",
            doctorId = selectedDoctor?.id ?: -1,
            code = promoCode?.code,
            promoCampaignId = promoCode?.campaignId,
            chatCategoryId = chatCategoryId,
            bodyParts = bodyParts,
            description = medicalProblems ?: "",
            previousDiagnose = prevCondition?.exists,
            previousDiagnoseNote = prevCondition?.descp.takeIf { !it.isNullOrEmpty() },
            medication = medicationQuestion?.exists,
            medicationNote = medicationQuestion?.descp.takeIf { !it.isNullOrEmpty() },
            allergy = allergies?.exists,
            allergyNote = allergies?.descp.takeIf { !it.isNullOrEmpty() },
            gender = gender,
            anonymous = anonymous,
            userId = userId,
            practiceLocationId = practiceLocationId,
            startTime = startAt,
            endTime = endAt,
            lastConsultationDate = lastConsultationDate,
            addressId = addressId,
            paymentMethodId = paymentMethodId
        )

        return convertToLiveData(paymentFlowObservable)
    }

    /**
     * Uses the same pricing and request fields as createPayment but calls the V2 endpoint, whose
     * result is typed as RazorChallengePaymentResponse.
     */
    override fun createPaymentV2(
        selectedDoctor: TeleconsultDoctor?,
        chatCategoryId: Int?,
        promoCode: ChatPromoCode?,
        prevCondition: SymptomQuestionAnswer?,
        medicationQuestion: SymptomQuestionAnswer?,
        allergies: SymptomQuestionAnswer?,
        medicalProblems: String?,
        bodyParts: BodyParts,
        gender: String?,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startAt: Long?,
        endAt: Long?,
        lastConsultationDate: String?,
        addressId: Int?,
        paymentMethodId : Int?
    ): LiveData<Resource<RazorChallengePaymentResponse>> {

        // As in createPayment, a non-null practiceLocationId selects video pricing.
        val isVideoSession = practiceLocationId != null

        Log.e(TAG, "chatPrice = ${selectedDoctor?.chatPrice}\nisVideoSession = $isVideoSession")

        // These local helpers repeat createPayment's formulas line for line, so a pricing change
        // has to be made in all three payment methods.
        fun getPrice(): Float {
            val isFree = if (isVideoSession) {
                selectedDoctor?.chatPrice?.totalVideoPrice == 0.0f
            } else {
                selectedDoctor?.chatPrice?.totalPrice == 0.0f
            }

            return when {
                isFree -> 0.0f
                isVideoSession -> selectedDoctor?.chatPrice?.videoPrice ?: 0.0f
                else -> selectedDoctor?.chatPrice?.price ?: 0.0f
            }
        }

        fun getFee(): Float {
            val isFree = if (isVideoSession) {
                selectedDoctor?.chatPrice?.totalVideoPrice == 0.0f
            } else {
                selectedDoctor?.chatPrice?.totalPrice == 0.0f
            }

            return when {
                isFree -> 0.0f
                else -> selectedDoctor?.chatPrice?.fee ?: 0.0f
            }
        }

        // Relies on the same precondition: promoCode is non-null whenever the discount gate
        // passes.
        fun getProperAmount(): Float {
            with(promoCode!!) {
                val chatFee=getFee()
                return if (
                    discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) getPrice()+chatFee- (discountValue ?: 0.0f)
                else getPrice()-((discountValue ?: 0.0f)/100.0f*getPrice()) }
        }

        fun getProperFee(): Float {
            with(promoCode!!) {
                return if (discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) 0.0f
                else getFee() - ((discountValue ?: 0.0f)/100.0f*getFee())}
        }

        // Rounds to two decimals with Locale.US and clamps at zero, exactly as in createPayment.
        fun getTotalPriceWithDiscount(): Float {
            //if discount is not applicable return full doctor's fee
            if (promoCode?.code.isNullOrBlank() || promoCode?.campaignId == null) return String.format(Locale.US, "%.2f", getPrice())
                .toFloatOrNull() ?: 0.0f

            return max(0.0f, String.format(Locale.US, "%.2f", getProperAmount()).toFloat())
        }

        fun getFeePriceWithDiscount(): Float {
            //if discount is not applicable return full doctor's fee
            if (promoCode?.code.isNullOrBlank() || promoCode?.campaignId == null) return String.format(Locale.US, "%.2f", getFee())
                .toFloatOrNull() ?: 0.0f

            return max(0.0f, String.format(Locale.US, "%.2f", getProperFee()).toFloat())
        }

        // Differs from createPayment only in the data source method called and the response type.
        val paymentFlowObservable = chatApiRemoteDataSource.createPaymentV2(
            amount = getTotalPriceWithDiscount(),
            fee = getFeePriceWithDiscount(),
            currency = selectedDoctor?.chatPrice?.currency ?: "MYR",
            doctorId = selectedDoctor?.id ?: -1,
            code = promoCode?.code,
            promoCampaignId = promoCode?.campaignId,
            chatCategoryId = chatCategoryId,
            bodyParts = bodyParts,
            description = medicalProblems ?: "",
            previousDiagnose = prevCondition?.exists,
            previousDiagnoseNote = prevCondition?.descp.takeIf { !it.isNullOrEmpty() },
            medication = medicationQuestion?.exists,
            medicationNote = medicationQuestion?.descp.takeIf { !it.isNullOrEmpty() },
            allergy = allergies?.exists,
            allergyNote = allergies?.descp.takeIf { !it.isNullOrEmpty() },
            gender = gender,
            anonymous = anonymous,
            userId = userId,
            practiceLocationId = practiceLocationId,
            startTime = startAt,
            endTime = endAt,
            lastConsultationDate = lastConsultationDate,
            addressId = addressId,
            paymentMethodId = paymentMethodId
        )

        return convertToLiveData(paymentFlowObservable)
    }

    /**
     * Same client-side pricing and fields as createPayment, sent to the free-session V2 endpoint
     * and returning a CreatePaymentResponse.
     */
    override fun createPaymentV2FreeSession(
        selectedDoctor: TeleconsultDoctor?,
        chatCategoryId: Int?,
        promoCode: ChatPromoCode?,
        prevCondition: SymptomQuestionAnswer?,
        medicationQuestion: SymptomQuestionAnswer?,
        allergies: SymptomQuestionAnswer?,
        medicalProblems: String?,
        bodyParts: BodyParts,
        gender: String?,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startAt: Long?,
        endAt: Long?,
        lastConsultationDate: String?,
        addressId: Int?,
        paymentMethodId : Int?
    ): LiveData<Resource<CreatePaymentResponse>> {

        // Again, a practice location means video pricing.
        val isVideoSession = practiceLocationId != null

        Log.e(TAG, "chatPrice = ${selectedDoctor?.chatPrice}\nisVideoSession = $isVideoSession")

        // This is a third copy of the price and fee helpers; keep it in step with the other two.
        fun getPrice(): Float {
            val isFree = if (isVideoSession) {
                selectedDoctor?.chatPrice?.totalVideoPrice == 0.0f
            } else {
                selectedDoctor?.chatPrice?.totalPrice == 0.0f
            }

            return when {
                isFree -> 0.0f
                isVideoSession -> selectedDoctor?.chatPrice?.videoPrice ?: 0.0f
                else -> selectedDoctor?.chatPrice?.price ?: 0.0f
            }
        }

        fun getFee(): Float {
            val isFree = if (isVideoSession) {
                selectedDoctor?.chatPrice?.totalVideoPrice == 0.0f
            } else {
                selectedDoctor?.chatPrice?.totalPrice == 0.0f
            }

            return when {
                isFree -> 0.0f
                else -> selectedDoctor?.chatPrice?.fee ?: 0.0f
            }
        }

        // Depends on the discount gate having confirmed that promoCode is non-null.
        fun getProperAmount(): Float {
            with(promoCode!!) {
                val chatFee=getFee()
                return if (
                    discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) getPrice()+chatFee- (discountValue ?: 0.0f)
                else getPrice()-((discountValue ?: 0.0f)/100.0f*getPrice()) }
        }

        fun getProperFee(): Float {
            with(promoCode!!) {
                return if (discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) 0.0f
                else getFee() - ((discountValue ?: 0.0f)/100.0f*getFee())}
        }

        fun getTotalPriceWithDiscount(): Float {
            //if discount is not applicable return full doctor's fee
            if (promoCode?.code.isNullOrBlank() || promoCode?.campaignId == null) return String.format(Locale.US, "%.2f", getPrice())
                .toFloatOrNull() ?: 0.0f

            return max(0.0f, String.format(Locale.US, "%.2f", getProperAmount()).toFloat())
        }

        fun getFeePriceWithDiscount(): Float {
            //if discount is not applicable return full doctor's fee
            if (promoCode?.code.isNullOrBlank() || promoCode?.campaignId == null) return String.format(Locale.US, "%.2f", getFee())
                .toFloatOrNull() ?: 0.0f

            return max(0.0f, String.format(Locale.US, "%.2f", getProperFee()).toFloat())
        }

        // The computed amount and fee are still sent even though the endpoint is the free-session
        // one.
        val paymentFlowObservable = chatApiRemoteDataSource.createPaymentV2FreeSession(
            amount = getTotalPriceWithDiscount(),
            fee = getFeePriceWithDiscount(),
            currency = selectedDoctor?.chatPrice?.currency ?: "MYR",
            doctorId = selectedDoctor?.id ?: -1,
            code = promoCode?.code,
            promoCampaignId = promoCode?.campaignId,
            chatCategoryId = chatCategoryId,
            bodyParts = bodyParts,
            description = medicalProblems ?: "",
            previousDiagnose = prevCondition?.exists,
            previousDiagnoseNote = prevCondition?.descp.takeIf { !it.isNullOrEmpty() },
            medication = medicationQuestion?.exists,
            medicationNote = medicationQuestion?.descp.takeIf { !it.isNullOrEmpty() },
            allergy = allergies?.exists,
            allergyNote = allergies?.descp.takeIf { !it.isNullOrEmpty() },
            gender = gender,
            anonymous = anonymous,
            userId = userId,
            practiceLocationId = practiceLocationId,
            startTime = startAt,
            endTime = endAt,
            lastConsultationDate = lastConsultationDate,
            addressId = addressId,
            paymentMethodId = paymentMethodId
        )

        return convertToLiveData(paymentFlowObservable)
    }
    /**
     * Public form of the local discount formula, taking the amount and fee directly, with no
     * rounding and no zero clamp. For example, amount 30, fee 3 and a fixed discount of 40 return
     * -7.
     */
    override fun getProperAmount(amount: Float, fee: Float,promoCode: ChatPromoCode):Float{
        return when {
            promoCode.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT -> return (amount)+fee- (promoCode.discountValue ?: 0.0f)
            else -> return amount-((promoCode.discountValue ?: 0.0f)/100.0f*amount)
        }
    }

    /**
     * Matches the local getProperFee: 0 for a fixed discount, and otherwise the fee reduced by the
     * percentage, so 10 percent off a fee of 8 gives 7.2.
     */
    override fun getProperFee(fee: Float, promoCode: ChatPromoCode): Float {
        return when {
            promoCode.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT -> return 0.0f
            else -> return fee - ((promoCode.discountValue ?: 0.0f)/100.0f*fee)
        }
    }
    override fun getTwilioOngoingChatSessions(): LiveData<Resource<ChatSessionsResponse>> {
        val page = 1
        // Requests only page 1 with a size of 1000 in a single call, so sessions beyond that first
        // page are never fetched.
        val size = 1000
        val twilioOngoingChatSessionsObservable =
            chatApiRemoteDataSource.getOngoingChatSessions(page, size)

        return convertToLiveData(twilioOngoingChatSessionsObservable)
    }

    override fun getTwilioHistoryChatSessions(): LiveData<Resource<ChatSessionsResponse>> {
        val page = 1
        val size = 1000
        // History uses the same single-page request with 1000 items as the ongoing sessions.
        val twilioHistoryChatSessionsObservable =
            chatApiRemoteDataSource.getHistoryChatSessions(page, size)

        return convertToLiveData(twilioHistoryChatSessionsObservable)
    }

    /*
     * Chat sessions with reviews
     */
    override fun submitChatSessionReview(
        sessionId: Int,
        rate: Float,
        comment: String
    ): LiveData<Resource<SubmitChatSessionReviewResponse>> {
        // Forwards the session id, rating and comment unchanged to the review endpoint.
        val submitChatSessionReviewObservable =
            chatApiRemoteDataSource.submitReviewForSession(sessionId, rate, comment)

        return convertToLiveData(submitChatSessionReviewObservable)
    }

    override fun getDoctorAvailability(
        practiceLocationId: Int,
        date: String
    ): LiveData<Resource<List<AvailableSlotResponse>>> {
        // Requests slots for one practice location on the given date string, in whatever format
        // the data source expects.
        return convertToLiveData(
            chatApiRemoteDataSource.getDoctorAvailability(
                locationId = practiceLocationId,
                date = date
            )
        )
    }

    override fun rescheduleAppointment(
        appointmentId: Int,
        startTime: Long?,
        endTime: Long?
    ): LiveData<Resource<VideoRescheduleMetaData>> {
        // Nullable start and end times are passed through as they are; this method does no
        // validation.
        return convertToLiveData(
            chatApiRemoteDataSource.rescheduleAppointment(
                appointmentId = appointmentId,
                startTime = startTime,
                endTime = endTime
            )
        )
    }

    override fun sendFirstMessage(twilioId: String): LiveData<Resource<ChatSession>> {
        // Passes the Twilio id to the data source and exposes the returned ChatSession.
        return convertToLiveData(chatApiRemoteDataSource.sendFirstMessage(twilioId))
    }

    override fun getTwilioToken(): LiveData<Resource<String>> {
        // The token arrives as a plain String inside the Resource.
        return convertToLiveData(chatApiRemoteDataSource.getTwilioToken())
    }

    /**
     * Both coach lookups return ChatSessionResponse; the challenge variant adds an id.
     */
    override fun getNutritionCoachInfo(): LiveData<Resource<ChatSessionResponse>> =
        convertToLiveData(chatApiRemoteDataSource.getNutritionCoachInfo())

    override fun getChallengeHealthCoach(id: Int): LiveData<Resource<ChatSessionResponse>> =
        convertToLiveData(chatApiRemoteDataSource.getChallengeHealthCoachInfo(id))

    /**
     * Fetches the Twilio chat session ids and exposes the response through convertToLiveData.
     */
    override fun getTwilioChatSessionIds(): LiveData<Resource<TwilioChatSessionIdsResponse>> {
        return convertToLiveData(chatApiRemoteDataSource.getTwilioChatSessionsIds())
    }

    override fun setMessageReadByPatient(
        sid: String,
        readByUser: Boolean?,
        readByDoctor: Boolean?
    ) {
        // The flags are converted from Boolean to the Int fields of MessageRead.
        val messageRead = MessageRead()

        // A null flag leaves its field untouched, true becomes 1 and false becomes 0, so a caller
        // can update one side without changing the other.
        readByUser?.let { messageRead.apply { this.readByUser = if (readByUser) 1 else 0 } }
        readByDoctor?.let { messageRead.apply { this.readByDoctor = if (readByDoctor) 1 else 0 } }

        // Fire-and-forget: it subscribes on the computation scheduler, and errors are only
        // logged, so the caller gets no signal of failure.
        twilioDataSource.setMessageReadByPatient(sid, messageRead)
            .subscribeOn(Schedulers.computation())
            .subscribe({}, { Log.e(TAG, "setMessageReadByPatient failed", it) })
    }

    override fun updateHealthInfo(
        weight: Double,
        heartRate: Double,
        oxygenLevel: Double,
        sodiumIntake: Double,
        bpSystolic: Double,
        bpDiastolic: Double,
        waterIntake: Double,
        chatId: String
    ): LiveData<Resource<ChatHealthInfoBodyResponse>> =
        convertToLiveData(
            chatApiRemoteDataSource.updateHealthInfo(
                weight = weight,
                heartRate = heartRate,
                oxygenLevel = oxygenLevel,
                sodiumIntake = sodiumIntake,
                bpSystolic = bpSystolic,
                bpDiastolic = bpDiastolic,
                waterIntake = waterIntake,
                chatId = chatId
            )
        )

    /**
     * This method and getTeleconsultBanners use the toLiveData extension instead of the inherited
     * convertToLiveData.
     */
    override fun getStatesByCountry(id: Int): LiveData<Resource<List<State>>> =
        chatApiRemoteDataSource.getStateByCountry(id).toLiveData()

    /**
     * All four inputs are nullable and are forwarded as they are, including a null file.
     */
    override fun createHealthCoachSession(
        message: String?,
        file: File?,
        challengeId: Int?,
        type: HealthCoachChatSessionType?
    ): LiveData<Resource<ChatSessionDetailsResponse>> =
        convertToLiveData(
            single =
            chatApiRemoteDataSource.createHealthCoachSession(
                message = message,
                file = file,
                challengeId = challengeId,
                type = type
            )
        )

    /**
     * Converted with the same toLiveData extension as getStatesByCountry.
     */
    override fun getTeleconsultBanners(): LiveData<Resource<BannerListResponse>> =
        chatApiRemoteDataSource.getTeleconsultBanners().toLiveData()

    companion object {
        // Tag used by every Log.e call in this repository.
        const val TAG = "Chat Repo"
    }
}

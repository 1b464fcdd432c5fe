/*
 * Wraps the chat remote API and the Twilio data source behind ChatRepository. Rx results become
 * LiveData through the inherited convertToLiveData or the toLiveData extension, and suspend
 * results become Resource values through toResource. Most methods forward their arguments
 * unchanged. createPayment is the exception: it works out the charged amount and fee from the
 * doctor's chat price and an optional promo code, using getProperAmount and getProperFee, before
 * it sends the request. Two MutableLiveData fields are handed out only as read-only LiveData.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lantedor.bookdoc.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl
import com.lantedor.bookdoc.newArch.data.remote.chat.TwilioDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.ChatCategoryQuestionnaireRequest
import com.lantedor.bookdoc.newArch.models.BodyParts
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.ChatPromoCode
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.MessageRead
import com.lantedor.bookdoc.newArch.models.SymptomQuestionAnswer
import com.lantedor.bookdoc.newArch.utils.toLiveData
import com.lantedor.bookdoc.newArch.utils.toResource
import com.lantedor.bookdoc.oldArch.common.model.State

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its two LiveData fields are shared by every class that has this
 * repository injected.
 */
@Singleton
class ChatRepositoryImpl @Inject constructor(
    private val chatApiRemoteDataSource: ChatApiRemoteDataSourceImpl,
    private val twilioDataSource: TwilioDataSource,
) : RxToLiveDataConverterRepository(), ChatRepository {

    private val hasOngoingSessionsLiveData = MutableLiveData<Boolean>()
    private val nutritionistChatSession = MutableLiveData<ChatSession>()

    /**
     * Results are observed on the Android main thread before conversion; the other Rx-backed
     * methods here set no observer thread themselves.
     */
    override fun chatConfig() =
        chatApiRemoteDataSource
            .getChatConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .convertToLiveData()

    /**
     * Suspends until the remote call returns and wraps its result in a Resource instead of
     * LiveData.
     */
    override suspend fun getChatCategoryQuizes(chatCategoryId: Int) =
        toResource(
            chatApiRemoteDataSource.getChatCategoryQuizes(
                chatCategoryId = chatCategoryId
            )
        )

    /**
     * Only the questionnaire part of answersRequest is sent, and the file may be null.
     */
    override suspend fun submitChatCategoryQuiz(
        chatCategoryId: Int,
        quizId: Int,
        imageQuestionId: Int,
        file: File?,
        answersRequest: ChatCategoryQuestionnaireRequest
    ) = toResource(
        chatApiRemoteDataSource.submitChatCategoryQuiz(
            chatCategoryId = chatCategoryId,
            quizId = quizId,
            imageQuestionId = imageQuestionId,
            file = file,
            questionnaire = answersRequest.questionnaire
        )
    )

    override fun getHasOngoingSessionsLiveData(): LiveData<Boolean> = hasOngoingSessionsLiveData

    override fun getNutritionistChatSession(): LiveData<ChatSession> = nutritionistChatSession

    override fun getChatSession(id: Int) = chatApiRemoteDataSource
        .getChatSessionDetails(id)
        .convertToLiveData()

    override fun createPayment(
        selectedDoctor: Doctor?,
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
        paymentMethodId: Int?,
    ): LiveData<Resource<CreatePaymentResponse>> {
        // A practice location id marks a video session; without one, the text-chat prices are
        // used.
        val isVideoSession = practiceLocationId != null

        // Return default payment if the price is 0 (whether text or video)
        Log.e(
            TAG,
            "chatPrice = ${selectedDoctor?.chatPrice}\nisVideoSession = $isVideoSession"
        )
        val isFree: Boolean
        // The free check uses the total price, but the charged base is the plain price. For
        // example, a video session with totalVideoPrice 50 and videoPrice 45 is not free and
        // charges 45. A missing doctor or chatPrice reads as total 0, so the session counts as
        // free.
        val priceBeforeDiscount: Float = when {
            isVideoSession && (selectedDoctor?.chatPrice?.totalVideoPrice ?: 0f) == 0f -> {
                isFree = true
                0f
            }
            isVideoSession -> {
                isFree = false
                selectedDoctor?.chatPrice?.videoPrice ?: 0f
            }
            (selectedDoctor?.chatPrice?.totalPrice ?: 0f) == 0f -> {
                isFree = true
                0f
            }
            else -> {
                isFree = false
                selectedDoctor?.chatPrice?.price ?: 0f
            }
        }

        // A free session sends a fee of 0 even if chatPrice carries a fee.
        val fee = if (!isFree) selectedDoctor?.chatPrice?.fee ?: 0f else 0f

        // get calculated final amount possibly including promo code discounts
        val finalAmount = if (!promoCode?.code.isNullOrBlank() && promoCode?.campaignId != null) {
            // The promo path runs only when the code is non-blank and campaignId is set. The
            // result is rounded to two decimals by formatting with Locale.US and parsing back,
            // then clamped at 0. For example, price 50, fee 5 and a fixed discount of 10 give 50 +
            // 5 - 10 = 45.00. A 20 percent discount gives 50 - 10 = 40.00, with the fee left out.
            maxOf(
                0f,
                "%.2f".format(
                    Locale.US,
                    getProperAmount(
                        priceBeforeDiscount,
                        fee,
                        promoCode!!
                    )
                ).toFloat()
            )
        } else {
            "%.2f".format(Locale.US, priceBeforeDiscount).toFloatOrNull() ?: 0f
        }

        // get calculated fee possibly including promo code discounts
        val outputBookdocFee = if (!promoCode?.code.isNullOrBlank() && promoCode?.campaignId != null) {
            // Rounded and clamped like the amount, but built from getProperFee. A fixed discount
            // therefore sends a fee of 0, because the fee was already added into finalAmount.
            maxOf(
                0f,
                "%.2f".format(
                    Locale.US,
                    getProperFee(
                        fee,
                        promoCode!!
                    )
                ).toFloat()
            )
        } else {
            "%.2f".format(fee).toFloatOrNull() ?: 0f
        }

        // If no doctor is selected, the request falls back to currency MYR and doctor id -1. Empty
        // descriptions are sent as null, and a null medicalProblems is sent as an empty string.
        return chatApiRemoteDataSource
            .createPayment(
                communicationPrice = finalAmount,
                fee = outputBookdocFee,
                selectedDoctor?.chatPrice?.currency ?: "MYR",
                selectedDoctor?.id ?: -1,
                promoCode?.code,
                promoCode?.campaignId,
                type = chatCategoryId,
                bodyParts,
                medicalProblems ?: "",
                prevCondition?.exists,
                prevCondition?.descp.takeIf { !it.isNullOrEmpty() },
                medicationQuestion?.exists,
                medicationQuestion?.descp.takeIf { !it.isNullOrEmpty() },
                allergies?.exists,
                allergies?.descp.takeIf { !it.isNullOrEmpty() },
                gender,
                anonymous,
                userId,
                practiceLocationId,
                startAt,
                endAt,
                lastConsultationDate,
                addressId,
                paymentMethodId
            )
            .convertToLiveData()
    }

    /**
     * With a fixed discount, the fee is added to the amount and the discount value is then taken
     * off the sum. With any other type, discountValue is read as a percentage of the amount alone.
     * A null discountValue subtracts nothing. No clamping happens here; createPayment clamps at 0.
     */
    override fun getProperAmount(
        amount: Float,
        fee: Float,
        promoCode: ChatPromoCode,
    ) = (amount +
            when {
                promoCode.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT -> {
                    fee
                }
                else -> {
                    0f
                }
            } -
            when {
                promoCode.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT -> {
                    promoCode.discountValue ?: 0f
                }

                else -> {
                    (promoCode.discountValue ?: 0f) / 100 * amount
                }
            })

    // A fixed discount already takes the fee into the amount, so no separate fee remains
    override fun getProperFee(
        fee: Float,
        promoCode: ChatPromoCode,
    ) = when {
        // Any non-fixed type cuts the fee by the same percentage; a fee of 5 with discountValue 20
        // gives 5 - 1 = 4.
        promoCode.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT ->
            0f
        else ->
            fee - ((promoCode.discountValue ?: 0f) / 100 * fee)
    }

    /**
     * Requests only page 1 with up to 1000 sessions, so sessions beyond that count are not
     * returned.
     */
    override fun getTwilioOngoingDialogs() = chatApiRemoteDataSource
        .getOngoingChatSessions(
            page = 1,
            perPage = 1000
        )
        .convertToLiveData()

    /**
     * Same single-page request of up to 1000 sessions as the ongoing list.
     */
    override fun getTwilioHistoryDialogs() = chatApiRemoteDataSource
        .getHistoryChatSessions(
            page = 1,
            perPage = 1000
        )
        .convertToLiveData()

    override fun submitChatSessionReview(
        sessionId: Int,
        rate: Float,
        comment: String,
    ) = chatApiRemoteDataSource
        .submitReviewForSession(
            sessionId = sessionId,
            rate,
            comment
        )
        .convertToLiveData()

    /**
     * qbDialogId may be null and is passed through as is.
     */
    override fun sendHasReplied(qbDialogId: String?) =
        chatApiRemoteDataSource.sendHasReplied(qbDialogId).convertToLiveData()

    override fun getDoctorAvailability(
        practiceLocationId: Int,
        date: String,
    ) = chatApiRemoteDataSource
        .getDoctorAvailability(practiceLocationId, date)
        .convertToLiveData()

    /**
     * Null start or end times are forwarded unchanged to the reschedule call.
     */
    override fun rescheduleAppointment(
        appointmentId: Int,
        startTime: Long?,
        endTime: Long?,
    ) = chatApiRemoteDataSource
        .rescheduleAppointment(appointmentId, startTime, endTime)
        .convertToLiveData()

    override fun sendFirstMessage(quickBloxId: String) =
        chatApiRemoteDataSource.sendFirstMessage(quickBloxId).convertToLiveData()

    // Twilio
    override fun getTwilioToken() =
        chatApiRemoteDataSource.getTwilioToken().convertToLiveData()

    override fun getHealthCoachInfoId() =
        chatApiRemoteDataSource.getHealthCoachInfoId().convertToLiveData()

    override fun getChallengeHealthCoach(id: Int) =
        chatApiRemoteDataSource.getChallengeHealthCoachInfo(id).convertToLiveData()

    override fun getTwilioChatSessionIds() =
        chatApiRemoteDataSource.getTwilioChatSessionsIds().convertToLiveData()

    override fun getTwilioChatSessionDetails(chatSessionId: String) =
        chatApiRemoteDataSource.getTwilioChatSessionDetails(chatSessionId).convertToLiveData()

    override fun setMessageReadByPatient(
        sid: String,
        readByUser: Boolean?,
        readByDoctor: Boolean?,
    ) {
        // Each non-null flag is stored as 1 or 0, and a null flag leaves that field of the new
        // MessageRead untouched.
        val messageRead = MessageRead()

        readByUser?.let { messageRead.readByUser = if (it) 1 else 0 }
        readByDoctor?.let { messageRead.readByDoctor = if (it) 1 else 0 }

        // Subscribed without a kept disposable, and errors are only logged, so the caller gets no
        // result and the call cannot be cancelled from here.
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
        chatId: String,
    ) = chatApiRemoteDataSource.updateHealthInfo(
        weight,
        heartRate,
        oxygenLevel,
        sodiumIntake,
        bpSystolic,
        bpDiastolic,
        waterIntake,
        chatId
    ).convertToLiveData()

    /**
     * Converted with the toLiveData extension instead of the inherited converter, typed as a
     * Resource holding the State list.
     */
    override fun getStatesByCountry(id: Int): LiveData<Resource<List<State>>> =
        chatApiRemoteDataSource.getStateByCountry(id).toLiveData()

    override fun createHealthCoachSession(
        message: String?,
        file: File?,
        challengeId: Int?,
    ) = chatApiRemoteDataSource.createSessionWithBookdocNutritionist(
        message,
        file,
        challengeId,
    ).convertToLiveData()

    /**
     * Also uses the toLiveData extension rather than convertToLiveData.
     */
    override fun getTeleconsultBanners() =
        chatApiRemoteDataSource.getTeleconsultBanners().toLiveData()

    companion object {
        // Log tag for the price debug line in createPayment and the error log in
        // setMessageReadByPatient.
        const val TAG = "Chat Repo"
    }
}

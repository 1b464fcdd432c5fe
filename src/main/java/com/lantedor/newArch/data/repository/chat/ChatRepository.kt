/*
 * Declares the chat feature's data contract. Most members hand back LiveData of Resource for
 * observers to watch. getChatCategoryQuizes, submitChatCategoryQuiz and the related suspend calls
 * instead return a Resource directly to the suspending caller. The contract covers sessions,
 * tokens, health readings, appointment rescheduling, fees and promo codes, payment creation,
 * doctor availability, states and reviews. getProperFee and getProperAmount are plain synchronous
 * calculations, and setMessageReadByPatient returns nothing, so callers of it get no result to
 * observe.
 */
package com.lantedor.newArch.data.repository.chat

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.partnerprograms.pfizer.ChatCategoryQuestionnaireRequest
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.models.BannerListResponse
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.models.ChatCategoryQuizResponse
import com.lantedor.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.newArch.models.ChatConfigurations
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.HealthCoachChatSessionType
import com.lantedor.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.newArch.models.SymptomQuestionAnswer
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.VideoRescheduleMetaData
import com.lantedor.oldArch.common.model.State

import java.io.File

interface ChatRepository {
    fun getTwilioToken(): LiveData<Resource<String>>
    fun getTwilioHistoryChatSessions(): LiveData<Resource<ChatSessionsResponse>>
    fun getTwilioOngoingChatSessions(): LiveData<Resource<ChatSessionsResponse>>
    /**
     * Suspend rather than LiveData, so the caller gets a single Resource back instead of a stream
     * to observe.
     */
    suspend fun getChatCategoryQuizes(chatCategoryId: Int): Resource<ChatCategoryQuizResponse>
    fun getTwilioChatSessionIds(): LiveData<Resource<TwilioChatSessionIdsResponse>>
    fun getChatSession(id: Int): LiveData<Resource<ChatSessionDetailsResponse>>
    fun sendFirstMessage(twilioId: String): LiveData<Resource<ChatSession>>
    /**
     * This is a property, not a call. It emits a bare Boolean without a Resource wrapper, so
     * observers see no loading or error state.
     */
    val hasOngoingSessionsLiveData: LiveData<Boolean>
    fun getNutritionCoachInfo(): LiveData<Resource<ChatSessionResponse>>
    fun getChallengeHealthCoach(id: Int): LiveData<Resource<ChatSessionResponse>>
    /**
     * All eight readings are non-null Doubles, so a caller must supply a value for each. chatId
     * identifies the session as a String, unlike the Int ids used elsewhere.
     */
    fun updateHealthInfo(
        weight: Double,
        heartRate: Double,
        oxygenLevel: Double,
        sodiumIntake: Double,
        bpSystolic: Double,
        bpDiastolic: Double,
        waterIntake: Double,
        chatId: String
    ): LiveData<Resource<ChatHealthInfoBodyResponse>>

    /**
     * Both times are nullable, and the contract does not require them to be sent together.
     */
    fun rescheduleAppointment(appointmentId: Int, startTime: Long?, endTime: Long?): LiveData<Resource<VideoRescheduleMetaData>>
    /**
     * Both calculations are synchronous and need a non-null promoCode, so a caller must already
     * hold a promo code. getProperAmount also takes the fee alongside the amount.
     */
    fun getProperFee(fee: Float, promoCode: ChatPromoCode): Float
    fun getProperAmount(amount: Float, fee: Float, promoCode: ChatPromoCode): Float
    fun chatConfig(): LiveData<Resource<ChatConfigurations>>
    fun getTeleconsultBanners(): LiveData<Resource<BannerListResponse>>

    /**
     * In this payment call, only bodyParts and anonymous are non-null. addressId and
     * paymentMethodId default to null, so callers may leave them out.
     */
    fun createPayment(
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
        addressId: Int? = null,
        paymentMethodId: Int? = null
    ): LiveData<Resource<CreatePaymentResponse>>

    /**
     * Has the same parameter list as createPayment and differs only in its response type,
     * RazorChallengePaymentResponse.
     */
    fun createPaymentV2(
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
        addressId: Int? = null,
        paymentMethodId: Int? = null
    ): LiveData<Resource<RazorChallengePaymentResponse>>
    /**
     * Keeps the full paid-session parameter list, including promoCode and paymentMethodId. It
     * returns the same CreatePaymentResponse type as createPayment.
     */
    fun createPaymentV2FreeSession(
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
        addressId: Int? = null,
        paymentMethodId: Int? = null
    ): LiveData<Resource<CreatePaymentResponse>>

    /**
     * practiceLocationId is required. The date is a String whose format the type does not fix.
     */
    fun getDoctorAvailability(practiceLocationId: Int, date: String): LiveData<Resource<List<AvailableSlotResponse>>>
    fun getStatesByCountry(id: Int): LiveData<Resource<List<State>>>
    /**
     * Returns Unit, so callers cannot observe success or failure. Both flags default to null,
     * letting a caller set just one of them.
     */
    fun setMessageReadByPatient(
        sid: String,
        readByUser: Boolean? = null,
        readByDoctor: Boolean? = null
    )

    /**
     * Takes a Float rate and a non-null comment, so an empty review still needs a comment string.
     */
    fun submitChatSessionReview(
        sessionId: Int,
        rate: Float,
        comment: String
    ): LiveData<Resource<SubmitChatSessionReviewResponse>>

    /**
     * message and file are both nullable. challengeId and type default to null, so the plain form
     * takes only a message or a file.
     */
    fun createHealthCoachSession(
        message: String?,
        file: File?,
        challengeId: Int? = null,
        type: HealthCoachChatSessionType? = null
    ): LiveData<Resource<ChatSessionDetailsResponse>>

    /**
     * Suspends until the upload result arrives. file is non-null, and imageQuestionId links it to
     * a question within quizId, alongside the questionnaire answers.
     */
    suspend fun submitChatCategoryQuiz(
        chatCategoryId: Int,
        quizId: Int,
        imageQuestionId: Int,
        file: File,
        answersRequest: ChatCategoryQuestionnaireRequest
    ): Resource<ChatCategoryQuizSubmitResponse>
}

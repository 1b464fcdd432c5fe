/*
 * Declares the remote chat and teleconsult operations: chat configuration, sessions and their
 * history, Twilio tokens and ids, doctor slots and profiles, payments, promo and QR validation,
 * health-info updates and category quizzes. Return shapes are mixed: Observable, Single,
 * Completable and suspend functions. Most results are raw Retrofit Responses, while
 * getStateByCountry and getTeleconsultBanners return a Resource wrapper instead. Callers therefore
 * have to pick the matching Rx or coroutine handling per method.
 */
package com.lantedor.newArch.data.remote.chat

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.partnerprograms.pfizer.ChatCategoryQuizAnswer
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.models.BannerListResponse
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.models.ChatCategoryQuizResponse
import com.lantedor.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.newArch.models.ChatConfigurations
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.HealthCoachChatSessionType
import com.lantedor.newArch.models.QrCodeValidationResponse
import com.lantedor.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.VideoRescheduleMetaData
import com.lantedor.oldArch.common.model.State
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import retrofit2.Response

interface ChatApiRemoteDataSource {
    fun getChatConfig(): Observable<Response<ChatConfigurations>>
    fun getChatSessionDetails(sessionId: Int): Observable<Response<ChatSessionDetailsResponse>>
    /**
     * message, file and challengeId are all nullable, and type defaults to null so callers may
     * leave it out. Implementations inherit that default and cannot declare a different one.
     */
    fun createHealthCoachSession(
        message: String?,
        file: File?,
        challengeId: Int?,
        type: HealthCoachChatSessionType? = null
    ): Single<Response<ChatSessionDetailsResponse>>

    fun getChallengeHealthCoachInfo(id: Int): Single<Response<ChatSessionResponse>>
    fun getNutritionCoachInfo(): Single<Response<ChatSessionResponse>>

    /**
     * The date is passed as a plain String, so the caller alone decides its format.
     */
    fun getDoctorAvailability(
        locationId: Int,
        date: String
    ): Single<Response<List<AvailableSlotResponse>>>

    fun getTwilioToken(): Single<Response<String>>
    /**
     * Result is a Resource rather than a Response, so the caller handles that wrapper, not an HTTP
     * status.
     */
    fun getStateByCountry(id: Int): Single<Resource<List<State>>>
    /**
     * History sessions are returned as an Observable, while ongoing sessions below use a Single,
     * though both page by page and perPage.
     */
    fun getHistoryChatSessions(
        page: Int,
        perPage: Int
    ): Observable<Response<ChatSessionsResponse>>

    fun getOngoingChatSessions(
        page: Int,
        perPage: Int
    ): Single<Response<ChatSessionsResponse>>

    fun sendFirstMessage(twilioId: String): Observable<Response<ChatSession>>
    fun submitReviewForSession(
        sessionId: Int,
        rate: Float,
        comment: String
    ): Observable<Response<SubmitChatSessionReviewResponse>>

    /**
     * lastConsultationDate and addressId have null defaults but come before paymentMethodId, which
     * has none. To skip those defaults, callers must pass paymentMethodId by name.
     */
    fun createPayment(
        amount: Float,
        fee: Float,
        currency: String,
        doctorId: Int,
        code: String?,
        promoCampaignId: Int?,
        chatCategoryId: Int?,
        bodyParts: BodyParts,
        description: String,
        previousDiagnose: Boolean?,
        previousDiagnoseNote: String?,
        medication: Boolean?,
        medicationNote: String?,
        allergy: Boolean?,
        allergyNote: String?,
        gender: String?,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startTime: Long?,
        endTime: Long?,
        lastConsultationDate: String? = null,
        addressId: Int? = null,
        paymentMethodId: Int?
    ): Observable<Response<CreatePaymentResponse>>

    /**
     * Takes exactly the same parameters and return type as createPayment; only the operation name
     * differs.
     */
    fun createPaymentV2FreeSession(
        amount: Float,
        fee: Float,
        currency: String,
        doctorId: Int,
        code: String?,
        promoCampaignId: Int?,
        chatCategoryId: Int?,
        bodyParts: BodyParts,
        description: String,
        previousDiagnose: Boolean?,
        previousDiagnoseNote: String?,
        medication: Boolean?,
        medicationNote: String?,
        allergy: Boolean?,
        allergyNote: String?,
        gender: String?,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startTime: Long?,
        endTime: Long?,
        lastConsultationDate: String? = null,
        addressId: Int? = null,
        paymentMethodId: Int?
    ): Observable<Response<CreatePaymentResponse>>

    /**
     * Same parameter list again, but the result type is RazorChallengePaymentResponse. Adding or
     * renaming a payment field means changing all three signatures and every implementation.
     */
    fun createPaymentV2(
        amount: Float,
        fee: Float,
        currency: String,
        doctorId: Int,
        code: String?,
        promoCampaignId: Int?,
        chatCategoryId: Int?,
        bodyParts: BodyParts,
        description: String,
        previousDiagnose: Boolean?,
        previousDiagnoseNote: String?,
        medication: Boolean?,
        medicationNote: String?,
        allergy: Boolean?,
        allergyNote: String?,
        gender: String?,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startTime: Long?,
        endTime: Long?,
        lastConsultationDate: String? = null,
        addressId: Int? = null,
        paymentMethodId: Int?
    ): Observable<Response<RazorChallengePaymentResponse>>

    /**
     * Completable carries only success or error, so no response body or status code reaches the
     * caller.
     */
    fun setMessageReadByPatient(sid: String): Completable

    fun getTeleconsultBanners(): Single<Resource<BannerListResponse>>

    /**
     * Returns the set of Twilio chat session ids as a single Response.
     */
    fun getTwilioChatSessionsIds(): Single<Response<TwilioChatSessionIdsResponse>>

    /**
     * startTime and endTime are nullable Long values; the unit and epoch they use are not fixed by
     * this signature.
     */
    fun rescheduleAppointment(
        appointmentId: Int,
        startTime: Long?,
        endTime: Long?
    ): Single<Response<VideoRescheduleMetaData>>

    /**
     * All eight readings are required non-null Doubles, so a caller without one of them must still
     * supply a value. The chat is identified by a String id, unlike the Int session ids used
     * elsewhere.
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
    ): Single<Response<ChatHealthInfoBodyResponse>>

    /**
     * promoCode, campaignId and doctorId are all Strings here, while validateTeleconsultPromoCode
     * takes doctorId as a nullable Int. Both return the same QrCodeValidationResponse type.
     */
    suspend fun validateQrCode(
        promoCode: String,
        campaignId: String,
        doctorId: String,
        discountType: ChatDiscountType
    ): Response<QrCodeValidationResponse>

    suspend fun validateTeleconsultPromoCode(
        code: String,
        doctorId: Int?
    ): Response<QrCodeValidationResponse>

    /**
     * chatCategoryId is optional, so a profile can be requested without a category.
     */
    suspend fun getDoctorChatProfile(
        id: Int,
        chatCategoryId: Int?
    ): Response<TeleconsultDoctor>

    suspend fun getChatCategoryQuizes(
        chatCategoryId: Int
    ): Response<ChatCategoryQuizResponse>

    /**
     * A quiz submission sends exactly one image file, tied to imageQuestionId, plus the list of
     * answers.
     */
    suspend fun submitChatCategoryQuiz(
        chatCategoryId: Int,
        quizId: Int,
        imageQuestionId: Int,
        file: File,
        answers: List<ChatCategoryQuizAnswer>
    ): Response<ChatCategoryQuizSubmitResponse>
}

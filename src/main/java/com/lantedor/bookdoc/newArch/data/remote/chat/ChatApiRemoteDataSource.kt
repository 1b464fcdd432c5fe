/*
 * Declares the remote contract for teleconsultation chat. It covers configuration, doctor lookup
 * and search, payment creation, session lists and details, reviews, promo validation, rescheduling
 * and availability, plus messaging tokens, health-coach sessions and category quizzes. Return
 * types vary: most calls give an Observable or Single of a raw Retrofit Response, a few give an
 * already-mapped Resource, one is a Completable, and the quiz calls are suspend functions. Callers
 * must therefore handle each style in its own way.
 */
package com.lantedor.bookdoc.newArch.data.remote.chat

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.ChatCategoryQuizAnswer
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.models.BannerListResponse
import com.lantedor.bookdoc.newArch.models.BodyParts
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizResponse
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.bookdoc.newArch.models.ChatConfigurations
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.DoctorsSearchResult
import com.lantedor.bookdoc.newArch.models.QrCodeValidationResponse
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.bookdoc.newArch.models.VideoRescheduleMetaData
import com.lantedor.bookdoc.oldArch.common.model.State
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

interface ChatApiRemoteDataSource {
    fun getChatConfig(
    ): Observable<Response<ChatConfigurations>>


    fun getDoctorChatProfile(
        id: Int, chatCategoryId: Int?
    ): Observable<Response<Doctor>>

    /**
     * Sends the whole consultation intake along with the payment: price, doctor, promo, symptoms,
     * history notes, scheduling window and payment method. Only lastConsultationDate and addressId
     * have defaults, so every other argument, even the nullable ones, must be passed explicitly.
     */
    fun createPayment(
        amount: Float,
        fee: Float,
        currency: String,
        doctorId: Int,
        code: String,
        promoCampaignId: Int?,
        chatCategoryId: Int?,
        bodyParts: BodyParts,
        description: String,
        previousDiagnose: Boolean?,
        previousDiagnoseNote: String,
        medication: Boolean?,
        medicationNote: String,
        allergy: Boolean?,
        allergyNote: String,
        gender: String,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startTime: Long?,
        endTime: Long?,
        lastConsultationDate: String? = null,
        addressId: Int? = null,
        paymentMethodId: Int?,
    ): Observable<Response<CreatePaymentResponse>>


    /**
     * Both session lists are paged with page and perPage.
     */
    fun getOngoingChatSessions(page: Int, perPage: Int): Observable<Response<ChatSessionsResponse>>
    fun getHistoryChatSessions(page: Int, perPage: Int): Observable<Response<ChatSessionsResponse>>
    fun getChatSessionDetails(sessionId: Int): Observable<Response<ChatSessionDetailsResponse>>
    /**
     * Unlike the calls around it, this returns a Resource, so the caller gets an already-converted
     * result rather than a Retrofit Response.
     */
    fun getTeleconsultBanners(): Single<Resource<BannerListResponse>>
    fun submitReviewForSession(
        sessionId: Int, rate: Float, comment: String
    ): Observable<Response<SubmitChatSessionReviewResponse>>

    /**
     * In the search filters, sponsorId, name and stateId are nullable and optional, enabled is a
     * String rather than a Boolean, and page and per_page control paging.
     */
    fun getChatDoctorsSearchResult(
        chat_category_id: Int,
        country_id: Int,
        sponsorId: Int?,
        name: String?, stateId: Int?,
        enabled: String,
        page: Int,
        per_page: Int
    ): Single<Response<DoctorsSearchResult>>

    fun getStateByCountry(id: Int): Single<Resource<List<State>>>

    /**
     * campaignId is optional, doctorId is passed as a String, and discountType selects which kind
     * of discount is checked.
     */
    fun validateQrCode(
        promoCode: String,
        campaignId: String?,
        doctorId: String,
        discountType: ChatDiscountType
    ): Observable<Response<QrCodeValidationResponse>>


    /**
     * Both times are nullable Longs, the same types as startTime and endTime in createPayment.
     */
    fun rescheduleAppointment(
        appointmentId: Int,
        startTime: Long?,
        endTime: Long?
    ): Single<Response<VideoRescheduleMetaData>>

    fun getDoctorAvailability(locationId: Int, date: String): Single<Response<List<AvailableSlotResponse>>>
    
    // Twilio / BookdocChats API
    fun getTwilioToken(): Single<Response<String>>
    fun getHealthCoachInfoId(): Single<Response<ChatSessionResponse>>
    fun getTwilioChatSessionsIds(): Single<Response<TwilioChatSessionIdsResponse>>
    fun getTwilioChatSessionDetails(chatSessionId: String): Single<Response<ChatSessionDetailsResponse>>
    /**
     * As a Completable, this reports only success or failure and carries no response body.
     */
    fun setMessageReadByPatient(sid: String): Completable
    /**
     * Opens a session with a first message and a required File attachment, while challengeId is
     * optional.
     */
    fun createSessionWithBookdocNutritionist(
        message: String,
        file: File,
        challengeId: Int?
    ): Single<Response<ChatSessionDetailsResponse>>
    /**
     * Every vital reading is a required Double, and chatId is a String identifier rather than the
     * Int session ids used elsewhere.
     */
    fun updateHealthInfo(
        weight: Double,
        heartRate: Double,
        oxygenLevel: Double,
        sodiumINtake: Double,
        bySystolic: Double,
        byDiastolic: Double,
        waterIntake: Double,
        chatId: String,
    ): Single<Response<ChatHealthInfoBodyResponse>>
    fun getChallengeHealthCoachInfo(id: Int): Single<Response<ChatSessionResponse>>
    /**
     * These suspend functions return the Response directly for coroutine callers, and the submit
     * call sends an image file together with the chosen answers.
     */
    suspend fun getChatCategoryQuizes(chatCategoryId: Int): Response<ChatCategoryQuizResponse>
    suspend fun submitChatCategoryQuiz(
        chatCategoryId: Int,
        quizId: Int,
        imageQuestionId: Int,
        file: File,
        answers: List<ChatCategoryQuizAnswer>
    ): Response<ChatCategoryQuizSubmitResponse>
    
    /**
     * These take string dialog identifiers and return Observables, and the second one exposes the
     * raw ResponseBody.
     */
    fun sendFirstMessage(quickBloxId: String): Observable<Response<ChatSession>>
    fun sendHasReplied(qbDialogId: String): Observable<Response<ResponseBody>>
}

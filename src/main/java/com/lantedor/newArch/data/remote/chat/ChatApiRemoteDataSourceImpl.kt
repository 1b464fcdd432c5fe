/*
 * Implements ChatApiRemoteDataSource by passing each call to one of three injected services:
 * RemoteService, RemoteServiceV2 or TeleconsultRemoteApiV2. Most methods return the service result
 * unchanged, whether an RxJava stream or a suspend Response. Some shape the request first. The
 * payment methods build a CreatePaymentRequest and choose an endpoint. Quiz submission and
 * health-coach sessions build multipart parts. Health info is nested into request objects. The
 * class keeps no state besides the services, so calls are independent and need no order, except
 * that callers must handle each HTTP status themselves.
 */
package com.lantedor.newArch.data.remote.chat

import android.util.Log

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.ChatHealthInfoBodyRequest
import com.lantedor.newArch.data.remote.models.request.ChatHealthInfoRequest
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.partnerprograms.pfizer.ChatCategoryQuizAnswer
import com.lantedor.newArch.features.teleconsult.remote.TeleconsultRemoteApiV2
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
import com.lantedor.newArch.models.MessageRead
import com.lantedor.newArch.models.QrCodeValidationResponse
import com.lantedor.newArch.models.RescheduleVideoSessionBody
import com.lantedor.newArch.models.SubmitChatSessionReviewRequest
import com.lantedor.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.VideoRescheduleMetaData
import com.lantedor.newArch.utils.convertToMultiPart
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.oldArch.common.model.State
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class ChatApiRemoteDataSourceImpl @Inject constructor(
    private val apiService: RemoteService,
    private val apiServiceV2: RemoteServiceV2,
    private val teleconsultApi: TeleconsultRemoteApiV2
) : ChatApiRemoteDataSource {

    /**
     * Passed through from the V2 service. Because the stream carries a retrofit2.Response, a
     * failed status reaches the subscriber as a Response, and nothing here checks isSuccessful.
     */
    override fun getChatConfig(): Observable<Response<ChatConfigurations>> {
        return apiServiceV2.getChatConfig()
    }

    /**
     * This layer adds no dispatcher switch and no try/catch, so any exception thrown by the
     * service call reaches the calling coroutine.
     */
    override suspend fun getChatCategoryQuizes(chatCategoryId: Int): Response<ChatCategoryQuizResponse> {
        return apiService.getChatCategoryQuizes(chatCategoryId)
    }

    /**
     * The image part's name is built from the question id, so imageQuestionId 7 gives "image_7".
     * The answers are serialized with a new Gson instance into an application/json body. Arguments
     * are positional, so their order must match the service method.
     */
    override suspend fun submitChatCategoryQuiz(chatCategoryId: Int, quizId: Int, imageQuestionId: Int, file: File, answers: List<ChatCategoryQuizAnswer>): Response<ChatCategoryQuizSubmitResponse>{
        return apiService.submitChatCategoryQuiz(
            chatCategoryId,
            quizId,
            file.convertToMultiPart(paramName = "image_${imageQuestionId}" ),
            Gson().toJson(answers).toRequestBody("application/json".toMediaTypeOrNull()),
        )
    }

    /**
     * Chooses the endpoint from four nullable fields. Only when userId, practiceLocationId,
     * startTime and endTime are all non-null does it call createVideoSession. For example, if
     * startTime is null it falls back to createPayment. That request leaves those four and
     * lastConsultationDate to CreatePaymentRequest's defaults, but it still sends addressId and
     * paymentMethodId.
     */
    override fun createPayment(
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
        lastConsultationDate: String?,
        addressId: Int?,
        paymentMethodId: Int?
    ): Observable<Response<CreatePaymentResponse>> {
        // Logs at error level on every call, including when chatCategoryId is null.
        Log.e("ChatApiRemoteDataSource", "chatCategoryId = ${chatCategoryId}")
        // Inside this branch Kotlin smart-casts the four checked parameters to non-null.
        return if (userId != null && practiceLocationId != null && startTime != null && endTime != null) {
            apiService.createVideoSession(CreatePaymentRequest(
                amount = amount,
                fee = fee,
                currency = currency,
                doctorId = doctorId,
                code = code,
                promoCampaignId = promoCampaignId,
                chatCategoryId = chatCategoryId,
                bodyPart = bodyParts,
                description = description,
                previousDiagnose = previousDiagnose,
                previousDiagnoseNote = previousDiagnoseNote,
                medication = medication,
                medicationNote = medicationNote,
                allergy = allergy,
                allergyNote = allergyNote,
                gender = gender,
                anonymous = anonymous,
                addressId = addressId,
                paymentMethodId = paymentMethodId,
                practiceLocationId = practiceLocationId,
                lastConsultationDate = lastConsultationDate,
                startTime = startTime,
                endTime = endTime,
                userId = userId
            ))
        } else {
            // The payment request repeats the video request's field list by hand, so a field added
            // to one must be added to the other and to both V2 methods.
            apiService.createPayment(
                CreatePaymentRequest(
                    amount = amount,
                    fee = fee,
                    currency = currency,
                    doctorId = doctorId,
                    code = code,
                    promoCampaignId = promoCampaignId,
                    chatCategoryId = chatCategoryId,
                    bodyPart = bodyParts,
                    description = description,
                    previousDiagnose = previousDiagnose,
                    previousDiagnoseNote = previousDiagnoseNote,
                    medication = medication,
                    medicationNote = medicationNote,
                    allergy = allergy,
                    allergyNote = allergyNote,
                    gender = gender,
                    anonymous = anonymous,
                    addressId = addressId,
                    paymentMethodId = paymentMethodId,
                )
            )
        }
    }

    /**
     * Uses the same four-field test as createPayment, but calls the apiServiceV2 endpoints and
     * returns RazorChallengePaymentResponse instead of CreatePaymentResponse.
     */
    override fun createPaymentV2(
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
        lastConsultationDate: String?,
        addressId: Int?,
        paymentMethodId: Int?
    ): Observable<Response<RazorChallengePaymentResponse>> {
        Log.e("ChatApiRemoteDataSource", "chatCategoryId = ${chatCategoryId}")
        return if (userId != null && practiceLocationId != null && startTime != null && endTime != null) {
            // This is the V2 video-session call, and it carries the full request including
            // scheduling fields.
            apiServiceV2.createVideoSession(CreatePaymentRequest(
                amount = amount,
                fee = fee,
                currency = currency,
                doctorId = doctorId,
                code = code,
                promoCampaignId = promoCampaignId,
                chatCategoryId = chatCategoryId,
                bodyPart = bodyParts,
                description = description,
                previousDiagnose = previousDiagnose,
                previousDiagnoseNote = previousDiagnoseNote,
                medication = medication,
                medicationNote = medicationNote,
                allergy = allergy,
                allergyNote = allergyNote,
                gender = gender,
                anonymous = anonymous,
                addressId = addressId,
                paymentMethodId = paymentMethodId,
                practiceLocationId = practiceLocationId,
                lastConsultationDate = lastConsultationDate,
                startTime = startTime,
                endTime = endTime,
                userId = userId
            ))
        } else {
            // The plain V2 payment call omits practiceLocationId, lastConsultationDate, startTime,
            // endTime and userId.
            apiServiceV2.createPayment(
                CreatePaymentRequest(
                    amount = amount,
                    fee = fee,
                    currency = currency,
                    doctorId = doctorId,
                    code = code,
                    promoCampaignId = promoCampaignId,
                    chatCategoryId = chatCategoryId,
                    bodyPart = bodyParts,
                    description = description,
                    previousDiagnose = previousDiagnose,
                    previousDiagnoseNote = previousDiagnoseNote,
                    medication = medication,
                    medicationNote = medicationNote,
                    allergy = allergy,
                    allergyNote = allergyNote,
                    gender = gender,
                    anonymous = anonymous,
                    addressId = addressId,
                    paymentMethodId = paymentMethodId,
                )
            )
        }
    }

    /**
     * Uses the same endpoint choice again, against the V2 free-session endpoints, and returns
     * CreatePaymentResponse like createPayment. Amount and fee are still sent exactly as the
     * caller passes them.
     */
    override fun createPaymentV2FreeSession(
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
        lastConsultationDate: String?,
        addressId: Int?,
        paymentMethodId: Int?
    ): Observable<Response<CreatePaymentResponse>> {
        Log.e("ChatApiRemoteDataSource", "chatCategoryId = ${chatCategoryId}")
        return if (userId != null && practiceLocationId != null && startTime != null && endTime != null) {
            // Used when all four scheduling fields are present.
            apiServiceV2.createVideoSessionFreeSession(CreatePaymentRequest(
                amount = amount,
                fee = fee,
                currency = currency,
                doctorId = doctorId,
                code = code,
                promoCampaignId = promoCampaignId,
                chatCategoryId = chatCategoryId,
                bodyPart = bodyParts,
                description = description,
                previousDiagnose = previousDiagnose,
                previousDiagnoseNote = previousDiagnoseNote,
                medication = medication,
                medicationNote = medicationNote,
                allergy = allergy,
                allergyNote = allergyNote,
                gender = gender,
                anonymous = anonymous,
                addressId = addressId,
                paymentMethodId = paymentMethodId,
                practiceLocationId = practiceLocationId,
                lastConsultationDate = lastConsultationDate,
                startTime = startTime,
                endTime = endTime,
                userId = userId
            ))
        } else {
            // Used when any scheduling field is null. Like the other non-video branches, it drops
            // the scheduling fields.
            apiServiceV2.createPaymentFreeSession(
                CreatePaymentRequest(
                    amount = amount,
                    fee = fee,
                    currency = currency,
                    doctorId = doctorId,
                    code = code,
                    promoCampaignId = promoCampaignId,
                    chatCategoryId = chatCategoryId,
                    bodyPart = bodyParts,
                    description = description,
                    previousDiagnose = previousDiagnose,
                    previousDiagnoseNote = previousDiagnoseNote,
                    medication = medication,
                    medicationNote = medicationNote,
                    allergy = allergy,
                    allergyNote = allergyNote,
                    gender = gender,
                    anonymous = anonymous,
                    addressId = addressId,
                    paymentMethodId = paymentMethodId,
                )
            )
        }
    }

    /**
     * The ongoing list comes back as a Single and the history list as an Observable. In both, page
     * and perPage are forwarded without range checks, so zero or negative values reach the service
     * as given.
     */
    override fun getOngoingChatSessions(page: Int, perPage: Int): Single<Response<ChatSessionsResponse>> {
        return apiService.getOngoingChatSessions(page, perPage)
    }

    override fun getHistoryChatSessions(page: Int, perPage: Int): Observable<Response<ChatSessionsResponse>> {
        return apiService.getHistoryChatSessions(page, perPage)
    }

    /**
     * Sends discountType.value instead of the enum itself. The ids are strings here, unlike
     * validateTeleconsultPromoCode, which takes an Int? doctorId and goes through RemoteService.
     */
    override suspend fun validateQrCode(
        promoCode: String,
        campaignId: String,
        doctorId: String,
        discountType: ChatDiscountType
    ): Response<QrCodeValidationResponse> {
        return teleconsultApi.validateQrCode(promoCode, campaignId, doctorId, discountType.value)
    }

    override suspend fun validateTeleconsultPromoCode(
        code: String,
        doctorId: Int?
    ): Response<QrCodeValidationResponse> {
        // doctorId is forwarded as given, including null.
        return apiService.validateTeleconsultPromoCode(code, doctorId)
    }

    /**
     * Both ids are forwarded unchanged to the V2 service, with a null chatCategoryId passed
     * through as is.
     */
    override suspend fun getDoctorChatProfile(id: Int, chatCategoryId: Int?): Response<TeleconsultDoctor> {
        return apiServiceV2.getDoctorChatProfile(id, chatCategoryId)
    }

    /**
     * Wraps rate and comment in a SubmitChatSessionReviewRequest. This is the only method here
     * that sets schedulers: the request runs on Schedulers.io() and results arrive on the Android
     * main thread, so subscriber code must not block.
     */
    override fun submitReviewForSession(sessionId: Int, rate: Float, comment: String): Observable<Response<SubmitChatSessionReviewResponse>> {
        return apiService.submitReviewForChatSession(sessionId, SubmitChatSessionReviewRequest(rate, comment))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks the session up by numeric id. TwilioDataSourceImpl.getSessionDetails instead looks it
     * up by a string session id.
     */
    override fun getChatSessionDetails(sessionId: Int): Observable<Response<ChatSessionDetailsResponse>> {
        return apiService.getChatSessionWithId(sessionId)
    }

    override fun createHealthCoachSession(
        message: String?,
        file: File?,
        challengeId: Int?,
        type: HealthCoachChatSessionType?
    ): Single<Response<ChatSessionDetailsResponse>> {
        // A null message yields a null body part, and a null file yields a null photo part, so
        // either can be omitted.
        val body = message?.toRequestBody("text/plain".toMediaTypeOrNull())
        val photo: MultipartBody.Part? = file?.let {
            MultipartBody.Part.createFormData(
                "file",
                it.path,
                it.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }
        // A non-null challengeId routes to RemoteService and ignores type. Otherwise the
        // teleconsult API receives type?.encodedValue, which is null when type is null.
        return if (challengeId != null)
            apiService.createChallengeHealthCoachChatSession(photo, body, challengeId)
        else teleconsultApi.createHealthCoachChatSession(photo, body, type?.encodedValue)
    }

    override fun getDoctorAvailability(
        locationId: Int,
        date: String
    ): Single<Response<List<AvailableSlotResponse>>> {
        // locationId and the date string are forwarded unchanged; this method does not parse or
        // validate the date.
        return apiService.getDoctorAvailability(
            locationId,
            date
        )
    }

    override fun rescheduleAppointment(
        appointmentId: Int,
        startTime: Long?,
        endTime: Long?
    ): Single<Response<VideoRescheduleMetaData>> {
        // startTime and endTime may both be null; they go into RescheduleVideoSessionBody as
        // given.
        return apiService.rescheduleVideoSession(
            appointmentId,
            RescheduleVideoSessionBody(startTime, endTime)
        )
    }

    /**
     * Takes a string session id, not the numeric id used by getChatSessionDetails.
     */
    override fun sendFirstMessage(twilioId: String): Observable<Response<ChatSession>> {
        return apiService.sendFirstMessage(twilioId)
    }

    /**
     * Makes the same RemoteService call as TwilioDataSourceImpl.getTwilioToken.
     */
    override fun getTwilioToken(): Single<Response<String>> {
        return apiService.getTwilioToken()
    }

    override fun getNutritionCoachInfo(): Single<Response<ChatSessionResponse>> {
        return apiServiceV2.getNutritionCoachInfo()
    }

    override fun getChallengeHealthCoachInfo(id: Int): Single<Response<ChatSessionResponse>> {
        return apiService.getChallengeHealthCoach(id)
    }

    /**
     * Makes the same RemoteService call as TwilioDataSourceImpl.getTwilioSessions.
     */
    override fun getTwilioChatSessionsIds(): Single<Response<TwilioChatSessionIdsResponse>> {
        return apiService.getTwilioChatSessions()
    }

    override fun setMessageReadByPatient(sid: String): Completable {
        // Always sends a default MessageRead(), whereas TwilioDataSource.setMessageReadByPatient
        // lets the caller supply one.
        return apiService.setMessageReadByPatient(sid, MessageRead())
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
    ): Single<Response<ChatHealthInfoBodyResponse>> {
        // chatId comes last in this method's parameters but first in the service call. The seven
        // measurements are positional, so their order must match ChatHealthInfoBodyRequest's
        // constructor.
        return apiService.updateHealthInfo(
            chatId,
            ChatHealthInfoRequest(
                ChatHealthInfoBodyRequest(
                    weight,
                    heartRate,
                    oxygenLevel,
                    sodiumIntake,
                    bpSystolic,
                    bpDiastolic,
                    waterIntake
                )
            )
        )
    }

    /**
     * Only this method and getTeleconsultBanners return Resource. They convert the service Single
     * with the mapToResource extension instead of exposing a raw Response.
     */
    override fun getStateByCountry(id: Int): Single<Resource<List<State>>> {
        return apiService.getStatesByCountry(id).mapToResource()
    }

    override fun getTeleconsultBanners(): Single<Resource<BannerListResponse>> {
        return apiService.getTeleconsultBanners().mapToResource()
    }
}

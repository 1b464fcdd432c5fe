/*
 * Adapts the app's chat, teleconsult and payment calls onto RemoteService endpoints, implementing
 * ChatApiRemoteDataSource. Most methods pass their arguments on unchanged and return the Retrofit
 * Response stream as RemoteService builds it. The rest first build a request body: multipart quiz
 * or session uploads, a CreatePaymentRequest, or a nested health-info request. The class holds no
 * state beyond the injected service, so calls may come in any order. Only the doctor search and
 * the review submission set schedulers here, so callers of the other streams choose their own
 * threads.
 */
package com.lantedor.bookdoc.newArch.data.remote.chat

import android.util.Log

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.ChatHealthInfoBodyRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.ChatHealthInfoRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePaymentRequest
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
import com.lantedor.bookdoc.newArch.models.MessageRead
import com.lantedor.bookdoc.newArch.models.QrCodeValidationResponse
import com.lantedor.bookdoc.newArch.models.RescheduleVideoSessionBody
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewRequest
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.bookdoc.newArch.models.VideoRescheduleMetaData
import com.lantedor.bookdoc.newArch.utils.convertToMultiPart
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.oldArch.common.model.State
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
import okhttp3.ResponseBody

import retrofit2.Response

class ChatApiRemoteDataSourceImpl @Inject constructor(private val apiService: RemoteService) : ChatApiRemoteDataSource {

    override fun getChatConfig(): Observable<Response<ChatConfigurations>> {
        return apiService.getChatConfig()
    }

    /**
     * Unlike the Rx methods, this and submitChatCategoryQuiz are suspend functions that return the
     * Response directly, so they must be called from a coroutine.
     */
    override suspend fun getChatCategoryQuizes(chatCategoryId: Int): Response<ChatCategoryQuizResponse?> {
        return apiService.getChatCategoryQuizes(chatCategoryId)
    }

    override suspend fun submitChatCategoryQuiz(
        chatCategoryId: Int,
        quizId: Int,
        imageQuestionId: Int,
        file: File?,
        answers: List<ChatCategoryQuizAnswer>
    ): Response<ChatCategoryQuizSubmitResponse?> {
        // The image part is named from the question id, so imageQuestionId 7 gives "image_7". The
        // answers are turned into one JSON string by a new Gson instance and sent as an
        // application/json body.
        return apiService.submitChatCategoryQuiz(
            chatCategoryId = chatCategoryId,
            quizId = quizId,
            imageQuestion = file.convertToMultiPart(imageName = "image_${imageQuestionId}"),
            answers = Gson().toJson(answers)
                .toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * Builds one CreatePaymentRequest and picks the endpoint by whether a full video slot is
     * given. Amount and fee go in positionally as the request's first two arguments.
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

        Log.e("ChatApiRemoteDataSource", "chatCategoryId = $chatCategoryId")
        // A complete time slot at a location books a video session; otherwise a chat payment is created
        return if (userId != null && practiceLocationId != null && startTime != null && endTime != null) {

            // The video request carries the slot times, lastConsultationDate, addressId and
            // paymentMethodId in their own fields.
            val createPaymentRequest = CreatePaymentRequest(
                amount,
                fee,
                currency = currency,
                doctorId = doctorId,
                coupon_code = code,
                chatCategoryId = chatCategoryId,
                bodyPartToSelect = bodyParts,
                problemDescription = description,
                hasPreviousDiagnosis = previousDiagnose,
                hasPreviousDiagnosisNote = previousDiagnoseNote,
                isDoingMedication = medication,
                isDoingMedicationNote = medicationNote,
                hasAllergies = allergy,
                hasAllergiesNote = allergyNote,
                gender = gender,
                isAnonymous = anonymous,
                user_id = userId,
                location_id = practiceLocationId,
                start_time = startTime,
                end_time = endTime,
                lastConsultationDate = lastConsultationDate,
                addressId = addressId,
                paymentMethodId = paymentMethodId,
                promoCampaignId = promoCampaignId
            )
            apiService.createVideoSession(createPaymentRequest)
        } else {

            // This request sets no start_time, end_time or lastConsultationDate, so those take
            // CreatePaymentRequest's default values.
            val createPaymentRequest = CreatePaymentRequest(
                amount,
                fee,
                currency = currency,
                doctorId = doctorId,
                coupon_code = code,
                chatCategoryId = chatCategoryId,
                bodyPartToSelect = bodyParts,
                problemDescription = description,
                hasPreviousDiagnosis = previousDiagnose,
                hasPreviousDiagnosisNote = previousDiagnoseNote,
                isDoingMedication = medication,
                isDoingMedicationNote = medicationNote,
                hasAllergies = allergy,
                hasAllergiesNote = allergyNote,
                gender = gender,
                isAnonymous = anonymous,
                user_id = addressId,
                location_id = paymentMethodId,
                promoCampaignId = promoCampaignId
            )
            apiService.createPayment(createPaymentRequest)
        }
    }

    /**
     * page and perPage pass straight through; this class checks no range on them, and the history
     * call below does the same.
     */
    override fun getOngoingChatSessions(page: Int, perPage: Int): Observable<Response<ChatSessionsResponse>> {
        return apiService.getOngoingChatSessions(page = page, perPage = perPage)
    }

    override fun getHistoryChatSessions(page: Int, perPage: Int): Observable<Response<ChatSessionsResponse>> {
        return apiService.getHistoryChatSessions(page = page, perPage = perPage)
    }

    override fun validateQrCode(
        promoCode: String?,
        campaignId: String?,
        doctorId: String?,
        discountType: ChatDiscountType
    ): Observable<Response<QrCodeValidationResponse>> {
        // campaignId is sent as promoCampaignId. The nullable strings are forwarded as they are,
        // with no null check here.
        return apiService.validateQrCode(
            promoCode = promoCode,
            promoCampaignId = campaignId,
            doctorId = doctorId,
            discountType = discountType
        )
    }

    override fun getChatDoctorsSearchResult(
        chat_category_id: Int,
        country_id: Int,
        sponsorId: Int?,
        name: String?,
        stateId: Int?,
        enabled: String?,
        page: Int,
        per_page: Int
    ): Single<Response<DoctorsSearchResult>> {
        // stateId is sent as the states parameter and per_page as perPage. The request is
        // subscribed on the IO scheduler and its result delivered on the Android main thread, so
        // subscribers may update UI directly.
        return apiService.getChatDoctorSearchResults(
            chat_category_id = chat_category_id,
            country_id = country_id,
            sponsorId = sponsorId,
            name = name,
            states = stateId,
            enabled = enabled,
            page = page,
            perPage = per_page
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDoctorChatProfile(id: Int, chatCategoryId: Int?): Observable<Response<Doctor>> {
        return apiService.getDoctorChatProfile(id, chatCategoryId)
    }

    override fun submitReviewForSession(sessionId: Int, rate: Float, comment: String): Observable<Response<SubmitChatSessionReviewResponse>> {
        // Wraps rate and comment into a SubmitChatSessionReviewRequest body. Like the doctor
        // search, it runs on IO and emits on the main thread.
        return apiService.submitReviewForChatSession(
            sessionId,
            SubmitChatSessionReviewRequest(rate, comment)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getChatSessionDetails(sessionId: Int): Observable<Response<ChatSessionDetailsResponse>> {
        return apiService.getChatSessionWithId(sessionId = sessionId)
    }

    /**
     * The dialog id may be null and is forwarded without a check.
     */
    override fun sendHasReplied(qbDialogId: String?): Observable<Response<ResponseBody>> {
        return apiService.sendHasReplied(qbDialogId = qbDialogId)
    }

    override fun createSessionWithBookdocNutritionist(
        message: String?,
        file: File?,
        challengeId: Int?
    ): Single<Response<ChatSessionDetailsResponse>> {
        return when {
            challengeId != null -> {
                apiService.createHealthCoachSessionWithChallengeId(
                    message = file?.let {
                        MultipartBody.Part.createFormData("file", it.path, it.asRequestBody("image/*".toMediaTypeOrNull()))
                    },
                    stringMessage = message?.toRequestBody("text/plain".toMediaTypeOrNull()),
                    challengeId = challengeId,
                )
            }
            else -> {
                apiService.createChatSessionWithBookdocNutritionist(
                    message = file?.let {
                        MultipartBody.Part.createFormData("file", it.path, it.asRequestBody("image/*".toMediaTypeOrNull()))
                    },
                    stringMessage = message?.toRequestBody("text/plain".toMediaTypeOrNull()),
                )
            }
        }
    }

    override fun getDoctorAvailability(
        locationId: Int,
        date: String
    ): Single<Response<List<AvailableSlotResponse>>> {
        return apiService.getDoctorAvailability(locationId = locationId, date = date)
    }

    override fun rescheduleAppointment(
        appointmentId: Int,
        startTime: Long?,
        endTime: Long?
    ): Single<Response<VideoRescheduleMetaData>> {
        // Null start or end times go into RescheduleVideoSessionBody as they are; nothing is
        // checked here.
        return apiService.rescheduleVideoSession(
            appointmentId = appointmentId,
            rescheduleVideoSessionBody = RescheduleVideoSessionBody(startTime, endTime)
        )
    }

    override fun sendFirstMessage(quickBloxId: String): Observable<Response<ChatSession>> {
        return apiService.sendFirstMessage(quickBloxId)
    }

    /**
     * The Twilio methods below call the same RemoteService endpoints as TwilioDataSourceImpl.
     * getTwilioChatSessionsIds maps to getTwilioChatSessions, and getTwilioChatSessionDetails maps
     * to getChatSessionDetailsForTwilio.
     */
    override fun getTwilioToken(): Single<Response<String?>> {
        return apiService.getTwilioToken()
    }

    override fun getHealthCoachInfoId(): Single<Response<ChatSessionResponse>> {
        return apiService.getHealthCoachInfoId()
    }

    override fun getChallengeHealthCoachInfo(id: Int): Single<Response<ChatSessionResponse>> {
        return apiService.getChallengeHealthCoach(id)
    }

    override fun getTwilioChatSessionsIds(): Single<Response<TwilioChatSessionIdsResponse>> {
        return apiService.getTwilioChatSessions()
    }

    override fun getTwilioChatSessionDetails(chatSessionId: String): Single<Response<ChatSessionDetailsResponse>> {
        return apiService.getChatSessionDetailsForTwilio(chatSessionId)
    }

    /**
     * Sends a newly built MessageRead as the body, so the caller supplies only the sid.
     * TwilioDataSourceImpl instead takes the body from its caller.
     */
    override fun setMessageReadByPatient(sid: String): Completable {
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
        // The seven readings are passed positionally, so their order must match
        // ChatHealthInfoBodyRequest's constructor. Swapping two Double arguments would still
        // compile but send the values under the wrong fields. The body is then wrapped in a
        // ChatHealthInfoRequest and sent under chatId.
        val chatHealthInfoBodyRequest =
            ChatHealthInfoBodyRequest(
                weight,
                heartRate,
                oxygenLevel,
                sodiumIntake,
                bpSystolic,
                bpDiastolic,
                waterIntake
            )
        return apiService.updateHealthInfo(
            chatId,
            ChatHealthInfoRequest(chatHealthInfoBodyRequest)
        )
    }

    /**
     * Unlike the other methods, this one and getTeleconsultBanners return a Resource rather than a
     * raw Response, by passing the service's Single through mapToResource.
     */
    override fun getStateByCountry(id: Int): Single<Resource<List<State>>> {
        return apiService.getStatesByCountry(id).mapToResource()
    }

    override fun getTeleconsultBanners(): Single<Resource<BannerListResponse>> {
        return apiService.getTeleconsultBanners().mapToResource()
    }
}

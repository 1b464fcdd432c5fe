/*
 * Declares the chat and teleconsultation data contract: session lookup and creation, message
 * status, doctor availability, payment creation, quizzes, reviews, rescheduling, health coach
 * sessions and health readings. Most methods return LiveData of Resource, but the return shapes
 * vary. Two are suspend and return Resource directly, two expose LiveData without a Resource
 * wrapper, two compute a Float synchronously, and setMessageReadByPatient returns nothing. Callers
 * must therefore pick the observation style per method.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.ChatCategoryQuestionnaireRequest
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.models.BannerListResponse
import com.lantedor.bookdoc.newArch.models.BodyParts
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizResponse
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.bookdoc.newArch.models.ChatConfigurations
import com.lantedor.bookdoc.newArch.models.ChatPromoCode
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.bookdoc.newArch.models.SymptomQuestionAnswer
import com.lantedor.bookdoc.newArch.models.VideoRescheduleMetaData
import com.lantedor.bookdoc.oldArch.common.model.State
import okhttp3.ResponseBody
import java.io.File

interface ChatRepository {

    fun getChatSession(id: Int): LiveData<Resource<ChatSessionDetailsResponse>>
    /**
     * Plain LiveData of Boolean, so observers get only the flag, without the Resource wrapper most
     * other methods use.
     */
    fun getHasOngoingSessionsLiveData(): LiveData<Boolean>
    fun getTwilioToken(): LiveData<Resource<String>>
    fun sendHasReplied(qbDialogId: String?): LiveData<Resource<ResponseBody>>
    fun sendFirstMessage(twilioid: String?): LiveData<Resource<ChatSession>>

    fun getTwilioChatSessionIds(): LiveData<Resource<TwilioChatSessionIdsResponse>>
    fun getTwilioChatSessionDetails(chatSessionId: String?): LiveData<Resource<ChatSessionDetailsResponse>>
    fun getTwilioHistoryDialogs(): LiveData<Resource<ChatSessionsResponse>>
    fun getTwilioOngoingDialogs(): LiveData<Resource<ChatSessionsResponse>>
    fun getNutritionistChatSession(): LiveData<ChatSession>

    fun getTeleconsultBanners(): LiveData<Resource<BannerListResponse>>
    fun getDoctorAvailability(
        practiceLocationId: Int, date: String?
    ): LiveData<Resource<List<AvailableSlotResponse>>>

    fun getStatesByCountry(id: Int): LiveData<Resource<List<State>>>
    /**
     * Parameters are positional and several share types: three consecutive SymptomQuestionAnswer
     * values, and startAt and endAt both as Long?. Named arguments guard against silent swaps.
     * addressId and paymentMethodId are null when omitted.
     */
    fun createPayment(
        selectedDoctor: Doctor?,
        chatCategoryId: Int?,
        promoCode: ChatPromoCode?,
        prevCondition: SymptomQuestionAnswer?,
        medicationQuestion: SymptomQuestionAnswer?,
        allergies: SymptomQuestionAnswer?,
        medicalProblems: String?,
        bodyParts: BodyParts?,
        gender: String?,
        anonymous: Boolean,
        userId: Int?,
        practiceLocationId: Int?,
        startAt: Long?,
        endAt: Long?,
        lastConsultationDate: String?,
        addressId : Int? = null,
        paymentMethodId : Int? = null
    ): LiveData<Resource<CreatePaymentResponse>>
    fun chatConfig(): LiveData<Resource<ChatConfigurations>>
    /**
     * Suspend and returns Resource directly rather than LiveData, so it must be called from a
     * coroutine.
     */
    suspend fun getChatCategoryQuizes(chatCategoryId: Int): Resource<ChatCategoryQuizResponse>
    /**
     * imageQuestionId is a plain Int while file is nullable, so callers must supply an id even
     * when no file is sent.
     */
    suspend fun submitChatCategoryQuiz(
        chatCategoryId: Int,
        quizId: Int,
        imageQuestionId: Int,
        file: File?,
        answersRequest: ChatCategoryQuestionnaireRequest?
    ): Resource<ChatCategoryQuizSubmitResponse>

    fun submitChatSessionReview(
        sessionId: Int, rate: Float, comment: String?
    ): LiveData<Resource<SubmitChatSessionReviewResponse>>

    /**
     * startTime and endTime are adjacent Long? values, so swapping them still compiles.
     */
    fun rescheduleAppointment(
        appointmentId: Int,
        startTime: Long?,
        endTime: Long?,
    ): LiveData<Resource<VideoRescheduleMetaData>>

    fun getHealthCoachInfoId(): LiveData<Resource<ChatSessionResponse>>
    /**
     * Returns the Float synchronously rather than through LiveData, from the given fee and an
     * optional promo code.
     */
    fun getProperFee(fee: Float,promoCode: ChatPromoCode?): Float
    fun getProperAmount(amount: Float, fee: Float,promoCode: ChatPromoCode?): Float
    fun getChallengeHealthCoach(id: Int): LiveData<Resource<ChatSessionResponse>>
    /**
     * Returns nothing, so callers get no success or failure signal; readByUser and readByDoctor
     * are null when omitted.
     */
    fun setMessageReadByPatient(
        sid: String?, readByUser: Boolean? = null, readByDoctor: Boolean? = null
    )
    /**
     * challengeId is null when omitted, and message and file are both nullable.
     */
    fun createHealthCoachSession(
        message: String?,
        file : File?,
        challengeId: Int? = null
    ): LiveData<Resource<ChatSessionDetailsResponse>>

    /**
     * Seven Double readings in a row are positional, so a swap such as bpSystolic with bpDiastolic
     * compiles silently; named arguments keep them straight.
     */
    fun updateHealthInfo(
        weight: Double,
        heartRate: Double,
        oxygenLevel: Double,
        sodiumIntake: Double,
        bpSystolic: Double,
        bpDiastolic: Double,
        waterIntake: Double,
        chatId: String?
    ): LiveData<Resource<ChatHealthInfoBodyResponse>>
}

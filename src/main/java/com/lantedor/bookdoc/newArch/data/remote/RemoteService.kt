/*
 * Declares the Retrofit endpoint contract that the data layer uses to reach its backend. Each
 * method maps one HTTP call (verb, relative path, query, path, form, multipart or JSON body) onto
 * a typed result. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that implements this interface. Three calling styles coexist: RxJava 3 sources that
 * send nothing until subscribed, suspend functions that run inside a coroutine, and raw Call
 * objects that the caller must execute or enqueue. Several methods hit the same endpoint in
 * different styles or with different bodies, so changing a path usually means changing every
 * sibling that shares it.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.request.AskAbeMessageRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.ChangePasswordRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.ChatHealthInfoRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.DeactivatePremiumRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.DeleteAccountReasonResponse
import com.lantedor.bookdoc.newArch.data.remote.models.request.DeleteAccountRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.DeleteNotificationRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.EmcPaymentRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.ExtraChargePaymentRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.JoinPremiumPlusRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.JoinPublicPremiumRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.LandingPageResponse
import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.ReadNotificationsRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.UpdateUserInfoRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.UserLoginRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.UserRegisterRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.VerifyPinCodeRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.AppVersionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CarnivalListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CarnivalResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CarnivalStampListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CarnivalStampResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.DeactivateReasonsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.EmcPaymentResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ExtraChargesPaymentResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.LeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlusResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PublicPremiumResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeleconsultBannerListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioTokenListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.UnreadNotificationCountResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.UserResponse
import com.lantedor.bookdoc.newArch.data.repository.AskAbeResponse
import com.lantedor.bookdoc.newArch.data.repository.CoachResponse
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailHistoryResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.AddressChangeRequestBody
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.DeliveryAddress
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizResponse
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.bookdoc.newArch.models.ChatConfigurations
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.Country
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.DoctorsSearchResult
import com.lantedor.bookdoc.newArch.models.ExtraChargeResponse
import com.lantedor.bookdoc.newArch.models.MedicalCertificateResponse
import com.lantedor.bookdoc.newArch.models.MessageRead
import com.lantedor.bookdoc.newArch.models.PrescriptionPayment
import com.lantedor.bookdoc.newArch.models.QrCodeValidationResponse
import com.lantedor.bookdoc.newArch.models.RescheduleVideoSessionBody
import com.lantedor.bookdoc.newArch.models.StatusResponse
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewRequest
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import com.lantedor.bookdoc.newArch.models.VideoRescheduleMetaData
import com.lantedor.bookdoc.oldArch.common.model.BDNotificationResponse
import com.lantedor.bookdoc.oldArch.common.model.BookDocNotification
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.Employee
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse
import com.lantedor.bookdoc.oldArch.common.model.MarketPlaceUrlResponse
import com.lantedor.bookdoc.oldArch.common.model.SetBmiResponse
import com.lantedor.bookdoc.oldArch.common.model.StateResponse
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.detail.ChallengeDetailResponse
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime from the annotations alone, and it keeps no state.
 * Methods that return Response<T> deliver non-2xx replies as ordinary values, so callers must
 * check isSuccessful() and errorBody() rather than wait for an error signal. Network and
 * conversion failures still arrive as errors on the Rx source, or as exceptions thrown from
 * suspend functions.
 */
interface RemoteService {

    /**
     * Parses the same UserResponse shape as login, so both sign-up and sign-in hand the caller an
     * identical user payload.
     */
    @POST("users")
    fun register(@Body signupRequest: UserRegisterRequest): Single<Response<UserResponse>>

    /**
     * A rejected login comes back as a Response with an error status, not as an error on the
     * Single, so the caller must inspect the status code.
     */
    @POST("users/login")
    fun login(@Body loginRequest: UserLoginRequest): Single<Response<UserResponse>>

    //payment_methods
    @GET("payment_methods")
    fun getPaymentMethods(
        @Query("feature") feature: String? = null
    ): Single<Response<PaymentListResponse>>
    /**
     * The parameter is named orderId but it only fills the path segment, so passing 42 sends
     * DELETE payment_methods/42.
     */
    @DELETE("payment_methods/{id}")
    fun removePaymentMethod(
        @Path("id") orderId: Int
    ): Single<Response<SuccessResponse>>

    /**
     * Returns the same DeliveryAddress type that updateAddress and createAddress send and receive,
     * so one model serves reading, editing and creating addresses.
     */
    @GET("addresses/current")
    fun getCurrentAddress(): Single<Response<DeliveryAddress>>

    /**
     * The id goes only into the URL, and the full address travels as the JSON body. The parameter
     * is nullable in the signature, but Retrofit refuses a null path value, so callers must supply
     * an id here and use createAddress when none exists.
     */
    @PUT("addresses/{addressId}")
    fun updateAddress(
        @Path("addressId") addressId: Int?,
        @Body deliveryAddress: DeliveryAddress
    ): Single<Response<DeliveryAddress>>

    /**
     * Posts the address to the collection path with no id in the URL, in contrast to
     * updateAddress, which targets one address by id.
     */
    @POST("addresses")
    fun createAddress(@Body deliveryAddress: DeliveryAddress): Single<Response<DeliveryAddress>>

    /**
     * This is a suspend call, so it must run inside a coroutine. The value is sent as the
     * prescription_id query key even though the parameter is named orderId. A non-2xx reply
     * returns normally, while I/O failures throw.
     */
    @GET("poslaju/get_quotation")
    suspend fun getPoslajuQuotation(
        @Query("prescription_id") orderId: Int
    ): retrofit2.Response<GetQuotationResponse>

    /**
     * Uses the same query key and the same GetQuotationResponse as the Poslaju quote, so callers
     * can handle both couriers' quotes with one code path.
     */
    @GET("lalamove/get_quotation")
    suspend fun getLalamoveQuotation(
        @Query("prescription_id") orderId: Int
    ): retrofit2.Response<GetQuotationResponse>

    /**
     * Unlike the two courier quotes, this returns a raw Gson JsonObject, so the caller must read
     * the fee fields by name itself.
     */
    @GET("prescriptions/{prescriptionId}/delivery_quote_fees")
    suspend fun getDeliveryQuoteFees(
        @Path("prescriptionId") prescriptionId: Int
    ): retrofit2.Response<JsonObject>
    /**
     * A suspend call with no parameters; the caller reads the link from AcademyLinkResponse after
     * checking the status.
     */
    @GET("users/academy")
    suspend fun getAcademyLink(): retrofit2.Response<AcademyLinkResponse>

    //challenges
    @GET("challenges/{challegeId}/chat_sessions/health_coach_info")
    fun getChallengeHealthCoach(@Path("challegeId") challengeId: Int): Single<Response<ChatSessionResponse>>

    /**
     * Returns the same ChatSessionResponse as the challenge-scoped lookup above, but without a
     * challenge id in the path.
     */
    @GET("chat_sessions/health_coach_info")
    fun getHealthCoachInfoId(): Single<Response<ChatSessionResponse>>

    //health_carnivals
    @GET("health_carnivals")
    fun getCarnivals(
            @Query("page") page: Int = 1,
            @Query("per_page") perPage: Int = 50
    ): Single<Response<CarnivalListResponse>>

    /**
     * Fetches one carnival by its numeric id, while the list call above pages through all
     * carnivals with defaults of page 1 and 50 per page.
     */
    @GET("health_carnivals/{id}")
    fun getCarnival(@Path("id") carnivalId: Int): Single<Response<CarnivalResponse>>

    /**
     * The carnival id is sent as the health_carnival_id query key rather than as a path segment.
     */
    @GET("health_carnivals/stamps")
    fun getCarnivalStamps(@Query("health_carnival_id") id: Int): Single<Response<CarnivalStampListResponse>>

    /**
     * The slug travels as a query parameter on a POST with no body, so its value appears in the
     * URL.
     */
    @POST("health_carnivals/collect_stamp")
    fun collectStamp(@Query("slug") slug: String): Single<Response<CarnivalStampResponse>>

    /**
     * Both code and slug go in the query string. The reply parses into the same
     * CarnivalStampResponse as collectStamp.
     */
    @POST("health_carnivals/redeem_gift")
    fun redeemGift(@Query("code") code: String, @Query("slug") slug: String): Single<Response<CarnivalStampResponse>>

    /**
     * Both parts default to null, and Retrofit skips null parts, so a caller can send a message, a
     * file, or both. The file part has no name in its annotation, so the MultipartBody.Part must
     * carry its own form-data name.
     */
    @Multipart
    @POST("chat_sessions")
    fun createChatSessionWithBookdocNutritionist(
        @Part file: MultipartBody.Part? = null,
        @Part("message") requestBody: RequestBody? = null
    ): Single<Response<ChatSessionDetailsResponse>>

    /**
     * Works like the nutritionist variant but scopes the session to a challenge. The path id comes
     * last after two defaulted parts, so callers that skip the file or message must pass
     * challegeId by name.
     */
    @Multipart
    @POST("challenges/{challegeId}/chat_sessions")
    fun createHealthCoachSessionWithChallengeId(
        @Part file: MultipartBody.Part? = null,
        @Part("message") requestBody: RequestBody? = null,
        @Path("challegeId") challegeId: Int
    ): Single<Response<ChatSessionDetailsResponse>>

    /**
     * Looks a chat session up by its Twilio identifier, which fills the senderId path segment.
     */
    @GET("chat_sessions/twilio/{senderId}")
    fun getChatSessionDetailsForTwilio(@Path("senderId") sid: String): Single<Response<ChatSessionDetailsResponse>>

    /**
     * A Completable carries only success or failure. Retrofit's Rx adapter turns a non-2xx status
     * into an HttpException error here and discards any response body.
     */
    @PUT("chat_sessions/{sid}/update_read_status")
    fun setMessageReadByPatient(@Path("sid") sid: String,@Body messageReadRequest: MessageRead): Completable

    /**
     * Sends a POST with only the path id. Like the read-status update, it signals completion or
     * failure with no payload.
     */
    @POST("prescriptions/{prescriptionId}/cancel")
    fun cancelPrescription(@Path("prescriptionId") id: Int): Completable

    /**
     * A single HTTP call emits one Response and then completes, even though the return type is an
     * Observable.
     */
    @GET("versions/chat_terms")
    fun getLatestChatTerms(@Query("app") app: String): Observable<Response<TermsAndConditions>>

    /**
     * Returns the raw ResponseBody unparsed, so any content the server sends must be read by the
     * caller.
     */
    @PUT("chat_sessions/{qbDialogId}/has_replied")
    fun sendHasReplied(@Path("qbDialogId") quickBloxId: String): Observable<Response<ResponseBody>>

    /**
     * Unlike sendHasReplied, this parses the reply into a ChatSession.
     */
    @PUT("chat_sessions/{quickBloxId}/user_first_message")
    fun sendFirstMessage(@Path("quickBloxId") quickBloxId: String): Observable<Response<ChatSession>>

    /**
     * Returns a list of tokens, while getTwilioToken below returns one token as a plain String.
     */
    @GET("twilio_chat_tokens")
    fun getTwilioTokens(): Single<Response<TwilioTokenListResponse>>

    /**
     * How the String body is read depends on the converter factories registered on the Retrofit
     * instance.
     */
    @GET("twilio_chat_token")
    fun getTwilioToken(): Single<Response<String>>

    /**
     * Fetches the Twilio sids of the user's chat sessions; each can be resolved through
     * getChatSessionDetailsForTwilio.
     */
    @GET("chat_sessions/twilio_sids")
    fun getTwilioChatSessions(): Single<Response<TwilioChatSessionIdsResponse>>

    /**
     * The platform and app query values are fixed inside the path string, so callers cannot vary
     * them. The Accept header is added for this call only, so the version check asks for that
     * representation.
     */
    @GET("versions?platform=android&app=bookdoc")
    @Headers("Accept: application/laelia.v2")
    fun checkForceUpdate(): Observable<Response<AppVersionResponse>>

    /**
     * The page has no default, but per_page falls back to 20 when omitted.
     */
    @GET("notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("per_page") perpage: Int = 20
    ): Single<Response<BDNotificationResponse>>
    /**
     * Fetches one notification by its numeric id.
     */
    @GET("notifications/{id}")
    fun getNotification(
        @Path("id") id: Int,
    ): Single<Response<BookDocNotification>>

    /**
     * The reply carries the updated unread count, so callers can refresh it without a separate
     * request.
     */
    @PUT("notifications/read")
    fun readNotifications(
        @Body readNotificationsRequest: ReadNotificationsRequest
    ): Single<Response<UnreadNotificationCountResponse>>

    /**
     * Sends DELETE to the same path as deleteNotification but with no body.
     */
    @DELETE("notifications/destroy")
    fun deleteAllNotifications(): Single<Response<BDNotificationResponse>>

    @HTTP(method = "DELETE", path = "notifications/destroy", hasBody = true)
    fun deleteNotification(
        @Body deleteNotificationRequest: DeleteNotificationRequest
    ): Single<Response<BDNotificationResponse>>

    /**
     * Returns the PrescriptionDetails that the delivery and payment calls also work with.
     */
    @GET("prescriptions/{prescriptionId}")
    fun getPrescriptionDetails(
        @Path("prescriptionId") prescriptionId: Int
    ): Single<Response<PrescriptionDetails>>

    /**
     * The PrescriptionPayment body holds everything the server needs; no ids appear in the URL.
     */
    @POST("prescriptions/payments")
    fun createPrescriptionPayment(
        @Body prescriptionPayment: PrescriptionPayment
    ): Single<Response<PrescriptionPaymentResponse>>

    /**
     * This overload sends the POST with only the path id, for delivery to the address already on
     * record.
     */
    @POST("prescriptions/{prescriptionId}/request_delivery")
    suspend fun requestPrescriptionDelivery(
        @Path("prescriptionId") prescriptionId: Int
    ): retrofit2.Response<PrescriptionDetails>

    /**
     * This overload posts an AddressChangeRequestBody to the same path. Kotlin picks between the
     * two by argument count.
     */
    @POST("prescriptions/{prescriptionId}/request_delivery")
    suspend fun requestPrescriptionDelivery(
        @Path("prescriptionId") prescriptionId: Int,
        @Body body: AddressChangeRequestBody
    ): retrofit2.Response<PrescriptionDetails>

    // chat
    @GET("chat_sessions")
    fun getOngoingChatSessions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<Response<ChatSessionsResponse>>

    /**
     * Pages through finished sessions with the same parameters and response type as the
     * ongoing-session list above.
     */
    @GET("chat_sessions/history")
    fun getHistoryChatSessions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<Response<ChatSessionsResponse>>

    /**
     * Looks a session up by numeric id, whereas the read-status and reply calls above use a string
     * identifier.
     */
    @GET("chat_sessions/{session_id}")
    fun getChatSessionWithId(
        @Path("session_id") id: Int
    ): Observable<Response<ChatSessionDetailsResponse>>

    /**
     * The session id goes in the path, and the rating details go in the JSON body.
     */
    @POST("chat_sessions/{session_id}/reviews")
    fun submitReviewForChatSession(
        @Path("session_id") sessionId: Int,
        @Body body: SubmitChatSessionReviewRequest
    ): Observable<Response<SubmitChatSessionReviewResponse>>

    /**
     * The chat session id is a String here, even though getChatSessionWithId takes an Int for its
     * session path.
     */
    @POST("chat_sessions/{chatSessionId}/chat_health_info")
    fun updateHealthInfo(
        @Path("chatSessionId") chatId: String,
        @Body chatHealthInfo: ChatHealthInfoRequest
    ): Single<Response<ChatHealthInfoBodyResponse>>

    /**
     * Hits the same path as getDoctorChatProfile but sends no chat_category_id and returns a
     * Single instead of an Observable.
     */
    @GET("doctor_chat_infos/{doctorId}")
    fun getDoctorDetails(
        @Path("doctorId") doctorId: Int?
    ): Single<Response<Doctor>>

    /**
     * A raw Call sends nothing until executed or enqueued. It can run only once, so a retry needs
     * clone(), and execute() must not run on Android's main thread.
     */
    @GET("countries")
    fun getCountriesForPremiumChallenge(): Call<List<Country>>

    /**
     * Shares its path with getStatesByCountry; only the return style differs.
     */
    @GET("states/{countryId}")
    fun getStatesForCountry(
            @Path("countryId") countryId: Int
    ): Call<StateResponse>

    /**
     * Takes the id as a String, while coGetLandingPage sends an Int into the same path segment.
     */
    @GET("mobile_landing_pages/{id}")
    fun getLandingPage(
        @Path("id") id: String
    ): Single<Response<LandingPageResponse>>

    /**
     * Three methods share this PUT path: this one, clearEmployee and deactivatePremium. The server
     * can tell them apart only by the body each sends.
     */
    @PUT("users/update_employee")
    fun updateEmployee(
        @Body employee: Employee
    ): Single<Response<User>>

    /**
     * Single-based twin of getStatesForCountry for Rx callers.
     */
    @GET("states/{id}")
    fun getStatesByCountry(
        @Path("id") countryId: Int
    ): Single<Response<StateResponse>>

    /**
     * Coroutine version of getLandingPage; the Int is formatted into the same segment, so 7
     * becomes mobile_landing_pages/7.
     */
    @GET("mobile_landing_pages/{id}")
    suspend fun coGetLandingPage(@Path("id") id: Int): Response<LandingPageResponse>

    /**
     * Suspend counterpart of getCorporateInfo further down, which uses the same path and String
     * id.
     */
    @GET("employers/{id}")
    suspend fun coGetCorporateInfo(@Path("id") id: String): Response<CorporateJson>
//(employers/:id)

    @POST("users/password")
    fun forgotPassword(
        @Query("email") email: String
    ): Single<Response<SuccessResponse>>

    /**
     * Nullable query values are left out of the URL when null, so a call with name null and
     * stateId 5 sends state_id=5 and no name key. chat_category_id, country_id and page are always
     * sent, and per_page defaults to 10.
     */
    @GET("doctors/chat_search")
    fun getChatDoctorSearchResults(
        @Query("chat_category_id") chatCategoryId: Int,
        @Query("country_id") countryId: Int,
        @Query("sponsor_id") sponsorId: Int?,
        @Query("name") name: String?,
        @Query("state_id") stateId: Int?,
        @Query("enabled") enabled: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 10,
        @Query("lat") latitude: Float? = null,
        @Query("long") longitude: Float? = null
    ): Single<Response<DoctorsSearchResult>>


    /**
     * Sends form-encoded fields to the same rewards path that updateHeightAndWeight posts JSON to.
     * The Float values are written with toString, so 1.5f becomes "1.5".
     */
    @FormUrlEncoded
    @POST("rewards")
    fun syncHuwaeiData(
        @Field("step_count") steps: Int,
        @Field("distance") distance: Float,
        @Field("calories") calories: Float
    ): Single<Response<Unit>>

    /**
     * Fetches the chat categories configuration as one Response.
     */
    @GET("chat_categories")
    fun getChatConfig(): Observable<Response<ChatConfigurations>>

    /**
     * The category id fills the path; the result lists that category's quizzes for
     * submitChatCategoryQuiz.
     */
    @GET("chat_categories/{chat_category_id}/quizes")
    suspend fun getChatCategoryQuizes(
        @Path("chat_category_id") chatCategoryId: Int
    ): Response<ChatCategoryQuizResponse>

    /**
     * The image part is optional and is skipped when null, but the questionnaire part is always
     * sent. Its content type is whatever RequestBody the caller built.
     */
    @Multipart
    @POST("chat_categories/{chat_category_id}/quizes/{quiz_id}/submit")
    suspend fun submitChatCategoryQuiz(
        @Path("chat_category_id") chatCategoryId: Int,
        @Path("quiz_id") quizId: Int,
        @Part image: MultipartBody.Part?,
        @Part("questionnaire") questionnaire: RequestBody
    ): Response<ChatCategoryQuizSubmitResponse>

    /**
     * The chat_category_id key is left out when the argument is null, which makes this request
     * match getDoctorDetails apart from its return type.
     */
    @GET("doctor_chat_infos/{doctorId}")
    fun getDoctorChatProfile(
        @Path("doctorId") doctorId: Int,
        @Query("chat_category_id") chatCategoryId: Int?
    ): Observable<Response<Doctor>>

    /**
     * The Boolean form field is sent as "true" or "false". Here the doctor id is a String, while
     * the GET calls on this path take an Int.
     */
    @FormUrlEncoded
    @PUT("doctor_chat_infos/{doctorId}")
    fun acceptChatTermsForDoctorLatest(
        @Path("doctorId") doctorId: String,
        @Field("accepted_chat_terms") acceptChatTerms: Boolean
    ): Observable<Response<ResponseBody>>

    /**
     * Records acceptance at the user level; the doctor-level variant above uses the same form
     * field on a different path.
     */
    @FormUrlEncoded
    @PUT("user_infos")
    fun acceptChatTermsLatest(
        @Field("accepted_chat_terms") acceptChatTerms: Boolean
    ): Observable<Response<ResponseBody>>

    /**
     * Fetches a medical certificate, whose payment is then created through createEmcPayment.
     */
    @GET("medical_certificates/{id}")
    fun getEmc(@Path("id") emcId: Int): Single<Response<MedicalCertificateResponse>>

    /**
     * Everything needed for the payment goes in the EmcPaymentRequest body.
     */
    @POST("medical_certificates/payments")
    fun createEmcPayment(
        @Body requestBody: EmcPaymentRequest
    ): Single<Response<EmcPaymentResponse>>

    /**
     * Fetches one teleconsult extra charge by id; createExtraChargePayment below pays for it.
     */
    @GET("teleconsult_extra_charges/{id}")
    fun getExtraCharges(
        @Path("id") id: Int
    ): Single<Response<ExtraChargeResponse>>

    /**
     * Same pattern as the certificate payment: a JSON body posted to a payments sub-path.
     */
    @POST("teleconsult_extra_charges/payments")
    fun createExtraChargePayment(
        @Body request: ExtraChargePaymentRequest
    ): Single<Response<ExtraChargesPaymentResponse>>

    /**
     * Sends the PUT with no body on the shared employee path.
     */
    @PUT("users/update_employee")
    fun clearEmployee(): Single<Response<User>>

    /**
     * Sends the deactivation reason as the body on the same path that updateEmployee and
     * clearEmployee use.
     */
    @PUT("users/update_employee")
    fun deactivatePremium(
        @Body reason: DeactivatePremiumRequest
    ): Single<Response<User>>

    /**
     * The appointment id fills the path, and the new slot details travel in the body.
     */
    @PUT("video_sessions/{id}")
    fun rescheduleVideoSession(
        @Path("id") appointmentId: Int,
        @Body rescheduleVideoSessionBody: RescheduleVideoSessionBody
    ): Single<Response<VideoRescheduleMetaData>>

    /**
     * The page size goes under the key "per", not "per_page", and the type string is passed
     * through unchanged.
     */
    @GET("user_award_point_histories/summary")
    fun getBMIHistorySummary(
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("type") type: String
    ): Single<Response<BmiSummary>>

    /**
     * The date key is left out of the URL when the argument is null.
     */
    @GET("user_award_point_histories/metadata")
    fun getBMIHistoryMetaData(
        @Query("date") date: String? = null
    ): Single<Response<BmiSummary.BmiMetadata>>

    @FormUrlEncoded
    @PUT("users/update_employee_position")
    fun updateEmployeePosition(
        @Field("job_title_id") jobTitleId: Int?
    ): Observable<Response<ResponseBody>>

    /**
     * The same null rule applies here: a null id leaves sub_company_id out of the form body.
     */
    @FormUrlEncoded
    @PUT("users/update_subcompany")
    fun updateSubCompany(
        @Field("sub_company_id") subCompanyId: Int?
    ): Observable<Response<ResponseBody>>

    /**
     * Both bounds are sent exactly as the caller formats them; no date conversion happens here.
     */
    @GET("user_award_point_histories")
    fun getActivDetails(
            @Query("from") fromWeek: String,
            @Query("to") toWeek: String
    ): Single<Response<ActivDetailHistoryResponse>>

    /**
     * Posts a JSON body to the same rewards path that syncHuwaeiData form-encodes to, and parses
     * the reply as SetBmiResponse.
     */
    @POST("rewards")
    fun updateHeightAndWeight(
        @Body saveHeightAndWeightBody: SaveHeightAndWeightRequestBody
    ): Single<Response<SetBmiResponse>>

    /**
     * Returns the marketplace URL wrapped in MarketPlaceUrlResponse.
     */
    @GET("users/marketplace")
    fun getMarketplaceUrl(): Single<Response<MarketPlaceUrlResponse>>

    /**
     * The NRIC value travels in the PUT body, not in the URL.
     */
    @PUT("users/update_nric")
    fun updateNric(
        @Body nricUpdateBody: NricUpdateBody
    ): Single<Response<NricUpdateResponse>>
    /**
     * Omitted arguments fall back to page 1, per_page 100 and country_id 2. type, lat, lng and
     * sort_by are left out when null. Coordinates are Doubles under lat and lng here, unlike the
     * Float lat and long of the doctor search.
     */
    @GET("events")
    fun getEventList(
        @Query("type") type: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 100,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("country_id") countryId: Int = 2,
        @Query("sort_by") sortBy: String? = null
    ): Observable<Response<GetEventsResponse>>

    /**
     * Fetches one event by id.
     */
    @GET("events/{id}")
    fun getEventById(
        @Path("id") eventId: Int
    ): Observable<Response<GetEventDetailsResponse>>

    /**
     * POSTs to the same path as getEventById and parses the same details type, so the caller gets
     * the updated event back.
     */
    @POST("events/{id}")
    fun joinEvent(
        @Path("id") eventId: Int
    ): Observable<Response<GetEventDetailsResponse>>

    /**
     * Returns the updated UserResponse, so the profile can be refreshed from the reply.
     */
    @DELETE("profile_pictures/{id}")
    fun removeProfilePhoto(
            @Path("id") imageId: Int
    ): Observable<Response<UserResponse>>

    /**
     * A multipart PUT whose single part must carry its own form-data name, because the annotation
     * gives none.
     */
    @Multipart
    @PUT("profile_pictures")
    fun uploadProfilePic(
            @Part profilePicPart: MultipartBody.Part
    ): Observable<Response<UserResponse>>

    @GET("users/employers")
    fun getEmployerInfo(): Observable<Response<EmployerResponse>>

    /**
     * Both the location id and the date string go in the query. The reply is a bare list of slots
     * rather than a wrapper object.
     */
    @GET("slots")
    fun getDoctorAvailability(@Query("location") locationId: Int, @Query("date") date: String): Single<Response<List<AvailableSlotResponse>>>
    /**
     * Posts the same CreatePaymentRequest shape that createVideoSession sends; only the path
     * differs.
     */
    @POST("payments")
    fun createPayment(
        @Body requestBody: CreatePaymentRequest
    ): Observable<Response<CreatePaymentResponse>>

    /**
     * The request type is shared with createPayment, but this posts to the video session payments
     * path.
     */
    @POST("video_sessions/payments")
    fun createVideoSession(
        @Body createPaymentRequest: CreatePaymentRequest
    ): Observable<Response<CreatePaymentResponse>>

    /**
     * Joins the public premium programme with the request sent as a JSON body.
     */
    @POST("public_premium/join_programme")
    fun joinProgramme(
            @Body joinPublicPremiumRequest: JoinPublicPremiumRequest
    ): Single<Response<JoinProgrammeResponse>>

    /**
     * Fetches the teleconsult banners as one list response.
     */
    @GET("commons/teleconsult_banners")
    fun getTeleconsultBanners(): Single<Response<TeleconsultBannerListResponse>>

    /**
     * Fetches the public premium details that validatePremiumPromocode also parses.
     */
    @GET("public_premium")
    fun getPublicPremium(): Single<Response<PublicPremiumResponse>>

    /**
     * Single-based twin of coGetPremiumPlus; both read the same endpoint.
     */
    @GET("premium_plus")
    fun getPremiumPlus(): Single<Response<PremiumPlusResponse>>

    /**
     * Coroutine version of getPremiumPlus.
     */
    @GET("premium_plus")
    suspend fun coGetPremiumPlus(): Response<PremiumPlusResponse>

    /**
     * A raw Call that the caller must execute or enqueue; the challenge id fills the path.
     */
    @PUT("challenges/{id}/upgrade")
    fun upgradeChallenge(
        @Path("id") challengeId: Int
    ): Call<ChallengeDetailResponse>


    /**
     * The promo code goes under the key "code" here, but under "promo_code" in the Premium Plus
     * check below. Both replies parse as PublicPremiumResponse.
     */
    @GET("public_premium/check_promo_discount")
    fun validatePremiumPromocode(
            @Query("package_name") packageType: String, @Query("code")id: String
    ): Single<Response<PublicPremiumResponse>>

    /**
     * Uses the promo_code key and the premium_plus path, but the same response type as the public
     * premium check.
     */
    @GET("premium_plus/check_promo_discount")
    fun validatePremiumPlusPromocode(
        @Query("package_name") packageType: String, @Query("promo_code")id: String
    ): Single<Response<PublicPremiumResponse>>


    /**
     * Suspend counterpart of joinPremiumPlus at the end of this interface, posting the same
     * request type to the same path.
     */
    @POST("premium_plus/join_programme")
    suspend fun coJoinPremiumPls(
        @Body request: JoinPremiumPlusRequest
    ): Response<JoinProgrammeResponse>

    /**
     * The code travels as a query parameter on a POST with no body.
     */
    @POST("promo_codes")
    fun validatePromoCode(
        @Query("code") id: String
    ): Single<Response<SuccessResponse>>

    /**
     * All three parameters are nullable and are left out of the URL when null.
     */
    @GET("user_promo_codes")
    fun getUserPromoCodes(
        @Query("search") search: String?,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): Single<Response<PromoCodeHistoryListResponse>>

    /**
     * The discount type has no converter-specific handling here, so Retrofit writes it as a query
     * string using its default toString conversion.
     */
    @GET("promo_codes/qr")
    fun validateQrCode(
            @Query("code") id: String,
            @Query("campaign_id") campaignId: String,
            @Query("doctor_id") doctorId: String,
            @Query("discount_type") discountType: ChatDiscountType
    ): Observable<Response<QrCodeValidationResponse>>

    /**
     * Sends the profile changes as a PUT body to the users collection path.
     */
    @PUT("users")
    fun updateUserInfo(@Body userInfoRequest: UpdateUserInfoRequest): Observable<Response<StatusResponse>>

    /**
     * The activity filter is fixed inside the path string.
     */
    @GET("users/achievements?activity=running_challenge")
    fun getChallengesAchievements(): Observable<Response<ChallengesAchievementsResponse>>

    @GET("challengescorporate")
    fun getCorporateChallenge(): Call<Response<CorporateChallenge>>


    /**
     * The verification data travels in the PUT body, whereas generatePinCode below puts the phone
     * number in the query.
     */
    @PUT("pins/verify")
    fun verifyPinCode(@Body verifyPinCodeRequest: VerifyPinCodeRequest): Single<Response<SuccessResponse>>

    /**
     * The phone number is sent as a query parameter, so it appears in the request URL.
     */
    @POST("pins/generate")
    fun generatePinCode(@Query("phone_number") phoneNumber: String): Single<Response<SuccessResponse>>

    /**
     * The date is sent as the caller formats it.
     */
    @GET("leaderboard")
    fun getLeaderboard(
        @Query("date") date: String
    ): Single<Response<LeaderboardResponse>>

    @POST("challenges")
    fun joinPremiumChallenge(
        @Path("challengeId") challengeId: Int,
        @Body premiumChallengeRequest: PremiumChallengeBody
    ): Call<ChallengeDetailResponse>

    /**
     * Shares the users/password path with forgotPassword, but uses PUT with a JSON body instead of
     * POST with an email query.
     */
    @PUT("users/password")
    fun updatePassword(
        @Body changePassword: ChangePasswordRequest?
    ): Single<Response<UserResponse>>

    /**
     * Single-based twin of coGetCorporateInfo.
     */
    @GET("employers/{id}")
    fun getCorporateInfo(
        @Path("id") id: String
    ): Single<Response<CorporateJson>>

    /**
     * Fetches one health tip article by id.
     */
    @GET("health_tips/{id}")
    fun getArticle(
        @Path("id") id: Int
    ): Observable<Response<BookdocDoctorArticle>>

    /**
     * Filters by chat category, and the page defaults to 1. As a suspend call, it returns a
     * Response rather than an Rx source.
     */
    @GET("health_tips")
    suspend fun getExpertColumnArticlesByCategory(
        @Query("chat_category_id") id: Int,
        @Query("page") page: Int = 1
    ): retrofit2.Response<BookdocDoctorResponse>

    /**
     * Unfiltered listing with a required page and the same response type as the category version.
     */
    @GET("health_tips")
    fun getExpertColumnArticles(
        @Query("page") page: Int
    ): Observable<Response<BookdocDoctorResponse>>

    /**
     * The reply is a bare list of reasons rather than a wrapper object.
     */
    @GET("users/delete_reasons")
    fun getDeleteAccountReasons(): Single<Response<List<DeleteAccountReasonResponse>>>

    /**
     * POST with no body that reverses a pending account deletion.
     */
    @POST("users/undelete_account")
    fun undeleteAccount(): Single<Response<SuccessResponse>>

    @HTTP(hasBody = true, method = "DELETE", path = "users")
    fun deleteAccount(@Body deleteAccountRequest: DeleteAccountRequest): Single<Response<StatusResponse>>

    /**
     * Fetches the list of deactivation reasons.
     */
    @GET("public_premium/deactivate_reason_list")
    fun getDeactivateReasons(): Single<Response<DeactivateReasonsResponse>>

    /**
     * Fetches the Ask Abe data in one call.
     */
    @GET("ask_abes")
    fun getAskAbe(): Single<Response<AskAbeResponse>>

    /**
     * Posts the message as JSON; the reply is parsed as CoachResponse rather than AskAbeResponse.
     */
    @POST("ask_abes/chat")
    fun sendAskAbeMessage(
        @Body requestBody: AskAbeMessageRequest
    ): Single<Response<CoachResponse>>

    /**
     * Single-based twin of coJoinPremiumPls; both post JoinPremiumPlusRequest to the same path.
     */
    @POST("premium_plus/join_programme")
    fun joinPremiumPlus(
        @Body joinPremiumPlusRequest: JoinPremiumPlusRequest
    ): Single<Response<JoinProgrammeResponse>>

}

/*
 * Declares the app's HTTP API as a Retrofit interface, from which Retrofit builds an
 * implementation at runtime. Each annotated method becomes one request against a path relative to
 * the Retrofit instance's base URL, covering accounts, corporate and premium plans, chat sessions,
 * payments, prescriptions, rewards, notifications and events. Methods use three calling styles:
 * RxJava 3 Observable, Single or Completable that start on subscription, suspend functions run
 * inside a coroutine, and raw retrofit2.Call objects the caller must execute or enqueue. Almost
 * every result is wrapped in Response, so HTTP error statuses arrive as unsuccessful responses and
 * callers must check isSuccessful before reading the body.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.request.AskAbeMessageRequest
import com.lantedor.newArch.data.remote.models.request.ChangePasswordRequest
import com.lantedor.newArch.data.remote.models.request.ChatHealthInfoRequest
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.data.remote.models.request.DeactivatePremiumRequest
import com.lantedor.newArch.data.remote.models.request.DeleteAccountReasonResponse
import com.lantedor.newArch.data.remote.models.request.DeleteAccountRequest
import com.lantedor.newArch.data.remote.models.request.DeleteNotificationRequest
import com.lantedor.newArch.data.remote.models.request.EmcPaymentRequest
import com.lantedor.newArch.data.remote.models.request.ExtraChargePaymentRequest
import com.lantedor.newArch.data.remote.models.request.JoinPremiumPlusRequest
import com.lantedor.newArch.data.remote.models.request.JoinPublicPremiumRequest
import com.lantedor.newArch.data.remote.models.request.LandingPageResponse
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.request.ReadNotificationsRequest
import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.data.remote.models.request.UpdateTimezoneRequest
import com.lantedor.newArch.data.remote.models.request.UpdateUserInfoRequest
import com.lantedor.newArch.data.remote.models.request.UserLoginRequest
import com.lantedor.newArch.data.remote.models.request.UserRegisterRequest
import com.lantedor.newArch.data.remote.models.request.VerifyPinCodeRequest
import com.lantedor.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.newArch.data.remote.models.response.AppVersionResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse
import com.lantedor.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.newArch.data.remote.models.response.DeactivateReasonsResponse
import com.lantedor.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.newArch.data.remote.models.response.GetUserEventsResponse
import com.lantedor.newArch.data.remote.models.response.LeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlusResponse
import com.lantedor.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.newArch.data.remote.models.response.PublicPremiumResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.models.response.TeleconsultBannerListResponse
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.remote.models.response.TwilioTokenListResponse
import com.lantedor.newArch.data.remote.models.response.UnreadNotificationCountResponse
import com.lantedor.newArch.data.remote.models.response.UserResponse
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.EmcPaymentResponse
import com.lantedor.newArch.data.remote.payment.ExtraChargesPaymentResponse
import com.lantedor.newArch.data.remote.payment.JoinProgrammeResponse
import com.lantedor.newArch.data.remote.payment.PrescriptionPaymentResponse
import com.lantedor.newArch.data.repository.AskAbeResponse
import com.lantedor.newArch.data.repository.CoachResponse
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.teleconsult.eprescription.models.AddressChangeRequestBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryAddress
import com.lantedor.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.ChatCategoryQuizResponse
import com.lantedor.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.newArch.models.ChatConfigurations
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.Country
import com.lantedor.newArch.models.DoctorsSearchResult
import com.lantedor.newArch.models.ExtraChargeResponse
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.models.MessageRead
import com.lantedor.newArch.models.PrescriptionPayment
import com.lantedor.newArch.models.QrCodeValidationResponse
import com.lantedor.newArch.models.RescheduleVideoSessionBody
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.newArch.models.SubmitChatSessionReviewRequest
import com.lantedor.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.TermsAndConditions
import com.lantedor.newArch.models.VideoRescheduleMetaData
import com.lantedor.oldArch.common.model.BDNotificationResponse
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.BookDocNotification
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.Employee
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.MarketPlaceUrlResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import com.lantedor.oldArch.common.model.StateResponse
import com.lantedor.oldArch.common.model.User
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
 * The Rx return types work only if the Retrofit builder has an RxJava 3 call adapter, and the
 * JsonObject results need a Gson-capable converter. Nothing is sent until a stream is subscribed,
 * a suspend function is called or a Call is executed. Several paths are declared more than once,
 * differing only in body, verb or calling style.
 */
interface RemoteService {

    /**
     * The Accept header applies to this request only. The fixed platform and app query parameters
     * are part of the relative URL, so every call requests the same resource. The Observable emits
     * a single Response and then completes.
     */
    @Headers("Accept: application/laelia.v2")
    @GET("versions?platform=android&app=bookdoc")
    fun checkForceUpdate(): Observable<Response<AppVersionResponse>>

    @GET("users/employers")
    fun getEmployerInfo(): Observable<Response<EmployerResponse>>

    /**
     * This method and the next two all PUT to users/update_employee and all return the updated
     * User. They differ only in what is serialized as the body: a full Employee here, or a
     * DeactivatePremiumRequest in deactivatePremium.
     */
    @PUT("users/update_employee")
    fun updateEmployee(@Body employee: Employee): Single<Response<User>>

    @PUT("users/update_employee")
    fun deactivatePremium(@Body reason: DeactivatePremiumRequest): Single<Response<User>>

    @PUT("users/update_employee")
    fun clearEmployee(): Single<Response<User>>

    /**
     * The date string is sent as-is in the query, with no format check, so callers must format it
     * before calling.
     */
    @GET("leaderboard")
    fun getLeaderboard(@Query("date") date: String): Single<Response<LeaderboardResponse>>

    /**
     * Retrofit percent-encodes path values, including '/', so a code containing a slash stays in
     * one path segment instead of adding segments.
     */
    @GET("employers/{codeNumber}")
    fun getCorporateInfo(@Path("codeNumber") codeNumber: String): Single<Response<CorporateJson>>

    /**
     * The coroutine twin of getCorporateInfo. A non-2xx status comes back as a Response, while
     * network or conversion failures are thrown, so callers need both an isSuccessful check and a
     * try/catch.
     */
    @GET("employers/{codeNumber}")
    suspend fun coGetCorporateInfo(
        @Path("codeNumber") code: String
    ): retrofit2.Response<CorporateJson>

    @GET("public_premium/deactivate_reason_list")
    fun getDeactivateReasons(): Single<Response<DeactivateReasonsResponse>>

    @POST("public_premium/join_programme")
    fun joinProgramme(
        @Body joinPublicPremiumRequest: JoinPublicPremiumRequest
    ): Single<Response<JoinProgrammeResponse>>

    @GET("premium_plus")
    suspend fun getPremiumPlus(): retrofit2.Response<PremiumPlusResponse>

    /**
     * Sends the same request as joinPremiumPlus below, with the same body type and path; only the
     * calling style differs.
     */
    @POST("premium_plus/join_programme")
    suspend fun coJoinPremiumPls(
        @Body joinPremiumPlusRequest: JoinPremiumPlusRequest
    ): retrofit2.Response<JoinProgrammeResponse>

    @POST("premium_plus/join_programme")
    fun joinPremiumPlus(
        @Body joinPublicPremiumRequest: JoinPremiumPlusRequest
    ): Single<Response<JoinProgrammeResponse>>

    /**
     * Unlike validatePremiumPromocode, which sends the code under the query key "code", this sends
     * it under "promo_code". Both send package_name. For example, ("p", "X1") produces
     * premium_plus/check_promo_discount?package_name=p&promo_code=X1.
     */
    @GET("premium_plus/check_promo_discount")
    fun validatePremiumPlusPromocode(
        @Query("package_name") packageName: String,
        @Query("promo_code") code: String
    ): Single<Response<PublicPremiumResponse>>

    @GET("public_premium/check_promo_discount")
    fun validatePremiumPromocode(
        @Query("package_name") packageName: String,
        @Query("code") code: String
    ): Single<Response<PublicPremiumResponse>>

    @GET("public_premium")
    suspend fun getPublicPremium(): retrofit2.Response<PublicPremiumResponse>

    @GET("commons/teleconsult_banners")
    fun getTeleconsultBanners(): Single<Response<TeleconsultBannerListResponse>>

    /**
     * The activity filter is fixed in the relative URL, so callers cannot request other activities
     * through this method.
     */
    @GET("users/achievements?activity=running_challenge")
    fun getChallengesAchievements(): Observable<Response<ChallengesAchievementsResponse>>

    /**
     * For example, (5, "a", "b") requests challenges/5/step_logs?from=a&to=b. The week strings are
     * passed through unchanged.
     */
    @GET("challenges/{id}/step_logs")
    suspend fun getChallengeSteps(
        @Path("id") challengeId: Int,
        @Query("from") fromWeek: String,
        @Query("to") toWeek: String
    ): retrofit2.Response<List<ActivDetailHistory>>

    @PUT("time_zones")
    suspend fun updateTimeZone(@Body body: UpdateTimezoneRequest): retrofit2.Response<SuccessResponse>

    @GET("chat_categories")
    fun getChatConfig(): Observable<Response<ChatConfigurations>>

    /**
     * A retrofit2.Call can be executed or enqueued only once; use clone() to repeat it. The Call
     * resolves directly to a Response, with no Rx wrapper.
     */
    @GET("countries")
    fun getCountriesForPremiumChallenge(): retrofit2.Call<List<Country>>

    /**
     * Same endpoint as getStatesByCountry below: this returns a Call, the other returns a Single.
     */
    @GET("states/{countryId}")
    fun getStatesForCountry(@Path("countryId") countryId: Int): retrofit2.Call<StateResponse>

    @GET("states/{countryId}")
    fun getStatesByCountry(@Path("countryId") countryId: Int): Single<Response<StateResponse>>

    @PUT("users")
    fun updateUserInfo(@Body userInfoRequest: UpdateUserInfoRequest): Observable<Response<StatusResponse>>

    @DELETE("profile_pictures/{id}")
    fun removeProfilePhoto(@Path("id") id: Int): Observable<Response<UserResponse>>

    @GET("versions/chat_terms")
    fun getLatestChatTerms(@Query("app") app: String): Observable<Response<TermsAndConditions>>

    @POST("challenges")
    fun joinPremiumChallenge(
        @Path("challengeId") challengeId: Int,
        @Body premiumChallengeRequest: PremiumChallengeBody
    ): retrofit2.Call<ChallengeDetailsResponse>

    @POST("challenges/{challengeId}/chat_sessions")
    @Multipart
    fun createChallengeHealthCoachChatSession(
        @Part file: MultipartBody.Part? = null,
        @Part("message") message: RequestBody? = null,
        @Path("challengeId") challengeId: Int
    ): Single<Response<ChatSessionDetailsResponse>>

    /**
     * Scoped to one challenge. getNutritionCoachInfo reads the same kind of data from the unscoped
     * chat_sessions/health_coach_info path.
     */
    @GET("challenges/{challengeId}/chat_sessions/health_coach_info")
    fun getChallengeHealthCoach(@Path("challengeId") id: Int): Single<Response<ChatSessionResponse>>

    /**
     * The path placeholder named senderId is filled from the chatSessionId argument.
     */
    @GET("chat_sessions/twilio/{senderId}")
    fun getChatSessionDetailsForTwilio(@Path("senderId") chatSessionId: String): Single<Response<ChatSessionDetailsResponse>>

    @GET("chat_sessions/{session_id}")
    fun getChatSessionWithId(@Path("session_id") sessionId: Int): Observable<Response<ChatSessionDetailsResponse>>

    /**
     * A PUT with no body; the twilio_id path segment alone identifies the session.
     */
    @PUT("chat_sessions/{twilio_id}/user_first_message")
    fun sendFirstMessage(
        @Path("twilio_id") twilioId: String
    ): Observable<Response<ChatSession>>

    /**
     * Completable carries no Response wrapper, so a non-2xx status surfaces as an HttpException
     * error instead of a value, unlike most methods here. Only completion or failure is reported.
     */
    @PUT("chat_sessions/{sid}/update_read_status")
    fun setMessageReadByPatient(
        @Path("sid") sid: String,
        @Body messageRead: MessageRead
    ): Completable

    @POST("chat_sessions/{session_id}/reviews")
    fun submitReviewForChatSession(
        @Path("session_id") session_id: Int,
        @Body body: SubmitChatSessionReviewRequest
    ): Observable<Response<SubmitChatSessionReviewResponse>>

    /**
     * Each payable item has its own payments path. This one and the two that follow differ in
     * path, request type and response type.
     */
    @POST("medical_certificates/payments")
    fun createEmcPayment(
        @Body requestBody: EmcPaymentRequest
    ): Single<Response<EmcPaymentResponse>>

    @POST("prescriptions/payments")
    fun createPrescriptionPayment(
        @Body prescriptionPayment: PrescriptionPayment
    ): Single<Response<PrescriptionPaymentResponse>>

    @POST("teleconsult_extra_charges/payments")
    fun createExtraChargePayment(
        @Body request: ExtraChargePaymentRequest
    ): Single<Response<ExtraChargesPaymentResponse>>

    /**
     * Takes the same CreatePaymentRequest and returns the same CreatePaymentResponse as
     * createPayment, but posts to video_sessions/payments instead of payments.
     */
    @POST("video_sessions/payments")
    fun createVideoSession(
        @Body createPaymentRequest: CreatePaymentRequest
    ): Observable<Response<CreatePaymentResponse>>

    /**
     * The appointment id selects the video session in the path, and the reschedule details travel
     * in the body.
     */
    @PUT("video_sessions/{video_session_id}")
    fun rescheduleVideoSession(
        @Path("video_session_id") appointmentId: Int,
        @Body rescheduleVideoSessionBody: RescheduleVideoSessionBody
    ): Single<Response<VideoRescheduleMetaData>>

    @POST("payments")
    fun createPayment(
        @Body requestBody: CreatePaymentRequest
    ): Observable<Response<CreatePaymentResponse>>

    /**
     * Paged by page and per_page. Ongoing sessions come back as a Single, while history below uses
     * an Observable, although each still yields a single response.
     */
    @GET("chat_sessions")
    fun getOngoingChatSessions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<Response<ChatSessionsResponse>>

    @GET("chat_sessions/history")
    fun getHistoryChatSessions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<Response<ChatSessionsResponse>>

    @GET("chat_sessions/twilio_sids")
    fun getTwilioChatSessions(): Single<Response<TwilioChatSessionIdsResponse>>

    /**
     * Same health_tips endpoint as getExpertColumnArticlesByCategory, but without the category
     * filter.
     */
    @GET("health_tips")
    fun getExpertColumnArticles(
        @Query("page") page: Int
    ): Single<Response<BookdocDoctorResponse>>

    /**
     * The Kotlin default fills in page, so (7) requests health_tips?chat_category_id=7&page=1.
     */
    @GET("health_tips")
    suspend fun getExpertColumnArticlesByCategory(
        @Query("chat_category_id") id: Int,
        @Query("page") page: Int = 1
    ): retrofit2.Response<BookdocDoctorResponse>

    @GET("health_tips/{id}")
    fun getArticle(@Path("id") id: Int): Single<Response<BookdocDoctorArticle>>

    @FormUrlEncoded
    @PUT("user_infos")
    fun acceptChatTermsLatest(@Field("accepted_chat_terms") acceptedChatTerms: Boolean): Observable<Response<ResponseBody>>

    /**
     * Same form field as acceptChatTermsLatest, but written to the per-doctor resource named by
     * the doctorId path segment.
     */
    @FormUrlEncoded
    @PUT("doctor_chat_infos/{doctorId}")
    fun acceptChatTermsForDoctorLatest(
        @Path("doctorId") doctorId: String,
        @Field("accepted_chat_terms") acceptedChatTerms: Boolean
    ): Observable<Response<ResponseBody>>

    @POST("users/login")
    fun login(@Body loginRequest: UserLoginRequest): Single<Response<UserResponse>>

    @POST("users")
    fun register(@Body signupRequest: UserRegisterRequest): Single<Response<UserResponse>>

    /**
     * The email goes in the query string of this POST, not in a body. updatePassword uses the same
     * users/password path with PUT and a JSON body.
     */
    @POST("users/password")
    fun forgotPassword(@Query("email") email: String): Single<Response<SuccessResponse>>

    @Multipart
    @PUT("profile_pictures")
    fun uploadProfilePic(@Part profilePicPart: MultipartBody.Part): Observable<Response<UserResponse>>

    /**
     * Retrofit omits null query values, so a null perPage or page leaves that parameter out of the
     * URL entirely, while search is always sent.
     */
    @GET("user_promo_codes")
    fun getUserPromoCodes(
        @Query("search") search: String,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): Single<Response<PromoCodeHistoryListResponse>>

    @GET("prescriptions/{prescriptionId}")
    fun getPrescriptionDetails(@Path("prescriptionId") prescriptionId: Int): Single<Response<PrescriptionDetails>>

    /**
     * One of three requests to the rewards path; the others are a JSON POST and a multipart POST,
     * told apart here by the form content type. Floats are written with toString, so 1.5f becomes
     * distance=1.5. The Unit result discards any response body.
     */
    @FormUrlEncoded
    @POST("rewards")
    fun syncHuwaeiData(
        @Field("step_count") steps: Int,
        @Field("distance") distance: Float,
        @Field("calories") calories: Float
    ): Single<Response<Unit>>

    /**
     * Available slots for one location on one date, with both sent as query parameters.
     */
    @GET("slots")
    fun getDoctorAvailability(
        @Query("location") locationId: Int,
        @Query("date") date: String
    ): Single<Response<List<AvailableSlotResponse>>>

    /**
     * The longitude is sent under the key "long", paired with "lat". Null values for sponsorId,
     * stateId, lat and longitude are left out of the URL. For example, page 2 with no coordinates
     * ends in &page=2&per_page=10, because per_page defaults to 10.
     */
    @GET("doctors/chat_search")
    suspend fun getChatDoctorSearchResults(
        @Query("chat_category_id") chat_category_id: Int,
        @Query("country_id") country_id: Int,
        @Query("sponsor_id") sponsorId: Int?,
        @Query("name") name: String,
        @Query("state_id") stateId: Int?,
        @Query("enabled") enabled: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 10,
        @Query("lat") lat: Float? = null,
        @Query("long") longitude: Float? = null,
    ): retrofit2.Response<DoctorsSearchResult>

    /**
     * A null chatCategoryId drops the chat_category_id query, so the profile is requested without
     * a category.
     */
    @GET("doctor_chat_infos/{id}")
    suspend fun getDoctorChatProfile(
        @Path("id") id: Int,
        @Query("chat_category_id") chatCategoryId: Int?
    ): retrofit2.Response<TeleconsultDoctor>

    /**
     * Returned as Gson's untyped JsonObject, so callers read the fee fields by name, with no model
     * class checking them.
     */
    @GET("prescriptions/{prescriptionId}/delivery_quote_fees")
    suspend fun getDeliveryQuoteFees(
        @Path("prescriptionId") prescriptionId: Int
    ): retrofit2.Response<JsonObject>

    /**
     * This and getLalamoveQuotation take the prescription id as a query parameter, not a path
     * segment, and share the GetQuotationResponse type while calling different quotation paths.
     */
    @GET("poslaju/get_quotation")
    suspend fun getPoslajuQuotation(
        @Query("prescription_id") prescriptionId: Int
    ): retrofit2.Response<GetQuotationResponse>

    @GET("lalamove/get_quotation")
    suspend fun getLalamoveQuotation(
        @Query("prescription_id") prescriptionId: Int
    ): retrofit2.Response<GetQuotationResponse>

    /**
     * A POST with no body; the prescription id in the path is the only input.
     */
    @POST("prescriptions/{prescriptionId}/cancel")
    fun cancelPrescription(@Path("prescriptionId") prescriptionId: Int): Single<Response<JsonObject>>

    /**
     * Overloaded with the next method, and Kotlin picks the version by argument count. This one
     * sends no body, while the two-argument version sends an AddressChangeRequestBody with the
     * same POST.
     */
    @POST("prescriptions/{prescriptionId}/request_delivery")
    suspend fun requestPrescriptionDelivery(
        @Path("prescriptionId") prescriptionId: Int
    ): retrofit2.Response<PrescriptionDetails>

    @POST("prescriptions/{prescriptionId}/request_delivery")
    suspend fun requestPrescriptionDelivery(
        @Path("prescriptionId") prescriptionId: Int,
        @Body body: AddressChangeRequestBody
    ): retrofit2.Response<PrescriptionDetails>

    @GET("addresses/current")
    fun getCurrentAddress(): Single<Response<DeliveryAddress>>

    @POST("addresses")
    fun createAddress(@Body deliveryAddress: DeliveryAddress): Single<Response<DeliveryAddress>>

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException before sending anything,
     * so addressId must be non-null at call time. New addresses go through createAddress instead.
     */
    @PUT("addresses/{addressId}")
    fun updateAddress(@Path("addressId") addressId: Int?, @Body deliveryAddress: DeliveryAddress): Single<Response<DeliveryAddress>>

    @GET("medical_certificates/{id}")
    fun getEmc(@Path("id") id: Int): Single<Response<MedicalCertificateResponse>>

    @GET("teleconsult_extra_charges/{id}")
    fun getExtraCharges(@Path("id") id: Int): Single<Response<ExtraChargeResponse>>

    @GET("chat_categories/{chat_category_id}/quizes")
    suspend fun getChatCategoryQuizes(@Path("chat_category_id") chatCategoryId: Int): retrofit2.Response<ChatCategoryQuizResponse>

    @GET("users/academy")
    suspend fun getAcademyLink(): retrofit2.Response<AcademyLinkResponse>

    /**
     * Both parts are required. The image part supplies its own name, and the questionnaire body is
     * sent under the form name "questionnaire".
     */
    @Multipart
    @POST("chat_categories/{chat_category_id}/quizes/{quiz_id}/submit")
    suspend fun submitChatCategoryQuiz(
        @Path("chat_category_id") chatCategoryId: Int,
        @Path("quiz_id") quizId: Int,
        @Part image: MultipartBody.Part,
        @Part("questionnaire") questionnaire: RequestBody,
    ): retrofit2.Response<ChatCategoryQuizSubmitResponse>

    @GET("ask_abes")
    suspend fun getAskAbe(): retrofit2.Response<AskAbeResponse>

    /**
     * The page size is sent under the key "per", not "per_page" as elsewhere in this interface.
     */
    @GET("user_award_point_histories/summary")
    suspend fun getBMIHistorySummary(
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("type") type: String
    ): retrofit2.Response<BmiSummary>

    /**
     * With the default null date, no date query is sent.
     */
    @GET("user_award_point_histories/metadata")
    fun getBMIHistoryMetaData(
        @Query("date") date: String? = null,
    ): Single<retrofit2.Response<BmiSummary.BmiMetadata>>

    /**
     * Posts a JSON body to the same rewards path that syncHuwaeiData posts form fields to.
     */
    @POST("rewards")
    suspend fun updateHeightAndWeight(
        @Body saveHeightAndWeightBody: SaveHeightAndWeightRequestBody
    ):retrofit2.Response<SetBmiResponse>

    /**
     * The multipart form of updateHeightAndWeight. Each scalar travels as its own named
     * RequestBody, and each element of bmi_photos becomes a separate part carrying its own name;
     * an empty list adds no photo parts.
     */
    @POST("rewards")
    @Multipart
    suspend fun updateHeightAndWeightWithPhotos(
        @Part("app_secret") appSecret: RequestBody,
        @Part("app_id") appId: RequestBody,
        @Part("uuid") uuid: RequestBody,
        @Part("height") height: RequestBody,
        @Part("weight") weight: RequestBody,
        @Part("date") date: RequestBody,
        @Part bmi_photos: List<MultipartBody.Part>
    ):retrofit2.Response<SetBmiResponse>

    @GET("user_award_point_histories/bmi_details")
    suspend fun getBmiDetails(
        @Query("date") date:String
    ): retrofit2.Response<BmiDetailsResponse>

    @POST("ask_abes/chat")
    suspend fun sendAskAbeMessage(
        @Body requestBody: AskAbeMessageRequest
    ):retrofit2.Response<CoachResponse>

    /**
     * The default per_page is 20, so (1) requests notifications?page=1&per_page=20.
     */
    @GET("notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("per_page") perpage: Int = 20
    ): Single<Response<BDNotificationResponse>>

    /**
     * Marks the given notifications read; the response carries the unread count.
     */
    @PUT("notifications/read")
    fun readNotifications(@Body readNotificationsRequest: ReadNotificationsRequest): Single<Response<UnreadNotificationCountResponse>>

    @GET("notifications/{id}")
    fun getNotification(@Path("id") id: Int): Single<Response<BookDocNotification>>

    @HTTP(method = "DELETE", path = "notifications/destroy", hasBody = true)
    fun deleteNotification(@Body deleteNotificationRequest: DeleteNotificationRequest): Single<Response<BDNotificationResponse>>

    @DELETE("notifications/destroy")
    fun deleteAllNotifications(): Single<Response<BDNotificationResponse>>

    @GET("users/delete_reasons")
    fun getDeleteAccountReasons(): Single<Response<List<DeleteAccountReasonResponse>>>

    @HTTP(method = "DELETE", path = "users", hasBody = true)
    fun deleteAccount(@Body deleteAccountRequest: DeleteAccountRequest): Single<Response<StatusResponse>>

    @POST("users/undelete_account")
    fun undeleteAccount(): Single<Response<SuccessResponse>>

    /**
     * Parameters left at their defaults give events?page=1&per_page=50&country_id=2, because null
     * type, lat, lng and sort_by are omitted. Query parameters follow declaration order.
     * getUserEvents uses the same set of parameters and defaults.
     */
    @GET("events")
    fun getEventList(
        @Query("type") type: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("country_id") countryId: Int = 2,
        @Query("sort_by") sortBy: String? = null
    ): Single<Response<GetEventsResponse>>

    @GET("user_events")
    suspend fun getUserEvents(
        @Query("type") type: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("country_id") countryId: Int = 2,
        @Query("sort_by") sortBy: String? = null
    ): retrofit2.Response<GetUserEventsResponse>

    /**
     * Same events/{id} path as joinEvent: GET reads the details, and POST with no body performs
     * the join.
     */
    @GET("events/{id}")
    fun getEventById(@Path("id") id: Int): Observable<Response<GetEventDetailsResponse>>

    @POST("events/{id}")
    fun joinEvent(@Path("id") id: Int): Single<Response<GetEventDetailsResponse>>

    /**
     * The phone number goes in the query string of a POST, and verifyPinCode then sends the PIN as
     * a JSON body.
     */
    @POST("pins/generate")
    fun generatePinCode(@Query("phone_number") phoneNumber: String): Single<Response<SuccessResponse>>

    @PUT("pins/verify")
    fun verifyPinCode(@Body verifyPinCodeRequest: VerifyPinCodeRequest): Single<Response<SuccessResponse>>

    /**
     * Shares the promo_codes path with validateTeleconsultPromoCode, which also sends doctor_id
     * when it is non-null and returns a QrCodeValidationResponse.
     */
    @POST("promo_codes")
    fun validatePromoCode(@Query("code") code: String): Single<Response<SuccessResponse>>

    @POST("promo_codes")
    suspend fun validateTeleconsultPromoCode(
        @Query("code") code: String,
        @Query("doctor_id") doctorId: Int?,
    ): retrofit2.Response<QrCodeValidationResponse>

    @PUT("users/update_nric")
    fun updateNric(@Body nricUpdateBody: NricUpdateBody): Single<Response<NricUpdateResponse>>

    @GET("chat_sessions/health_coach_info")
    fun getNutritionCoachInfo(): Single<Response<ChatSessionResponse>>

    /**
     * The plural path returns a token list, while getTwilioToken below parses its body directly as
     * a String, so it needs a converter that can produce String.
     */
    @GET("twilio_chat_tokens")
    suspend fun getTwilioTokens(): retrofit2.Response<TwilioTokenListResponse>

    @GET("twilio_chat_token")
    fun getTwilioToken(): Single<Response<String>>

    @PUT("users/password")
    fun updatePassword(@Body changePassword: ChangePasswordRequest): Single<Response<UserResponse>>

    /**
     * The chat session id is a String path segment here, while getChatSessionWithId takes an Int.
     */
    @POST("chat_sessions/{chatSessionId}/chat_health_info")
    fun updateHealthInfo(
        @Path("chatSessionId") chatId: String,
        @Body chatHealthInfo: ChatHealthInfoRequest
    ): Single<Response<ChatHealthInfoBodyResponse>>

    @GET("mobile_landing_pages/{employerId}")
    suspend fun getLandingPage(
        @Path(value = "employerId") employerId: String
    ): retrofit2.Response<LandingPageResponse>


    /**
     * A null jobTitleId adds no form field, so the PUT is sent with an empty form body.
     * updateSubCompany behaves the same way for a null sub_company_id.
     */
    @FormUrlEncoded
    @PUT("users/update_employee_position")
    fun updateEmployeePosition(
        @Field("job_title_id") jobTitleId: Int?
    ): Observable<Response<ResponseBody>>

    @FormUrlEncoded
    @PUT("users/update_subcompany")
    fun updateSubCompany(
        @Field("sub_company_id") subCompanyId: Int?
    ): Observable<Response<ResponseBody>>


    @GET("users/marketplace")
    fun getMarketplaceUrl(): Single<Response<MarketPlaceUrlResponse>>

}

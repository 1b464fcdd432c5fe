/*
 * Declares the Retrofit contract for one REST client: each method binds an HTTP verb and relative
 * path to what is sent (path, query, form, multipart or JSON body) and to the type the reply body
 * is parsed into. Retrofit generates the implementation, so the interface holds no state and its
 * calls need no order among themselves. Methods use two styles: RxJava Single or Observable, which
 * send nothing until subscribed, and suspend functions for coroutines. Every method returns a
 * Response wrapper, so a non-2xx status comes back as a value to check, while a network failure
 * surfaces as an error or exception.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.request.ChangePasswordRequest
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.data.remote.models.request.DeactivatePremiumRequest
import com.lantedor.newArch.data.remote.models.request.DeleteAccountReasonResponse
import com.lantedor.newArch.data.remote.models.request.DeleteAccountRequest
import com.lantedor.newArch.data.remote.models.request.ExtraChargePaymentRequest
import com.lantedor.newArch.data.remote.models.request.JoinPremiumPlusRequest
import com.lantedor.newArch.data.remote.models.request.JoinPublicPremiumRequest
import com.lantedor.newArch.data.remote.models.request.LandingPageResponse
import com.lantedor.newArch.data.remote.models.request.MarketingEmailRequest
import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.data.remote.models.request.UpdateTimezoneRequest
import com.lantedor.newArch.data.remote.models.request.UserLoginRequest
import com.lantedor.newArch.data.remote.models.request.UserRegisterRequest
import com.lantedor.newArch.data.remote.models.request.VerifyPinCodeRequest
import com.lantedor.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.DeactivateReasonsResponse
import com.lantedor.newArch.data.remote.models.response.GetUserEventsResponse
import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import com.lantedor.newArch.data.remote.models.response.LeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlusResponse
import com.lantedor.newArch.data.remote.models.response.PublicPremiumResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.models.response.UserResponse
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.JoinProgrammeResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryAddress
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.ChatConfigurations
import com.lantedor.newArch.models.DoctorsSearchResult
import com.lantedor.newArch.models.ExtraChargeResponse
import com.lantedor.newArch.models.PrescriptionPayment
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.Employee
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.MarketPlaceUrlResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.model.article.response.SearchArticleResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteServiceV2 {

    /**
     * Sends a PUT with an empty body to the same path that updateEmployee and deactivatePremium
     * use; the three differ only in what they send, and each parses the reply as User.
     */
    @PUT("users/update_employee")
    fun clearEmployee(): Single<Response<User>>

    @PUT("users/update_employee")
    fun updateEmployee(@Body employee: Employee): Single<Response<User>>

    /**
     * Retrofit omits a form field whose value is null, so updateEmployeePosition(null) sends the
     * PUT with no job_title_id at all; the reply body comes back raw and unparsed.
     */
    @FormUrlEncoded
    @PUT("users/update_employee_position")
    fun updateEmployeePosition(@Field(value = "job_title_id") jobTitleId: Int?): Observable<Response<ResponseBody>>

    /**
     * Same form rule as the position update: a null subCompanyId leaves sub_company_id out of the
     * body.
     */
    @FormUrlEncoded
    @PUT("users/update_subcompany")
    fun updateSubCompany(@Field(value = "sub_company_id") subCompanyId: Int?): Observable<Response<ResponseBody>>

    @GET("users/employers")
    fun getEmployerInfo(): Observable<Response<EmployerResponse>>

    @Multipart
    @PUT("profile_pictures")
    fun uploadProfilePic(@Part profilePicPart: MultipartBody.Part): Observable<Response<User>>

    @DELETE("profile_pictures/{id}")
    fun removeProfilePhoto(@Path("id") id: Int): Observable<Response<User>>

    /**
     * Each named RequestBody becomes its own form-data part, and each element of bmi_photos is
     * added as a separate part, so an empty list sends only the six fields; updateHeightAndWeight
     * posts to the same rewards path as one JSON body without photos.
     */
    @Multipart
    @POST("rewards")
    suspend fun updateHeightAndWeightWithPhotos(
            @Part("app_secret") appSecret: RequestBody,
            @Part("app_id") appId: RequestBody,
            @Part("uuid") uuid: RequestBody,
            @Part("height") height: RequestBody,
            @Part("weight") weight: RequestBody,
            @Part("date") date: RequestBody,
            @Part bmi_photos: List<MultipartBody.Part>
    ): Response<SetBmiResponse>

    @POST("rewards")
    suspend fun updateHeightAndWeight(
            @Body saveHeightAndWeightBody: SaveHeightAndWeightRequestBody
    ): Response<SetBmiResponse>

    /**
     * The Boolean is written through its string form, so the form body carries
     * accepted_chat_terms=true or accepted_chat_terms=false.
     */
    @FormUrlEncoded
    @PUT("user_infos")
    fun acceptChatTermsLatest(@Field(value = "accepted_chat_terms") acceptedChatTerms: Boolean): Observable<Response<ResponseBody>>

    @FormUrlEncoded
    @PUT("doctor_chat_infos/{doctorId}")
    fun acceptChatTermsForDoctorLatest(
            @Path("doctorId") doctorId: String,
            @Field(value = "accepted_chat_terms") acceptedChatTerms: Boolean
    ): Observable<Response<ResponseBody>>

    /**
     * A null chatCategoryId is dropped from the query string, leaving only the doctor id in the
     * path.
     */
    @GET("doctor_chat_infos/{id}")
    suspend fun getDoctorChatProfile(
            @Path("id") id: Int,
            @Query("chat_category_id") chatCategoryId: Int?
    ): Response<TeleconsultDoctor>

    /**
     * Null sponsorId, name, stateId, enabled, lat or long are dropped from the query string. The defaults request
     * 10 results per page and send no location.
     */
    @GET("doctors/chat_search")
    suspend fun getChatDoctorSearchResults(
            @Query("chat_category_id") chat_category_id: Int,
            @Query("country_id") country_id: Int,
            @Query("sponsor_id") sponsorId: Int?,
            @Query("name") name: String?,
            @Query("state_id") stateId: Int?,
            @Query("enabled") enabled: String?,
            @Query("page") page: Int,
            @Query("per_page") per_page: Int = 10,
            @Query("lat") lat: Float? = null,
            @Query("long") long: Float? = null,
    ): Response<DoctorsSearchResult>

    @GET("chat_categories")
    fun getChatConfig(): Observable<Response<ChatConfigurations>>

    /**
     * This and createVideoSessionFreeSession send the same request to the same path and differ
     * only in the reply type, RazorChallengePaymentResponse here and CreatePaymentResponse there,
     * so the caller picks by the reply shape it expects.
     */
    @POST("video_sessions/payments")
    fun createVideoSession(@Body createPaymentRequest: CreatePaymentRequest): Observable<Response<RazorChallengePaymentResponse>>

    @POST("video_sessions/payments")
    fun createVideoSessionFreeSession(@Body createPaymentRequest: CreatePaymentRequest): Observable<Response<CreatePaymentResponse>>

    /**
     * Same pairing as the video-session calls: createPayment and createPaymentFreeSession share
     * the payments path and request and differ only in the parsed reply type.
     */
    @POST("payments")
    fun createPayment(@Body requestBody: CreatePaymentRequest): Observable<Response<RazorChallengePaymentResponse>>

    @POST("payments")
    fun createPaymentFreeSession(@Body requestBody: CreatePaymentRequest): Observable<Response<CreatePaymentResponse>>

    @GET("chat_sessions/health_coach_info")
    fun getNutritionCoachInfo(): Single<Response<ChatSessionResponse>>

    @GET("addresses/current")
    fun getCurrentAddress(): Single<Response<DeliveryAddress>>

    @POST("addresses")
    fun createAddress(@Body deliveryAddress: DeliveryAddress): Single<Response<DeliveryAddress>>

    /**
     * Although addressId is nullable, Retrofit rejects a null path value with
     * IllegalArgumentException, so a real id must be passed.
     */
    @PUT("addresses/{addressId}")
    fun updateAddress(@Path(value = "addressId") addressId: Int?, @Body deliveryAddress: DeliveryAddress): Single<Response<DeliveryAddress>>

    @PUT("users/update_nric")
    fun updateNric(@Body nricUpdateBody: NricUpdateBody): Single<Response<NricUpdateResponse>>

    @POST("prescriptions/payments")
    fun createPrescriptionPayment(@Body prescriptionPayment: PrescriptionPayment): Single<Response<RazorChallengePaymentResponse>>

    @GET("teleconsult_extra_charges/{id}")
    fun getExtraCharges(@Path(value = "id") id: Int): Single<Response<ExtraChargeResponse>>

    @POST("teleconsult_extra_charges/payments")
    fun createExtraChargePayment(@Body request: ExtraChargePaymentRequest): Single<Response<RazorChallengePaymentResponse>>

    /**
     * The activity filter is written into the relative URL and Retrofit keeps that query string,
     * so every request carries activity=running_challenge and the method takes no arguments.
     */
    @GET("users/achievements?activity=running_challenge")
    fun getChallengesAchievements(): Observable<Response<ChallengesAchievementsResponse>>

    @GET("employers/{codeNumber}")
    fun getCorporateInfo(@Path("codeNumber") codeNumber: String): Single<Response<CorporateJson>>

    @POST("public_premium/join_programme")
    fun joinProgramme(@Body joinPublicPremiumRequest: JoinPublicPremiumRequest): Single<Response<RazorChallengePaymentResponse>>

    @POST("users/login")
    fun login(@Body loginRequest: UserLoginRequest): Single<Response<UserResponse>>

    @POST("users")
    fun register(@Body signupRequest: UserRegisterRequest): Single<Response<UserResponse>>

    @PATCH("user_infos/marketing_email")
    suspend fun updateMarketingEmail(@Body body: MarketingEmailRequest): Response<SuccessResponse>

    /**
     * users/password is bound twice: this PUT sends a ChangePasswordRequest JSON body and parses
     * UserResponse, while forgotPassword below POSTs with only an email query parameter and parses
     * SuccessResponse.
     */
    @PUT("users/password")
    fun updatePassword(@Body changePassword: ChangePasswordRequest): Single<Response<UserResponse>>

    /**
     * The email goes in the URL query string rather than the body, so Retrofit sends this POST
     * with an empty body.
     */
    @POST("users/password")
    fun forgotPassword(@Query("email") email: String): Single<Response<SuccessResponse>>

    @PUT("pins/verify")
    fun verifyPinCode(@Body verifyPinCodeRequest: VerifyPinCodeRequest): Single<Response<SuccessResponse>>

    @POST("pins/generate")
    fun generatePinCode(@Query("phone_number") phoneNumber: String): Single<Response<SuccessResponse>>

    @HTTP(method = "DELETE", path = "users", hasBody = true)
    fun deleteAccount(@Body deleteAccountRequest: DeleteAccountRequest): Single<Response<StatusResponse>>

    @GET("public_premium")
    suspend fun getPublicPremium(): Response<PublicPremiumResponse>

    @GET("public_premium/deactivate_reason_list")
    fun getDeactivateReasons(): Single<Response<DeactivateReasonsResponse>>

    @GET("premium_plus")
    suspend fun getPremiumPlus(): Response<PremiumPlusResponse>

    /**
     * Same premium_plus/join_programme POST as joinPremiumPlus below, but as a suspend call whose
     * reply is parsed as JoinProgrammeResponse instead of RazorChallengePaymentResponse.
     */
    @POST("premium_plus/join_programme")
    suspend fun coJoinPremiumPls(@Body joinPremiumPlusRequest: JoinPremiumPlusRequest): Response<JoinProgrammeResponse>

    @POST("premium_plus/join_programme")
    fun joinPremiumPlus(@Body joinPublicPremiumRequest: JoinPremiumPlusRequest): Single<Response<RazorChallengePaymentResponse>>

    /**
     * The two promo checks name the code parameter differently, code here and promo_code for
     * premium_plus, yet both parse PublicPremiumResponse.
     */
    @GET("public_premium/check_promo_discount")
    fun validatePremiumPromocode(@Query("package_name") packageName: String, @Query("code") code: String): Single<Response<PublicPremiumResponse>>

    @GET("premium_plus/check_promo_discount")
    fun validatePremiumPlusPromocode(@Query("package_name") packageName: String, @Query("promo_code") code: String): Single<Response<PublicPremiumResponse>>

    /**
     * Third binding of users/update_employee, here carrying a DeactivatePremiumRequest body; the
     * reply is parsed as User like the other two.
     */
    @PUT("users/update_employee")
    fun deactivatePremium(@Body reason: DeactivatePremiumRequest): Single<Response<User>>

    @POST("users/undelete_account")
    fun undeleteAccount(): Single<Response<SuccessResponse>>

    @PUT("time_zones")
    suspend fun updateTimeZone(@Body body: UpdateTimezoneRequest): Response<SuccessResponse>

    /**
     * The reply is parsed directly into a List rather than a wrapper object, so the body has to be
     * a JSON array.
     */
    @GET("users/delete_reasons")
    fun getDeleteAccountReasons(): Single<Response<List<DeleteAccountReasonResponse>>>

    @GET("mobile_landing_pages/{employerId}")
    suspend fun getLandingPage(@Path("employerId") employerId: String): Response<LandingPageResponse>

    @GET("users/marketplace")
    fun getMarketplaceUrl(): Single<Response<MarketPlaceUrlResponse>>

    @GET("leaderboard")
    fun getLeaderboard(@Query("date") date: String): Single<Response<LeaderboardResponse>>

    @GET("users/academy")
    suspend fun getAcademyLink(): Response<AcademyLinkResponse>

    /**
     * Omitted arguments take the defaults, e.g. getUserEvents(page = 3) sends page=3, per_page=50
     * and country_id=2; a null type, lat, lng or sortBy is left out of the query string. Location
     * goes as lat and lng here, whereas chat search uses lat and long.
     */
    @GET("user_events")
    suspend fun getUserEvents(
        @Query("type") type: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("country_id") countryId: Int = 2,
        @Query("sort_by") sortBy: String? = null,
    ): Response<GetUserEventsResponse>

    @GET("health_tips/categories")
    suspend fun getHealthTipsCategories(@Query("type") type: String): Response<HealthTipCategoriesResponse>

    /**
     * health_tips is read by three methods: by category here, getFeaturedArticles with page
     * defaulting to 1, and getAllArticles with a required page; the latter two send the same
     * request shape, and all three parse BookdocDoctorResponse.
     */
    @GET("health_tips")
    suspend fun getHealthManagementArticlesByCategory(
        @Query("health_tip_category_id") id: Int,
        @Query("page") page: Int = 1
    ):
            Response<BookdocDoctorResponse>

    @GET("health_tips")
    suspend fun getFeaturedArticles(@Query("page") page: Int = 1): Response<BookdocDoctorResponse>

    @GET("health_tips")
    suspend fun getAllArticles(@Query("page") page: Int): Response<BookdocDoctorResponse>

    /**
     * A null text or id is left out of the query string, so a search with neither sends only page
     * and type.
     */
    @GET("health_tips/search")
    suspend fun searchArticles(
        @Query(value = "page") page: Int,
        @Query(value = "type") type: String,
        @Query(value = "search") text: String?,
        @Query(value = "health_tip_category_id") id: Int?
    ): Response<SearchArticleResponse>

    //new bmi apis

    @GET("user_award_point_histories/metadata")
    suspend fun getBMIHistoryMetaData(@Query("date") date: String? = null): Response<BmiSummary.BmiMetadata>


    /**
     * Pages the BMI history with page and per, the size parameter being named per rather than
     * per_page as in the other list calls; all three values are required.
     */
    @GET("user_award_point_histories/summary")
    suspend fun getBMIHistorySummary(
        @Query("page") page: Int,
        @Query("per") per: Int, @Query("type") type: String
    ): Response<BmiSummary>

    /**
     * Coroutine twin of getCorporateInfo: the same employers/{codeNumber} GET and CorporateJson
     * reply, returned from a suspend call instead of a Single.
     */
    @GET("employers/{codeNumber}")
    suspend fun coGetCorporateInfo(@Path("codeNumber") code: String): Response<CorporateJson>
}

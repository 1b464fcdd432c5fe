/*
 * Declares the HTTP endpoints for challenges, wearables and activities, teams and groups,
 * questionnaires, testimonials and related lookups as a Retrofit interface, whose implementation
 * Retrofit builds at runtime from the annotations. Paths written as full URLs bypass the
 * configured base URL, while relative paths resolve against it, so one instance reaches both. Most
 * calls return an RxJava Single and the rest are suspend functions. Both styles wrap the body in
 * Response, so a non-2xx status arrives as a value the caller must check with isSuccessful, and
 * only transport or conversion failures surface as errors. Several pairs hit the same path and
 * differ only in an Accept header, a fixed query or the response type they parse.
 */
package com.lantedor.bookdoc.newArch.data.remote.cycling

import com.lantedor.bookdoc.newArch.data.remote.models.request.NopSubmitQuestionnaireRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.WammRemoveGroupMemberRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.BpCodeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengePricesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingActivitiesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupMemberListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HomecomingJoinRegionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RankedChallengeLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RegionsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.StravaUserCredentialsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChalengeGlobalIndividualLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeHistoryLogResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeSubmitPhotoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WammRsvpAnswerResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.bookdoc.newArch.models.Country
import com.lantedor.bookdoc.newArch.models.cycling.ConnectWearableBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.bookdoc.oldArch.common.model.StateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeEcertificateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.discover.DiscoverResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default arguments below apply only when a Kotlin caller omits them, because Retrofit
 * itself always receives every parameter.
 */
interface ChallengeRemoteApi {
    /**
     * Lists challenges page by page. Retrofit leaves out any query parameter whose value is null,
     * so passing null for per_page, page or type drops it from the URL rather than sending an
     * empty value.
     */
    @GET("https://api.health-platform.example/api/challenges")
    fun getChallenges(
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?,
        @Query("type") type: String?,
        @Query("activity") activity: String? = null,
    ): Single<Response<ChallengeListResponse>>

    /**
     * Unlike getChallenges, type and page are required here, and the path is relative, so the
     * request goes to whatever base URL the Retrofit instance was built with.
     */
    @GET("users/challenges")
    fun getUserChallenges(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("activity") activity: String? = null,
    ): Single<Response<ChallengeListResponse>>

    /**
     * Sends the payment body to the challenge URL. joinFreeCyclingChallenge targets the same URL
     * without a body, and joinChallengeV2 adds a /join suffix and the versioned Accept header.
     */
    @POST("https://api.health-platform.example/api/challenges/{id}")
    fun joinCycling(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Body body: PremiumChallengeBody,
    ): Single<Response<ChallengeDetailsResponse>>

    @POST("https://api.health-platform.example/api/challenges/{id}")
    fun joinFreeCyclingChallenge(
        @Path("id") id: Int,
        @Query("type") type: String,
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * The static Accept header is added to this request only. The reply still parses into
     * ChallengeDetailsResponse, so the v2 payload must fit that model.
     */
    @POST("https://api.health-platform.example/api/challenges/{id}/join")
    @Headers("Accept: application/laelia.v2")
    fun joinChallengeV2(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Body body: PremiumChallengeBody,
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * Sends the payment body by PUT to the upgrade path. upgradeChallengeV2 is identical except
     * for its Accept header.
     */
    @PUT("challenges/{challengeId}/upgrade")
    fun upgradeCycling(
        @Path("challengeId") challengeId: Int,
        @Body body: PremiumChallengeBody,
    ): Single<Response<ChallengeDetailsResponse>>

    @PUT("challenges/{challengeId}/upgrade")
    @Headers("Accept: application/laelia.v2")
    fun upgradeChallengeV2(
        @Path("challengeId") challengeId: Int,
        @Body body: PremiumChallengeBody,
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * A GET on the same join_campaigns path that joinChallengeByCode posts to; the two calls
     * differ only in HTTP method and in how the code is sent.
     */
    @GET("join_campaigns")
    fun checkJoinCode(
        @Query("code") code: String,
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * Both the challenge id and the referral code are path segments. Retrofit percent-encodes the
     * code, slashes included, before placing it in the path.
     */
    @GET("challenges/{challenge_id}/referral_codes/{referral_code}")
    fun checkReferralCode(
        @Path("challenge_id") challengeId: Int,
        @Path("referral_code") referralCode: String,
    ): Single<Response<SuccessResponse>>

    /**
     * The id is a String path value and the POST has no body, so the request identifies its target
     * by the id alone.
     */
    @POST("bp_codes/{id}/clicked_show_bp_code")
    fun clickedShowBpCode(
        @Path("id") id: String,
    ): Single<Response<BpCodeResponse>>

    /**
     * Fetches one challenge. getChallengeDetailsV2 calls the same URL and differs only in its
     * Accept header, parsing into the same response class.
     */
    @GET("https://api.health-platform.example/api/challenges/{id}")
    fun getChallengeDetails(
        @Path("id") id: Int,
    ): Single<Response<ChallengeDetailsResponse>>

    @GET("https://api.health-platform.example/api/challenges/{id}")
    @Headers("Accept: application/laelia.v2")
    fun getChallengeDetailsV2(
        @Path("id") id: Int,
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * The type filter is fixed inside the URL, so callers cannot change it. getSwimmingWearable is
     * the same endpoint with a different fixed type.
     */
    @GET("https://api.health-platform.example/api/wearables?type=extra")
    fun listWearables(): Single<Response<WearablesListResponse>>

    @GET("https://api.health-platform.example/api/wearables?type=extra_swimming")
    fun getSwimmingWearable(): Single<Response<WearablesListResponse>>

    /**
     * Posts ConnectWearableBody, which the configured converter serialises as the request body.
     */
    @POST("https://api.health-platform.example/api/wearables")
    fun connectWearable(
        @Body body: ConnectWearableBody,
    ): Single<Response<ConnectWearableResponse>>

    @HTTP(method = "DELETE", path = "https://api.health-platform.example/api/wearables/{id}", hasBody = true)
    fun unsyncWearable(
        @Path("id") id: String,
        @Body body: CyclingUnsyncBody,
    ): Single<Response<CyclingUnsyncResponse>>

    /**
     * from and to are plain strings, so the caller owns the date format. A null activityType is
     * dropped from the query.
     */
    @GET("https://api.health-platform.example/api/activities")
    fun getActivities(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("activity_type") activityType: String? = null,
    ): Single<Response<CyclingActivitiesResponse>>

    /**
     * Shares one endpoint with getSwimmingMetadata. Only the Kotlin default for activity_type
     * differs, and a caller may still pass any other value explicitly.
     */
    @GET("https://api.health-platform.example/api/activities/metadata")
    fun getCyclingMetadata(@Query("activity_type") type: String = "cycling"): Single<Response<CyclingMetadataResponse>>

    @GET("https://api.health-platform.example/api/activities/metadata")
    fun getSwimmingMetadata(@Query("activity_type") type: String = "swimming"): Single<Response<CyclingMetadataResponse>>

    /**
     * paymentOptionId defaults to null, and a null value is then omitted from the URL, leaving
     * only code and challenge_id.
     */
    @GET("https://api.health-platform.example/api/promo_codes/validate")
    fun validatePromo(
        @Query("code") code: String,
        @Query("challenge_id") id: Int,
        @Query("payment_option_id") paymentOptionId: Int? = null,
    ): Single<Response<CyclingPromoResponse>>

    /**
     * Because the call is form-encoded, wearable_id travels in the request body as a form field
     * rather than in the query. The reply parses as a wearables list.
     */
    @FormUrlEncoded
    @POST("wearables/trigger_sync")
    fun triggerSync(
        @Field("wearable_id") id: String,
    ): Single<Response<WearablesListResponse>>

    /**
     * The response parses directly into a list of Country with no wrapper type.
     */
    @GET("https://api.health-platform.example/api/countries")
    fun getCountries(): Single<Response<List<Country>>>

    /**
     * Although the parameter is named code, it fills the stateId placeholder in the path.
     */
    @GET("https://api.health-platform.example/api/states/{stateId}")
    fun getStates(
        @Path("stateId") code: String,
    ): Single<Response<StateResponse>>

    /**
     * The absolute URL sends this request to Strava's OAuth token endpoint instead of the base
     * host. As a suspend function, it must be called from a coroutine.
     */
    @POST("https://www.strava.com/oauth/token")
    suspend fun getStravaUserCredentials(
        @Body body: StravaUserCredentialsRequest,
    ): Response<StravaUserCredentialsResponse>

    /**
     * GET counterpart of joinTeamChallengeByCode, which sends the same two query parameters by
     * POST.
     */
    @GET("teams/team_challenge_invitation_details")
    fun checkTeamCode(
        @Query("code") code: String,
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChallengeResponse>>

    /**
     * The code and challenge id travel in the query string, not in a body, even though this is a
     * POST.
     */
    @POST("teams/join_team_by_code")
    fun joinTeamChallengeByCode(
        @Query("code") code: String,
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChallengeResponse>>

    /**
     * Group codes put the challenge id in the path and the code in the query, whereas team codes
     * pass both as queries.
     */
    @GET("challenges/{challenge_id}/groups/invitation")
    fun checkGroupCode(
        @Path("challenge_id") challengeId: Int,
        @Query("code") code: String,
    ): Single<Response<GroupChallengeResponse>>

    /**
     * The code is sent as a form field here, while checkGroupCode sends it as a query parameter.
     */
    @FormUrlEncoded
    @POST("challenges/{challenge_id}/groups/join")
    fun joinGroupByCode(
        @Path("challenge_id") challengeId: Int,
        @Field("code") groupCode: String,
    ): Single<Response<GroupChallengeResponse>>

    /**
     * page is a required Int, so every request names a page explicitly.
     */
    @GET("challenges/{challenge_id}/groups")
    fun getGroupList(
        @Path("challenge_id") challengeId: Int,
        @Query("page") page: Int,
    ): Single<Response<GroupListChallengeResponse>>

    /**
     * Both ids are path segments, and the member list is paged through the page query.
     */
    @GET("challenges/{challenge_id}/groups/{group_id}")
    fun getGroupMemberList(
        @Path("challenge_id") challengeId: Int,
        @Path("group_id") groupId: Int,
        @Query("page") page: Int,
    ): Single<Response<GroupMemberListChallengeResponse>>

    /**
     * Creates a group by form-posting only its name under the challenge path.
     */
    @FormUrlEncoded
    @POST("challenges/{challenge_id}/groups")
    fun createGroupChallenge(
        @Path("challenge_id") id: Int,
        @Field("name") groupName: String,
    ): Single<Response<GroupChallengeResponse>>

    /**
     * Multipart PUT. name travels as a named part whose content type comes from the RequestBody
     * the caller builds. teamPhoto must be a MultipartBody.Part carrying its own name and
     * filename, since Retrofit forbids a part name on that type. Both are non-null, so every edit
     * sends a photo part.
     */
    @Multipart
    @PUT("challenges/{challenge_id}/groups/{group_id}/edit")
    fun editGroup(
        @Part("name") name: RequestBody,
        @Part teamPhoto: MultipartBody.Part,
        @Path("challenge_id") challengeId: Int,
        @Path("group_id") groupId: Int,
    ): Single<Response<GroupChallengeResponse>>

    /**
     * A PUT with no body parameter, so Retrofit sends an empty body and the two path ids alone
     * select the group.
     */
    @PUT("challenges/{challenge_id}/groups/{group_id}/remove_image")
    fun removeGroupPhoto(
        @Path("challenge_id") id: Int,
        @Path("group_id") groupId: Int,
    ): Single<Response<GroupChallengeResponse>>

    /**
     * groupId is declared nullable, but Retrofit requires a non-null path value at call time, so
     * callers must supply a group id.
     */
    @DELETE("challenges/{challenge_id}/groups/{group_id}/leave")
    fun leaveGroup(
        @Path("challenge_id") challenge: Int,
        @Path("group_id") groupId: Int?,
    ): Single<Response<GroupListChallengeResponse>>

    @HTTP(method = "DELETE", path = "challenges/{challenge_id}/groups/{group_id}/remove_member", hasBody = true)
    fun removeGroupMember(
        @Path("challenge_id") challengeId: Int,
        @Path("group_id") groupId: Int,
        @Body memberIds: WammRemoveGroupMemberRequest,
    ): Single<Response<GroupMemberListChallengeResponse>>

    /**
     * Posts to the same submit path and body as submitQuestionnaire. The two differ only in the
     * class the response is parsed into.
     */
    @POST("challenges/{id}/quizes/{quizId}/submit")
    fun submitWammQuestionnaire(
        @Path("id") id: Int,
        @Path("quizId") quizId: Int,
        @Body fromMap: NopSubmitQuestionnaireRequest,
    ): Single<Response<WammRsvpAnswerResponse>>

    /**
     * Takes no parameters. The relative path resolves under the base URL.
     */
    @GET("challengescorporate")
    fun getCorporateChallenge(): Single<Response<CorporateChallengeResponse>>

    /**
     * Joins by activation code. A null address_id or receive_updates is left out of the form, and
     * a Boolean is written as the text true or false.
     */
    @FormUrlEncoded
    @POST("join_campaigns")
    fun joinChallengeByCode(
        @Field("code") activationCode: String,
        @Field("address_id") id: Int?,
        @Field("receive_updates") receiveUpdates: Boolean?,
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * Same form fields as joinChallengeByCode, plus the versioned Accept header.
     */
    @FormUrlEncoded
    @POST("join_campaigns")
    @Headers("Accept: application/laelia.v2")
    fun joinChallengeByCodeV2(
        @Field("code") activationCode: String,
        @Field("address_id") id: Int?,
        @Field("receive_updates") receiveUpdates: Boolean?,
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * Both query parameters are non-null, so every request carries a payment option id and a code,
     * together with the versioned Accept header.
     */
    @GET("challenges/prices")
    @Headers("Accept: application/laelia.v2")
    fun getChallengePrices(
        @Query("challenge_payment_option_id") id: Int,
        @Query("code") promocode: String,
    ): Single<Response<ChallengePricesResponse>>

    /**
     * Deletes one testimonial by its two path ids. The reply parses as NopTestimonialResponse,
     * like the submit calls.
     */
    @DELETE("challenges/{challengeId}/testimonials/{testimonialId}")
    fun deleteTestimonial(
        @Path("challengeId") challengeId: Int,
        @Path("testimonialId") testimonialId: Int,
    ): Single<Response<NopTestimonialResponse>>

    /**
     * Creates a testimonial. The text is a named part, and each entry in images is added as its
     * own part, so an empty list sends the text alone.
     */
    @Multipart
    @POST("challenges/{id}/testimonials")
    fun submitTestimonial(
        @Path("id") id: Int,
        @Part("testimonial") testimonial: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Single<Response<NopTestimonialResponse>>

    /**
     * Overload of submitTestimonial that takes an extra testimonialId. It PATCHes that testimonial
     * with the same part layout instead of POSTing a new one.
     */
    @Multipart
    @PATCH("challenges/{challengeId}/testimonials/{testimonialId}")
    fun submitTestimonial(
        @Path("challengeId") challengeId: Int,
        @Path("testimonialId") testimonialId: Int,
        @Part("testimonial") testimonial: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Single<Response<NopTestimonialResponse>>

    /**
     * Both filters default to null and are then omitted, so the plain call sends only the
     * challenge id in the path.
     */
    @GET("challenges/{id}/quizes")
    fun getQuestionnaire(
        @Path("id") id: Int,
        @Query("is_lang") isLang: Boolean? = null,
        @Query("type") type: String? = null,
    ): Single<Response<NopQuestionResponse>>

    /**
     * Same endpoint and body as submitWammQuestionnaire, parsed as NopQuestionResponse instead.
     */
    @POST("challenges/{id}/quizes/{quizId}/submit")
    fun submitQuestionnaire(
        @Path("id") id: Int,
        @Path("quizId") quizId: Int,
        @Body fromMap: NopSubmitQuestionnaireRequest,
    ): Single<Response<NopQuestionResponse>>

    /**
     * The refer sources come back as a bare list with no wrapper type.
     */
    @GET("refer_sources")
    fun getReferSources(): Single<Response<List<ReferSourceResponse>>>

    /**
     * The value named challengeId is sent as the tracking_id form field, while twilioId fills the
     * path placeholder.
     */
    @FormUrlEncoded
    @POST("chat_sessions/{twilioId}/chat_tracking")
    fun trackHealthCoach(
        @Field("tracking_id") challengeId: Int,
        @Path("twilioId") twilioId: String,
        @Field("tracking_type") type: String,
    ): Single<Response<SuccessResponse>>

    /**
     * All three parameters default to null and drop out of the query, so a bare call sends no
     * query string at all.
     */
    @GET("users/achievements")
    fun getUserAchievements(
        @Query("activity") activity: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("page") page: Int? = null,
    ): Single<Response<ChallengesAchievementsResponse>>

    /**
     * type and new_version default to private and true, so Kotlin callers can pass only the page.
     */
    @GET("challenges")
    suspend fun getPrivateChallenges(
        @Query("page") page: Int,
        @Query("type") type: String = "private",
        @Query("new_version") isNewVersion: Boolean = true,
    ): Response<DiscoverResponse>

    /**
     * Same challenges path as getPrivateChallenges, with type defaulting to public and no
     * new_version flag.
     */
    @GET("challenges")
    suspend fun getPublicChallenges(
        @Query("page") page: Int,
        @Query("type") type: String = "public",
    ): Response<DiscoverResponse>

    /**
     * Suspend GET for a challenge's events, sent with the versioned Accept header.
     */
    @GET("challenges/{id}/events")
    @Headers("Accept: application/laelia.v2")
    suspend fun getEvents(
        @Path("id") id: Int,
    ): Response<EventsResponse>

    /**
     * Suspend GET for a challenge's regions, versioned like getEvents.
     */
    @GET("challenges/{id}/regions")
    @Headers("Accept: application/laelia.v2")
    suspend fun getRegions(
        @Path("id") id: Int,
    ): Response<RegionsResponse>

    /**
     * region_id is a query parameter on a bodyless POST. Retrofit ignores the order in which the
     * annotations appear.
     */
    @Headers("Accept: application/laelia.v2")
    @POST("challenges/{id}/join_region")
    suspend fun postJoinRegion(
        @Path("id") id: Int,
        @Query("region_id") regionId: Int,
    ): Response<HomecomingJoinRegionResponse>

    /**
     * The id is a String here, unlike most challenge ids in this interface, and is percent-encoded
     * into the path. generateCertificates uses the plural path and parses a list instead.
     */
    @GET("challenges/{id}/generate_e_certificate")
    fun generateCertificate(
        @Path("id") id: String,
    ): Single<Response<ChallengeEcertificateResponse>>

    @GET("challenges/{id}/generate_e_certificates")
    fun generateCertificates(
        @Path("id") id: String
    ): Single<Response<List<ChallengeEcertificateResponse>>>

    /**
     * Paged team leaderboard. getSeeAllMyTeamLeaderboardV2 uses the _v2 path with the same
     * parameters and response type.
     */
    @GET("teams/see_all_my_team_leaderboard")
    fun getSeeAllMyTeamLeaderboard(
        @Query("challenge_id") id: Int,
        @Query("page") page: Int,
    ): Single<Response<MyTeamTodayStepsResponse>>

    /**
     * Same parameters and response type as getSeeAllMyTeamLeaderboard, on the today-steps path.
     */
    @GET("teams/see_all_my_team_today_steps")
    fun getSeeAllMyTeamTodaySteps(
        @Query("challenge_id") id: Int,
        @Query("page") page: Int,
    ): Single<Response<MyTeamTodayStepsResponse>>

    /**
     * Takes only the challenge id, with no paging. getGlobalTeamLeaderboardV2 makes the same call
     * on the _v2 path.
     */
    @GET("teams/team_challenge_global_leaderboard")
    fun getGlobalTeamLeaderboard(
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChallengeGlobalLeaderboardResponse>>

    /**
     * Unpaged, like the team leaderboard. getGlobalIndividualLeaderboardV2 parses into the same
     * class.
     */
    @GET("teams/global_individual_leaderboard")
    fun getGlobalIndividualLeaderboard(
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChalengeGlobalIndividualLeaderboardResponse>>

    /**
     * The team name and challenge id are sent as query parameters on a bodyless POST, so Retrofit
     * percent-encodes the name into the URL.
     */
    @POST("teams")
    fun createTeam(
        @Query("name") teamName: String,
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChallengeResponse>>

    /**
     * Like editGroup, this is a multipart PUT with a named name part and a self-named photo part.
     * Here the challenge id goes in the query, and no team id is sent.
     */
    @Multipart
    @PUT("teams/edit_team_details")
    fun editTeam(
        @Part("name") name: RequestBody,
        @Part teamPhoto: MultipartBody.Part,
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChallengeResponse>>

    /**
     * Needs both the challenge id and the team id as queries, and parses the reply as
     * TeamChallengeDetails rather than TeamChallengeResponse.
     */
    @PUT("teams/remove_team_profile_picture")
    fun removeTeamPhoto(
        @Query("challenge_id") id: Int,
        @Query("team_id") teamId: Int,
    ): Single<Response<TeamChallengeDetails>>

    /**
     * Suspend multipart POST. The challenge id must be wrapped as a RequestBody to become a named
     * part, and each image becomes its own part.
     */
    @Multipart
    @POST("teams/submit_photo")
    suspend fun submitTeamPhoto(
        @Part("challenge_id") challengeId: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Response<List<TeamChallengeSubmitPhotoResponse>>

    /**
     * Sends on_screen_time as a Double and is_consent as a Boolean in the query string of a
     * DELETE, and both are required.
     */
    @DELETE("teams/leave_team")
    fun leaveTeamChallenge(
        @Query("challenge_id") challengeId: Int,
        @Query("on_screen_time") onScreenTime: Double,
        @Query("is_consent") isConsent: Boolean,
    ): Single<Response<TeamChallengeDetails>>

    /**
     * The member's user id is a String query value, while the challenge id is an Int.
     */
    @DELETE("teams/remove_team_member")
    fun removeTeamMember(
        @Query("challenge_id") challengeId: Int,
        @Query("team_member_user_id") userId: String,
    ): Single<Response<TeamChallengeDetails>>;

    /**
     * id is nullable, but Retrofit needs a non-null path value. page and per_page are both
     * required.
     */
    @GET("challenges/{id}/rank_challenge_leaderboard")
    fun getRankedChallengeLeaderboard(
        @Path("id") id: Int?,
        @Query("page") currentPage: Int,
        @Query("per_page") perPage: Int,
    ): Single<Response<RankedChallengeLeaderboardResponse>>

    /**
     * Suspend POST that sends the voucher request as the JSON-less-agnostic body under the
     * challenge's nop path, leaving serialisation to the configured converter.
     */
    @POST("challenges/{challengeId}/nop/redeem_voucher")
    suspend fun redeemVoucher(
        @Path("challengeId") challengeId: Int,
        @Body body: NopVoucherRedemptionRequest,
    ): Response<NopVoucherRedemptionResponse>

    /**
     * per_page is fixed at 30 in the path string, and Retrofit appends the query parameters after
     * it. For example, challenge 5, page 2 becomes
     * team_challenge_history_log?per_page=30&challenge_id=5&page=2.
     */
    @GET("teams/team_challenge_history_log?per_page=30")
    fun getTeamChallengeHistoryLog(
        @Query("challenge_id") challengeId: Int,
        @Query("page") page: Int,
    ): Single<Response<TeamChallengeHistoryLogResponse>>

    /**
     * encoded = true inserts the id into the query exactly as given, without percent-encoding, so
     * the caller must supply an already encoded value. confirm_redeemed is omitted when null.
     */
    @GET("challenges/rsvp_qr_details")
    suspend fun getRsvpQrDetails(
        @Query(value = "id", encoded = true) rsvpQrId: String,
        @Query("confirm_redeemed") isRedemption: Boolean? = null,
    ): Response<RsvpQrResponse>

    /**
     * _v2 path counterpart of getGlobalTeamLeaderboard, with the same parameter and response type.
     */
    @GET("teams/global_team_leaderboard_v2")
    fun getGlobalTeamLeaderboardV2(
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChallengeGlobalLeaderboardResponse>>

    /**
     * _v2 path counterpart of getGlobalIndividualLeaderboard, with the same parameter and response
     * type.
     */
    @GET("teams/global_individual_leaderboard_v2")
    fun getGlobalIndividualLeaderboardV2(
        @Query("challenge_id") challengeId: Int,
    ): Single<Response<TeamChalengeGlobalIndividualLeaderboardResponse>>

    /**
     * _v2 path counterpart of getSeeAllMyTeamLeaderboard, keeping its challenge id and page
     * queries.
     */
    @GET("teams/see_all_my_team_leaderboard_v2")
    fun getSeeAllMyTeamLeaderboardV2(
        @Query("challenge_id") id: Int,
        @Query("page") page: Int,
    ): Single<Response<MyTeamTodayStepsResponse>>

}

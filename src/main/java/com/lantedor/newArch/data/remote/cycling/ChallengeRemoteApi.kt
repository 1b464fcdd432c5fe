/*
 * Declares the Retrofit contract for the challenge features, mapping each method onto one HTTP
 * endpoint relative to the base URL the Retrofit instance is built with. It covers activity
 * metadata, joining and upgrading challenges, quizzes, photos, testimonials, leaderboards, groups
 * and teams. Older endpoints return RxJava Single values, which send nothing until subscribed;
 * newer ones are suspend functions called from coroutines. Both styles wrap the body in Response,
 * so an HTTP error code reaches the caller as a non-successful Response rather than an exception,
 * and only transport or decoding failures surface as errors. Several endpoints appear twice,
 * differing only in call style, response type or the Accept header they send.
 */
package com.lantedor.newArch.data.remote.cycling

import com.lantedor.newArch.data.remote.models.request.NopSubmitQuestionnaireRequest
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.newArch.data.remote.models.request.WammRemoveGroupMemberRequest
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePricesResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePrivatePhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizSubmitResponse
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse
import com.lantedor.newArch.data.remote.models.response.CyclingActivitiesResponse
import com.lantedor.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.newArch.data.remote.models.response.EventsResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengePrivatePhotoResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengePublicPhotoResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.data.remote.models.response.GroupListChallengeResponse
import com.lantedor.newArch.data.remote.models.response.GroupMemberListChallengeResponse
import com.lantedor.newArch.data.remote.models.response.HomecomingJoinRegionResponse
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.newArch.data.remote.models.response.NopVoucherRedemptionRequest
import com.lantedor.newArch.data.remote.models.response.NopVoucherRedemptionResponse
import com.lantedor.newArch.data.remote.models.response.PointLogsResponse
import com.lantedor.newArch.data.remote.models.response.PointsChallengeLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.RankedChallengeLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.newArch.data.remote.models.response.RegionsResponse
import com.lantedor.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.newArch.data.remote.models.response.StartChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.StravaUserCredentialsResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeAllMembersResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalIndividualLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeHistoryLogResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeParticipantDetailsResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.newArch.data.remote.models.response.TeamDetailsResponse
import com.lantedor.newArch.data.remote.models.response.WammRsvpAnswerResponse
import com.lantedor.newArch.data.remote.models.response.WammRsvpInfoResponse
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.models.Country
import com.lantedor.oldArch.common.model.StateResponse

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
 * Methods ending in V1 or V2 mostly share a path with their partner; the V2 ones add the versioned
 * Accept header, so a caller picks the version by which method it calls.
 */
interface ChallengeRemoteApi {

    /**
     * Shares its endpoint and response type with getSwimmingMetadata; only the default
     * activity_type differs, so passing an explicit type to either method gives the same request.
     */
    @GET("activities/metadata")
    fun getCyclingMetadata(
        @Query("activity_type") type: String = "cycling"
    ): Single<Response<CyclingMetadataResponse>>

    /**
     * Same request as getCyclingMetadata with swimming as the default value.
     */
    @GET("activities/metadata")
    fun getSwimmingMetadata(
        @Query("activity_type") type: String = "swimming"
    ): Single<Response<CyclingMetadataResponse>>

    /**
     * The from and to strings go into the query exactly as the caller formats them; a null
     * activityType drops the activity_type parameter, because Retrofit omits null query values.
     */
    @GET("activities")
    fun getActivities(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("activity_type") activityType: String? = null
    ): Single<Response<CyclingActivitiesResponse>>

    /**
     * All three arguments are optional and each null one is left out, so a call with no arguments
     * sends a bare users/achievements request.
     */
    @GET("users/achievements")
    fun getUserAchievements(
        @Query("activity") activity: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("page") page: Int? = null,
    ): Single<Response<ChallengesAchievementsResponse>>

    /**
     * Same path and body as upgradeChallengeV2, but without the versioned Accept header.
     */
    @PUT("challenges/{id}/upgrade")
    fun upgradeChallengeV1(
        @Path("id") challengeId: Int,
        @Body body: PremiumChallengeBody
    ): Single<Response<ChallengeDetailsResponse>>

    @PUT("challenges/{id}/upgrade")
    @Headers("Accept: application/laelia.v2")
    fun upgradeChallengeV2(
        @Path("id") challengeId: Int,
        @Body body: PremiumChallengeBody
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * Shares the POST path with joinChallengeV1 but sends no body, so only the id and the type
     * query shape the request.
     */
    @POST("challenges/{id}")
    fun joinChallengeFreeV1(
        @Path("id") id: Int,
        @Query("type") type: String
    ): Single<Response<ChallengeDetailsResponse>>

    @POST("challenges/{id}")
    fun joinChallengeV1(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Body body: PremiumChallengeBody
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * Unlike the V1 join methods, it posts to the join sub-path, suspends instead of returning a
     * Single, and sends the versioned Accept header.
     */
    @Headers("Accept: application/laelia.v2")
    @POST("challenges/{id}/join")
    suspend fun joinChallengeV2(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Body body: PremiumChallengeBody
    ): Response<ChallengeDetailsResponse>

    /**
     * Fields are form-encoded in the body; a null address_id or receive_updates is left out
     * entirely rather than sent empty, and a Boolean is written as true or false.
     */
    @FormUrlEncoded
    @POST("join_campaigns")
    fun joinChallengeByCode(
        @Field("code") activationCode: String,
        @Field("address_id") id: Int?,
        @Field("receive_updates") receiveUpdates: Boolean?
    ): Single<Response<ChallengeDetailsResponse>>

    /**
     * Sends the same form as joinChallengeByCode; only the Accept header differs.
     */
    @FormUrlEncoded
    @Headers("Accept: application/laelia.v2")
    @POST("join_campaigns")
    fun joinChallengeByCodeV2(
        @Field("code") activationCode: String,
        @Field("address_id") id: Int?,
        @Field("receive_updates") receiveUpdates: Boolean?
    ): Single<Response<ChallengeDetailsResponse>>


    /**
     * Every argument is nullable and null ones are dropped, so getChallenges(null, null, null)
     * requests the list with no paging or type parameters.
     */
    @GET("challenges")
    fun getChallenges(
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?,
        @Query("type") type: String?,
        @Query("activity") activity: String? = null
    ): Single<Response<ChallengeListResponse>>

    /**
     * Pages through the user's challenges four at a time unless perPage is given; activity is sent
     * only when non-null.
     */
    @GET("users/challenges")
    suspend fun getUserChallenges(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 4,
        @Query("activity") activity: String? = null
    ): Response<ChallengeListResponse>

    @GET("refer_sources")
    fun getReferSources(): Single<Response<List<ReferSourceResponse>>>

    /**
     * A null promocode omits the code parameter, so the same call works with or without a code.
     */
    @GET("challenges/prices")
    @Headers("Accept: application/laelia.v2")
    fun getChallengePrices(
        @Query("challenge_payment_option_id") id: Int,
        @Query("code") promocode: String?
    ): Single<Response<ChallengePricesResponse>>

    /**
     * Looks a challenge up by join code with a GET; the code is URL-encoded into the query string.
     */
    @GET("challenges/by_code")
    @Headers("Accept: application/laelia.v2")
    fun checkJoinCode(
        @Query("join_code") code: String
    ): Single<Response<ChallengeDetailsResponse>>

    @GET("countries")
    fun getCountries(): Single<Response<List<Country>>>

    /**
     * The argument named code fills the stateId path segment; Retrofit URL-encodes it, so a slash
     * in the value does not add a segment.
     */
    @GET("states/{stateId}")
    fun getStates(
        @Path("stateId") code: String
    ): Single<Response<StateResponse>>

    @GET("challenges/{id}")
    suspend fun getChallengeDetails(
        @Path("id") id: Int
    ): Response<ChallengeDetailsResponse>

    /**
     * A call without uiType sends new_ui=teamv3 together with the versioned Accept header;
     * getChallengeDetails hits the same path with neither.
     */
    @GET("challenges/{id}")
    @Headers("Accept: application/laelia.v2")
    suspend fun getChallengeDetailsV2(
        @Path("id") id: Int,
        @Query("new_ui") uiType: String = "teamv3",
    ): Response<ChallengeDetailsResponse>

    /**
     * Rx twin of submitQuestionnaire with the same path and request body, but decoded as
     * WammRsvpAnswerResponse instead of ChallengeQuizSubmitResponse, so the method must match the
     * response type the caller reads.
     */
    @POST("challenges/{id}/quizes/{quizId}/submit")
    fun submitWammQuestionnaire(
        @Path("id") id: Int,
        @Path("quizId") quizId: Int,
        @Body fromMap: NopSubmitQuestionnaireRequest
    ): Single<Response<WammRsvpAnswerResponse>>

    /**
     * Mixes a path segment with form fields: the parameter named challengeId is posted as
     * tracking_id, while twilioId is placed in the URL.
     */
    @FormUrlEncoded
    @POST("chat_sessions/{twilioId}/chat_tracking")
    fun trackHealthCoach(
        @Field("tracking_id") challengeId: Int,
        @Path("twilioId") twilioId: String,
        @Field("tracking_type") type: String,
    ): Single<Response<SuccessResponse>>

    @GET("challenges/{id}/events")
    @Headers("Accept: application/laelia.v2")
    suspend fun getEvents(
        @Path("id") id: Int,
    ): Response<EventsResponse>

    @GET("challenges/{id}/regions")
    @Headers("Accept: application/laelia.v2")
    suspend fun getRegions(
        @Path("id") id: Int,
    ): Response<RegionsResponse>

    /**
     * region_id travels in the query string even though this is a POST, so the request carries no
     * body.
     */
    @Headers("Accept: application/laelia.v2")
    @POST("challenges/{id}/join_region")
    suspend fun postJoinRegion(
        @Path("id") id: Int,
        @Query("region_id") regionId: Int
    ): Response<HomecomingJoinRegionResponse>

    @GET("challenges/{id}/rsvp_infos")
    suspend fun getRsvpInfos(
        @Path("id") id: Int,
    ): Response<WammRsvpInfoResponse>

    /**
     * Only a page number is sent, with no per_page, so the page size is not set by the app.
     */
    @GET("challenges/{id}/public_photos")
    suspend fun getPublicChallengePhotos(
        @Path("id") challengeId: Int,
        @Query("page") page: Int
    ): Response<GetChallengePublicPhotoResponse>

    /**
     * Each image travels as its own part in one request; the parts must already carry their
     * form-data names, since a list of MultipartBody.Part takes no name from the annotation. A
     * null remarks part is omitted.
     */
    @Multipart
    @POST("challenges/{id}/submit_photos")
    suspend fun submitChallengePhoto(
        @Path("id") challengeId: Int,
        @Part images: List<MultipartBody.Part>,
        @Part("remarks") remarks: RequestBody? = null
    ): Response<List<ChallengePrivatePhotoResponse>>

    @GET("challenges/{id}/private_photos")
    suspend fun getPrivateChallengePhotos(
        @Path("id") challengeId: Int,
        @Query("page") page: Int
    ): Response<GetChallengePrivatePhotoResponse>

    /**
     * Replaces one photo: photo_id is a text part the caller builds, the image is a prebuilt
     * MultipartBody.Part, and a null remarks part is skipped.
     */
    @Multipart
    @PUT("challenges/{id}/update_photo")
    suspend fun updateChallengePhoto(
        @Path("id") challengeId: Int,
        @Part("photo_id") photoId: RequestBody,
        @Part image: MultipartBody.Part,
        @Part("remarks") remarks: RequestBody? = null
    ): Response<ChallengePrivatePhotoResponse>

    /**
     * perPage defaults to 10, so callers usually pass only the page.
     */
    @GET("challenges/{id}/rank_challenge_leaderboard")
    suspend fun getRankedChallengeLeaderboard(
        @Path("id") id: Int?,
        @Query("page") currentPage: Int,
        @Query("per_page") perPage: Int = 10
    ): Response<RankedChallengeLeaderboardResponse>

    /**
     * Unlike the ranked leaderboard, paging has no defaults here and all four values are required;
     * type is passed through as a query value.
     */
    @GET("challenges/{id}/points_challenge_leaderboard")
    suspend fun getChallengePointsLeaderboard(
        @Path("id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("type") type: String
    ): Response<PointsChallengeLeaderboardResponse>

    @GET("challenges/{id}/point_logs")
    suspend fun getChallengePointLogs(
        @Path("id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<PointLogsResponse>

    /**
     * Fetches step history for a date range and reuses ActivDetailHistoryResponse from the
     * activity details feature.
     */
    @GET("challenges/{id}/step_logs")
    suspend fun getChallengeStepLogs(
        @Path("id") challengeId: Int,
        @Query("from") startDate: String,
        @Query("to") endDate: String
    ): Response<ActivDetailHistoryResponse>

    /**
     * type is optional and dropped when null; getQuestionnaire takes the same filter.
     */
    @GET("challenges/{id}/quizes/history")
    suspend fun getQuestionnaireHistory(
        @Path("id") id: Int,
        @Query("type") type: String? = null
    ): Response<List<ChallengeQuizRecordResponse>>

    @GET("challenges/{id}/quizes")
    suspend fun getQuestionnaire(
        @Path("id") id: Int,
        @Query("type") type: String? = null
    ): Response<GetChallengeQuizResponse>

    /**
     * Posts with no body; both ids go into the path.
     */
    @POST("challenges/{id}/quizes/{quizId}/start")
    suspend fun startQuestionnaire(
        @Path("id") challengeId: Int,
        @Path("quizId") quizId: Int
    ): Response<StartChallengeQuizResponse>

    /**
     * Same request as submitWammQuestionnaire, but suspending and decoded as
     * ChallengeQuizSubmitResponse.
     */
    @POST("challenges/{id}/quizes/{quizId}/submit")
    suspend fun submitQuestionnaire(
        @Path("id") id: Int,
        @Path("quizId") quizId: Int,
        @Body fromMap: NopSubmitQuestionnaireRequest
    ): Response<ChallengeQuizSubmitResponse>

    /**
     * Creates a testimonial with POST, while the overload below edits an existing one with PATCH;
     * both send the text as a part named testimonial plus any number of image parts, and the list
     * may be empty.
     */
    @Multipart
    @POST("challenges/{id}/testimonials")
    fun submitTestimonial(
        @Path("id") id: Int,
        @Part("testimonial") testimonial: RequestBody,
        @Part images: MutableList<MultipartBody.Part>
    ): Single<Response<NopTestimonialResponse>>

    @Multipart
    @PATCH("challenges/{challengeId}/testimonials/{testimonialId}")
    fun submitTestimonial(
        @Path("challengeId") challengeId: Int,
        @Path("testimonialId") testimonialId: Int,
        @Part("testimonial") testimonial: RequestBody,
        @Part images: MutableList<MultipartBody.Part>
    ): Single<Response<NopTestimonialResponse>>

    /**
     * Deletes by both path ids and sends no body.
     */
    @DELETE("challenges/{challengeId}/testimonials/{testimonialId}")
    fun deleteTestimonial(
        @Path("challengeId") challengeId: Int,
        @Path("testimonialId") testimonialId: Int,
    ): Single<Response<NopTestimonialResponse>>

    /**
     * Takes the challenge id as a String, which is URL-encoded into the path.
     */
    @GET("challenges/{id}/generate_e_certificates")
    suspend fun generateCertificates(
        @Path("id") id: String
    ): Response<List<ChallengeEcertificateResponse>>

    @GET("challenges/{challenge_id}/groups")
    fun getGroupList(
        @Path("challenge_id") challengeId: Int,
        @Query("page") page: Int
    ): Single<Response<GroupListChallengeResponse>>

    /**
     * Looks up the group for an invitation code with a GET; joinGroupByCode sends the same code as
     * a form field in a POST.
     */
    @GET("challenges/{challenge_id}/groups/invitation")
    fun checkGroupCode(
        @Path("challenge_id") challengeId: Int,
        @Query("code") code: String
    ): Single<Response<GroupChallengeResponse>>

    /**
     * The group name is form-encoded in the body, while the challenge id stays in the path.
     */
    @FormUrlEncoded
    @POST("challenges/{challenge_id}/groups")
    fun createGroupChallenge(
        @Path("challenge_id") id: Int,
        @Field("name") groupName: String
    ): Single<Response<GroupChallengeResponse>>

    @FormUrlEncoded
    @POST("challenges/{challenge_id}/groups/join")
    fun joinGroupByCode(
        @Path("challenge_id") challengeId: Int,
        @Field("code") groupCode: String
    ): Single<Response<GroupChallengeResponse>>

    /**
     * Name and photo travel as multipart parts while both ids stay in the path; as in editTeam, a
     * null part is left out, so only the name or only the photo can be changed.
     */
    @Multipart
    @PUT("challenges/{challenge_id}/groups/{group_id}/edit")
    fun editGroup(
        @Part("name") name: RequestBody?,
        @Part teamPhoto: MultipartBody.Part?,
        @Path("challenge_id") challengeId: Int,
        @Path("group_id") groupId: Int
    ): Single<Response<GroupChallengeResponse>>

    /**
     * Answers with the group list rather than a single group.
     */
    @DELETE("challenges/{challenge_id}/groups/{group_id}/leave")
    fun leaveGroup(
        @Path("challenge_id") challenge: Int,
        @Path("group_id") groupId: Int?
    ): Single<Response<GroupListChallengeResponse>>

    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP form with
     * hasBody set is used to send the member ids as a body on a DELETE.
     */
    @HTTP(method = "DELETE", path = "challenges/{challenge_id}/groups/{group_id}/remove_member", hasBody = true)
    fun removeGroupMember(
        @Path("challenge_id") challengeId: Int,
        @Path("group_id") groupId: Int,
        @Body memberIds: WammRemoveGroupMemberRequest
    ): Single<Response<GroupMemberListChallengeResponse>>

    /**
     * A PUT with no body; the two path ids alone identify the group whose image is removed.
     */
    @PUT("challenges/{challenge_id}/groups/{group_id}/remove_image")
    fun removeGroupPhoto(
        @Path("challenge_id") id: Int,
        @Path("group_id") groupId: Int
    ): Single<Response<GroupChallengeResponse>>

    @GET("challenges/{challenge_id}/groups/{group_id}")
    fun getGroupMemberList(
        @Path("challenge_id") challengeId: Int,
        @Path("group_id") groupId: Int,
        @Query("page") page: Int
    ): Single<Response<GroupMemberListChallengeResponse>>

    /**
     * The referral code is placed in the path, so Retrofit URL-encodes it as a single segment.
     */
    @GET("challenges/{challenge_id}/referral_codes/{referral_code}")
    fun checkReferralCode(
        @Path("challenge_id") challengeId: Int,
        @Path("referral_code") referralCode: String
    ): Single<Response<SuccessResponse>>

    /**
     * The team name and challenge id go in the query string of a POST, so the name is URL-encoded
     * into the URL and no body is sent.
     */
    @POST("teams")
    fun createTeam(
        @Query("name") teamName: String,
        @Query("challenge_id") challengeId: Int
    ): Single<Response<TeamChallengeResponse>>

    /**
     * Like createTeam, both values travel as query parameters of a bodiless POST.
     */
    @POST("teams/join_team_by_code")
    fun joinTeamChallengeByCode(
        @Query("code") code: String,
        @Query("challenge_id") challengeId: Int
    ): Single<Response<TeamChallengeResponse>>

    /**
     * page and perPage are optional and dropped when null; the user id is a Long, unlike the Int
     * ids elsewhere.
     */
    @GET("teams/participant_details")
    @Headers("Accept: application/laelia.v2")
    suspend fun getTeamChallengeParticipantDetails(
        @Query("challenge_id") challengeId: Int,
        @Query("user_id") userId: Long,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null
    ): Response<TeamChallengeParticipantDetailsResponse>

    /**
     * per_page=30 is fixed in the path string and Retrofit appends the query parameters after it,
     * giving for example teams/team_challenge_history_log?per_page=30&challenge_id=5&page=2.
     */
    @GET("teams/team_challenge_history_log?per_page=30")
    fun getTeamChallengeHistoryLog(
        @Query("challenge_id") challengeId: Int,
        @Query("page") page: Int
    ): Single<Response<TeamChallengeHistoryLogResponse>>

    /**
     * Checks a team invitation code with a GET, sending the same query pair as
     * joinTeamChallengeByCode.
     */
    @GET("teams/team_challenge_invitation_details")
    fun checkTeamCode(
        @Query("code") code: String,
        @Query("challenge_id") challengeId: Int
    ): Single<Response<TeamChallengeResponse>>

    /**
     * onScreenTime and isConsent are written with toString, so 12.5 and true become
     * on_screen_time=12.5 and is_consent=true.
     */
    @DELETE("teams/leave_team")
    fun leaveTeamChallenge(
        @Query("challenge_id") challengeId: Int,
        @Query("on_screen_time") onScreenTime: Double,
        @Query("is_consent") isConsent: Boolean
    ): Single<Response<TeamChallengeDetails>>

    /**
     * Team details are requested for one team within a start and end date range, using the
     * versioned Accept header.
     */
    @GET("teams/team_details")
    @Headers("Accept: application/laelia.v2")
    suspend fun getTeamDetails(
        @Query("challenge_id") challengeId: Int,
        @Query("team_id") teamId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ) : Response<TeamDetailsResponse>

    /**
     * The member's user id is a String here, while getTeamChallengeParticipantDetails takes it as
     * a Long.
     */
    @DELETE("teams/remove_team_member")
    fun removeTeamMember(
        @Query("challenge_id") challengeId: Int,
        @Query("team_member_user_id") userId: String
    ): Single<Response<TeamChallengeDetails>>

    /**
     * A PUT with no body; the challenge and team ids go in the query string.
     */
    @PUT("teams/remove_team_profile_picture")
    fun removeTeamPhoto(
        @Query("challenge_id") id: Int,
        @Query("team_id") teamId: Int
    ): Single<Response<TeamChallengeDetails>>

    /**
     * Unlike editGroup, the name part is required and the challenge id is a query parameter; only
     * the photo part may be null, and it is then omitted.
     */
    @Multipart
    @PUT("teams/edit_team_details")
    suspend fun editTeam(
        @Part("name") name: RequestBody,
        @Part teamPhoto: MultipartBody.Part?,
        @Query("challenge_id") challengeId: Int
    ): Response<TeamChallengeResponse>

    /**
     * The voucher request is serialized as the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("challenges/{challengeId}/nop/redeem_voucher")
    suspend fun redeemVoucher(
        @Path("challengeId") challengeId: Int,
        @Body body: NopVoucherRedemptionRequest?
    ) : Response<NopVoucherRedemptionResponse>

    /**
     * With encoded set, Retrofit inserts rsvpQrId verbatim without percent-encoding it, so the
     * caller must pass an already encoded value; confirm_redeemed is sent only when isRedemption
     * is non-null.
     */
    @GET("challenges/rsvp_qr_details")
    suspend fun getRsvpQrDetails(
        @Query("id", encoded = true) rsvpQrId: String,
        @Query("confirm_redeemed") isRedemption: Boolean? = null
    ) : Response<RsvpQrResponse>

    /**
     * A full URL in the annotation overrides the Retrofit base URL, so this call goes to Strava's
     * token endpoint while still passing through the same client and converter as every other
     * method.
     */
    @POST("https://www.strava.com/oauth/token")
    suspend fun getStravaUserCredentials(
        @Body body: StravaUserCredentialsRequest?
    ) : Response<StravaUserCredentialsResponse>

    /**
     * Requests the caller's team board for a date range, paged with required page and perPage
     * values.
     */
    @GET("teams/my_team_leaderboard")
    @Headers("Accept: application/laelia.v2")
    suspend fun getMyTeamLeaderboard(
        @Query("challenge_id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Response<MyTeamTodayStepsResponse>

    /**
     * Takes the same parameters as getGlobalIndividualLeaderboard but decodes team entries rather
     * than individual ones.
     */
    @GET("teams/global_team_leaderboard")
    @Headers("Accept: application/laelia.v2")
    suspend fun getGlobalTeamLeaderboard(
        @Query("challenge_id") challengeId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<TeamChallengeGlobalLeaderboardResponse>

    /**
     * Same query as getGlobalTeamLeaderboard, decoded as individual entries.
     */
    @GET("teams/global_individual_leaderboard")
    @Headers("Accept: application/laelia.v2")
    suspend fun getGlobalIndividualLeaderboard(
        @Query("challenge_id") challengeId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<TeamChallengeGlobalIndividualLeaderboardResponse>

    /**
     * Lists team members page by page; both paging values are required.
     */
    @Headers("Accept: application/laelia.v2")
    @GET("teams/members")
    suspend fun getAllTeamChallengeMembers(
        @Query("challenge_id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<TeamChallengeAllMembersResponse>
}

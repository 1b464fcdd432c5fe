/*
 * Declares the Retrofit endpoints for challenges, wearables, team challenges, leaderboards,
 * stamps, gift codes and paid joins, with every path relative to the Retrofit base URL. Two call
 * styles are mixed. Some methods return an RxJava Single that runs the request when subscribed,
 * and suspend methods return the Response directly and must be called from a coroutine. Each
 * result is wrapped in retrofit2.Response, so HTTP error statuses come back as values the caller
 * must check through isSuccessful and are not thrown. Retrofit leaves out a query parameter whose
 * value is null, so the nullable query parameters act as optional filters.
 */
package com.lantedor.newArch.data.remote.cycling

import com.lantedor.newArch.data.remote.models.request.ChallengeStepsConvertRequest
import com.lantedor.newArch.data.remote.models.request.CollectChallengeStampRequest
import com.lantedor.newArch.data.remote.models.request.JoinTeamChallengeRequest
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeGiftRedemptionResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeMallResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeStampCollectionResponse
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse
import com.lantedor.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.newArch.data.remote.models.response.OlympicMedalLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.PointsChallengeLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.RankedChallengeLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeAllMembersResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalIndividualLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeParticipantDetailsResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.newArch.data.remote.models.response.TeamDetailsResponse
import com.lantedor.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.cycling.ConnectWearableBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncResponse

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
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChallengeRemoteApiV2 {

    /**
     * All three parameters default to null, so a bare call sends no query parameters at all.
     */
    @GET("users/achievements")
    fun getUserAchievements(
        @Query("activity") activity: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("page") page: Int? = null,
    ): Single<Response<ChallengesAchievementsResponse>>

    /**
     * The type=extra filter is fixed in the relative URL, so callers cannot change it.
     * getSwimmingWearable calls the same endpoint with a different fixed type.
     */
    @GET("wearables?type=extra")
    fun listWearables(): Single<Response<WearablesListResponse>>

    @POST("wearables/trigger_sync")
    @FormUrlEncoded
    fun triggerSync(
        @Field("wearable_id") id: String,
    ): Single<Response<WearablesListResponse>>

    // DELETE with a request body needs the generic @HTTP annotation
    @HTTP(hasBody = true, method = "DELETE", path = "wearables/{id}")
    fun unsyncWearable(
        @Path("id") id: String,
        @Body body: CyclingUnsyncBody,
    ): Single<Response<CyclingUnsyncResponse>>

    /**
     * The body is serialized by the converter the Retrofit instance was built with.
     */
    @POST("wearables")
    fun connectWearable(
        @Body body: ConnectWearableBody,
    ): Single<Response<ConnectWearableResponse>>

    /**
     * type has no default and is always sent. per_page and page are nullable but have no defaults,
     * so callers must pass them explicitly, using null to omit them.
     */
    @GET("challenges")
    fun getChallenges(
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?,
        @Query("type") type: String,
        @Query("activity") activity: String? = null,
    ): Single<Response<ChallengeListResponse>>

    /**
     * This suspend, user-scoped variant is the one UserChallengesDataSource calls. perPage falls
     * back to 4 when it is not given, and a null activity drops the filter.
     */
    @GET("users/challenges")
    suspend fun getUserChallenges(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 4,
        @Query("activity") activity: String? = null,
    ): Response<ChallengeListResponse>

    /**
     * This calls the same wearables endpoint as listWearables, with the fixed filter
     * type=extra_swimming.
     */
    @GET("wearables?type=extra_swimming")
    fun getSwimmingWearable(): Single<Response<WearablesListResponse>>

    @GET("challenges/{challenge_id}/teams/olympic_medal_leaderboard")
    fun getOlympicMedalLeaderboard(
        @Path("challenge_id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryId: Int?,
    ): Response<OlympicMedalLeaderboardResponse>

    /**
     * currentPage binds to the page query, and perPage defaults to 10 rows when it is not given.
     */
    @GET("challenges/{id}/rank_challenge_leaderboard")
    suspend fun getRankedChallengeLeaderboard(
        @Path("id") id: Int?,
        @Query("page") currentPage: Int,
        @Query("per_page") perPage: Int = 10,
    ): Response<RankedChallengeLeaderboardResponse>

    /**
     * The date bounds are sent as ready-made strings, so the caller must format them the way the
     * server expects. A null bound is left out of the query.
     */
    @GET("challenges/{challenge_id}/teams/my_team_leaderboard")
    suspend fun getMyTeamLeaderboard(
        @Path("challenge_id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
    ): Response<MyTeamTodayStepsResponse>

    /**
     * The query shape matches getGlobalTeamLeaderboard. The dates come before the paging here,
     * unlike getMyTeamLeaderboard, so callers that pass arguments by position must keep this
     * order.
     */
    @GET("challenges/{challenge_id}/teams/global_individual_leaderboard")
    suspend fun getGlobalIndividualLeaderboard(
        @Path("challenge_id") challengeId: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryId: Int?,
    ): Response<TeamChallengeGlobalIndividualLeaderboardResponse>

    /**
     * This is the team-level counterpart of getGlobalIndividualLeaderboard. A null categoryId
     * omits the category filter.
     */
    @GET("challenges/{challenge_id}/teams/global_team_leaderboard")
    suspend fun getGlobalTeamLeaderboard(
        @Path("challenge_id") challengeId: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryId: Int?,
    ): Response<TeamChallengeGlobalLeaderboardResponse>

    /**
     * The team is chosen by the team_id query and not the path, so one challenge path serves every
     * team.
     */
    @GET("challenges/{challenge_id}/teams/team_details")
    suspend fun getTeamDetails(
        @Path("challenge_id") challengeId: Int,
        @Query("team_id") teamId: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
    ): Response<TeamDetailsResponse>

    /**
     * userId is a Long here, while removeTeamMember takes the member id as a String. Paging is
     * optional, and page and per_page are omitted when left null.
     */
    @GET("challenges/{challenge_id}/teams/participant_details")
    suspend fun getTeamChallengeParticipantDetails(
        @Path("challenge_id") challengeId: Int,
        @Query("user_id") userId: Long,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
    ): Response<TeamChallengeParticipantDetailsResponse>

    @GET("challenges/{challenge_id}/teams/members")
    suspend fun getAllTeamChallengeMembers(
        @Path("challenge_id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<TeamChallengeAllMembersResponse>

    /**
     * The body comes before the path id. Retrofit binds by annotation, so the order matters only
     * to callers that use positional arguments.
     */
    @POST("challenges/{challenge_id}/teams")
    fun createTeam(
        @Body body: JoinTeamChallengeRequest,
        @Path("challenge_id") challengeId: Int,
    ): Single<Response<TeamChallengeResponse>>

    @DELETE("challenges/{challenge_id}/teams/leave_team")
    fun leaveTeamChallenge(
        @Path("challenge_id") challengeId: Int,
        @Query("on_screen_time") onScreenTime: Double,
        @Query("is_consent") isConsent: Boolean,
    ): Single<Response<TeamChallengeDetails>>

    @PUT("challenges/{challenge_id}/teams/edit_team_details")
    @Multipart
    suspend fun editTeam(
        @Part("name") name: RequestBody?,
        @Part teamPhoto: MultipartBody.Part?,
        @Path("challenge_id") challengeId: Int,
    ): Response<TeamChallengeResponse>

    /**
     * The Kotlin parameter is called id but binds to {challenge_id}. The team whose picture is
     * removed is picked by the team_id query.
     */
    @PUT("challenges/{challenge_id}/teams/remove_team_profile_picture")
    fun removeTeamPhoto(
        @Path("challenge_id") id: Int,
        @Query("team_id") teamId: Int,
    ): Single<Response<TeamChallengeDetails>>

    /**
     * The member is identified by the team_member_user_id query, and the challenge comes from the
     * path.
     */
    @DELETE("challenges/{challenge_id}/teams/remove_team_member")
    fun removeTeamMember(
        @Path("challenge_id") challengeId: Int,
        @Query("team_member_user_id") userId: String,
    ): Single<Response<TeamChallengeDetails>>

    /**
     * A null type omits the filter from the query.
     */
    @GET("challenges/{id}/points_challenge_leaderboard")
    suspend fun getChallengePointsLeaderboard(
        @Path("id") challengeId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("type") type: String?,
    ): Response<PointsChallengeLeaderboardResponse>

    /**
     * uiType is non-null with the default "teamv3", so every call sends new_ui, and calls that
     * omit the argument send new_ui=teamv3.
     */
    @GET("challenges/{id}")
    suspend fun getChallengeDetailsV2(
        @Path("id") id: Int,
        @Query("new_ui") uiType: String = "teamv3",
    ): Response<ChallengeDetailsResponse>

    /**
     * The result has the same type as collectChallengeStamp's result, so the collection returned
     * after collecting can replace one fetched here.
     */
    @GET("challenges/{id}/stamps")
    suspend fun getChallengeStamps(
        @Path("id") challengeId: Int,
    ): Response<ChallengeStampCollectionResponse>

    @GET("challenges/{id}/aeon")
    suspend fun getAeonDashboard(
        @Path("id") challengeId: Int,
    ): Response<AeonDashboardResponse>

    /**
     * The request body is sent as the converter's serialization of ChallengeStepsConvertRequest.
     * The reply is the day-log model, not the AeonDashboardResponse that getAeonDashboard returns.
     */
    @POST("challenges/{id}/convert_steps")
    suspend fun postChallengeStepsConvert(
        @Path("id") challengeId: Int,
        @Body body: ChallengeStepsConvertRequest,
    ): Response<AeonDayLogResponse>

    @POST("challenges/{id}/collect_stamp")
    suspend fun collectChallengeStamp(
        @Path("id") challengeId: Int,
        @Body body: CollectChallengeStampRequest,
    ): Response<ChallengeStampCollectionResponse>

    @GET("challenges/{id}/malls")
    suspend fun getChallengeMalls(
        @Path("id") challengeId: Int,
    ): Response<ChallengeMallResponse>

    /**
     * This is a POST with no body, and the gift code travels only in the query string.
     */
    @POST("challenges/{id}/redeem_gift")
    suspend fun postChallengeGiftRedemption(
        @Path("id") challengeId: Int,
        @Query("code") code: String,
    ): Response<ChallengeGiftRedemptionResponse>

    @Headers("Accept: application/laelia.v2")
    @POST("challenges/{id}/join")
    suspend fun joinChallenge(
        @Path("id") id: Int,
        @Query("payment_option_id") paymentOptionId: Int,
        @Query("amount") amount: String,
        @Query("currency") currency: String,
        @Query("promo_campaign_id") promoCampaignId: Int?,
        @Query("code") code: String?,
        @Query("skip_recent_payment_check") skipRecentPaymentCheck: Boolean = false,
        @Body body: PremiumChallengeBody,
    ): Response<RazorChallengePaymentResponse>

    /**
     * This has the same query and body contract and the same Accept header as joinChallenge, but
     * it is a PUT to the upgrade path. Both return the payment response model.
     */
    @Headers("Accept: application/laelia.v2")
    @PUT("challenges/{id}/upgrade")
    suspend fun upgradeChallenge(
        @Path("id") challengeId: Int,
        @Query("payment_option_id") paymentOptionId: Int,
        @Query("amount") amount: String,
        @Query("currency") currency: String,
        @Query("promo_campaign_id") promoCampaignId: Int?,
        @Query("code") code: String?,
        @Query("skip_recent_payment_check") skipRecentPaymentCheck: Boolean = false,
        @Body body: PremiumChallengeBody,
    ): Response<RazorChallengePaymentResponse>
}

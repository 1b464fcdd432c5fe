/*
 * Declares the Retrofit contract for the atw feature: each method pairs an HTTP verb with a path
 * from AtwEndPoints and maps its arguments to query, path or body parts. Every reply comes wrapped
 * in retrofit2.Response inside an RxJava3 Observable or Single, so non-2xx replies arrive as
 * values carrying their status code, and only transport or parsing failures reach onError. No
 * request is sent until something subscribes, and each subscription sends its own request.
 */
package com.lantedor.newArch.features.atw.remote

import com.lantedor.newArch.data.remote.models.request.ReadNotificationsRequest
import com.lantedor.newArch.data.remote.models.response.AtwSosResponse
import com.lantedor.newArch.features.atw.models.AtwAnswerQuestionRequest
import com.lantedor.newArch.features.atw.models.AtwAnswerQuizResponse
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleDetails
import com.lantedor.newArch.features.atw.models.AtwChallengeResponse
import com.lantedor.newArch.features.atw.models.AtwCountriesListResponse
import com.lantedor.newArch.features.atw.models.AtwJoinBattleRoyaleResponse
import com.lantedor.newArch.features.atw.models.AtwLeaveChallengeResponse
import com.lantedor.newArch.features.atw.models.AtwQuestion
import com.lantedor.newArch.features.atw.models.AtwUpdateBattleRoyaleResponse
import com.lantedor.newArch.features.atw.models.CheckTeamResponse
import com.lantedor.newArch.features.atw.models.CheckpointsListResponse
import com.lantedor.newArch.features.atw.models.CountryDetailsResponse
import com.lantedor.newArch.features.atw.models.CreateTeamBody
import com.lantedor.newArch.features.atw.models.CreateTeamResponse
import com.lantedor.newArch.features.atw.models.FootStepsResponse
import com.lantedor.newArch.features.atw.models.JoinTeamResponse
import com.lantedor.newArch.features.atw.models.LeaderboardResponse
import com.lantedor.newArch.features.atw.models.MyGalleryResponse
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.models.MyPassportResponse
import com.lantedor.newArch.features.atw.models.MyTeamResponse
import com.lantedor.newArch.features.atw.models.RemoveMemberResponse
import com.lantedor.newArch.features.atw.models.RemoveTeamResponse
import com.lantedor.newArch.features.atw.models.SideQuest
import com.lantedor.newArch.features.atw.models.UnreadNotificationResponse
import com.lantedor.newArch.features.atw.models.VisitCheckPointResponse
import com.lantedor.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.newArch.models.StatusResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AtwRemoteApi {

    /**
     * The non-null Int means country_id is always present in the query string.
     */
    @GET(AtwEndPoints.GET_CHECKPOINTS)
    fun getCheckpointsList(
        @Query("country_id") countryId: Int
    ): Observable<Response<CheckpointsListResponse>>

    @GET(AtwEndPoints.LIST_ALL_CHALLENGES)
    fun getAllChallenges(): Observable<Response<AtwChallengeResponse>>

    @DELETE(AtwEndPoints.LEAVE_CHALLENGE)
    fun leaveChallenge(
        @Path("challengeId") atwChallengeId: Int?
    ): Observable<Response<AtwLeaveChallengeResponse>>

    /**
     * Posts with no body; the challenge id goes in the query string, and Retrofit drops the
     * parameter when it is null.
     */
    @POST(AtwEndPoints.JOIN_CHALLENGE)
    fun joinChallenge(
        @Query("challenge_id") atwChallengeId: Int?
    ): Observable<Response<AtwJoinChallengeResponse>>

    /**
     * A null continent or challenge id leaves that filter out of the URL; Kotlin callers that omit
     * available send 1, e.g. getCountries("Asia", null) requests
     * atw/countries?continent=Asia&available=1.
     */
    @GET(AtwEndPoints.GET_COUNTRIES)
    fun getCountries(
        @Query("continent") continentName: String?,
        @Query("challenge_id") challengeId: Int?,
        @Query("available") available: Int = 1
    ): Observable<Response<AtwCountriesListResponse>>

    @GET(AtwEndPoints.GET_COUNTRY)
    fun getCountryDetails(
        @Path("countryId") countryId: Int
    ): Observable<Response<CountryDetailsResponse>>

    /**
     * per and page drive paging; a null for either leaves it out of the URL, and getMyPassport and
     * getFootSteps page the same way.
     */
    @GET(AtwEndPoints.GET_MY_GALLERY)
    fun getMyGallery(
        @Query("per") per: Int?,
        @Query("page") page: Int?,
    ): Single<Response<MyGalleryResponse>>

    @GET(AtwEndPoints.MY_PASSPORT)
    fun getMyPassport(
        @Query("per") per: Int?,
        @Query("page") page: Int?,
    ): Single<Response<MyPassportResponse>>

    @GET(AtwEndPoints.MY_JOURNEY)
    fun getMyJourney(): Observable<Response<MyJourneyResponse>>

    @GET(AtwEndPoints.GET_MY_TEAM)
    fun getMyTeamDetails(): Single<Response<MyTeamResponse>>

    /**
     * The CreateTeamBody is serialized as the POST body by the converter registered on the
     * Retrofit instance.
     */
    @POST(AtwEndPoints.GENERATE_TEAM)
    fun createTeam(
        @Body createTeamBody: CreateTeamBody
    ): Single<Response<CreateTeamResponse>>

    @GET(AtwEndPoints.CHECK_INVITATION)
    fun checkInvitation(
        @Query("code") invitationCode: String
    ): Single<Response<CheckTeamResponse>>

    @POST(AtwEndPoints.JOIN_TEAM)
    fun joinTeam(
        @Path("teamId") invitableId: Int?
    ): Single<Response<JoinTeamResponse>>

    /**
     * Team details decode into the same CreateTeamResponse shape that createTeam returns.
     */
    @GET(AtwEndPoints.GET_TEAM_DETAILS)
    fun getTeamDetails(
        @Path("teamId") teamId: Int
    ): Single<Response<CreateTeamResponse>>

    @DELETE(AtwEndPoints.REMOVE_TEAM)
    fun removeTeam(
        @Path("teamId") teamId: Int
    ): Single<Response<RemoveTeamResponse>>

    @DELETE(AtwEndPoints.REMOVE_TEAM_MEMBER)
    fun removeTeamMember(
        @Path("teamId") teamId: Int,
        @Path("memberId") memberId: Int
    ): Single<Response<RemoveMemberResponse>>

    /**
     * The reply is a bare JSON array decoded straight into a list, as with getSideQuests.
     */
    @GET(AtwEndPoints.AVAILABLE_BATTLE_ROYALE_COUNTRY_LIST)
    fun getBattleRoyaleCountryList(): Single<Response<List<AtwBattleRoyaleCountry>>>

    /**
     * POST and GET on atw/battle_royales share a path: the POST joins and the GET reads details,
     * both keyed by the country_id query.
     */
    @POST(AtwEndPoints.BATTLE_ROYALE_DETAILS)
    fun joinBattleRoyale(
        @Query("country_id") countryId: Int
    ): Single<Response<AtwJoinBattleRoyaleResponse>>

    @GET(AtwEndPoints.BATTLE_ROYALE_DETAILS)
    fun getBattleRoyaleDetail(
        @Query("country_id") countryId: Int
    ): Observable<Response<AtwBattleRoyaleDetails>>

    /**
     * Mixes a path id with two queries: battleRoyaleId 7, type "t" and countryId 3 give
     * atw/battle_royales/7?type=t&country_id=3.
     */
    @PUT(AtwEndPoints.UPDATE_BATTLE_ROYALE_DETAILS)
    fun updateBattleRoyale(
        @Path("battleRoyaleId") battleRoyaleId: Int,
        @Query("type") type: String,
        @Query("country_id") countryId: Int,
    ): Single<Response<AtwUpdateBattleRoyaleResponse>>

    /**
     * Resolves from the host root because of the leading /api/ in its path, and the POST carries
     * no body.
     */
    @POST(AtwEndPoints.SEND_SOS_REQUEST)
    fun sendSosRequest(
        @Path("checkpointId") checkpointId: Int,
    ): Single<Response<AtwSosResponse>>

    @GET(AtwEndPoints.GET_QUESTION_DETAILS)
    fun getQuizDetails(
        @Path("questionId") questionId: Int,
    ): Single<Response<AtwQuestion>>

    /**
     * Posts the checkpoint id as a query parameter with no body; the reply carries only a status
     * string.
     */
    @POST(AtwEndPoints.VISIT_CHECKPOINT)
    fun visitCheckPoint(
        @Query("checkpoint_id") checkPointId: Int
    ): Observable<Response<VisitCheckPointResponse>>

    @GET(AtwEndPoints.FOOTSTEPS)
    fun getFootSteps(
        @Query("per") per: Int?,
        @Query("page") page: Int?,
    ): Single<Response<FootStepsResponse>>

    /**
     * A null boardType leaves the type parameter out entirely.
     */
    @GET(AtwEndPoints.GET_LEADERBOARD)
    fun getLeaderBoard(
        @Query("type") boardType: String?
    ): Observable<Response<LeaderboardResponse>>

    @GET(AtwEndPoints.UNREAD_NOTIFICATIONS)
    fun getUnreadNotifications(): Single<Response<UnreadNotificationResponse>>

    /**
     * Uses the same absolute-path form as sendSosRequest; this PUT fills both segments and sends
     * no body.
     */
    @PUT(AtwEndPoints.ACCEPT_SOS_REQUEST)
    fun acceptSosRequest(
        @Path("checkpointId") checkpointId: Int,
        @Path("sosId") sosId: Int
    ): Single<Response<AtwSosResponse>>

    @PUT(AtwEndPoints.READ_NOTIFICATION)
    fun readNotification(
        @Body readNotificationRequest: ReadNotificationsRequest
    ): Single<Response<StatusResponse>>

    /**
     * questionId fills the path segment while answerBody is serialized as the JSON request body.
     */
    @POST(AtwEndPoints.ANSWER_SIDE_QUEST_QUIZ)
    fun answerQuiz(
        @Path("questionId") questionId: Int,
        @Body answerBody: AtwAnswerQuestionRequest
    ): Single<Response<AtwAnswerQuizResponse>>

    @GET(AtwEndPoints.GET_SIDE_QUESTS)
    fun getSideQuests(): Single<Response<List<SideQuest>>>

}

/*
 * Declares the feature's HTTP calls for Retrofit, which generates the implementation; each method
 * pairs a verb with a path from AtwEndPoints and maps its arguments onto path placeholders, query
 * parameters or a body. Every result is wrapped in Retrofit's Response, so with the RxJava 3
 * adapter a non-2xx status still arrives as a normal emission whose isSuccessful is false, and
 * only transport or conversion failures reach onError. The calls are cold and send their request
 * when subscribed; the older ones return Observable and the rest Single.
 */
package com.lantedor.bookdoc.newArch.features.atw.remote

import com.lantedor.bookdoc.newArch.data.remote.models.request.ReadNotificationsRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.AtwSosResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwAnswerQuestionRequest
import com.lantedor.bookdoc.newArch.features.atw.models.AtwAnswerQuizResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleDetails
import com.lantedor.bookdoc.newArch.features.atw.models.AtwChallengeResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwCountriesListResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwJoinBattleRoyaleResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwLeaveChallengeResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwQuestion
import com.lantedor.bookdoc.newArch.features.atw.models.AtwUpdateBattleRoyaleResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CheckTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CheckpointsListResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CountryDetailsResponse
import com.lantedor.bookdoc.newArch.features.atw.models.CreateTeamBody
import com.lantedor.bookdoc.newArch.features.atw.models.CreateTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.FootStepsResponse
import com.lantedor.bookdoc.newArch.features.atw.models.JoinTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.LeaderboardResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyGalleryResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyPassportResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.RemoveMemberResponse
import com.lantedor.bookdoc.newArch.features.atw.models.RemoveTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.SideQuest
import com.lantedor.bookdoc.newArch.features.atw.models.UnreadNotificationResponse
import com.lantedor.bookdoc.newArch.features.atw.models.VisitCheckPointResponse
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.bookdoc.newArch.models.StatusResponse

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

    @GET(AtwEndPoints.MY_JOURNEY)
    fun getMyJourney(): Observable<Response<MyJourneyResponse>>

    @GET(AtwEndPoints.LIST_ALL_CHALLENGES)
    fun getAllChallenges(
    ): Observable<Response<AtwChallengeResponse>>

    /**
     * The challenge id goes out as a query parameter on a POST with no body; if it is null,
     * Retrofit leaves the parameter out of the URL.
     */
    @POST(AtwEndPoints.JOIN_CHALLENGE)
    fun joinChallenge(
        @Query("challenge_id") atwChallengeId: Int?
    ): Observable<Response<AtwJoinChallengeResponse>>

    /**
     * The id fills {challengeId}; Retrofit rejects a null path value and fails the request, so
     * callers need a real id.
     */
    @DELETE(AtwEndPoints.LEAVE_CHALLENGE)
    fun leaveChallenge(
        @Path("challengeId") atwChallengeId: Int?
    ): Observable<Response<AtwLeaveChallengeResponse>>

    /**
     * A null continent or challenge id is left out of the query string. The default of 1 applies
     * only when a caller omits available; the repository passes its own value, so ("Asia", 3, 0)
     * gives atw/countries?continent=Asia&challenge_id=3&available=0.
     */
    @GET(AtwEndPoints.GET_COUNTRIES)
    fun getCountries(
        @Query("continent") continentName: String?,
        @Query("challenge_id") challengeId: Int?,
        @Query("available") available: Int = 1
    ): Observable<Response<AtwCountriesListResponse>>

    @GET(AtwEndPoints.GET_LEADERBOARD)
    fun getLeaderBoard(
        @Query("type") boardType: String?,
    ): Observable<Response<LeaderboardResponse>>

    @GET(AtwEndPoints.GET_COUNTRY)
    fun getCountryDetails(
        @Path("countryId") countryId: Int
    ): Observable<Response<CountryDetailsResponse>>

    /**
     * GET on this path reads a country's battle royale, while joinBattleRoyale POSTs to the same
     * path with the same country_id query.
     */
    @GET(AtwEndPoints.BATTLE_ROYALE_DETAILS)
    fun getBattleRoyaleDetail(
        @Query("country_id") countryId: Int
    ): Observable<Response<AtwBattleRoyaleDetails>>

    @GET(AtwEndPoints.GET_CHECKPOINTS)
    fun getCheckpointsList(
        @Query("country_id") countryId: Int
    ): Observable<Response<CheckpointsListResponse>>

    @POST(AtwEndPoints.VISIT_CHECKPOINT)
    fun visitCheckPoint(
        @Query("checkpoint_id") checkPointId: Int
    ): Observable<Response<VisitCheckPointResponse>>

    /**
     * One of three calls that send a body, with readNotification and answerQuiz; the converter the
     * Retrofit instance is built with serializes CreateTeamBody.
     */
    @POST(AtwEndPoints.GENERATE_TEAM)
    fun createTeam(
        @Body createTeamBody: CreateTeamBody
    ): Single<Response<CreateTeamResponse>>

    @GET(AtwEndPoints.GET_MY_TEAM)
    fun getMyTeamDetails(): Single<Response<MyTeamResponse>>

    /**
     * Both ids fill the template: teamId 5 and memberId 9 give DELETE atw/teams/5/team_members/9.
     */
    @DELETE(AtwEndPoints.REMOVE_TEAM_MEMBER)
    fun removeTeamMember(
        @Path("teamId") teamId: Int,
        @Path("memberId") memberId: Int
    ): Single<Response<RemoveMemberResponse>>

    /**
     * The code goes out as ?code=...; Retrofit URL-encodes it, so spaces or symbols in user input
     * do not break the URL.
     */
    @GET(AtwEndPoints.CHECK_INVITATION)
    fun checkInvitation(
        @Query("code") invitationCode: String
    ): Single<Response<CheckTeamResponse>>

    /**
     * The nullable id fills {teamId}; a null value makes Retrofit fail the request, so it must be
     * set before calling.
     */
    @POST(AtwEndPoints.JOIN_TEAM)
    fun joinTeam(
        @Path("teamId") invitableId: Int?
    ): Single<Response<JoinTeamResponse>>

    /**
     * Shares its path with removeTeam and differs only by verb; the body is parsed as
     * CreateTeamResponse, the same type createTeam returns.
     */
    @GET(AtwEndPoints.GET_TEAM_DETAILS)
    fun getTeamDetails(
        @Path("teamId") teamId: Int
    ): Single<Response<CreateTeamResponse>>

    @DELETE(AtwEndPoints.REMOVE_TEAM)
    fun removeTeam(
        @Path("teamId") teamId: Int
    ): Single<Response<RemoveTeamResponse>>

    /**
     * Paging values; a null per or page is left out of the query rather than sent empty.
     */
    @GET(AtwEndPoints.FOOTSTEPS)
    fun getFootSteps(
        @Query("per") per: Int?,
        @Query("page") page: Int?
    ): Single<Response<FootStepsResponse>>

    @GET(AtwEndPoints.UNREAD_NOTIFICATIONS)
    fun getUnreadNotifications(): Single<Response<UnreadNotificationResponse>>

    /**
     * PUT whose body is the ReadNotificationsRequest; the reply is parsed into the shared
     * StatusResponse.
     */
    @PUT(AtwEndPoints.READ_NOTIFICATION)
    fun readNotification(
        @Body readNotificationRequest: ReadNotificationsRequest
    ): Single<Response<StatusResponse>>

    @POST(AtwEndPoints.SEND_SOS_REQUEST)
    fun sendSosRequest(
        @Path("checkpointId") checkpointId: Int
    ): Single<Response<AtwSosResponse>>

    /**
     * Two placeholders: checkpoint 4 and SOS 11 give PUT /api/atw/checkpoints/4/sos_requests/11,
     * resolved from the host root because of the leading slash.
     */
    @PUT(AtwEndPoints.ACCEPT_SOS_REQUEST)
    fun acceptSosRequest(
        @Path("checkpointId") checkpointId: Int,
        @Path("sosId") sosId: Int
    ): Single<Response<AtwSosResponse>>

    /**
     * The response root is parsed straight into a list, with no wrapper object; getSideQuests
     * works the same way.
     */
    @GET(AtwEndPoints.AVAILABLE_BATTLE_ROYALE_COUNTRY_LIST)
    fun getBattleRoyaleCountryList(): Single<Response<List<AtwBattleRoyaleCountry>>>

    @POST(AtwEndPoints.BATTLE_ROYALE_DETAILS)
    fun joinBattleRoyale(
        @Query("country_id") countryId: Int
    ): Single<Response<AtwJoinBattleRoyaleResponse>>

    /**
     * Mixes a path id with two query values: (7, type, 12) gives PUT
     * atw/battle_royales/7?type=<type>&country_id=12, and type is URL-encoded like any query
     * value.
     */
    @PUT(AtwEndPoints.UPDATE_BATTLE_ROYALE_DETAILS)
    fun updateBattleRoyale(
        @Path("battleRoyaleId") battleRoyaleId: Int,
        @Query("type") type: String,
        @Query("country_id") countryId: Int
    ): Single<Response<AtwUpdateBattleRoyaleResponse>>

    @GET(AtwEndPoints.GET_SIDE_QUESTS)
    fun getSideQuests(): Single<Response<List<SideQuest>>>

    @GET(AtwEndPoints.GET_QUESTION_DETAILS)
    fun getQuizDetails(
        @Path("questionId") questionId: Int
    ): Single<Response<AtwQuestion>>

    /**
     * The question id fills the path, and the answer travels in the body.
     */
    @POST(AtwEndPoints.ANSWER_SIDE_QUEST_QUIZ)
    fun answerQuiz(
        @Path("questionId") questionId: Int,
        @Body answerBody: AtwAnswerQuestionRequest
    ): Single<Response<AtwAnswerQuizResponse>>

    @GET(AtwEndPoints.MY_PASSPORT)
    fun getMyPassport(
        @Query("per") per: Int?,
        @Query("page") page: Int?
    ): Single<Response<MyPassportResponse>>

    @GET(AtwEndPoints.GET_MY_GALLERY)
    fun getMyGallery(
        @Query("per") per: Int?,
        @Query("page") page: Int?
    ): Single<Response<MyGalleryResponse>>
}

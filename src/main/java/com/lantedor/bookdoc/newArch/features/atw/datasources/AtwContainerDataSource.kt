/*
 * Passes each call through to AtwRemoteApi and returns its stream unchanged, so callers can depend
 * on this class rather than the API. Most methods forward their arguments as they are, while
 * createTeam, readNotification and answerQuiz first wrap them in request body objects. Journey,
 * challenge, country, leaderboard and checkpoint calls return Observable, and team, notification,
 * SOS, battle royale, side quest and quiz calls return Single. Every result is a retrofit
 * Response, so callers read the HTTP status and body themselves, and no scheduler or subscription
 * is set here.
 */
package com.lantedor.bookdoc.newArch.features.atw.datasources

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
import com.lantedor.bookdoc.newArch.features.atw.models.JoinTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.LeaderboardResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.RemoveMemberResponse
import com.lantedor.bookdoc.newArch.features.atw.models.RemoveTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.models.SideQuest
import com.lantedor.bookdoc.newArch.features.atw.models.UnreadNotificationResponse
import com.lantedor.bookdoc.newArch.features.atw.models.VisitCheckPointResponse
import com.lantedor.bookdoc.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.bookdoc.newArch.models.StatusResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class AtwContainerDataSource @Inject constructor(private val atwRemoteApi: AtwRemoteApi) {
    fun getMyJourney(): Observable<Response<MyJourneyResponse>> = atwRemoteApi.getMyJourney()
    fun getAllChallenges(): Observable<Response<AtwChallengeResponse>> = atwRemoteApi.getAllChallenges()
    /**
     * The id is nullable and is passed on as is, with no null check here.
     */
    fun joinChallenge(atwChallengeId: Int?): Observable<Response<AtwJoinChallengeResponse>> =
        atwRemoteApi.joinChallenge(atwChallengeId)
    /**
     * Takes a nullable id, passed on unchecked like joinChallenge's.
     */
    fun leaveChallenge(atwChallengeId: Int?): Observable<Response<AtwLeaveChallengeResponse>> =
        atwRemoteApi.leaveChallenge(atwChallengeId)
    /**
     * continentName and challengeId may be null and available is a plain Int; all three reach the
     * API unchanged.
     */
    fun getCountries(continentName: String?, challengeId: Int?, available: Int): Observable<Response<AtwCountriesListResponse>> =
        atwRemoteApi.getCountries(continentName, challengeId, available)

    /**
     * boardType may be null and is forwarded without a default.
     */
    fun getLeaderBoard(boardType: String?): Observable<Response<LeaderboardResponse>> =
        atwRemoteApi.getLeaderBoard(boardType)
    fun getCountryDetails(countryId: Int): Observable<Response<CountryDetailsResponse>> =
        atwRemoteApi.getCountryDetails(countryId)
    fun getBattleRoyaleDetail(countryId: Int): Observable<Response<AtwBattleRoyaleDetails>> =
        atwRemoteApi.getBattleRoyaleDetail(countryId)
    fun getCheckpointsList(countryId: Int): Observable<Response<CheckpointsListResponse>> =
        atwRemoteApi.getCheckpointsList(countryId)
    fun visitCheckPoint(checkPointId: Int): Observable<Response<VisitCheckPointResponse>> =
        atwRemoteApi.visitCheckPoint(checkPointId)
    /**
     * Parameters arrive name first, but CreateTeamBody is built with countryId first and
     * countryName second, so keep that order if either signature changes.
     */
    fun createTeam(countryName: String?, countryId: Int?): Single<Response<CreateTeamResponse>> =
        atwRemoteApi.createTeam(CreateTeamBody(countryId, countryName))

    fun getMyTeamDetails(): Single<Response<MyTeamResponse>> = atwRemoteApi.getMyTeamDetails()
    fun removeTeamMember(teamId: Int, memberId: Int): Single<Response<RemoveMemberResponse>> =
        atwRemoteApi.removeTeamMember(teamId, memberId)

    /**
     * No trimming or checks are applied to the code here.
     */
    fun checkInvitation(invitationCode: String): Single<Response<CheckTeamResponse>> =
        atwRemoteApi.checkInvitation(invitationCode)
    fun joinTeam(invitableId: Int?): Single<Response<JoinTeamResponse>> = atwRemoteApi.joinTeam(invitableId)
    /**
     * Returns the same CreateTeamResponse type as createTeam.
     */
    fun getTeamDetails(teamId: Int): Single<Response<CreateTeamResponse>> = atwRemoteApi.getTeamDetails(teamId)
    fun removeTeam(teamId: Int): Single<Response<RemoveTeamResponse>> = atwRemoteApi.removeTeam(teamId)
    fun getUnreadNotifications(): Single<Response<UnreadNotificationResponse>> =
        atwRemoteApi.getUnreadNotifications()
    /**
     * All ids go into one ReadNotificationsRequest, so several notifications are marked in a
     * single call; an empty list is forwarded too.
     */
    fun readNotification(id: List<Int>): Single<Response<StatusResponse>> =
        atwRemoteApi.readNotification(ReadNotificationsRequest(id))

    fun sendSosRequest(checkpointId: Int): Single<Response<AtwSosResponse>> =
        atwRemoteApi.sendSosRequest(checkpointId)
    /**
     * Unlike sendSosRequest this also needs the sosId, and both calls share AtwSosResponse.
     */
    fun acceptSosRequest(checkpointId: Int, sosId: Int): Single<Response<AtwSosResponse>> =
        atwRemoteApi.acceptSosRequest(checkpointId, sosId)

    /**
     * The body is a bare list rather than a wrapper object.
     */
    fun getBattleRoyaleCountryList(): Single<Response<List<AtwBattleRoyaleCountry>>> =
        atwRemoteApi.getBattleRoyaleCountryList()
    fun joinBattleRoyale(countryId: Int): Single<Response<AtwJoinBattleRoyaleResponse>> =
        atwRemoteApi.joinBattleRoyale(countryId)
    /**
     * type is a free-form string passed straight to the API; its accepted values are not checked
     * here.
     */
    fun updateBattleRoyale(battleRoyaleId: Int, type: String, countryId: Int): Single<Response<AtwUpdateBattleRoyaleResponse>> =
        atwRemoteApi.updateBattleRoyale(battleRoyaleId, type, countryId)

    fun getSideQuests(): Single<Response<List<SideQuest>>> = atwRemoteApi.getSideQuests()
    fun getQuizDetails(questionId: Int): Single<Response<AtwQuestion>> = atwRemoteApi.getQuizDetails(questionId)
    /**
     * questionId travels separately, while answerId goes inside an AtwAnswerQuestionRequest body.
     */
    fun answerQuiz(questionId: Int, answerId: Int): Single<Response<AtwAnswerQuizResponse>> =
        atwRemoteApi.answerQuiz(questionId, AtwAnswerQuestionRequest(answerId))
}

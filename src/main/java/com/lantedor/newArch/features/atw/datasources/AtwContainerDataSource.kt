/*
 * Forwards each call, with its arguments unchanged, to the AtwRemoteApi method of the same name,
 * and returns that RxJava stream as is, so subscribing, threading and error handling are left to
 * the caller. Journey, challenge, country, leaderboard and checkpoint calls return Observable,
 * while team, notification, SOS, battle royale, side quest and quiz calls return Single. Every
 * result is wrapped in a Retrofit Response, so callers must check the HTTP status and body
 * themselves. Only createTeam, readNotification and answerQuiz build a request object before
 * forwarding, and the class keeps no state beyond the injected API.
 */
package com.lantedor.newArch.features.atw.datasources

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
import com.lantedor.newArch.features.atw.models.JoinTeamResponse
import com.lantedor.newArch.features.atw.models.LeaderboardResponse
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.models.MyTeamResponse
import com.lantedor.newArch.features.atw.models.RemoveMemberResponse
import com.lantedor.newArch.features.atw.models.RemoveTeamResponse
import com.lantedor.newArch.features.atw.models.SideQuest
import com.lantedor.newArch.features.atw.models.UnreadNotificationResponse
import com.lantedor.newArch.features.atw.models.VisitCheckPointResponse
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.newArch.models.StatusResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class AtwContainerDataSource @Inject constructor(private val atwRemoteApi: AtwRemoteApi) {

    fun getMyJourney(): Observable<Response<MyJourneyResponse>> {
        return atwRemoteApi.getMyJourney()
    }

    fun getAllChallenges(): Observable<Response<AtwChallengeResponse>> {
        return atwRemoteApi.getAllChallenges()
    }

    /**
     * The nullable id is forwarded without a null check, so any handling of a missing challenge id
     * depends on the API layer; leaveChallenge below behaves the same way.
     */
    fun joinChallenge(atwChallengeId: Int?): Observable<Response<AtwJoinChallengeResponse>> {
        return atwRemoteApi.joinChallenge(atwChallengeId)
    }

    fun leaveChallenge(atwChallengeId: Int?): Observable<Response<AtwLeaveChallengeResponse>> {
        return atwRemoteApi.leaveChallenge(atwChallengeId)
    }

    /**
     * Arguments keep their order when passed to the API: continent name and challenge id may be
     * null, but available is a required Int that must always be supplied.
     */
    fun getCountries(
        continentName: String?,
        challengeId: Int?,
        available: Int
    ): Observable<Response<AtwCountriesListResponse>> {
        return atwRemoteApi.getCountries(continentName, challengeId, available)
    }

    fun getLeaderBoard(boardType: String?): Observable<Response<LeaderboardResponse>> {
        return atwRemoteApi.getLeaderBoard(boardType)
    }

    fun getCountryDetails(countryId: Int): Observable<Response<CountryDetailsResponse>> {
        return atwRemoteApi.getCountryDetails(countryId)
    }

    /**
     * Takes a country id, not a battle royale id, just as getCountryDetails and getCheckpointsList
     * do.
     */
    fun getBattleRoyaleDetail(countryId: Int): Observable<Response<AtwBattleRoyaleDetails>> {
        return atwRemoteApi.getBattleRoyaleDetail(countryId)
    }

    fun getCheckpointsList(countryId: Int): Observable<Response<CheckpointsListResponse>> {
        return atwRemoteApi.getCheckpointsList(countryId)
    }

    fun visitCheckPoint(checkPointId: Int): Observable<Response<VisitCheckPointResponse>> {
        return atwRemoteApi.visitCheckPoint(checkPointId)
    }

    /**
     * CreateTeamBody receives the id first and the name second, the reverse of this method's
     * parameter order, so changing either signature needs care not to swap them.
     */
    fun createTeam(countryName: String?, countryId: Int?): Single<Response<CreateTeamResponse>> {
        val createTeamBody = CreateTeamBody(countryId, countryName)
        return atwRemoteApi.createTeam(createTeamBody)
    }

    fun getMyTeamDetails(): Single<Response<MyTeamResponse>> {
        return atwRemoteApi.getMyTeamDetails()
    }

    fun removeTeamMember(teamId: Int, memberId: Int): Single<Response<RemoveMemberResponse>> {
        return atwRemoteApi.removeTeamMember(teamId, memberId)
    }

    /**
     * Checks only the invitation code; joining is a separate joinTeam call with an id that the
     * caller supplies.
     */
    fun checkInvitation(invitationCode: String): Single<Response<CheckTeamResponse>> {
        return atwRemoteApi.checkInvitation(invitationCode)
    }

    fun joinTeam(invitableId: Int?): Single<Response<JoinTeamResponse>> {
        return atwRemoteApi.joinTeam(invitableId)
    }

    /**
     * Reuses the CreateTeamResponse model, so a team looked up by id parses the same way as a
     * newly created team.
     */
    fun getTeamDetails(teamId: Int): Single<Response<CreateTeamResponse>> {
        return atwRemoteApi.getTeamDetails(teamId)
    }

    fun removeTeam(teamId: Int): Single<Response<RemoveTeamResponse>> {
        return atwRemoteApi.removeTeam(teamId)
    }

    fun getUnreadNotifications(): Single<Response<UnreadNotificationResponse>> {
        return atwRemoteApi.getUnreadNotifications()
    }

    /**
     * The whole id list is wrapped in one ReadNotificationsRequest and passed by named argument;
     * an empty list is forwarded as is, not skipped.
     */
    fun readNotification(id: List<Int>): Single<Response<StatusResponse>> {
        val request = ReadNotificationsRequest(id)
        return atwRemoteApi.readNotification(readNotificationRequest = request)
    }

    fun sendSosRequest(checkpointId: Int): Single<Response<AtwSosResponse>> {
        return atwRemoteApi.sendSosRequest(checkpointId)
    }

    /**
     * Accepting needs both the checkpoint and the SOS id, while sending needs only the checkpoint;
     * both calls parse into AtwSosResponse.
     */
    fun acceptSosRequest(checkpointId: Int, sosId: Int): Single<Response<AtwSosResponse>> {
        return atwRemoteApi.acceptSosRequest(checkpointId, sosId)
    }

    fun getBattleRoyaleCountryList(): Single<Response<List<AtwBattleRoyaleCountry>>> {
        return atwRemoteApi.getBattleRoyaleCountryList()
    }

    fun joinBattleRoyale(countryId: Int): Single<Response<AtwJoinBattleRoyaleResponse>> {
        return atwRemoteApi.joinBattleRoyale(countryId)
    }

    /**
     * The type string is forwarded without checks, so any allowed values are decided by the API
     * layer.
     */
    fun updateBattleRoyale(
        battleRoyaleId: Int,
        type: String,
        countryId: Int
    ): Single<Response<AtwUpdateBattleRoyaleResponse>> {
        return atwRemoteApi.updateBattleRoyale(battleRoyaleId, type, countryId)
    }

    fun getSideQuests(): Single<Response<List<SideQuest>>> {
        return atwRemoteApi.getSideQuests()
    }

    fun getQuizDetails(questionId: Int): Single<Response<AtwQuestion>> {
        return atwRemoteApi.getQuizDetails(questionId)
    }

    /**
     * Only the answer id goes into the request object; the question id stays a separate argument
     * to the API call.
     */
    fun answerQuiz(questionId: Int, answerId: Int): Single<Response<AtwAnswerQuizResponse>> {
        return atwRemoteApi.answerQuiz(questionId, AtwAnswerQuestionRequest(answerId))
    }


}

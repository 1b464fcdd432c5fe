/*
 * Gives the UI layer LiveData views of the feature's remote calls. Each method passes its
 * arguments unchanged to the injected AtwContainerDataSource, then hands the stream it gets back
 * to convertToLiveData, inherited from RxToLiveDataConverterRepository, which yields a LiveData of
 * Resource for that result type. The repository holds no state beyond the data source, so every
 * call goes back to the data source and nothing is cached here.
 */
package com.lantedor.bookdoc.newArch.features.atw.repositories

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.AtwSosResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.features.atw.datasources.AtwContainerDataSource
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
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.bookdoc.newArch.models.StatusResponse

import javax.inject.Inject

class AtwContainerRepository @Inject constructor(
    private val atwContainerDataSource: AtwContainerDataSource
) : RxToLiveDataConverterRepository() {

    fun getMyJourney(): LiveData<Resource<MyJourneyResponse>> =
        convertToLiveData(atwContainerDataSource.getMyJourney())

    fun getAllChallenges(): LiveData<Resource<AtwChallengeResponse>> =
        convertToLiveData(atwContainerDataSource.getAllChallenges())

    /**
     * The id stays nullable all the way to the data source; no check is made here.
     */
    fun joinChallenge(atwChallengeId: Int?): LiveData<Resource<AtwJoinChallengeResponse>> =
        convertToLiveData(atwContainerDataSource.joinChallenge(atwChallengeId))

    fun leaveChallenge(atwChallengeId: Int?): LiveData<Resource<AtwLeaveChallengeResponse>> =
        convertToLiveData(atwContainerDataSource.leaveChallenge(atwChallengeId))

    /**
     * The default here is 0, not the 1 declared in AtwRemoteApi, so a call such as
     * getCountries("Europe", 2) hands available = 0 to the data source.
     */
    fun getCountries(
        continentName: String?,
        challengeId: Int?,
        available: Int = 0
    ): LiveData<Resource<AtwCountriesListResponse>> =
        convertToLiveData(atwContainerDataSource.getCountries(continentName, challengeId, available))

    fun getLeaderBoard(boardType: String?): LiveData<Resource<LeaderboardResponse>> =
        convertToLiveData(atwContainerDataSource.getLeaderBoard(boardType))

    fun getCountryDetails(
        countryId: Int
    ): LiveData<Resource<CountryDetailsResponse>> =
        convertToLiveData(atwContainerDataSource.getCountryDetails(countryId))

    fun getBattleRoyaleDetail(countryId: Int): LiveData<Resource<AtwBattleRoyaleDetails>> =
        convertToLiveData(atwContainerDataSource.getBattleRoyaleDetail(countryId))

    fun getCheckpointsList(countryId: Int): LiveData<Resource<CheckpointsListResponse>> =
        convertToLiveData(atwContainerDataSource.getCheckpointsList(countryId))

    fun visitCheckPoint(checkPointId: Int): LiveData<Resource<VisitCheckPointResponse>> =
        convertToLiveData(atwContainerDataSource.visitCheckPoint(checkPointId))

    /**
     * Takes the country name and id as plain values; no CreateTeamBody is built in this class, and
     * the data source receives both fields as given.
     */
    fun createTeam(countryName: String?, countryId: Int?): LiveData<Resource<CreateTeamResponse>> =
        convertToLiveData(atwContainerDataSource.createTeam(countryName, countryId))

    fun getMyTeamDetails(): LiveData<Resource<MyTeamResponse>> =
        convertToLiveData(atwContainerDataSource.getMyTeamDetails())

    fun removeTeamMember(teamId: Int, memberId: Int): LiveData<Resource<RemoveMemberResponse>> =
        convertToLiveData(atwContainerDataSource.removeTeamMember(teamId, memberId))

    fun checkInvitation(invitationCode: String): LiveData<Resource<CheckTeamResponse>> =
        convertToLiveData(atwContainerDataSource.checkInvitation(invitationCode))

    /**
     * The nullable id is forwarded without a check.
     */
    fun joinTeam(invitableId: Int?): LiveData<Resource<JoinTeamResponse>> =
        convertToLiveData(atwContainerDataSource.joinTeam(invitableId))

    /**
     * Yields the same CreateTeamResponse type as createTeam.
     */
    fun getTeamDetails(teamId: Int): LiveData<Resource<CreateTeamResponse>> =
        convertToLiveData(atwContainerDataSource.getTeamDetails(teamId))

    fun removeTeam(teamId: Int): LiveData<Resource<RemoveTeamResponse>> =
        convertToLiveData(atwContainerDataSource.removeTeam(teamId))

    fun getUnreadNotifications(): LiveData<Resource<UnreadNotificationResponse>> =
        convertToLiveData(atwContainerDataSource.getUnreadNotifications())

    /**
     * Takes a plain list of ids and hands it to the data source as is; no ReadNotificationsRequest
     * is built in this class, and an empty list is forwarded too.
     */
    fun readNotification(id: List<Int>): LiveData<Resource<StatusResponse>> =
        convertToLiveData(atwContainerDataSource.readNotification(id))

    fun sendSosRequest(checkpointId: Int): LiveData<Resource<AtwSosResponse>> =
        convertToLiveData(atwContainerDataSource.sendSosRequest(checkpointId))

    /**
     * Both ids are forwarded in order: checkpoint first, then the SOS id.
     */
    fun acceptSosRequest(
        checkpointId: Int,
        sosId: Int
    ): LiveData<Resource<AtwSosResponse>> =
        convertToLiveData(atwContainerDataSource.acceptSosRequest(checkpointId, sosId))

    /**
     * Named with a Request suffix, unlike the data source method it calls; the result is a list
     * with no wrapper object.
     */
    fun getBattleRoyaleCountryListRequest(): LiveData<Resource<List<AtwBattleRoyaleCountry>>> =
        convertToLiveData(atwContainerDataSource.getBattleRoyaleCountryList())

    fun joinBattleRoyale(
        countryId: Int
    ): LiveData<Resource<AtwJoinBattleRoyaleResponse>> =
        convertToLiveData(atwContainerDataSource.joinBattleRoyale(countryId))

    /**
     * The three arguments keep their order into the data source: battle royale id, then type, then
     * country id.
     */
    fun updateBattleRoyale(
        battleRoyaleId: Int,
        type: String,
        countryId: Int
    ): LiveData<Resource<AtwUpdateBattleRoyaleResponse>> =
        convertToLiveData(
            atwContainerDataSource.updateBattleRoyale(
                battleRoyaleId,
                type,
                countryId
            )
        )

    fun getSideQuests(): LiveData<Resource<List<SideQuest>>> =
        convertToLiveData(atwContainerDataSource.getSideQuests())

    fun getQuizDetails(questionId: Int): LiveData<Resource<AtwQuestion>> =
        convertToLiveData(atwContainerDataSource.getQuizDetails(questionId))

    /**
     * Takes a bare answer id rather than an answer request object and passes it to the data source
     * along with the question id.
     */
    fun answerQuiz(questionId: Int, answerId: Int): LiveData<Resource<AtwAnswerQuizResponse>> =
        convertToLiveData(atwContainerDataSource.answerQuiz(questionId, answerId))
}

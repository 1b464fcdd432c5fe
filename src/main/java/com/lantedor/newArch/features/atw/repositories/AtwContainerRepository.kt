/*
 * Exposes the feature's network operations to view models as LiveData of Resource. Each method
 * forwards its arguments unchanged to the injected AtwContainerDataSource and hands the returned
 * stream to the inherited convertToLiveData. The repository keeps no state besides the data
 * source, so calls can be made in any order. Every call invokes the data source again and returns
 * whatever convertToLiveData builds for that call.
 */
package com.lantedor.newArch.features.atw.repositories

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AtwSosResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.features.atw.datasources.AtwContainerDataSource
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
import com.lantedor.newArch.features.atw.ui.AtwJoinChallengeResponse
import com.lantedor.newArch.models.StatusResponse

import javax.inject.Inject

/**
 * The data source comes in through the constructor, and it is the only field. The conversion
 * helper comes from RxToLiveDataConverterRepository.
 */
class AtwContainerRepository @Inject constructor(
    private val atwContainerDataSource: AtwContainerDataSource,
) : RxToLiveDataConverterRepository() {
    /**
     * Takes no arguments, so the data source alone decides which user's journey is fetched.
     */
    fun getMyJourney(): LiveData<Resource<MyJourneyResponse>> {
        return convertToLiveData(atwContainerDataSource.getMyJourney())
    }

    fun getAllChallenges(): LiveData<Resource<AtwChallengeResponse>> {
        return convertToLiveData(atwContainerDataSource.getAllChallenges())
    }

    /**
     * A null challenge id is passed straight to the data source. No check happens here.
     */
    fun joinChallenge(atwChallengeId: Int?): LiveData<Resource<AtwJoinChallengeResponse>> {
        return convertToLiveData(atwContainerDataSource.joinChallenge(atwChallengeId))
    }

    /**
     * Mirrors joinChallenge, with the same nullable id passed through as is.
     */
    fun leaveChallenge(atwChallengeId: Int?): LiveData<Resource<AtwLeaveChallengeResponse>> {
        return convertToLiveData(atwContainerDataSource.leaveChallenge(atwChallengeId))
    }

    /**
     * Callers that leave out available send 0, so getCountries("Europe", 5) reaches the data
     * source as ("Europe", 5, 0). Both nullable arguments go through even when null.
     */
    fun getCountries(
        continentName: String?,
        challengeId: Int?,
        available: Int = 0
    ): LiveData<Resource<AtwCountriesListResponse>> {
        return convertToLiveData(
            atwContainerDataSource.getCountries(
                continentName,
                challengeId,
                available
            )
        )
    }

    /**
     * A null boardType is forwarded untouched, and any defaulting is left to the data source.
     */
    fun getLeaderBoard(boardType: String?): LiveData<Resource<LeaderboardResponse>> {
        return convertToLiveData(atwContainerDataSource.getLeaderBoard(boardType))
    }

    fun getCountryDetails(countryId: Int): LiveData<Resource<CountryDetailsResponse>> {
        return convertToLiveData(atwContainerDataSource.getCountryDetails(countryId))
    }

    /**
     * Takes a country id, not a battle royale id, and returns the battle royale details for it.
     */
    fun getBattleRoyaleDetail(countryId: Int): LiveData<Resource<AtwBattleRoyaleDetails>> {
        return convertToLiveData(atwContainerDataSource.getBattleRoyaleDetail(countryId))
    }

    fun getCheckpointsList(countryId: Int): LiveData<Resource<CheckpointsListResponse>> {
        return convertToLiveData(atwContainerDataSource.getCheckpointsList(countryId))
    }

    fun visitCheckPoint(checkPointId: Int): LiveData<Resource<VisitCheckPointResponse>> {
        return convertToLiveData(atwContainerDataSource.visitCheckPoint(checkPointId))
    }

    /**
     * Both the name and the id may be null. No rule here says that at least one of them must be
     * set.
     */
    fun createTeam(
        countryName: String?,
        countryId: Int?
    ): LiveData<Resource<CreateTeamResponse>> {
        return convertToLiveData(atwContainerDataSource.createTeam(countryName, countryId))
    }

    fun getMyTeamDetails(): LiveData<Resource<MyTeamResponse>> {
        return convertToLiveData(atwContainerDataSource.getMyTeamDetails())
    }

    /**
     * Both ids keep their order (team first, then member), as the data source expects.
     */
    fun removeTeamMember(teamId: Int, memberId: Int): LiveData<Resource<RemoveMemberResponse>> {
        return convertToLiveData(atwContainerDataSource.removeTeamMember(teamId, memberId))
    }

    /**
     * Passes the raw invitation code on unchanged. It is not trimmed or validated here.
     */
    fun checkInvitation(invitationCode: String): LiveData<Resource<CheckTeamResponse>> {
        return convertToLiveData(atwContainerDataSource.checkInvitation(invitationCode))
    }

    /**
     * The nullable invitable id comes from the caller, for example a view model that stored it
     * after an invitation check.
     */
    fun joinTeam(invitableId: Int?): LiveData<Resource<JoinTeamResponse>> {
        return convertToLiveData(atwContainerDataSource.joinTeam(invitableId))
    }

    /**
     * Returns the same response type as createTeam, so both can feed the same team model.
     */
    fun getTeamDetails(teamId: Int): LiveData<Resource<CreateTeamResponse>> {
        return convertToLiveData(atwContainerDataSource.getTeamDetails(teamId))
    }

    fun removeTeam(teamId: Int): LiveData<Resource<RemoveTeamResponse>> {
        return convertToLiveData(atwContainerDataSource.removeTeam(teamId))
    }

    fun getUnreadNotifications(): LiveData<Resource<UnreadNotificationResponse>> {
        return convertToLiveData(atwContainerDataSource.getUnreadNotifications())
    }

    /**
     * Sends the whole id list in one call. An empty list is forwarded as it is.
     */
    fun readNotification(id: List<Int>): LiveData<Resource<StatusResponse>> {
        return convertToLiveData(atwContainerDataSource.readNotification(id))
    }

    fun sendSosRequest(checkpointId: Int): LiveData<Resource<AtwSosResponse>> {
        return convertToLiveData(atwContainerDataSource.sendSosRequest(checkpointId))
    }

    /**
     * Needs both the checkpoint id and the SOS id, in that order.
     */
    fun acceptSosRequest(
        checkpointId: Int,
        sosId: Int
    ): LiveData<Resource<AtwSosResponse>> {
        return convertToLiveData(atwContainerDataSource.acceptSosRequest(checkpointId, sosId))
    }

    /**
     * The name differs from the data source method it calls. The result is a plain list, not a
     * wrapper response.
     */
    fun getBattleRoyaleCountryListRequest(): LiveData<Resource<List<AtwBattleRoyaleCountry>>> {
        return convertToLiveData(atwContainerDataSource.getBattleRoyaleCountryList())
    }

    fun joinBattleRoyale(countryId: Int): LiveData<Resource<AtwJoinBattleRoyaleResponse>> {
        return convertToLiveData(atwContainerDataSource.joinBattleRoyale(countryId))
    }

    /**
     * The type string goes through unchecked, so its allowed values are set by the data source or
     * the server.
     */
    fun updateBattleRoyale(
        battleRoyaleId: Int,
        type: String,
        countryId: Int
    ): LiveData<Resource<AtwUpdateBattleRoyaleResponse>> {
        return convertToLiveData(
            atwContainerDataSource.updateBattleRoyale(
                battleRoyaleId,
                type,
                countryId
            )
        )
    }

    /**
     * Like the battle royale country list, this yields a bare list wrapped in Resource.
     */
    fun getSideQuests(): LiveData<Resource<List<SideQuest>>> {
        return convertToLiveData(atwContainerDataSource.getSideQuests())
    }

    fun getQuizDetails(questionId: Int): LiveData<Resource<AtwQuestion>> {
        return convertToLiveData(atwContainerDataSource.getQuizDetails(questionId))
    }

    /**
     * Sends the question id and the chosen answer id together, in that order.
     */
    fun answerQuiz(questionId: Int, answerId: Int): LiveData<Resource<AtwAnswerQuizResponse>> {
        return convertToLiveData(atwContainerDataSource.answerQuiz(questionId, answerId))
    }
}

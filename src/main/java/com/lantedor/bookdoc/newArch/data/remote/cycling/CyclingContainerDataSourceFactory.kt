/*
 * Exposes the challenge, wearable, team, group and event calls to the rest of the app by
 * forwarding each one, with its arguments unchanged, to a single injected
 * CyclingContainerDataSource. No method here transforms, caches, retries or schedules anything;
 * the value the data source returns is handed straight back to the caller. Most calls return an
 * RxJava Single wrapping a Retrofit Response, while the Strava credentials, voucher, region,
 * event, RSVP and team photo calls are suspend functions that return the Response directly. The
 * class keeps no state of its own, so calls may be made in any order, and any sequence such as
 * checking a code before joining is left to the caller.
 */
package com.lantedor.bookdoc.newArch.data.remote.cycling

import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.BpCodeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HomecomingJoinRegionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.data.remote.models.response.RankedChallengeLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RegionsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.StravaUserCredentialsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeSubmitPhotoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WammRsvpAnswerResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.bookdoc.newArch.models.Country
import com.lantedor.bookdoc.newArch.models.cycling.ConnectWearableBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.oldArch.common.model.StateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeEcertificateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

import retrofit2.Response

/**
 * Built by the injector with its only dependency, which is never reassigned, so every method
 * reaches the same data source instance.
 */
class CyclingContainerDataSourceFactory @Inject constructor(
    private val cyclingContainerDataSource: CyclingContainerDataSource
) {

    /**
     * The Single is returned exactly as the data source produced it: this class never subscribes,
     * so threading, disposal and reading the Response status and body are the caller's job.
     */
    fun connectWearable(body: ConnectWearableBody): Single<Response<ConnectWearableResponse>> =
        cyclingContainerDataSource.connectWearable(body)

    fun getCyclingMetadata(): Single<Response<CyclingMetadataResponse>> =
        cyclingContainerDataSource.getCyclingMetadata()

    fun unsyncWearable(
        id: String,
        body: CyclingUnsyncBody
    ): Single<Response<CyclingUnsyncResponse>> =
        cyclingContainerDataSource.unsyncWearable(id, body)

    /**
     * Because this is a suspend function, it can only be called from a coroutine or another
     * suspend function; a null body is forwarded as null, leaving its handling to the data source.
     */
    suspend fun getStravaUserCredentials(body: StravaUserCredentialsRequest?): Response<StravaUserCredentialsResponse> =
        cyclingContainerDataSource.getStravaUserCredentials(body)

    fun listWearables(): Single<Response<WearablesListResponse>> =
        cyclingContainerDataSource.listWearables()

    fun getChallengeDetails(id: Int): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.getChallengeDetails(id)

    /**
     * premiumChallengeBody defaults to null, so callers joining without payment details may omit
     * it; that null is then passed on explicitly, which means any default the data source declares
     * for the same parameter is never used.
     */
    fun joinFreeCyclingChallenge(
        id: Int, type: String,
        premiumChallengeBody: PremiumChallengeBody? = null
    ): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.joinFreeCyclingChallenge(id, type, premiumChallengeBody)

    /**
     * Unlike the free join, body is non-null here, so the compiler rejects a paid join that has no
     * payment details.
     */
    fun joinPaidCyclingChallenge(
        id: Int,
        type: String,
        body: PremiumChallengeBody
    ): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.joinPaidCyclingChallenge(id, type, body)

    fun upgradeCyclingChallenge(
        id: Int,
        body: PremiumChallengeBody
    ): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.upgradeCyclingChallenge(id, body)

    /**
     * Takes the same arguments as upgradeCyclingChallenge but calls a separate data source method,
     * so the caller's choice between the two decides which path is used.
     */
    fun upgradeChallengeV2(
        id: Int,
        body: PremiumChallengeBody
    ): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.upgradeChallengeV2(id, body)

    /**
     * paymentOptionid is nullable and reaches the data source unchanged, null included.
     */
    fun validatePromo(
        code: String,
        id: Int,
        paymentOptionid: Int?
    ): Single<Response<CyclingPromoResponse>> =
        cyclingContainerDataSource.validatePromo(code, id, paymentOptionid)

    fun getCountries(): Single<Response<List<Country>>> =
        cyclingContainerDataSource.getCountries()

    fun getStates(id: String): Single<Response<StateResponse>> =
        cyclingContainerDataSource.getStates(id)

    /**
     * The return type is inferred from the data source's getActivities, so changing that signature
     * silently changes this one and can break callers without any edit in this file.
     */
    fun getActivities(
        from: String,
        to: String,
        activityType: ChallengeActivityType
    ) = cyclingContainerDataSource.getActivities(from, to, activityType)

    /**
     * Same parameters as joinChallengeByCodeV2; the two differ only in which data source method
     * they reach, and nullable id and receiveUpdates are forwarded as given.
     */
    fun joinChallengeByCode(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.joinChallengeByCode(
            activationCode,
            id,
            receiveUpdates
        )

    fun joinChallengeByCodeV2(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.joinChallengeByCodeV2(
            activationCode,
            id,
            receiveUpdates
        )

    /**
     * Returns challenge details for a code without joining through this class, so a caller can
     * validate a code before calling one of the join methods.
     */
    fun checkJoinCode(code: String): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.checkJoinCode(code)

    fun clickedShowBpCode(id: String): Single<Response<BpCodeResponse>> =
        cyclingContainerDataSource.clickedShowBpCode(id)

    fun getQuestionnaire(
        id: Int,
        isLang: Boolean,
        type: String?
    ): Single<Response<NopQuestionResponse>> =
        cyclingContainerDataSource.getQuestionnaire(id, isLang, type)

    /**
     * The result map is forwarded as is, so an empty map reaches the data source empty, and no key
     * or value checks are made here.
     */
    fun submitQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean,
        type: String?
    ): Single<Response<NopQuestionResponse>> = cyclingContainerDataSource.submitQuestionnaire(
        id,
        quizId,
        result,
        isLang,
        type
    )

    /**
     * Takes the same arguments as submitQuestionnaire but calls a different data source method,
     * and its result type is WammRsvpAnswerResponse rather than NopQuestionResponse.
     */
    fun submitWammQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean,
        type: String?
    ): Single<Response<WammRsvpAnswerResponse>> = cyclingContainerDataSource.submitWammQuestionnaire(
        id,
        quizId,
        result,
        isLang,
        type
    )

    /**
     * Both lists pass through untouched, so empty lists arrive empty, and a null testimonialId is
     * forwarded as null rather than replaced.
     */
    fun submitTestimonial(
        id: Int,
        testimonial: String,
        photo: List<File>,
        testimonialDeleteReq: List<Int>,
        testimonialId: Int?
    ): Single<Response<NopTestimonialResponse>> =
        cyclingContainerDataSource.submitTestimonial(
            id,
            testimonial,
            photo,
            testimonialDeleteReq,
            testimonialId
        )

    fun deleteTestimonial(
        challengeId: Int,
        testimonialId: Int
    ): Single<Response<NopTestimonialResponse>> = cyclingContainerDataSource.deleteTestimonial(
        challengeId,
        testimonialId
    )

    /**
     * This is a suspend call like getStravaUserCredentials; a null voucherType is passed on
     * unchanged.
     */
    suspend fun redeemVoucher(
        challengeId: Int,
        voucherType: NopVoucherTestType?
    ): Response<NopVoucherRedemptionResponse> = cyclingContainerDataSource.redeemVoucher(
        challengeId,
        voucherType
    )

    fun trackHealthCoach(
        challengeId: Int,
        twilioId: String,
        type: String
    ): Single<Response<SuccessResponse>> =
        cyclingContainerDataSource.trackHealthCoach(challengeId, twilioId, type)

    /**
     * pageSize and pageNum are nullable and no paging default is applied here, unlike
     * getUserChallenges, which defaults pageNum.
     */
    fun getChallenges(
        pageSize: Int?,
        pageNum: Int?,
        type: String,
        activityType: ChallengeActivityType?
    ): Single<Response<ChallengeListResponse>> =
        cyclingContainerDataSource.getChallenges(pageSize, pageNum, type, activityType)

    /**
     * pageNum becomes 1 only when the argument is omitted; an explicit null still reaches the data
     * source as null, so getUserChallenges("x", null, t) does not ask for page 1.
     */
    fun getUserChallenges(
        type: String,
        pageNum: Int? = 1,
        activityType: ChallengeActivityType?
    ): Single<Response<ChallengeListResponse>> =
        cyclingContainerDataSource.getUserChallenges(type, pageNum, activityType)

    /**
     * The order here is activityType, perPage, page, matching the data source call; swapping the
     * two Ints would compile silently.
     */
    fun getUserAchievements(
        activityType: ChallengeActivityType?,
        perPage: Int,
        page: Int
    ): Single<Response<ChallengesAchievementsResponse>> =
        cyclingContainerDataSource.getUserAchievements(activityType, perPage, page)

    /**
     * Returns one certificate response, whereas generateCertificates further down returns a list
     * for the same String id.
     */
    fun generateCertificate(id: String): Single<Response<ChallengeEcertificateResponse>> =
        cyclingContainerDataSource.generateCertificate(id)

    fun getCorporateChallenge(): Single<Response<CorporateChallengeResponse>> =
        cyclingContainerDataSource.getCorporateChallenge()

    fun getSwimmingWearable(): Single<Response<WearablesListResponse>> =
        cyclingContainerDataSource.getSwimmingWearable()

    fun triggerSync(id: String): Single<Response<WearablesListResponse>> =
        cyclingContainerDataSource.triggerSync(id)

    /**
     * This and the following team and group methods declare no return type, so each one mirrors
     * whatever its data source counterpart returns.
     */
    fun createTeamChallenge(teamName: String, challengeId: Int) =
        cyclingContainerDataSource.createTeamChallenge(teamName, challengeId)

    fun joinTeamChallengeByCode(code: String, challengeId: Int) =
        cyclingContainerDataSource.joinTeamChallengeByCode(code, challengeId)

    /**
     * teamName and teamPhoto are nullable and are forwarded as null when absent, leaving
     * partial-edit handling to the data source.
     */
    fun editTeam(
        teamName: String?,
        id: Int,
        teamPhoto: File?
    ) = cyclingContainerDataSource.editTeam(teamName, id, teamPhoto)


    /**
     * The argument order is name, challengeId, photo, groupId in both the signature and the call,
     * unlike editTeam, which puts id second.
     */
    fun editGroup(
        groupName: String?,
        challengeId: Int,
        teamPhoto: File?,
        groupId: Int
    ) = cyclingContainerDataSource.editGroup(groupName, challengeId, teamPhoto, groupId)

    fun checkTeamCode(challengeId: Int, teamCode: String) =
        cyclingContainerDataSource.checkTeamCode(challengeId, teamCode)

    /**
     * The code arrives in a parameter named teamCode and is passed as the group code argument of
     * checkGroupCode.
     */
    fun checkGroupCode(challengeId: Int, teamCode: String) =
        cyclingContainerDataSource.checkGroupCode(challengeId, teamCode)

    fun getTeamChallengeActivityLog(id: Int, page: Int) =
        cyclingContainerDataSource.getTeamChallengeActivityLog(id, page)

    fun removeTeamMemberTeamChallenge(
        challengeId: Int,
        userId: String
    ) = cyclingContainerDataSource.removeTeamMemberTeamChallenge(challengeId, userId)

    /**
     * Delegates to the data source's getGlobalTeamLeaderboard, so it returns the same data as the
     * V1 form of getGlobalTeamLeaderboardV2 below.
     */
    fun getGlobalLeaderboard(challengeId: Int) =
        cyclingContainerDataSource.getGlobalTeamLeaderboard(challengeId)

    fun getGlobalTeamLeaderboardV2(challengeId: Int) =
        cyclingContainerDataSource.getGlobalTeamLeaderboardV2(challengeId)

    fun getGlobalIndividualLeaderboard(challengeId: Int) =
        cyclingContainerDataSource.getGlobalIndividualLeaderboard(challengeId)

    fun getGlobalIndividualLeaderboardV2(challengeId: Int) =
        cyclingContainerDataSource.getGlobalIndividualLeaderboardV2(challengeId)

    /**
     * onScreenTime and isConsent are forwarded untouched; no range or sign check is made on the
     * Double.
     */
    fun leaveTeamChallenge(
        id: Int,
        onScreenTime: Double,
        isConsent: Boolean
    ) = cyclingContainerDataSource.leaveTeamChallenge(id, onScreenTime, isConsent)

    fun removeTeamPhoto(id: Int, teamId: Int) =
        cyclingContainerDataSource.removeTeamPhoto(id, teamId)

    fun getSeeAllMyTeamTodaySteps(id: Int, page: Int) =
        cyclingContainerDataSource.getSeeAllMyTeamTodaySteps(id, page)

    fun getSeeAllMyTeamLeaderboard(
        id: Int, page: Int
    ) = cyclingContainerDataSource.getSeeAllMyTeamLeaderboard(id, page)

    fun getSeeAllMyTeamLeaderboardV2(
        id: Int, page: Int
    ) = cyclingContainerDataSource.getSeeAllMyTeamLeaderboardV2(id, page)

    /**
     * Both calls take no arguments and their return types are inferred from the data source.
     */
    fun getSwimmingMetadata() = cyclingContainerDataSource.getSwimmingMetadata()

    fun getReferSources() = cyclingContainerDataSource.getReferSources()

    fun checkReferralCode(challengeId: Int, ebib: String) =
        cyclingContainerDataSource.checkReferralCode(challengeId, ebib)

    /*Individual Group*/
    fun createGroupChallenge(
        id: Int,
        groupName: String
    ) = cyclingContainerDataSource.createGroupChallenge(id, groupName)

    fun getGroupList(challengeId: Int, page: Int) =
        cyclingContainerDataSource.getGroupList(challengeId, page)

    fun getGroupMemberList(challengeId: Int, groupId: Int, page: Int) =
        cyclingContainerDataSource.getGroupMemberList(challengeId, groupId, page)

    fun joinGroupByCode(challengeId: Int, groupCode: String) =
        cyclingContainerDataSource.joinGroupByCode(challengeId, groupCode)

    /**
     * groupId is nullable here, unlike the other group methods, and a null is forwarded unchanged.
     */
    fun leaveGroup(challenge: Int, groupId: Int?) =
        cyclingContainerDataSource.leaveGroup(challenge, groupId)

    /**
     * Exposed as removeGroupMembers but delegates to the data source's removeGroupMember; the
     * List<Int> named map is passed on as is, empty list included.
     */
    fun removeGroupMembers(challengeId: Int, groupId: Int, map: List<Int>) =
        cyclingContainerDataSource.removeGroupMember(challengeId, groupId, map)

    fun removeGroupPhoto(id: Int, groupId: Int) =
        cyclingContainerDataSource.removeGroupPhoto(id, groupId)

    /*v2 endpoint*/
    fun getChallengePrices(id: Int, promocode: String?) =
        cyclingContainerDataSource.getChallengePrices(id, promocode)

    /**
     * A separate data source method from getChallengeDetails with the same argument and result
     * type; callers choose the path by choosing the method.
     */
    fun getChallengeDetailsV2(id: Int): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.getChallengeDetailsV2(id)


    /**
     * body is required, as for joinPaidCyclingChallenge, so this join cannot be made without it.
     */
    fun joinChallengeV2(
        id: Int,
        type: String,
        body: PremiumChallengeBody
    ): Single<Response<ChallengeDetailsResponse>> =
        cyclingContainerDataSource.joinChallengeV2(id, type, body)

    /**Ranked challenge
     *
     * */
    fun getRankedChallengeLeaderboard(id: Int?,currentPage:Int,perPage:Int):Single<Response<RankedChallengeLeaderboardResponse>> =
        cyclingContainerDataSource.getRankedChallengeLeaderboard(id,currentPage,perPage)

    /**
     * The list form of generateCertificate; an empty list comes back unchanged if the data source
     * returns one.
     */
    fun generateCertificates(id: String): Single<Response<List<ChallengeEcertificateResponse>>> =
        cyclingContainerDataSource.generateCertificates(id)

    /*homecoming*/
    suspend fun getRegions(id: Int): Response<RegionsResponse> =
        cyclingContainerDataSource.getRegions(id)

    /**
     * A suspend call, so it must run inside a coroutine; both ids are forwarded without checks.
     */
    suspend fun postJoinRegion(
        challengeId: Int,
        regionId: Int
    ): Response<HomecomingJoinRegionResponse> =
        cyclingContainerDataSource.postJoinRegion(challengeId, regionId)

    suspend fun getEvents(challengeId: Int): Response<EventsResponse> =
        cyclingContainerDataSource.getEvents(challengeId)

    /**
     * qrId may be null and isRedemption defaults to null when omitted; both are forwarded as they
     * are, null included.
     */
    suspend fun getRsvpQrDetails(
        qrId: String?,
        isRedemption: Boolean? = null
    ): Response<RsvpQrResponse> =
        cyclingContainerDataSource.getRsvpQrDetails(qrId, isRedemption)

    /**
     * photos is nullable, so a null list and an empty list reach the data source as two distinct
     * values.
     */
    suspend fun submitTeamPhoto(
        challengeId: Int, photos: List<File>?
    ): Response<List<TeamChallengeSubmitPhotoResponse>> =
        cyclingContainerDataSource.submitTeamPhoto(challengeId, photos)
}

/*
 * Declares the data-layer contract for challenge features: wearable syncing, listing, joining and
 * paying for challenges, photos, stamps, quizzes, teams, groups, leaderboards, vouchers and
 * testimonials. Implementations expose results in three styles. Most return LiveData<Resource<T>>
 * for UI observers, suspend methods return Resource<T> directly to a coroutine caller, and cached
 * challenge details come as a Flow. redeemVoucher is the only method returning a raw retrofit
 * Response, so its caller must read the HTTP status and body itself instead of a Resource.
 */
package com.lantedor.newArch.data.repository.cycling

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.remote.cycling.ChallengeListResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.ChallengeStepsConvertRequest
import com.lantedor.newArch.data.remote.models.request.JoinTeamChallengeRequest
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.request.RazorJoinChallengeRequestInfo
import com.lantedor.newArch.data.remote.models.request.RazorUpgradeChallengeRequestInfo
import com.lantedor.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeGiftRedemptionResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeMallResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePricesResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePrivatePhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizSubmitResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeStampCollectionResponse
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse
import com.lantedor.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.newArch.data.remote.models.response.CyclingActivitiesResponse
import com.lantedor.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.newArch.data.remote.models.response.EventsResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.data.remote.models.response.GroupListChallengeResponse
import com.lantedor.newArch.data.remote.models.response.GroupMemberListChallengeResponse
import com.lantedor.newArch.data.remote.models.response.HomecomingJoinRegionResponse
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.newArch.data.remote.models.response.NopVoucherRedemptionResponse
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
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
import com.lantedor.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.Country
import com.lantedor.newArch.models.cycling.ConnectWearableBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.oldArch.common.model.StateResponse

import java.io.File

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Callers depend on this interface rather than a concrete class. Choose the LiveData or suspend
 * variant of a method by its signature, because both styles are mixed throughout.
 */
interface ChallengeRepository {

    fun getCyclingMetadata(): LiveData<Resource<CyclingMetadataResponse>>
    /**
     * Swimming metadata shares the cycling response type, so one parser and UI model serve both
     * activities.
     */
    fun getSwimmingMetadata(): LiveData<Resource<CyclingMetadataResponse>>
    /**
     * Unsyncing targets a single wearable by its String id and takes the body separately, while
     * triggerSync below needs only the id and returns the refreshed wearables list.
     */
    fun unsyncWearable(id:String,body: CyclingUnsyncBody):LiveData<Resource<CyclingUnsyncResponse>>
    fun triggerSync(id:String):LiveData<Resource<WearablesListResponse>>
    fun connectWearable(body:ConnectWearableBody):LiveData<Resource<ConnectWearableResponse>>
    fun listWearables(): LiveData<Resource<WearablesListResponse>>
    /**
     * Returns the same WearablesListResponse as listWearables, so screens can reuse one list model
     * for the swimming case.
     */
    fun getSwimmingWearable(): LiveData<Resource<WearablesListResponse>>

    /**
     * Paging arguments are nullable, so a caller may omit paging entirely. activityType defaults
     * to null, meaning no activity filter is passed.
     */
    fun getChallenges(
        pageSize: Int?,
        pageNum: Int?,
        type: String,
        activityType: ChallengeActivityType? = null
    ): LiveData<Resource<ChallengeListResponse>>


    /**
     * Unlike getChallenges, pageNum defaults to 1 and the call suspends, returning the Resource
     * directly instead of through LiveData.
     */
    suspend fun getUserChallenges(
        type: String,
        pageNum: Int? = 1,
        activityType: ChallengeActivityType? = null
    ): Resource<ChallengeListResponse>

    /**
     * Submitting yields a list of photo records, whereas updateChallengePhoto below replaces one
     * photoId and yields a single record. remarks is optional in both.
     */
    suspend fun submitChallengePhoto(
        challengeId: Int,
        photo: File,
        remarks: String? = null
    ): Resource<List<ChallengePrivatePhotoResponse>>

    suspend fun updateChallengePhoto(
        challengeId: Int,
        photoId: Int,
        photo: File,
        remarks: String? = null
    ): Resource<ChallengePrivatePhotoResponse>

    /**
     * activityType has a default but precedes required parameters, so a caller skipping it must
     * pass perPage and page by name.
     */
    fun getUserAchievements(
        activityType: ChallengeActivityType? = null,
        perPage: Int,
        page: Int
    ): LiveData<Resource<ChallengesAchievementsResponse>>

    /**
     * Collecting a stamp and reading stamps share ChallengeStampCollectionResponse, so a collect
     * result can refresh the same stamp view directly.
     */
    suspend fun collectChallengeStamp(
        challengeId: Int,
        slug: String
    ): Resource<ChallengeStampCollectionResponse>

    suspend fun getChallengeStamps(challengeId: Int): Resource<ChallengeStampCollectionResponse>

    suspend fun getEvents(challengeId: Int): Resource<EventsResponse>

    suspend fun getChallengeDetails(id: Int): Resource<ChallengeDetailsResponse>

    /**
     * Exchanges the Strava credentials request for a response. The call suspends, so run it from a
     * coroutine.
     */
    suspend fun getStravaUserCredentials(body: StravaUserCredentialsRequest): Resource<StravaUserCredentialsResponse>

    /**
     * Writes a details entity to local cache. getCachedChallengeDetails exposes cached details as
     * a Flow, so the two form the cache's write and read sides.
     */
    suspend fun insertCachedChallengeDetails(details: CachedChallengeDetailsEntity)

    /**
     * The Flow's element type is nullable, so collectors must handle a null entity for an id.
     */
    fun getCachedChallengeDetails(id: Int): Flow<CachedChallengeDetailsEntity?>

    /**
     * type defaults to JoinType.FREE with no body. A paid join needs a different JoinType together
     * with a PremiumChallengeBody.
     */
    @Deprecated("Use only for new payment gateways like razor")
    fun joinChallengeV1(
        id: Int,
        type: JoinType = JoinType.FREE,
        body: PremiumChallengeBody? = null
    ): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * Unlike joinChallengeV1, the premium body is mandatory here.
     */
    @Deprecated("Use only for new payment gateways like razor")
    fun upgradeChallengeV1(
        id: Int,
        body: PremiumChallengeBody
    ): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * promocode is optional. When it is omitted, the call is made without any code.
     */
    @Deprecated("Use only for new payment gateways like razor")
    fun getChallengePrices(
        id: Int,
        promocode: String? = null
    ): LiveData<Resource<ChallengePricesResponse>>

    /**
     * The V2 join suspends, requires both the payment request info and the premium body, and
     * returns a payment response rather than challenge details.
     */
    suspend fun joinChallengeV2(
        id: Int,
        requestDetails: RazorJoinChallengeRequestInfo,
        body: PremiumChallengeBody
    ): Resource<RazorChallengePaymentResponse>

    /**
     * Mirrors joinChallengeV2 for upgrades, differing only in the request-info type.
     */
    suspend fun upgradeChallengeV2(
        id: Int,
        requestDetails: RazorUpgradeChallengeRequestInfo,
        body: PremiumChallengeBody
    ): Resource<RazorChallengePaymentResponse>

    /**
     * id and receiveUpdates are nullable, so a join can be attempted with the activation code
     * alone. joinChallengeByCodeV2 below has the identical signature.
     */
    fun joinChallengeByCode(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): LiveData<Resource<ChallengeDetailsResponse>>

    fun joinChallengeByCodeV2(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * Validates a join code and returns challenge details, so a screen can preview the challenge
     * before committing.
     */
    fun checkJoinCode(
        code: String
    ): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * type is an optional String qualifier that is also accepted by submitQuestionnaire and
     * getQuestionnaireHistory.
     */
    suspend fun getQuestionnaire(
        id: Int,
        type: String? = null
    ): Resource<GetChallengeQuizResponse>

    suspend fun startQuestionnaire(
        id: Int,
        quizId: Int
    ): Resource<StartChallengeQuizResponse>

    /**
     * result maps Int to Int. isLang defaults to false. Call this after startQuestionnaire with
     * the same id and quizId.
     */
    suspend fun submitQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean = false,
        type: String? = null
    ): Resource<ChallengeQuizSubmitResponse>

    /**
     * Takes the same parameters as submitQuestionnaire but returns LiveData with a
     * WammRsvpAnswerResponse.
     */
    fun submitWammQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean = false,
        type: String? = null
    ): LiveData<Resource<WammRsvpAnswerResponse>>

    /**
     * Returns a list of past quiz records for the challenge, optionally narrowed by type.
     */
    suspend fun getQuestionnaireHistory(
        id: Int,
        type: String? = null
    ): Resource<List<ChallengeQuizRecordResponse>>

    suspend fun getRegions(id: Int): Resource<RegionsResponse>

    /**
     * Checks an ebib against one challenge and reports through a SuccessResponse.
     */
    fun checkReferralCode(challengeId: Int, ebib: String): LiveData<Resource<SuccessResponse>>

    suspend fun getChallengeMalls(challengeId: Int): Resource<ChallengeMallResponse>

    fun getCountries(): LiveData<Resource<List<Country>>>
    /**
     * Takes the id as a String and returns StateResponse from the oldArch model package, unlike
     * the other newArch response types.
     */
    fun getStates(id: String): LiveData<Resource<StateResponse>>

    /**
     * page is required, so callers drive pagination of the team activity log explicitly.
     */
    fun getTeamChallengeActivityLog(
        id: Int,
        page: Int
    ): LiveData<Resource<TeamChallengeHistoryLogResponse>>

    /**
     * The challenge id comes after the request body, which reverses the order used by most methods
     * here.
     */
    fun createTeamChallenge(
        body: JoinTeamChallengeRequest,
        challengeId: Int
    ): LiveData<Resource<TeamChallengeResponse>>

    /**
     * startDate and endDate are nullable Strings, so a caller may leave either bound unset.
     */
    suspend fun getTeamDetails(
        challengeId: Int,
        teamId: Int,
        startDate: String?,
        endDate: String?
    ): Resource<TeamDetailsResponse>

    /**
     * teamSize is passed as a request argument alongside the challenge id.
     */
    suspend fun getAllTeamChallengeMembers(
        challengeId: Int,
        teamSize: Int
    ): Resource<TeamChallengeAllMembersResponse>

    /**
     * userId is a Long here but a String in removeTeamMemberTeamChallenge, so convert between the
     * two when chaining these calls.
     */
    suspend fun getTeamChallengeParticipantDetails(
        challengeId: Int,
        userId: Long,
        startDate: String?,
        endDate: String?
    ): Resource<TeamChallengeParticipantDetailsResponse>

    fun removeTeamMemberTeamChallenge(
        challengeId: Int,
        userId: String,
    ): LiveData<Resource<TeamChallengeDetails>>

    fun removeTeamPhoto(
        id: Int,
        teamId: Int,
    ): LiveData<Resource<TeamChallengeDetails>>

    /**
     * teamName defaults to null ahead of the required id, so callers must name id when they omit
     * the name. teamPhoto is optional too.
     */
    suspend fun editTeam(
        teamName: String? = null,
        id: Int,
        teamPhoto: File? = null
    ): Resource<TeamChallengeResponse>

    fun checkTeamCode(
        challengeId: Int,
        teamCode: String
    ): LiveData<Resource<TeamChallengeResponse>>

    /**
     * from and to are Strings, and activityType is required here, unlike the nullable filters used
     * elsewhere.
     */
    fun getActivities(
        from: String,
        to: String,
        activityType: ChallengeActivityType
    ): LiveData<Resource<CyclingActivitiesResponse>>

    fun getReferSources(): LiveData<Resource<List<ReferSourceResponse>>>

    fun joinTeamChallengeByCode(code: String, challengeId: Int): LiveData<Resource<TeamChallengeResponse>>

    /**
     * Leaving requires an onScreenTime Double and a consent flag in addition to the challenge id.
     */
    fun leaveTeamChallenge(
        id: Int,
        onScreenTime: Double,
        isConsent: Boolean,
    ): LiveData<Resource<TeamChallengeDetails>>

    /**
     * Unlike removeTeamPhoto, which returns TeamChallengeDetails, this returns a
     * GroupChallengeResponse.
     */
    fun removeGroupPhoto(
        id: Int,
        groupId: Int,
    ): LiveData<Resource<GroupChallengeResponse>>



    /**
     * isRedemption is nullable and defaults to null, so the flag can be left out entirely.
     */
    suspend fun getRsvpQrDetails(
        qrId: String,
        isRedemption: Boolean? = null,
    ): Resource<RsvpQrResponse>

    suspend fun getRsvpInfos(
        challengeId: Int
    ): Resource<WammRsvpInfoResponse>

    /**
     * This is one of the few challenge calls keyed by a String id, and it returns one certificate
     * response per list entry.
     */
    suspend fun generateCertificates(id: String): Resource<List<ChallengeEcertificateResponse>>

    suspend fun getChallengeDetailsV2(id: Int): Resource<ChallengeDetailsResponse>

    /**
     * Sends the chosen region id for the challenge and returns a HomecomingJoinRegionResponse.
     */
    suspend fun postJoinRegion(
        challengeId: Int,
        regionId: Int
    ): Resource<HomecomingJoinRegionResponse>

    /**
     * Posts a steps-conversion request and returns an AeonDayLogResponse. getAeonDashboard reads
     * the dashboard for the same challenge id.
     */
    suspend fun postChallengeStepsConvert(
        challengeId: Int,
        requestBody: ChallengeStepsConvertRequest
    ): Resource<AeonDayLogResponse>

    suspend fun getAeonDashboard(challengeId: Int): Resource<AeonDashboardResponse>


    /**
     * Group listing pages explicitly by page, and getGroupMembers below follows the same paging
     * pattern.
     */
    fun getGroupList(
        challengeId: Int,
        page: Int
    ): LiveData<Resource<GroupListChallengeResponse>>

    fun joinGroupByCode(
        challengeId: Int,
        groupCode: String
    ): LiveData<Resource<GroupChallengeResponse>>

    fun createGroupChallenge(
        id: Int,
        groupName: String
    ): LiveData<Resource<GroupChallengeResponse>>

    /**
     * groupId is nullable, and leaving returns the group list rather than a single group.
     */
    fun leaveGroup(
        challenge: Int,
        groupId: Int?
    ): LiveData<Resource<GroupListChallengeResponse>>

    fun getGroupMembers(
        challengeId: Int,
        groupId: Int,
        page: Int
    ): LiveData<Resource<GroupMemberListChallengeResponse>>

    /**
     * Despite its name, map is a list of nullable Int member identifiers to remove from the given
     * group.
     */
    fun removeMember(
        challengeId: Int,
        groupId: Int,
        map: List<Int?>
    ): LiveData<Resource<GroupMemberListChallengeResponse>>

    fun checkGroupCode(
        challengeId: Int,
        teamCode: String
    ): LiveData<Resource<GroupChallengeResponse>>

    /**
     * The optional groupName and teamPhoto are interleaved with the required challengeId and
     * groupId, so callers should name every argument.
     */
    fun editGroup(
        groupName: String? = null,
        challengeId: Int,
        teamPhoto: File? = null,
        groupId: Int
    ): LiveData<Resource<GroupChallengeResponse>>

    /**
     * Returns retrofit Response rather than Resource, so the caller must check isSuccessful and
     * read the body or error body itself.
     */
    suspend fun redeemVoucher(
        challengeId: Int,
        voucherType: NopVoucherTestType
    ): Response<NopVoucherRedemptionResponse>

    suspend fun submitGiftRedemption(
        challengeId: Int,
        code: String
    ): Resource<ChallengeGiftRedemptionResponse>

    /**
     * photo carries new files, testimonialDeleteReq lists Int ids to delete, and testimonialId is
     * nullable, so one call covers both creating and editing.
     */
    fun submitTestimonial(
        id: Int,
        testimonial: String,
        photo: List<File>,
        testimonialDeleteReq: List<Int>,
        testimonialId: Int?
    ): LiveData<Resource<NopTestimonialResponse>>

    fun deleteTestimonial(
        challengeId: Int,
        testimonialId: Int
    ): LiveData<Resource<NopTestimonialResponse>>

    /**
     * itemCount sizes the returned list. The date bounds are optional, as in the other leaderboard
     * calls.
     */
    suspend fun getMyTeamLeaderboard(
        challengeId: Int,
        itemCount: Int,
        startDate: String?,
        endDate: String?
    ): Resource<MyTeamTodayStepsResponse>

    /**
     * The team and individual global leaderboards take identical parameters and differ only in
     * response type. categoryId is nullable.
     */
    suspend fun getGlobalLeaderboard(
        challengeId: Int,
        startDate: String?,
        endDate: String?,
        itemCount: Int,
        categoryId: Int?
    ): Resource<TeamChallengeGlobalLeaderboardResponse>

    suspend fun getGlobalIndividualLeaderboard(
        challengeId: Int,
        startDate: String?,
        endDate: String?,
        itemCount: Int,
        categoryId: Int?
    ):Resource<TeamChallengeGlobalIndividualLeaderboardResponse>

    /**
     * Takes a challenge id, a twilioId and a type String, and reports through a SuccessResponse.
     */
    fun trackHealthCoach(
        challengeId: Int,
        twilioId: String,
        type: String
    ):LiveData<Resource<SuccessResponse>>
}

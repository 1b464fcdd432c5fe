/*
 * Declares the contract for challenge operations: listing and joining challenges, paying and
 * upgrading, wearables and activity data, promo codes, questionnaires, certificates, teams,
 * groups, leaderboards, testimonials, events, regions and vouchers. Most methods return LiveData
 * of Resource for observers, a handful are suspend functions that hand back a Resource directly,
 * and redeemVoucher alone returns a raw Retrofit Response. Default arguments declared here govern
 * every implementation, since Kotlin does not let an override restate them.
 */
package com.lantedor.bookdoc.newArch.data.repository.cycling

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.cycling.ChallengeListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.BpCodeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengePricesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingActivitiesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupMemberListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HomecomingJoinRegionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.data.remote.models.response.RankedChallengeLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RegionsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.StravaUserCredentialsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChalengeGlobalIndividualLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeHistoryLogResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeSubmitPhotoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WammRsvpAnswerResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.bookdoc.newArch.features.base.BasePagingRepository
import com.lantedor.bookdoc.newArch.models.Country
import com.lantedor.bookdoc.newArch.models.cycling.ConnectWearableBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.oldArch.common.model.StateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeEcertificateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse
import retrofit2.Response
import java.io.File

/**
 * Implementations must also satisfy BasePagingRepository.
 */
interface ChallengeRepository : BasePagingRepository {

    /**
     * pageSize and pageNum are nullable but have no default, so callers must still pass them, even
     * as null; getUserChallenges instead defaults pageNum to 1.
     */
    fun getChallenges(
        pageSize: Int?,
        pageNum: Int?,
        type: String,
        activityType: ChallengeActivityType? = null
    ): LiveData<Resource<ChallengeListResponse>>

    fun getUserChallenges(
        type: String,
        pageNum: Int? = 1,
        activityType: ChallengeActivityType? = null
    ): LiveData<Resource<ChallengeListResponse>>

    /**
     * The type defaults to "free" and comes before body, the reverse of joinPaidCyclingChallenge,
     * so a positional call joinFreeCyclingChallenge(5, "free", body) cannot be reordered blindly
     * into the paid variant.
     */
    fun joinFreeCyclingChallenge(
        id: Int,
        type: String = "free",
        body: PremiumChallengeBody? = null
    ): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * With body before type, joinPaidCyclingChallenge(5, body) sends "premium" without naming it.
     */
    fun joinPaidCyclingChallenge(
        id: Int,
        body: PremiumChallengeBody,
        type: String = "premium"
    ): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * Unlike the join calls there is no type parameter, and body is required.
     */
    fun upgradeCyclingChallenge(
        id: Int,
        body: PremiumChallengeBody
    ): LiveData<Resource<ChallengeDetailsResponse>>

    fun connectWearable(body: ConnectWearableBody): LiveData<Resource<ConnectWearableResponse>>

    /**
     * activityType is required here, whereas the listing and achievement methods default it to
     * null.
     */
    fun getActivities(
        from: String,
        to: String,
        activityType: ChallengeActivityType
    ): LiveData<Resource<CyclingActivitiesResponse>>

    fun unsyncWearable(
        id: String,
        body: CyclingUnsyncBody
    ): LiveData<Resource<CyclingUnsyncResponse>>

    fun triggerSync(id: String): LiveData<Resource<WearablesListResponse>>

    fun listWearables(): LiveData<Resource<WearablesListResponse>>

    fun getCyclingMetadata(): LiveData<Resource<CyclingMetadataResponse>>

    /**
     * Swimming reuses CyclingMetadataResponse, and getSwimmingWearable returns the same
     * WearablesListResponse as listWearables and triggerSync.
     */
    fun getSwimmingMetadata(): LiveData<Resource<CyclingMetadataResponse>>

    fun getSwimmingWearable(): LiveData<Resource<WearablesListResponse>>

    /**
     * paymentOptionid defaults to null, so validatePromo("CODE", 7) sends only the code and
     * challenge id.
     */
    fun validatePromo(
        code: String,
        id: Int,
        paymentOptionid: Int? = null
    ): LiveData<Resource<CyclingPromoResponse>>

    /**
     * activityType has a default but precedes the required perPage and page, so skipping it needs
     * named arguments, for example getUserAchievements(perPage = 10, page = 1).
     */
    fun getUserAchievements(
        activityType: ChallengeActivityType? = null,
        perPage: Int,
        page: Int
    ): LiveData<Resource<ChallengesAchievementsResponse>>

    fun getCountries(): LiveData<Resource<List<Country>>>

    fun getStates(id: String): LiveData<Resource<StateResponse>>

    /**
     * Returns a list, while generateCertificate with the same String id returns a single
     * ChallengeEcertificateResponse.
     */
    fun generateCertificates(id: String): LiveData<Resource<List<ChallengeEcertificateResponse>>>

    fun generateCertificate(id: String): LiveData<Resource<ChallengeEcertificateResponse>>

    fun getChallengeDetails(id: Int): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * Same signature and return type as getChallengeDetails, so switching a call site between the
     * two needs only the name changed.
     */
    fun getChallengeDetailsV2(id: Int): LiveData<Resource<ChallengeDetailsResponse>>

    /**
     * promocode defaults to null, so getChallengePrices(7) asks without a code.
     */
    fun getChallengePrices(
        id: Int,
        promocode: String? = null
    ): LiveData<Resource<ChallengePricesResponse>>

    fun getQuestionnaire(
        id: Int,
        isLang: Boolean = false,
        type: String? = null
    ): LiveData<Resource<NopQuestionResponse>>

    /**
     * result is a Map, so each Int key carries exactly one Int value; the isLang and type defaults
     * match getQuestionnaire.
     */
    fun submitQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean = false,
        type: String? = null
    ): LiveData<Resource<NopQuestionResponse>>

    /**
     * Takes the same inputs as submitQuestionnaire but yields WammRsvpAnswerResponse, so the two
     * are not interchangeable for callers reading the result.
     */
    fun submitWammQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean = false,
        type: String? = null
    ): LiveData<Resource<WammRsvpAnswerResponse>>

    /**
     * id and receiveUpdates are nullable without defaults, so null must be passed explicitly;
     * joinChallengeByCodeV2 has the identical signature.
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

    fun trackHealthCoach(challengeId: Int, twilioId: String, type: String): LiveData<Resource<SuccessResponse>>

    /**
     * The body parameter is named joinDetails here, so a call written with the named argument body
     * = ... for joinPaidCyclingChallenge must be renamed when switching to this version.
     */
    fun joinPaidChallengeV2(
        id: Int,
        joinDetails: PremiumChallengeBody,
        type: String = "premium"
    ): LiveData<Resource<ChallengeDetailsResponse>>

    fun upgradeChallengeV2(
        id: Int,
        body: PremiumChallengeBody
    ): LiveData<Resource<ChallengeDetailsResponse>>

    fun getCorporateChallenge(): LiveData<Resource<CorporateChallengeResponse>>

    /**
     * id is nullable, while the paging values currentPage and perPage are required.
     */
    fun getRankedChallengeLeaderboard(
        id: Int?,
        currentPage: Int,
        perPage: Int
    ): LiveData<Resource<RankedChallengeLeaderboardResponse>>

    fun createTeamChallenge(teamName: String, challengeId: Int): LiveData<Resource<TeamChallengeResponse>>

    fun getGlobalLeaderboard(challengeId: Int): LiveData<Resource<TeamChallengeGlobalLeaderboardResponse>>

    /**
     * Each V2 leaderboard method mirrors its unversioned counterpart's parameters and return type.
     */
    fun getGlobalTeamLeaderboardV2(challengeId: Int): LiveData<Resource<TeamChallengeGlobalLeaderboardResponse>>

    fun getGlobalIndividualLeaderboard(challengeId: Int): LiveData<Resource<TeamChalengeGlobalIndividualLeaderboardResponse>>

    fun getGlobalIndividualLeaderboardV2(challengeId: Int): LiveData<Resource<TeamChalengeGlobalIndividualLeaderboardResponse>>

    fun getSeeAllMyTeamLeaderboard(id: Int, page: Int): LiveData<Resource<MyTeamTodayStepsResponse>>

    fun getSeeAllMyTeamLeaderboardV2(id: Int, page: Int): LiveData<Resource<MyTeamTodayStepsResponse>>

    fun getTeamChallengeActivityLog(id: Int, page: Int): LiveData<Resource<TeamChallengeHistoryLogResponse>>

    fun deleteTestimonial(challengeId: Int, testimonialId: Int): LiveData<Resource<NopTestimonialResponse>>

    /**
     * testimonialId is nullable but has no default, so callers pass null explicitly; photo and
     * testimonialDeleteReq may be empty lists.
     */
    fun submitTestimonial(
        id: Int,
        testimonial: String,
        photo: List<File>,
        testimonialDeleteReq: List<Int>,
        testimonialId: Int?
    ): LiveData<Resource<NopTestimonialResponse>>

    /**
     * Despite its name, map is a List of Int.
     */
    fun removeMember(
        challengeId: Int,
        groupId: Int,
        map: List<Int>
    ): LiveData<Resource<GroupMemberListChallengeResponse>>

    /**
     * The fully qualified return type is the same TeamChallengeDetails already imported at the
     * top.
     */
    fun leaveTeamChallenge(
        id: Int,
        onScreenTime: Double,
        isConsent: Boolean
    ): LiveData<Resource<com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails>>

    fun removeTeamMemberTeamChallenge(
        challengeId: Int,
        userId: String
    ): LiveData<Resource<com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails>>

    fun getGroupMembers(
        challengeId: Int,
        groupId: Int,
        page: Int
    ): LiveData<Resource<GroupMemberListChallengeResponse>>

    fun joinGroupByCode(challengeId: Int, groupCode: String): LiveData<Resource<GroupChallengeResponse>>

    /**
     * groupName and teamPhoto default to null but sit before the required challengeId and groupId,
     * so a call changing neither must be named, for example editGroup(challengeId = 3, groupId =
     * 9).
     */
    fun editGroup(
        groupName: String? = null,
        challengeId: Int,
        teamPhoto: File? = null,
        groupId: Int
    ): LiveData<Resource<GroupChallengeResponse>>

    /**
     * As with editGroup, teamName comes before the required id, so editTeam(id = 3, teamPhoto =
     * file) needs named arguments to leave the name as null.
     */
    fun editTeam(
        teamName: String? = null,
        id: Int,
        teamPhoto: File? = null
    ): LiveData<Resource<com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse>>

    fun createGroupChallenge(id: Int, groupName: String): LiveData<Resource<GroupChallengeResponse>>

    fun getGroupList(challengeId: Int, page: Int): LiveData<Resource<GroupListChallengeResponse>>

    /**
     * groupId is nullable with no default, so callers pass null explicitly when they have no group
     * id.
     */
    fun leaveGroup(challenge: Int, groupId: Int?): LiveData<Resource<GroupListChallengeResponse>>

    fun checkGroupCode(challengeId: Int, teamCode: String): LiveData<Resource<GroupChallengeResponse>>

    fun checkJoinCode(code: String): LiveData<Resource<ChallengeDetailsResponse>>

    fun checkTeamCode(challengeId: Int, teamCode: String): LiveData<Resource<TeamChallengeResponse>>

    fun joinTeamChallengeByCode(code: String, challengeId: Int): LiveData<Resource<TeamChallengeResponse>>

    fun removeGroupPhoto(id: Int, groupId: Int): LiveData<Resource<GroupChallengeResponse>>

    fun removeTeamPhoto(id: Int, teamId: Int): LiveData<Resource<com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails>>

    /**
     * As a suspend function it must be called from a coroutine and returns one Resource wrapping
     * the whole list of photo responses, not one per file.
     */
    suspend fun submitTeamPhoto(
        challengeId: Int,
        photos: List<File>
    ): Resource<List<TeamChallengeSubmitPhotoResponse>>

    fun getSeeAllMyTeamTodaySteps(id: Int, page: Int): LiveData<Resource<MyTeamTodayStepsResponse>>

    /**
     * Like the other suspend members, it returns the Resource directly, so there is no LiveData to
     * observe or lifecycle to bind.
     */
    suspend fun getEvents(challengeId: Int): Resource<EventsResponse>

    fun getReferSources(): LiveData<Resource<List<ReferSourceResponse>>>

    fun checkReferralCode(challengeId: Int, ebib: String): LiveData<Resource<SuccessResponse>>

    fun clickedShowBpCode(id: String): LiveData<Resource<BpCodeResponse>>

    suspend fun getRegions(id: Int): Resource<RegionsResponse>

    suspend fun getStravaUserCredentials(body: StravaUserCredentialsRequest): Resource<StravaUserCredentialsResponse>

    suspend fun postJoinRegion(challengeId: Int, regionId: Int): Resource<HomecomingJoinRegionResponse>

    /**
     * The result is an unwrapped Retrofit Response, so callers must check isSuccessful themselves
     * and handle a null body(), since HTTP errors are not mapped into a Resource here.
     */
    suspend fun redeemVoucher(challengeId: Int, voucherType: NopVoucherTestType): Response<NopVoucherRedemptionResponse>

    /**
     * isRedemption defaults to null, giving callers three distinct inputs (true, false or omitted)
     * rather than a plain flag.
     */
    suspend fun getRsvpQrDetails(qrId: String, isRedemption: Boolean? = null): Resource<RsvpQrResponse>
}

/*
 * Exposes challenge, wearable, team, group, quiz, voucher, photo and stamp operations by
 * forwarding each call to CyclingContainerDataSource, plus a local cache of challenge details
 * through CachedChallengeDetailsDao. Results leave in one of three shapes: LiveData built by
 * convertToLiveData for the observer-style calls, a Resource produced by toResource for the
 * suspend calls, and a raw Retrofit Response from redeemVoucher alone. Apart from the two injected
 * collaborators no state is kept between calls, so the methods have no required calling order. The
 * DAO is used in just two places: insertCachedChallengeDetails writes the cached details and
 * getCachedChallengeDetails observes them as a Flow. Some suspend methods move to Dispatchers.IO
 * before calling the data source, while the rest run in the caller's context.
 */
package com.lantedor.newArch.data.repository.cycling

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao
import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.remote.cycling.ChallengeListResponse
import com.lantedor.newArch.data.remote.cycling.CyclingContainerDataSource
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
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.Country
import com.lantedor.newArch.models.cycling.ConnectWearableBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.StateResponse

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Implements ChallengeRepository purely by delegation. No method here validates, retries or
 * reshapes arguments beyond the few conversions noted on them, so the result and error shape a
 * caller sees comes from toResource, from convertToLiveData or, for redeemVoucher, from the
 * Response itself.
 */
class CyclingContainerRepositoryImpl @Inject constructor(
    private val cyclingMainDataSource: CyclingContainerDataSource,
    private val cachedChallengeDetailsDao: CachedChallengeDetailsDao
) : RxToLiveDataConverterRepository(), ChallengeRepository {

    /**
     * The connect body reaches the data source unchanged, so any checks on its fields must happen
     * before this call; the outcome is delivered through the returned LiveData.
     */
    override fun connectWearable(body: ConnectWearableBody): LiveData<Resource<ConnectWearableResponse>> =
        convertToLiveData(cyclingMainDataSource.connectWearable(body))

    /**
     * Cycling metadata shares CyclingMetadataResponse with getSwimmingMetadata below, so both
     * sports are parsed into the same model and can be handled by the same code.
     */
    override fun getCyclingMetadata(): LiveData<Resource<CyclingMetadataResponse>> =
        convertToLiveData(cyclingMainDataSource.getCyclingMetadata())

    /**
     * The wearable id and the unsync body are passed on as given; the outcome arrives through the
     * returned LiveData rather than as a direct value.
     */
    override fun unsyncWearable(
        id: String,
        body: CyclingUnsyncBody
    ): LiveData<Resource<CyclingUnsyncResponse>> =
        convertToLiveData(cyclingMainDataSource.unsyncWearable(id, body))

    /**
     * listWearables, getSwimmingWearable and triggerSync all yield WearablesListResponse, so an
     * observer can treat the results of all three the same way.
     */
    override fun listWearables(): LiveData<Resource<WearablesListResponse>> =
        convertToLiveData(cyclingMainDataSource.listWearables())

    override fun getSwimmingWearable(): LiveData<Resource<WearablesListResponse>> =
        convertToLiveData(cyclingMainDataSource.getSwimmingWearable())

    override fun getSwimmingMetadata(): LiveData<Resource<CyclingMetadataResponse>> =
        convertToLiveData(cyclingMainDataSource.getSwimmingMetadata())

    /**
     * The request body is forwarded unchanged.
     */
    override suspend fun getStravaUserCredentials(body: StravaUserCredentialsRequest): Resource<StravaUserCredentialsResponse> =
        cyclingMainDataSource.getStravaUserCredentials(body).toResource()

    /**
     * Suspends until the data source returns, then converts the result with toResource. There is
     * no dispatcher switch here, so unlike joinChallengeV2 the call runs in whatever context the
     * caller uses.
     */
    override suspend fun getChallengeDetails(id: Int): Resource<ChallengeDetailsResponse> {
        return cyclingMainDataSource.getChallengeDetails(id).toResource()
    }

    /**
     * Same shape as getChallengeDetails but routed to the data source's V2 call; both yield
     * ChallengeDetailsResponse, so callers can move between them without changing how they handle
     * the result.
     */
    override suspend fun getChallengeDetailsV2(id: Int): Resource<ChallengeDetailsResponse> {
        return cyclingMainDataSource.getChallengeDetailsV2(id).toResource()
    }

    /**
     * The JoinType enum is reduced to its value property before it reaches the data source, which
     * takes the raw value. body is nullable and is forwarded as is, including null.
     */
    override fun joinChallengeV1(
        id: Int,
        type: JoinType,
        body: PremiumChallengeBody?
    ): LiveData<Resource<ChallengeDetailsResponse>> =
        convertToLiveData(cyclingMainDataSource.joinChallengeV1(id, type.value, body))

    /**
     * Suspend variant that switches to Dispatchers.IO for the data-source call and returns a
     * RazorChallengePaymentResponse instead of challenge details.
     */
    override suspend fun joinChallengeV2(
        id: Int,
        requestDetails: RazorJoinChallengeRequestInfo,
        body: PremiumChallengeBody
    ): Resource<RazorChallengePaymentResponse> = withContext(Dispatchers.IO) {
        // requestDetails and body are passed on unchanged.
        cyclingMainDataSource.joinChallengeV2(id, requestDetails, body).toResource()
    }

    /**
     * activationCode is required, while id and receiveUpdates are nullable and handed on even when
     * null. This method and joinChallengeByCodeV2 take identical arguments and differ only in
     * which data-source method they call.
     */
    override fun joinChallengeByCode(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): LiveData<Resource<ChallengeDetailsResponse>> =
        convertToLiveData(
            cyclingMainDataSource.joinChallengeByCode(
                activationCode,
                id,
                receiveUpdates
            )
        )

    override fun joinChallengeByCodeV2(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): LiveData<Resource<ChallengeDetailsResponse>> =
        convertToLiveData(
            cyclingMainDataSource.joinChallengeByCodeV2(
                activationCode,
                id,
                receiveUpdates
            )
        )

    /**
     * Calls the data source's upgradeChallenge, which has no V1 suffix. The body is non-null here,
     * unlike in joinChallengeV1.
     */
    override fun upgradeChallengeV1(
        id: Int,
        body: PremiumChallengeBody
    ): LiveData<Resource<ChallengeDetailsResponse>> =
        convertToLiveData(cyclingMainDataSource.upgradeChallenge(id, body))

    /**
     * Unlike joinChallengeV2, this payment call has no withContext(Dispatchers.IO), so it runs in
     * the caller's context.
     */
    override suspend fun upgradeChallengeV2(
        id: Int,
        requestDetails: RazorUpgradeChallengeRequestInfo,
        body: PremiumChallengeBody
    ): Resource<RazorChallengePaymentResponse> =
        cyclingMainDataSource.upgradeChallengeV2(id, requestDetails, body).toResource()

    override fun getCountries(): LiveData<Resource<List<Country>>> =
        convertToLiveData(cyclingMainDataSource.getCountries())

    /**
     * The selected id is passed as a String, and the result uses StateResponse from the oldArch
     * package rather than a newArch model.
     */
    override fun getStates(id: String): LiveData<Resource<StateResponse>> =
        convertToLiveData(cyclingMainDataSource.getStates(id))

    /**
     * from and to are strings passed straight through. No parsing or range check happens here, so
     * their format is whatever the data source accepts.
     */
    override fun getActivities(
        from: String,
        to: String,
        activityType: ChallengeActivityType
    ): LiveData<Resource<CyclingActivitiesResponse>> =
        convertToLiveData(cyclingMainDataSource.getActivities(from, to, activityType))

    /**
     * pageSize, pageNum and activityType may each be null and are forwarded as null; only type is
     * required.
     */
    override fun getChallenges(
        pageSize: Int?,
        pageNum: Int?,
        type: String,
        activityType: ChallengeActivityType?
    ): LiveData<Resource<ChallengeListResponse>> =
        convertToLiveData(
            cyclingMainDataSource.getChallenges(
                pageSize,
                pageNum,
                type,
                activityType
            )
        )

    /**
     * Unlike getChallenges, this suspend version takes no page size, only type, page number and
     * activity type, and it returns a Resource directly instead of LiveData.
     */
    override suspend fun getUserChallenges(
        type: String,
        pageNum: Int?,
        activityType: ChallengeActivityType?
    ): Resource<ChallengeListResponse> =
        cyclingMainDataSource.getUserChallenges(type, pageNum, activityType).toResource()

    /**
     * activityType may be null, while perPage and page are required; they are forwarded in the
     * same order, activityType, perPage, page.
     */
    override fun getUserAchievements(
        activityType: ChallengeActivityType?,
        perPage: Int,
        page: Int
    ): LiveData<Resource<ChallengesAchievementsResponse>> =
        convertToLiveData(cyclingMainDataSource.getUserAchievements(activityType, perPage, page))

    /**
     * The id is a String here, although most challenge ids in this class are Int; the result is a
     * list of certificate responses.
     */
    override suspend fun generateCertificates(id: String): Resource<List<ChallengeEcertificateResponse>> =
        cyclingMainDataSource.generateCertificates(id).toResource()

    /**
     * The sync request's result is parsed as a WearablesListResponse, the same type returned by
     * listWearables.
     */
    override fun triggerSync(id: String): LiveData<Resource<WearablesListResponse>> =
        convertToLiveData(cyclingMainDataSource.triggerSync(id))

    /**
     * The request body comes first and challengeId second, the reverse of most methods here, and
     * the data source takes them in that same order.
     */
    override fun createTeamChallenge(
        body: JoinTeamChallengeRequest,
        challengeId: Int
    ): LiveData<Resource<TeamChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.createTeamChallenge(body, challengeId))

    override fun joinTeamChallengeByCode(
        code: String,
        challengeId: Int
    ): LiveData<Resource<TeamChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.joinTeamChallengeByCode(code, challengeId))

    /**
     * Both teamName and teamPhoto may be null and are forwarded as is, so a call can change only
     * the name, only the photo, or pass neither.
     */
    override suspend fun editTeam(
        teamName: String?,
        id: Int,
        teamPhoto: File?
    ): Resource<TeamChallengeResponse> =
        withContext(Dispatchers.IO) {
            // withContext moves this data-source call onto Dispatchers.IO; the Resource is handed
            // back to the caller's context once the block completes.
            cyclingMainDataSource.editTeam(teamName, id, teamPhoto).toResource()
        }

    /**
     * Unlike editTeam, this group edit does not suspend and returns LiveData. groupName and
     * teamPhoto may be null, while challengeId and groupId are both required.
     */
    override fun editGroup(
        groupName: String?,
        challengeId: Int,
        teamPhoto: File?,
        groupId: Int
    ): LiveData<Resource<GroupChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.editGroup(groupName, challengeId, teamPhoto, groupId))

    /**
     * checkTeamCode and checkGroupCode take the same two arguments in the same order but parse
     * into different response types, TeamChallengeResponse here and GroupChallengeResponse below.
     */
    override fun checkTeamCode(
        challengeId: Int,
        teamCode: String
    ): LiveData<Resource<TeamChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.checkTeamCode(challengeId, teamCode))

    override fun checkGroupCode(
        challengeId: Int,
        teamCode: String
    ): LiveData<Resource<GroupChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.checkGroupCode(challengeId, teamCode))

    /**
     * promocode may be null, in which case the price request is forwarded without a code.
     */
    override fun getChallengePrices(
        id: Int,
        promocode: String?
    ): LiveData<Resource<ChallengePricesResponse>> =
        convertToLiveData(cyclingMainDataSource.getChallengePrices(id, promocode))

    override fun getTeamChallengeActivityLog(
        id: Int,
        page: Int
    ): LiveData<Resource<TeamChallengeHistoryLogResponse>> =
        convertToLiveData(cyclingMainDataSource.getTeamChallengeActivityLog(id, page))

    /**
     * userId is a String here, while getTeamChallengeParticipantDetails takes a Long user id, so
     * callers may need to convert between the two.
     */
    override fun removeTeamMemberTeamChallenge(
        challengeId: Int,
        userId: String
    ): LiveData<Resource<TeamChallengeDetails>> =
        convertToLiveData(cyclingMainDataSource.removeTeamMemberTeamChallenge(challengeId, userId))

    /**
     * startDate and endDate are optional and are forwarded as null when absent; no suspend-side
     * dispatcher switch happens.
     */
    override suspend fun getTeamDetails(
        challengeId: Int,
        teamId: Int,
        startDate: String?,
        endDate: String?
    ): Resource<TeamDetailsResponse> =
        cyclingMainDataSource.getTeamDetails(challengeId, teamId, startDate, endDate).toResource()

    override suspend fun getTeamChallengeParticipantDetails(
        challengeId: Int,
        userId: Long,
        startDate: String?,
        endDate: String?
    ): Resource<TeamChallengeParticipantDetailsResponse> =
        cyclingMainDataSource.getTeamChallengeParticipantDetails(
            challengeId,
            userId,
            startDate,
            endDate
        ).toResource()

    /**
     * teamSize is forwarded as given, and nothing here compares it with the team's real member
     * count.
     */
    override suspend fun getAllTeamChallengeMembers(
        challengeId: Int,
        teamSize: Int
    ): Resource<TeamChallengeAllMembersResponse> =
        cyclingMainDataSource.getAllTeamChallengeMembers(challengeId, teamSize).toResource()

    /**
     * Calls getGlobalTeamLeaderboard on the data source. The argument order is challengeId,
     * startDate, endDate, itemCount, categoryId, for example (7, null, null, 20, null) for twenty
     * entries with no date range or category.
     */
    override suspend fun getGlobalLeaderboard(
        challengeId: Int,
        startDate: String?,
        endDate: String?,
        itemCount: Int,
        categoryId: Int?
    ): Resource<TeamChallengeGlobalLeaderboardResponse> =
        cyclingMainDataSource.getGlobalTeamLeaderboard(
            challengeId,
            startDate,
            endDate,
            itemCount,
            categoryId
        ).toResource()

    /**
     * Same parameter order as getGlobalLeaderboard, but the result is parsed into the individual
     * leaderboard response.
     */
    override suspend fun getGlobalIndividualLeaderboard(
        challengeId: Int,
        startDate: String?,
        endDate: String?,
        itemCount: Int,
        categoryId: Int?
    ): Resource<TeamChallengeGlobalIndividualLeaderboardResponse> =
        cyclingMainDataSource.getGlobalIndividualLeaderboard(
            challengeId,
            startDate,
            endDate,
            itemCount,
            categoryId
        ).toResource()

    /**
     * The order differs from the global leaderboards: itemCount comes before the dates, so twenty
     * entries for challenge 7 read (7, 20, startDate, endDate) here but (7, startDate, endDate,
     * 20, categoryId) there.
     */
    override suspend fun getMyTeamLeaderboard(
        challengeId: Int,
        itemCount: Int,
        startDate: String?,
        endDate: String?
    ): Resource<MyTeamTodayStepsResponse> =
        cyclingMainDataSource.getMyTeamLeaderboard(
            challengeId,
            itemCount,
            startDate,
            endDate
        ).toResource()

    /**
     * onScreenTime is a Double and isConsent a Boolean; both go through unchanged together with
     * the challenge id.
     */
    override fun leaveTeamChallenge(
        id: Int,
        onScreenTime: Double,
        isConsent: Boolean
    ): LiveData<Resource<TeamChallengeDetails>> =
        convertToLiveData(cyclingMainDataSource.leaveTeamChallenge(id, onScreenTime, isConsent))

    /**
     * Team and group photo removal take parallel arguments but return different types:
     * TeamChallengeDetails here, GroupChallengeResponse in removeGroupPhoto.
     */
    override fun removeTeamPhoto(
        id: Int,
        teamId: Int
    ): LiveData<Resource<TeamChallengeDetails>> =
        convertToLiveData(cyclingMainDataSource.removeTeamPhoto(id, teamId))

    override fun removeGroupPhoto(
        id: Int,
        groupId: Int
    ): LiveData<Resource<GroupChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.removeGroupPhoto(id, groupId))

    override fun getReferSources(): LiveData<Resource<List<ReferSourceResponse>>> =
        convertToLiveData(cyclingMainDataSource.getReferSources())

    /**
     * The referral code is passed as ebib after the challenge id, and the answer is parsed as a
     * SuccessResponse.
     */
    override fun checkReferralCode(
        challengeId: Int,
        ebib: String
    ): LiveData<Resource<SuccessResponse>> =
        convertToLiveData(cyclingMainDataSource.checkReferralCode(challengeId, ebib))

    /**
     * groupName is non-null here, unlike in editGroup, so a new group always carries a name.
     */
    override fun createGroupChallenge(
        id: Int,
        groupName: String
    ): LiveData<Resource<GroupChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.createGroupChallenge(id, groupName))

    override fun getGroupList(
        challengeId: Int,
        page: Int
    ): LiveData<Resource<GroupListChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.getGroupList(challengeId, page))

    /**
     * Routed to the data source's getGroupMemberList; challengeId, groupId and page are all
     * required.
     */
    override fun getGroupMembers(
        challengeId: Int,
        groupId: Int,
        page: Int
    ): LiveData<Resource<GroupMemberListChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.getGroupMemberList(challengeId, groupId, page))

    override fun joinGroupByCode(
        challengeId: Int,
        groupCode: String
    ): LiveData<Resource<GroupChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.joinGroupByCode(challengeId, groupCode))

    /**
     * groupId is nullable and is forwarded as null when absent.
     */
    override fun leaveGroup(
        challenge: Int,
        groupId: Int?
    ): LiveData<Resource<GroupListChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.leaveGroup(challenge, groupId))

    /**
     * Routed to removeGroupMember. The map parameter is a list of nullable Ints and is handed on
     * as given, including any null entries.
     */
    override fun removeMember(
        challengeId: Int,
        groupId: Int,
        map: List<Int?>
    ): LiveData<Resource<GroupMemberListChallengeResponse>> =
        convertToLiveData(cyclingMainDataSource.removeGroupMember(challengeId, groupId, map))

    override fun checkJoinCode(code: String): LiveData<Resource<ChallengeDetailsResponse>> =
        convertToLiveData(cyclingMainDataSource.checkJoinCode(code))

    /**
     * type may be null and is forwarded as such; getQuestionnaireHistory below takes the same pair
     * of arguments.
     */
    override suspend fun getQuestionnaire(
        id: Int,
        type: String?
    ): Resource<GetChallengeQuizResponse> =
        cyclingMainDataSource.getQuestionnaire(id, type).toResource()

    override suspend fun getQuestionnaireHistory(
        id: Int,
        type: String?
    ): Resource<List<ChallengeQuizRecordResponse>> =
        cyclingMainDataSource.getQuestionnaireHistory(id, type).toResource()

    override suspend fun startQuestionnaire(
        id: Int,
        quizId: Int
    ): Resource<StartChallengeQuizResponse> =
        cyclingMainDataSource.startQuestionnaire(id, quizId).toResource()

    /**
     * The answer map is forwarded as is.
     */
    override suspend fun submitQuestionnaire(
        id: Int,
        quizId: Int,
        map: Map<Int, Int>,
        isLang: Boolean,
        type: String?
    ): Resource<ChallengeQuizSubmitResponse> =
        cyclingMainDataSource.submitQuestionnaire(
            id, quizId, map, isLang, type
        ).toResource()

    /**
     * Takes the same arguments as submitQuestionnaire but does not suspend; it returns LiveData of
     * a WammRsvpAnswerResponse.
     */
    override fun submitWammQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean,
        type: String?
    ): LiveData<Resource<WammRsvpAnswerResponse>> =
        convertToLiveData(
            cyclingMainDataSource.submitWammQuestionnaire(
                id, quizId, result, isLang, type
            )
        )

    /**
     * New photos and the ids in testimonialDeleteReq go through the same data-source call, and
     * testimonialId may be null.
     */
    override fun submitTestimonial(
        id: Int,
        testimonial: String,
        photo: List<File>,
        testimonialDeleteReq: List<Int>,
        testimonialId: Int?
    ): LiveData<Resource<NopTestimonialResponse>> =
        convertToLiveData(
            cyclingMainDataSource.submitTestimonial(
                id,
                testimonial,
                photo,
                testimonialDeleteReq,
                testimonialId
            )
        )

    override fun deleteTestimonial(
        challengeId: Int,
        testimonialId: Int
    ): LiveData<Resource<NopTestimonialResponse>> =
        convertToLiveData(cyclingMainDataSource.deleteTestimonial(challengeId, testimonialId))

    /**
     * Returns the Retrofit Response as is, without toResource, so the caller must check the status
     * and body itself. This is the only method in the class with that result shape.
     */
    override suspend fun redeemVoucher(
        challengeId: Int,
        voucherType: NopVoucherTestType
    ): Response<NopVoucherRedemptionResponse> = cyclingMainDataSource.redeemVoucher(
        challengeId,
        voucherType
    )

    /**
     * twilioId and type are plain strings passed through with the challenge id; the reply is
     * parsed as a SuccessResponse.
     */
    override fun trackHealthCoach(
        challengeId: Int,
        twilioId: String,
        type: String
    ): LiveData<Resource<SuccessResponse>> =
        convertToLiveData(cyclingMainDataSource.trackHealthCoach(challengeId, twilioId, type))

    /**
     * getRegions, postJoinRegion, getEvents and getRsvpInfos suspend without switching dispatchers
     * and convert their results with toResource.
     */
    override suspend fun getRegions(id: Int): Resource<RegionsResponse> =
        cyclingMainDataSource.getRegions(id).toResource()

    override suspend fun postJoinRegion(
        challengeId: Int,
        regionId: Int
    ): Resource<HomecomingJoinRegionResponse> =
        cyclingMainDataSource.postJoinRegion(challengeId, regionId).toResource()

    override suspend fun getEvents(challengeId: Int): Resource<EventsResponse> =
        cyclingMainDataSource.getEvents(challengeId).toResource()

    override suspend fun getRsvpInfos(challengeId: Int): Resource<WammRsvpInfoResponse> =
        cyclingMainDataSource.getRsvpInfos(challengeId).toResource()

    /**
     * qrId and isRedemption are forwarded as they are.
     */
    override suspend fun getRsvpQrDetails(
        qrId: String,
        isRedemption: Boolean?
    ): Resource<RsvpQrResponse> =
        cyclingMainDataSource.getRsvpQrDetails(qrId, isRedemption).toResource()

    /**
     * The single photo is wrapped into a one-element list because the data source takes a list.
     */
    override suspend fun submitChallengePhoto(
        challengeId: Int,
        photo: File,
        remarks: String?
    ): Resource<List<ChallengePrivatePhotoResponse>> =
        cyclingMainDataSource.submitChallengePhoto(challengeId, listOf(photo), remarks).toResource()

    /**
     * Unlike submitChallengePhoto, this passes the single photo without wrapping it in a
     * list and returns one photo response rather than a list.
     */
    override suspend fun updateChallengePhoto(
        challengeId: Int,
        photoId: Int,
        photo: File,
        remarks: String?
    ): Resource<ChallengePrivatePhotoResponse> =
        cyclingMainDataSource.updateChallengePhoto(challengeId, photoId, photo, remarks).toResource()

    /**
     * Returns the DAO's Flow directly, with no Resource wrapper. The element type is nullable, so
     * collectors must handle a null entity for an id.
     */
    override fun getCachedChallengeDetails(id: Int): Flow<CachedChallengeDetailsEntity?> =
        cachedChallengeDetailsDao.getChallengeDetails(id)

    /**
     * details is passed to the DAO unchanged. The insert runs on Dispatchers.IO,
     * so it can be called from the main thread.
     */
    override suspend fun insertCachedChallengeDetails(details: CachedChallengeDetailsEntity) {
        withContext(Dispatchers.IO) {
            cachedChallengeDetailsDao.insertChallengeDetails(details)
        }
    }

    /**
     * Runs on Dispatchers.IO. The requestBody is passed on unchanged.
     */
    override suspend fun postChallengeStepsConvert(
        challengeId: Int,
        requestBody: ChallengeStepsConvertRequest
    ): Resource<AeonDayLogResponse> = withContext(Dispatchers.IO) {
        cyclingMainDataSource.postChallengeStepsConvert(challengeId, requestBody).toResource()
    }

    /**
     * getChallengeMalls, getAeonDashboard and getChallengeStamps share one shape: a challenge id
     * in, withContext(Dispatchers.IO) around the data-source call, and toResource on the result.
     */
    override suspend fun getChallengeMalls(
        challengeId: Int
    ): Resource<ChallengeMallResponse> = withContext(Dispatchers.IO) {
        cyclingMainDataSource.getChallengeMalls(challengeId).toResource()
    }

    override suspend fun getAeonDashboard(
        challengeId: Int
    ): Resource<AeonDashboardResponse> = withContext(Dispatchers.IO) {
        cyclingMainDataSource.getAeonDashboard(challengeId).toResource()
    }

    /**
     * Returns the same ChallengeStampCollectionResponse type as collectChallengeStamp, so one
     * handler can process both results.
     */
    override suspend fun getChallengeStamps(
        challengeId: Int
    ): Resource<ChallengeStampCollectionResponse> = withContext(Dispatchers.IO) {
        cyclingMainDataSource.getChallengeStamps(challengeId).toResource()
    }

    /**
     * The slug is forwarded unchanged. The call runs on Dispatchers.IO.
     */
    override suspend fun collectChallengeStamp(
        challengeId: Int,
        slug: String
    ): Resource<ChallengeStampCollectionResponse> = withContext(Dispatchers.IO) {
        cyclingMainDataSource.collectChallengeStamp(challengeId, slug).toResource()
    }

    /**
     * This delegates to postChallengeGiftRedemption; the code is forwarded unchanged.
     */
    override suspend fun submitGiftRedemption(
        challengeId: Int,
        code: String
    ): Resource<ChallengeGiftRedemptionResponse> = withContext(Dispatchers.IO) {
        cyclingMainDataSource.postChallengeGiftRedemption(challengeId, code).toResource()
    }
}

/*
 * Challenge, wearable, team, group, questionnaire and event requests pass through this repository
 * to an injected data source factory, and the class adds no logic of its own. Most methods hand
 * the data source's return value to convertToLiveData, inherited from
 * RxToLiveDataConverterRepository, and return the resulting LiveData of Resource for callers to
 * observe. The suspend methods instead await the data source and map its result with the
 * toResource extension. redeemVoucher returns the raw Retrofit Response unchanged. Apart from two
 * LiveData fields for loading and error, no state is kept between calls, and no call order is
 * required.
 */
package com.lantedor.bookdoc.newArch.data.repository.cycling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.cycling.ChallengeListResponse
import com.lantedor.bookdoc.newArch.data.remote.cycling.CyclingContainerDataSourceFactory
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
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.Country
import com.lantedor.bookdoc.newArch.models.cycling.ConnectWearableBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.toResource
import com.lantedor.bookdoc.oldArch.common.model.StateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeEcertificateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse

import java.io.File

import javax.inject.Inject

import retrofit2.Response

/**
 * Implements ChallengeRepository purely by delegation: every method forwards its arguments to
 * cyclingMainDataSource. Changing a request's shape therefore means changing the data source and
 * the interface, not logic here. Nothing is cached, so each call builds a new LiveData or Resource
 * from a new data-source call.
 */
class CyclingContainerRepositoryImpl @Inject constructor(
    private val cyclingMainDataSource: CyclingContainerDataSourceFactory
) : RxToLiveDataConverterRepository(), ChallengeRepository {

    /**
     * body is forwarded as it is, and the caller gets the converted stream back with no extra
     * mapping.
     */
    override fun connectWearable(body: ConnectWearableBody): LiveData<Resource<ConnectWearableResponse>> {
        return convertToLiveData(cyclingMainDataSource.connectWearable(body))
    }

    override fun getCyclingMetadata(): LiveData<Resource<CyclingMetadataResponse>> {
        return convertToLiveData(cyclingMainDataSource.getCyclingMetadata())
    }

    /**
     * The wearable id and the unsync body keep the same positional order in the data source call.
     */
    override fun unsyncWearable(
        id: String,
        body: CyclingUnsyncBody
    ): LiveData<Resource<CyclingUnsyncResponse>> {
        return convertToLiveData(cyclingMainDataSource.unsyncWearable(id, body))
    }

    override fun listWearables(): LiveData<Resource<WearablesListResponse>> {
        return convertToLiveData(cyclingMainDataSource.listWearables())
    }

    /**
     * The swimming calls reuse the cycling response types WearablesListResponse and
     * CyclingMetadataResponse, so changing those types affects both sports at once.
     */
    override fun getSwimmingWearable(): LiveData<Resource<WearablesListResponse>> {
        return convertToLiveData(cyclingMainDataSource.getSwimmingWearable())
    }

    override fun getSwimmingMetadata(): LiveData<Resource<CyclingMetadataResponse>> {
        return convertToLiveData(cyclingMainDataSource.getSwimmingMetadata())
    }

    /**
     * Being suspend, this must run in a coroutine. The awaited data-source result becomes a
     * Resource through toResource instead of going through LiveData. A null body is passed on as
     * null.
     */
    override suspend fun getStravaUserCredentials(body: StravaUserCredentialsRequest?): Resource<StravaUserCredentialsResponse> {
        return cyclingMainDataSource.getStravaUserCredentials(body).toResource()
    }

    /**
     * This and the V2 variant call separate data-source methods but share
     * ChallengeDetailsResponse. The caller chooses the version, and there is no fallback from one
     * to the other here.
     */
    override fun getChallengeDetails(id: Int): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.getChallengeDetails(id))
    }
    override fun getChallengeDetailsV2(id: Int): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.getChallengeDetailsV2(id))
    }

    /**
     * For the free join, body is nullable and passed on unchanged. The argument order id, type,
     * body matches the data-source call.
     */
    override fun joinFreeCyclingChallenge(
        id: Int,
        type: String,
        body: PremiumChallengeBody?
    ): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.joinFreeCyclingChallenge(id, type, body))
    }

    /**
     * This interface takes body before type, while the data source wants type before body, so the
     * two are swapped when forwarding. A wrong order fails to compile because the two parameters
     * have different types.
     */
    override fun joinPaidCyclingChallenge(
        id: Int,
        body: PremiumChallengeBody,
        type: String
    ): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.joinPaidCyclingChallenge(id, type, body))
    }

    /**
     * This and upgradeChallengeV2 take identical arguments and return the same type. Only the
     * data-source method called differs.
     */
    override fun upgradeCyclingChallenge(
        id: Int,
        body: PremiumChallengeBody
    ): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.upgradeCyclingChallenge(id, body))
    }

    override fun upgradeChallengeV2(
        id: Int,
        body: PremiumChallengeBody
    ): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.upgradeChallengeV2(id, body))
    }

    /**
     * Named arguments bind id and paymentOptionid by name, so reordering the data-source
     * parameters cannot silently mix the two Int values. A null paymentOptionid is forwarded as
     * null.
     */
    override fun validatePromo(
        code: String,
        id: Int,
        paymentOptionid: Int?
    ): LiveData<Resource<CyclingPromoResponse>> {
        return convertToLiveData(
            cyclingMainDataSource.validatePromo(
                code,
                id = id,
                paymentOptionid = paymentOptionid
            )
        )
    }

    override fun getCountries(): LiveData<Resource<List<Country>>> {
        return convertToLiveData(cyclingMainDataSource.getCountries())
    }

    /**
     * The String id is forwarded with no parsing or checks in this class.
     */
    override fun getStates(id: String): LiveData<Resource<StateResponse>> {
        return convertToLiveData(cyclingMainDataSource.getStates(id))
    }

    /**
     * from and to are plain strings with no parsing or validation here, so their format is
     * whatever the data source accepts. activityType is required, unlike in the list calls below.
     */
    override fun getActivities(
        from: String,
        to: String,
        activityType: ChallengeActivityType
    ): LiveData<Resource<CyclingActivitiesResponse>> {
        return convertToLiveData(cyclingMainDataSource.getActivities(from, to, activityType))
    }

    /**
     * These are typed as read-only LiveData but created as MutableLiveData, so only this class
     * could set values on them. Both start with no value, so reading value returns null and
     * observers receive nothing until a value is set. The initializers run during construction
     * even though they sit below the earlier methods.
     */
    private val loadingLiveData: LiveData<Boolean> = MutableLiveData()
    private val errorLiveData: LiveData<NetworkError> = MutableLiveData()

    /**
     * These return the same instances on every call, so observers attached at different times
     * share one stream.
     */
    override fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData
    override fun getErrorLiveData(): LiveData<NetworkError> = errorLiveData

    /**
     * Every argument is passed by name because pageSize and pageNum are both nullable Int, and a
     * positional mix-up would still compile. Null values reach the data source unchanged.
     */
    override fun getChallenges(
        pageSize: Int?,
        pageNum: Int?,
        type: String,
        activityType: ChallengeActivityType?
    ): LiveData<Resource<ChallengeListResponse>> {
        return convertToLiveData(
            cyclingMainDataSource.getChallenges(
                pageSize = pageSize,
                pageNum = pageNum,
                type = type,
                activityType = activityType
            )
        )
    }

    /**
     * This uses the same named-argument style, but there is no page-size argument, only type,
     * pageNum and activityType.
     */
    override fun getUserChallenges(
        type: String,
        pageNum: Int?,
        activityType: ChallengeActivityType?
    ): LiveData<Resource<ChallengeListResponse>> {
        return convertToLiveData(
            cyclingMainDataSource.getUserChallenges(
                type = type,
                pageNum = pageNum,
                activityType = activityType
            )
        )
    }

    /**
     * perPage and page are non-null here, unlike in the challenge list calls. They are passed by
     * name so the two Int values cannot be swapped by a reorder.
     */
    override fun getUserAchievements(
        activityType: ChallengeActivityType?,
        perPage: Int,
        page: Int
    ): LiveData<Resource<ChallengesAchievementsResponse>> {
        return convertToLiveData(
            cyclingMainDataSource.getUserAchievements(
                activityType = activityType,
                perPage = perPage,
                page = page
            )
        )
    }

    /**
     * This and generateCertificates take the same String id. This one yields a single
     * ChallengeEcertificateResponse, and the plural call yields a list of them.
     */
    override fun generateCertificate(id: String): LiveData<Resource<ChallengeEcertificateResponse>> {
        return convertToLiveData(cyclingMainDataSource.generateCertificate(id))
    }

    override fun generateCertificates(id: String): LiveData<Resource<List<ChallengeEcertificateResponse>>> {
        return convertToLiveData(cyclingMainDataSource.generateCertificates(id))
    }

    override fun getCorporateChallenge(): LiveData<Resource<CorporateChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.getCorporateChallenge())
    }

    /**
     * Sync results come back as WearablesListResponse, the same type as listWearables, so one
     * parser serves both.
     */
    override fun triggerSync(id: String): LiveData<Resource<WearablesListResponse>> {
        return convertToLiveData(cyclingMainDataSource.triggerSync(id))
    }

    /**
     * The argument order is name first, then challenge id, for both the interface and the data
     * source.
     */
    override fun createTeamChallenge(
        teamName: String,
        challengeId: Int
    ): LiveData<Resource<TeamChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.createTeamChallenge(teamName, challengeId))
    }

    override fun joinTeamChallengeByCode(
        code: String,
        challengeId: Int
    ): LiveData<Resource<TeamChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.joinTeamChallengeByCode(code, challengeId))
    }

    /**
     * teamName and teamPhoto are nullable and are forwarded as null when absent. Any decision
     * about a missing field is left to the data source.
     */
    override fun editTeam(
        teamName: String?,
        id: Int,
        teamPhoto: File?
    ): LiveData<Resource<TeamChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.editTeam(teamName, id, teamPhoto))
    }

    /**
     * The forwarding order is groupName, challengeId, teamPhoto, groupId. challengeId and groupId
     * are both Int, so swapping them would compile and send the wrong ids.
     */
    override fun editGroup(
        groupName: String?,
        challengeId: Int,
        teamPhoto: File?,
        groupId: Int
    ): LiveData<Resource<GroupChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.editGroup(groupName, challengeId, teamPhoto, groupId))
    }

    /**
     * This and checkGroupCode take the same arguments in the same order. They differ only in the
     * data-source method called and the response type.
     */
    override fun checkTeamCode(
        challengeId: Int,
        teamCode: String
    ): LiveData<Resource<TeamChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.checkTeamCode(challengeId, teamCode))
    }

    override fun checkGroupCode(
        challengeId: Int,
        teamCode: String
    ): LiveData<Resource<GroupChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.checkGroupCode(challengeId, teamCode))
    }

    /**
     * A null promocode is passed through, so the same call serves price lookups with and without a
     * code.
     */
    override fun getChallengePrices(
        id: Int,
        promocode: String?
    ): LiveData<Resource<ChallengePricesResponse>> {
        return convertToLiveData(cyclingMainDataSource.getChallengePrices(id, promocode))
    }

    /**
     * The data-source method is named joinChallengeV2 and takes type before the join details, so
     * the arguments are reordered as in joinPaidCyclingChallenge.
     */
    override fun joinPaidChallengeV2(
        id: Int,
        joinDetails: PremiumChallengeBody,
        type: String
    ): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.joinChallengeV2(id,type, joinDetails))
    }

    /**
     * id may be null. currentPage and perPage are positional Int values, so a swap would compile
     * and mix up paging.
     */
    override fun getRankedChallengeLeaderboard(
        id: Int?,
        currentPage: Int,
        perPage: Int
    ): LiveData<Resource<RankedChallengeLeaderboardResponse>> {
        return convertToLiveData(
            cyclingMainDataSource.getRankedChallengeLeaderboard(
                id,
                currentPage,
                perPage
            )
        )
    }

    /**
     * page is forwarded as given. Any first-page numbering convention belongs to the data source.
     */
    override fun getTeamChallengeActivityLog(
        id: Int,
        page: Int
    ): LiveData<Resource<TeamChallengeHistoryLogResponse>> {
        return convertToLiveData(cyclingMainDataSource.getTeamChallengeActivityLog(id, page))
    }

    /**
     * userId is a String while challengeId is an Int, so these two cannot be swapped without a
     * compile error.
     */
    override fun removeTeamMemberTeamChallenge(
        challengeId: Int,
        userId: String
    ): LiveData<Resource<TeamChallengeDetails>> {
        return convertToLiveData(cyclingMainDataSource.removeTeamMemberTeamChallenge(challengeId, userId))
    }

    /**
     * There are four global leaderboard calls: team V1 and V2, and individual V1 and V2. Each
     * takes only challengeId, and they differ only in the data-source method and response type.
     */
    override fun getGlobalLeaderboard(challengeId: Int): LiveData<Resource<TeamChallengeGlobalLeaderboardResponse>> {
        return convertToLiveData(cyclingMainDataSource.getGlobalLeaderboard(challengeId))
    }

    override fun getGlobalTeamLeaderboardV2(challengeId: Int): LiveData<Resource<TeamChallengeGlobalLeaderboardResponse>> {
        return convertToLiveData(cyclingMainDataSource.getGlobalTeamLeaderboardV2(challengeId))
    }

    override fun getGlobalIndividualLeaderboard(challengeId: Int): LiveData<Resource<TeamChalengeGlobalIndividualLeaderboardResponse>> {
        return convertToLiveData(cyclingMainDataSource.getGlobalIndividualLeaderboard(challengeId))
    }

    override fun getGlobalIndividualLeaderboardV2(challengeId: Int): LiveData<Resource<TeamChalengeGlobalIndividualLeaderboardResponse>> {
        return convertToLiveData(cyclingMainDataSource.getGlobalIndividualLeaderboardV2(challengeId))
    }

    /**
     * onScreenTime and isConsent are forwarded unchanged along with the challenge id.
     */
    override fun leaveTeamChallenge(
        id: Int,
        onScreenTime: Double,
        isConsent: Boolean
    ): LiveData<Resource<TeamChallengeDetails>> {
        return convertToLiveData(cyclingMainDataSource.leaveTeamChallenge(id, onScreenTime, isConsent))
    }

    /**
     * Removing a team photo returns TeamChallengeDetails, while the group version below returns
     * GroupChallengeResponse, even though both take two Int ids.
     */
    override fun removeTeamPhoto(
        id: Int,
        teamId: Int
    ): LiveData<Resource<TeamChallengeDetails>> {
        return convertToLiveData(cyclingMainDataSource.removeTeamPhoto(id, teamId))
    }

    /**
     * Both ids are Int and positional, so their order must match the data source's id, groupId.
     */
    override fun removeGroupPhoto(
        id: Int,
        groupId: Int
    ): LiveData<Resource<GroupChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.removeGroupPhoto(id,groupId))
    }

    /**
     * Today's steps and both leaderboard variants below share MyTeamTodayStepsResponse and the
     * same id and page arguments.
     */
    override fun getSeeAllMyTeamTodaySteps(
        id: Int,
        page: Int
    ): LiveData<Resource<MyTeamTodayStepsResponse>> {
        return convertToLiveData(cyclingMainDataSource.getSeeAllMyTeamTodaySteps(id, page))
    }

    override fun getSeeAllMyTeamLeaderboard(
        id: Int,
        page: Int
    ): LiveData<Resource<MyTeamTodayStepsResponse>> {
        return convertToLiveData(cyclingMainDataSource.getSeeAllMyTeamLeaderboard(id, page))
    }

    override fun getSeeAllMyTeamLeaderboardV2(
        id: Int,
        page: Int
    ): LiveData<Resource<MyTeamTodayStepsResponse>> {
        return convertToLiveData(cyclingMainDataSource.getSeeAllMyTeamLeaderboardV2(id, page))
    }

    override fun getReferSources(): LiveData<Resource<List<ReferSourceResponse>>> {
        return convertToLiveData(cyclingMainDataSource.getReferSources())
    }

    /**
     * ebib is forwarded unchanged next to the challenge id.
     */
    override fun checkReferralCode(
        challengeId: Int,
        ebib: String
    ): LiveData<Resource<SuccessResponse>> {
        return convertToLiveData(cyclingMainDataSource.checkReferralCode(challengeId, ebib))
    }

    /**
     * Groups are created with the id first and the name second, which is the reverse of
     * createTeamChallenge's name-first order.
     */
    override fun createGroupChallenge(
        id: Int,
        groupName: String
    ): LiveData<Resource<GroupChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.createGroupChallenge(id, groupName))
    }

    override fun getGroupList(
        challengeId: Int,
        page: Int
    ): LiveData<Resource<GroupListChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.getGroupList(challengeId, page))
    }

    /**
     * The interface name getGroupMembers maps to the data-source method getGroupMemberList. The
     * three Int arguments keep the order challengeId, groupId, page.
     */
    override fun getGroupMembers(
        challengeId: Int,
        groupId: Int,
        page: Int
    ): LiveData<Resource<GroupMemberListChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.getGroupMemberList(challengeId, groupId, page))
    }

    override fun joinGroupByCode(
        challengeId: Int,
        groupCode: String
    ): LiveData<Resource<GroupChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.joinGroupByCode(challengeId, groupCode))
    }

    /**
     * groupId may be null and is forwarded as null. The response type is the group list, not a
     * single group.
     */
    override fun leaveGroup(challenge: Int, groupId: Int?): LiveData<Resource<GroupListChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.leaveGroup(challenge, groupId))
    }

    /**
     * Despite its name, map is a List of Int values, and it is passed whole to removeGroupMembers.
     */
    override fun removeMember(
        challengeId: Int,
        groupId: Int,
        map: List<Int>
    ): LiveData<Resource<GroupMemberListChallengeResponse>> {
        return convertToLiveData(cyclingMainDataSource.removeGroupMembers(challengeId, groupId, map))
    }

    /**
     * id and receiveUpdates may both be null. This and the V2 call differ only in the data-source
     * method called.
     */
    override fun joinChallengeByCode(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.joinChallengeByCode(activationCode,id, receiveUpdates))
    }

    override fun joinChallengeByCodeV2(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.joinChallengeByCodeV2(activationCode,id, receiveUpdates))
    }

    /**
     * Only the code is sent, with no challenge id, and the result has the same
     * ChallengeDetailsResponse type as a join.
     */
    override fun checkJoinCode(code: String): LiveData<Resource<ChallengeDetailsResponse>> {
        return convertToLiveData(cyclingMainDataSource.checkJoinCode(code))
    }

    override fun clickedShowBpCode(id: String): LiveData<Resource<BpCodeResponse>> {
        return convertToLiveData(cyclingMainDataSource.clickedShowBpCode(id))
    }

    /**
     * isLang and the nullable type are forwarded alongside the id in the same positional order.
     */
    override fun getQuestionnaire(
        id: Int, isLang: Boolean
    , type: String?
    ): LiveData<Resource<NopQuestionResponse>> {
        return convertToLiveData(cyclingMainDataSource.getQuestionnaire(id,isLang,type))
    }

    /**
     * result maps Int keys to Int values and is passed on unchanged. The Wamm variant below sends
     * the same arguments but returns WammRsvpAnswerResponse.
     */
    override fun submitQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean,
        type: String?
    ): LiveData<Resource<NopQuestionResponse>> {
        return convertToLiveData(cyclingMainDataSource.submitQuestionnaire(id,quizId,result, isLang,type))
    }

    override fun submitWammQuestionnaire(
        id: Int,
        quizId: Int,
        result: Map<Int, Int>,
        isLang: Boolean,
        type: String?
    ): LiveData<Resource<WammRsvpAnswerResponse>> {
        return convertToLiveData(cyclingMainDataSource.submitWammQuestionnaire(id,quizId,result, isLang,type))
    }

    /**
     * New photos, the Int list testimonialDeleteReq and a nullable testimonialId all go through
     * unchanged. Empty lists reach the data source as empty lists.
     */
    override fun submitTestimonial(
        id: Int,
        testimonial: String,
        photo: List<File>,
        testimonialDeleteReq: List<Int>,
        testimonialId: Int?
    ): LiveData<Resource<NopTestimonialResponse>> {
        return convertToLiveData(cyclingMainDataSource.submitTestimonial(id, testimonial, photo, testimonialDeleteReq, testimonialId))
    }

    /**
     * challengeId and testimonialId are both Int and positional, so their order must match the
     * data source's.
     */
    override fun deleteTestimonial(
        challengeId: Int,
        testimonialId: Int
    ): LiveData<Resource<NopTestimonialResponse>> {
        return convertToLiveData(cyclingMainDataSource.deleteTestimonial(challengeId, testimonialId))
    }

    /**
     * Unlike the other suspend methods, this one does not call toResource. The caller receives the
     * Retrofit Response and must check isSuccessful and read body(), which can be null, on its
     * own.
     */
    override suspend fun redeemVoucher(challengeId: Int,voucherType: NopVoucherTestType?): Response<NopVoucherRedemptionResponse>  {
        return cyclingMainDataSource.redeemVoucher(challengeId,voucherType)
    }

    /**
     * twilioId and type are both Strings and positional, so swapping them would compile.
     */
    override fun trackHealthCoach(
        challengeId: Int,
        twilioId: String,
        type: String
    ): LiveData<Resource<SuccessResponse>> {
        return convertToLiveData(cyclingMainDataSource.trackHealthCoach(challengeId, twilioId ,type))
    }

    /**
     * The awaited result is converted with toResource, in the same way as the other suspend calls
     * below.
     */
    override suspend fun getRegions(id: Int): Resource<RegionsResponse> {
        return cyclingMainDataSource.getRegions(id).toResource()
    }

    override suspend fun postJoinRegion(
        challengeId: Int,
        regionId: Int
    ): Resource<HomecomingJoinRegionResponse> {
        return cyclingMainDataSource.postJoinRegion(challengeId, regionId).toResource()
    }

    override suspend fun getEvents(challengeId: Int): Resource<EventsResponse> {
        return cyclingMainDataSource.getEvents(challengeId).toResource()
    }

    /**
     * Both qrId and isRedemption may be null and are forwarded as null.
     */
    override suspend fun getRsvpQrDetails(
        qrId: String?,
        isRedemption: Boolean?
    ): Resource<RsvpQrResponse> {
        return cyclingMainDataSource.getRsvpQrDetails(qrId, isRedemption).toResource()
    }

    /**
     * photos may be null or empty and is forwarded as is. The result is a list of per-photo
     * responses wrapped in one Resource.
     */
    override suspend fun submitTeamPhoto(
        challengeId: Int,
        photos: List<File>?
    ): Resource<List<TeamChallengeSubmitPhotoResponse>> {
        return cyclingMainDataSource.submitTeamPhoto(
            challengeId,
            photos
        ).toResource()
    }
}

/*
 * Wraps ChallengeRemoteApi for cycling and swimming challenges, wearables, questionnaires,
 * testimonials, teams, groups, leaderboards, vouchers and events. Most methods forward their
 * arguments unchanged. A few reshape input before the call: they turn enums into strings, default
 * a page number, build request bodies from maps, and wrap files and text as multipart parts.
 * Methods with declared return types give either an Rx Single of a Retrofit Response or, when
 * suspend, the Response itself. The class holds no state besides the injected API, so calls need
 * no particular order.
 */
package com.lantedor.bookdoc.newArch.data.remote.cycling

import com.lantedor.bookdoc.newArch.data.remote.models.request.NopSubmitQuestionnaireRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.WammRemoveGroupMemberRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupMemberListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HomecomingJoinRegionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RegionsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeHistoryLogResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeSubmitPhotoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WammRsvpAnswerResponse
import com.lantedor.bookdoc.newArch.models.cycling.ConnectWearableBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.convertToMultiPart

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * Built by injection with only the remote API. Every method delegates to that API, so this class
 * adds request shaping and nothing else.
 */
class CyclingContainerDataSource @Inject constructor(
    private val challengeRemoteApi: ChallengeRemoteApi
) {

    /**
     * Each constant carries its snake_case string form in key.
     */
    enum class LeaderboardType(val key: String) {
        INDIVIDUAL_SETTINGS("individual_settings"),
        TEAM_SETTINGS("team_settings"),
        GLOBAL_INDIVIDUAL_SETTINGS("global_individual_settings")
    }

    /**
     * Each constant carries a string key that begins with an underscore.
     */
    enum class DisplayType(val key: String) {
        AVERAGE_STEPS("_display_average_steps"),
        TOTAL_STEPS("_display_total_steps"),
        TOTAL_POINTS("_display_total_points")
    }

    fun connectWearable(body: ConnectWearableBody) = challengeRemoteApi.connectWearable(body)

    fun getCyclingMetadata() = challengeRemoteApi.getCyclingMetadata()
    fun getSwimmingMetadata() = challengeRemoteApi.getSwimmingMetadata()

    fun unsyncWearable(id: String, body: CyclingUnsyncBody) = challengeRemoteApi.unsyncWearable(id, body)

    suspend fun getStravaUserCredentials(body: StravaUserCredentialsRequest) = challengeRemoteApi.getStravaUserCredentials(body)

    fun listWearables() = challengeRemoteApi.listWearables()

    fun getChallengeDetails(id: Int) = challengeRemoteApi.getChallengeDetails(id)

    fun getChallengeDetailsV2(id: Int) = challengeRemoteApi.getChallengeDetailsV2(id)

    /**
     * Picks the endpoint from whether a body is given. With a null body, the default, it calls the
     * free join endpoint with only id and type. With a body, it calls joinCycling, the same call
     * joinPaidCyclingChallenge makes.
     */
    fun joinFreeCyclingChallenge(
        id: Int,
        type: String,
        body: PremiumChallengeBody? = null
    ) =
        if (body == null) challengeRemoteApi.joinFreeCyclingChallenge(
            id,
            type
        ) else challengeRemoteApi.joinCycling(id, type, body)

    /**
     * Always calls joinCycling, because the body here is non-null.
     */
    fun joinPaidCyclingChallenge(
        id: Int,
        type: String,
        body: PremiumChallengeBody
    ) =
        challengeRemoteApi.joinCycling(id, type, body)

    fun upgradeCyclingChallenge(id: Int, body: PremiumChallengeBody) =
        challengeRemoteApi.upgradeCycling(id, body)

    fun upgradeChallengeV2(id: Int, body: PremiumChallengeBody) =
        challengeRemoteApi.upgradeChallengeV2(id, body)

    /**
     * paymentOptionId may be null and is passed to the API as it is.
     */
    fun validatePromo(code: String, id: Int, paymentOptionId: Int?) = challengeRemoteApi.validatePromo(code, id, paymentOptionId)
    fun getCountries() = challengeRemoteApi.getCountries()
    fun getStates(id: String) = challengeRemoteApi.getStates(id)
    /**
     * Sends the activity type as a plain string. For example, SWIMMING_CHALLENGE becomes
     * "swimming", while any other value, null included, becomes "cycling".
     */
    fun getActivities(from: String, to: String, activityType: ChallengeActivityType?) =
        challengeRemoteApi.getActivities(
            from, to,
            when (activityType) {
                ChallengeActivityType.SWIMMING_CHALLENGE -> "swimming"
                else -> "cycling"
            }
        )

    /**
     * A null activityType sends null for the type filter. Otherwise the enum's value string is
     * sent.
     */
    fun getChallenges(
        pageSize: Int?,
        pageNum: Int?,
        type: String,
        activityType: ChallengeActivityType?
    ) =
        challengeRemoteApi.getChallenges(
            pageSize,
            pageNum,
            type,
            activityType?.value
        )

    /**
     * The page is never null when it reaches the API. An omitted pageNum defaults to 1, and an
     * explicit null is also turned into 1 by the elvis operator.
     */
    fun getUserChallenges(
        type: String,
        pageNum: Int? = 1,
        activityType: ChallengeActivityType?
    ) = challengeRemoteApi.getUserChallenges(type, pageNum ?: 1, activityType?.value)

    /**
     * A null activity type is sent as null. perPage and page also pass through unchanged, nulls
     * included.
     */
    fun getUserAchievements(activityType: ChallengeActivityType?, perPage: Int?, page: Int?) =
        challengeRemoteApi.getUserAchievements(activityType?.value, perPage, page)

    fun joinChallengeByCode(activationCode: String, id: Int?, receiveUpdates: Boolean?) =
        challengeRemoteApi.joinChallengeByCode(
            activationCode, id, receiveUpdates
        )

    /**
     * Takes the same three arguments as joinChallengeByCode but calls the V2 endpoint.
     */
    fun joinChallengeByCodeV2(activationCode: String, id: Int?, receiveUpdates: Boolean?) =
        challengeRemoteApi.joinChallengeByCodeV2(
            activationCode, id, receiveUpdates
        )

    fun checkJoinCode(code: String) = challengeRemoteApi.checkJoinCode(code)

    fun clickedShowBpCode(id: String) = challengeRemoteApi.clickedShowBpCode(id)

    fun getQuestionnaire(id: Int, isLang: Boolean, type: String) =
        challengeRemoteApi.getQuestionnaire(id, null, type)

    /**
     * Builds the request body with fromMap from the result map, which is keyed and valued by Int.
     * It then sets lang and type on that body inside also, before handing it to the API.
     */
    fun submitQuestionnaire(
        id: Int, quizId: Int, result: Map<Int, Int>, isLang: Boolean, type: String
    ): Single<Response<NopQuestionResponse>> {
        val requestBody = NopSubmitQuestionnaireRequest.fromMap(result).also {
            it.lang = isLang
            it.type = type
        }
        return challengeRemoteApi.submitQuestionnaire(id, quizId, requestBody)
    }

    /**
     * Builds the body exactly as submitQuestionnaire does. It sends it to a different endpoint,
     * which answers with a WammRsvpAnswerResponse.
     */
    fun submitWammQuestionnaire(
        id: Int, quizId: Int, result: Map<Int, Int>, isLang: Boolean, type: String
    ): Single<Response<WammRsvpAnswerResponse>> {
        val requestBody = NopSubmitQuestionnaireRequest.fromMap(result).also {
            it.lang = isLang
            it.type = type
        }
        return challengeRemoteApi.submitWammQuestionnaire(id, quizId, requestBody)
    }

    /**
     * Builds one multipart list for the images of a testimonial. The text goes as a separate
     * text/plain part. With a testimonialId, the edit overload is called and the list can also
     * carry deletions. Without one, the create overload is called and testimonialDeleteReq is not
     * read.
     */
    fun submitTestimonial(
        challengeId: Int,
        testimonial: String,
        photo: List<File>,
        testimonialDeleteReq: List<Int>,
        testimonialId: Int?
    ): Single<Response<NopTestimonialResponse>> {
        val photoParts = mutableListOf<MultipartBody.Part>()
        // Each new photo takes the form key challenge_testimonial_images_attributes[i][image],
        // where i is its position in the list. For example, two files get indices 0 and 1.
        photo.forEachIndexed { index, file ->
            photoParts.add(
                convertToMultiPart(
                    file = file,
                    param = "challenge_testimonial_images_attributes[$index][image]"
                )
            )
        }
        // The testimonialId decides the endpoint: non-null edits an existing testimonial, null
        // creates a new one.
        return if (testimonialId != null) {
            if (testimonialDeleteReq.isNotEmpty()) {
                // Images to delete are indexed after the newly uploaded ones
                var index = photoParts.size
                // Each id to delete gets one index, shared by its [id] part and its [_destroy]
                // part. For example, two photos and delete ids 7 and 9 give index 2 for 7 and
                // index 3 for 9.
                testimonialDeleteReq.forEach { deleteId ->
                    photoParts.add(
                        MultipartBody.Part.createFormData(
                            "challenge_testimonial_images_attributes[$index][id]",
                            deleteId.toString()
                        )
                    )
                    // The _destroy flag is sent as the string "1" next to the id at the same
                    // index.
                    photoParts.add(
                        MultipartBody.Part.createFormData(
                            "challenge_testimonial_images_attributes[$index][_destroy]",
                            "1"
                        )
                    )
                    // The index goes up only after both parts are added, so each id and its
                    // destroy flag share one index.
                    index++
                }
            }
            // The testimonial text is wrapped as a text/plain request body, and the optional
            // images follow as parts.
            challengeRemoteApi.submitTestimonial(
                challengeId,
                testimonialId,
                testimonial.toRequestBody("text/plain".toMediaTypeOrNull()),
                photoParts
            )
        } else {
            // This path sends the new photo parts only, since no deletions are built when there is
            // no testimonialId.
            challengeRemoteApi.submitTestimonial(
                challengeId,
                testimonial.toRequestBody("text/plain".toMediaTypeOrNull()),
                photoParts
            )
        }
    }

    fun deleteTestimonial(
        challengeId: Int,
        testimonialId: Int
    ): Single<Response<NopTestimonialResponse>> {
        return challengeRemoteApi.deleteTestimonial(
            challengeId,
            testimonialId
        )
    }

    suspend fun redeemVoucher(challengeId: Int, voucherType: NopVoucherTestType): Response<NopVoucherRedemptionResponse> {
        // Only the voucher type's key string goes into the request body.
        return challengeRemoteApi.redeemVoucher(challengeId, NopVoucherRedemptionRequest(voucherType.key))
    }

    fun trackHealthCoach(
        challengeId: Int,
        twilioId: String,
        type: String
    ): Single<Response<SuccessResponse>> {
        return challengeRemoteApi.trackHealthCoach(challengeId, twilioId, type)
    }

    fun generateCertificate(id: String) = challengeRemoteApi.generateCertificate(id)

    fun getCorporateChallenge(): Single<Response<CorporateChallengeResponse>> {
        return challengeRemoteApi.getCorporateChallenge()
    }

    fun getSwimmingWearable() = challengeRemoteApi.getSwimmingWearable()
    fun triggerSync(id: String) = challengeRemoteApi.triggerSync(id)
    /**
     * Sends the team name and challenge id to the create-team endpoint.
     */
    fun createTeamChallenge(
        teamName: String,
        challengeId: Int
    ): Single<Response<TeamChallengeResponse>> {
        return challengeRemoteApi.createTeam(teamName, challengeId)
    }

    fun joinTeamChallengeByCode(
        code: String,
        challengeId: Int
    ): Single<Response<TeamChallengeResponse>> {
        return challengeRemoteApi.joinTeamChallengeByCode(code, challengeId)
    }

    /**
     * Either field may be null and is sent as null to the API. A given name becomes a text/plain
     * body, and a given photo becomes a multipart part named "image". The team id is passed last.
     */
    @Suppress("ComplexCondition")
    fun editTeam(
        teamName: String?,
        id: Int,
        teamPhoto: File?
    ): Single<Response<TeamChallengeResponse>> {
        return challengeRemoteApi.editTeam(
            teamName?.toRequestBody("text/plain".toMediaTypeOrNull()),
            teamPhoto?.let {
                convertToMultiPart(
                    it,
                    "image"
                )
            },
            id
        )
    }

    /**
     * Same shaping as editTeam: a nullable name becomes a text/plain body and a nullable photo
     * becomes an "image" part. The challenge id and group id follow.
     */
    @Suppress("ComplexCondition")
    fun editGroup(
        groupName: String?,
        challengeId: Int,
        teamPhoto: File?,
        groupId: Int
    ): Single<Response<GroupChallengeResponse>> {
        return challengeRemoteApi.editGroup(
            groupName?.toRequestBody("text/plain".toMediaTypeOrNull()),
            teamPhoto?.let {
                convertToMultiPart(
                    it,
                    "image"
                )
            },
            challengeId,
            groupId
        )
    }

    /**
     * Parameters come challenge first, but the API receives the team code first and the challenge
     * id second.
     */
    fun checkTeamCode(
        challengeId: Int,
        teamCode: String
    ): Single<Response<TeamChallengeResponse>> {
        return challengeRemoteApi.checkTeamCode(teamCode, challengeId)
    }

    /**
     * Unlike checkTeamCode, the challenge id is passed first here.
     */
    fun checkGroupCode(
        challengeId: Int,
        teamCode: String
    ): Single<Response<GroupChallengeResponse>> {
        return challengeRemoteApi.checkGroupCode(challengeId, teamCode)
    }

    /**
     * Forwards to the team challenge history log endpoint, one page at a time.
     */
    fun getTeamChallengeActivityLog(
        id: Int,
        page: Int
    ): Single<Response<TeamChallengeHistoryLogResponse>> {
        return challengeRemoteApi.getTeamChallengeHistoryLog(id, page)
    }

    fun removeTeamMemberTeamChallenge(
        challengeId: Int,
        userId: String
    ): Single<Response<TeamChallengeDetails>> {
        return challengeRemoteApi.removeTeamMember(challengeId, userId)
    }

    fun getGlobalTeamLeaderboard(challengeId: Int) =
        challengeRemoteApi.getGlobalTeamLeaderboard(challengeId)

    fun getGlobalTeamLeaderboardV2(challengeId: Int) =
        challengeRemoteApi.getGlobalTeamLeaderboardV2(challengeId)

    fun getGlobalIndividualLeaderboard(challengeId: Int) =
        challengeRemoteApi.getGlobalIndividualLeaderboard(challengeId)

    fun getGlobalIndividualLeaderboardV2(challengeId: Int) =
        challengeRemoteApi.getGlobalIndividualLeaderboardV2(challengeId)

    /**
     * Forwards the on-screen time as a Double, together with the consent flag.
     */
    fun leaveTeamChallenge(
        id: Int,
        onScreenTime: Double,
        isConsent: Boolean
    ): Single<Response<TeamChallengeDetails>> {
        return challengeRemoteApi.leaveTeamChallenge(id, onScreenTime, isConsent)
    }

    fun removeTeamPhoto(id: Int, teamId: Int): Single<Response<TeamChallengeDetails>> {
        return challengeRemoteApi.removeTeamPhoto(id, teamId)
    }

    /**
     * The team's steps for today are paged through page.
     */
    fun getSeeAllMyTeamTodaySteps(
        id: Int,
        page: Int
    ): Single<Response<MyTeamTodayStepsResponse>> {
        return challengeRemoteApi.getSeeAllMyTeamTodaySteps(id, page)
    }

    fun getSeeAllMyTeamLeaderboard(
        id: Int,
        page: Int
    ): Single<Response<MyTeamTodayStepsResponse>> {
        return challengeRemoteApi.getSeeAllMyTeamLeaderboard(id, page)
    }

    /**
     * Takes the same arguments as getSeeAllMyTeamLeaderboard but calls the V2 endpoint.
     */
    fun getSeeAllMyTeamLeaderboardV2(
        id: Int,
        page: Int
    ): Single<Response<MyTeamTodayStepsResponse>> {
        return challengeRemoteApi.getSeeAllMyTeamLeaderboardV2(id, page)
    }

    fun getReferSources(): Single<Response<List<ReferSourceResponse>>> {
        return challengeRemoteApi.getReferSources()
    }

    /**
     * Sends the challenge id and the ebib string to check a referral code.
     */
    fun checkReferralCode(
        challengeId: Int,
        ebib: String
    ): Single<Response<SuccessResponse>> {
        return challengeRemoteApi.checkReferralCode(challengeId, ebib)
    }

    fun createGroupChallenge(
        id: Int,
        groupName: String
    ): Single<Response<GroupChallengeResponse>> {
        return challengeRemoteApi.createGroupChallenge(id, groupName)
    }

    fun getGroupList(
        challengeId: Int,
        page: Int
    ): Single<Response<GroupListChallengeResponse>> {
        return challengeRemoteApi.getGroupList(challengeId, page)
    }

    fun getGroupMemberList(
        challengeId: Int,
        groupId: Int,
        page: Int
    ): Single<Response<GroupMemberListChallengeResponse>> {
        return challengeRemoteApi.getGroupMemberList(challengeId, groupId, page)
    }

    fun joinGroupByCode(
        challengeId: Int,
        groupCode: String
    ): Single<Response<GroupChallengeResponse>> {
        return challengeRemoteApi.joinGroupByCode(challengeId, groupCode)
    }

    /**
     * groupId may be null and is passed through as null.
     */
    fun leaveGroup(
        challenge: Int,
        groupId: Int?
    ): Single<Response<GroupListChallengeResponse>> {
        return challengeRemoteApi.leaveGroup(challenge, groupId)
    }

    /**
     * The member ids are copied from the list into an array, which is wrapped in the removal
     * request body.
     */
    fun removeGroupMember(
        challengeId: Int,
        groupId: Int,
        map: List<Int>
    ): Single<Response<GroupMemberListChallengeResponse>> {
        return challengeRemoteApi.removeGroupMember(
            challengeId,
            groupId,
            WammRemoveGroupMemberRequest(map.toTypedArray())
        )
    }

    fun removeGroupPhoto(id: Int, groupId: Int): Single<Response<GroupChallengeResponse>> {
        return challengeRemoteApi.removeGroupPhoto(id, groupId)
    }

    /**
     * promocode may be null, in which case prices are requested without a code.
     */
    fun getChallengePrices(
        id: Int,
        promocode: String?
    ) = challengeRemoteApi.getChallengePrices(id, promocode)

    /**
     * Always sends a body, because it is non-null here.
     */
    fun joinChallengeV2(
        id: Int,
        type: String,
        body: PremiumChallengeBody
    ) =
        challengeRemoteApi.joinChallengeV2(
            id,
            type,
            body
        )

    /**
     * id may be null, and it is forwarded as null together with the paging values.
     */
    fun getRankedChallengeLeaderboard(
        id: Int?,
        currentPage: Int,
        perPage: Int
    ) =
        challengeRemoteApi.getRankedChallengeLeaderboard(id, currentPage, perPage)

    fun generateCertificates(id: String) = challengeRemoteApi.generateCertificates(id)

    /**
     * From here on the methods are suspend functions. They return the Retrofit Response directly
     * instead of a Single.
     */
    suspend fun getRegions(challengeId: Int): Response<RegionsResponse> {
        return challengeRemoteApi.getRegions(challengeId)
    }

    suspend fun postJoinRegion(
        challengeId: Int,
        regionId: Int
    ): Response<HomecomingJoinRegionResponse> {
        return challengeRemoteApi.postJoinRegion(challengeId, regionId)
    }

    suspend fun getEvents(challengeId: Int): Response<EventsResponse> {
        return challengeRemoteApi.getEvents(challengeId)
    }

    /**
     * isRedemption defaults to null, so callers who leave it out send no value for it.
     */
    suspend fun getRsvpQrDetails(qrId: String, isRedemption: Boolean? = null): Response<RsvpQrResponse> {
        return challengeRemoteApi.getRsvpQrDetails(qrId, isRedemption)
    }

    /**
     * Uploads team photos as multipart. The challenge id goes as a text/plain part. Each file
     * becomes its own part under the repeated name "photos[]", so n files give n parts.
     */
    suspend fun submitTeamPhoto(
        challengeId: Int,
        photos: List<File>
    ): Response<List<TeamChallengeSubmitPhotoResponse>> {
        return challengeRemoteApi.submitTeamPhoto(
            challengeId.toString().toRequestBody("text/plain".toMediaType()),
            photos.map { convertToMultiPart(it, "photos[]") }
        )
    }
}

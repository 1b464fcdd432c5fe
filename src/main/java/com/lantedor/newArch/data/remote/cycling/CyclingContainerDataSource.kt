/*
 * Forwards challenge, wearable, team, group, questionnaire and photo calls from the app to two
 * injected challenge API interfaces, returning their Retrofit responses unchanged. Most methods
 * pass their arguments straight through. Some reshape them first: payment amounts become
 * two-decimal strings, activity types become path words or enum values, and files and text become
 * multipart parts with indexed form keys. Methods return either an RxJava Single, which does
 * nothing until subscribed, or a suspend result, which must be called from a coroutine. Apart from
 * the two API references, nothing is stored between calls.
 */
package com.lantedor.newArch.data.remote.cycling

import com.lantedor.newArch.data.remote.models.request.ChallengeStepsConvertRequest
import com.lantedor.newArch.data.remote.models.request.CollectChallengeStampRequest
import com.lantedor.newArch.data.remote.models.request.JoinTeamChallengeRequest
import com.lantedor.newArch.data.remote.models.request.NopSubmitQuestionnaireRequest
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.request.RazorJoinChallengeRequestInfo
import com.lantedor.newArch.data.remote.models.request.RazorUpgradeChallengeRequestInfo
import com.lantedor.newArch.data.remote.models.request.StravaUserCredentialsRequest
import com.lantedor.newArch.data.remote.models.request.WammRemoveGroupMemberRequest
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
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.newArch.data.remote.models.response.NopVoucherRedemptionRequest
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
import com.lantedor.newArch.utils.convertToMultiPart
import com.lantedor.oldArch.common.model.StateResponse

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * Each method is tied to either remoteApi or remoteApiV2, and a V2 suffix on a method name does
 * not always mean remoteApiV2 is used.
 */
class CyclingContainerDataSource @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2
) {
    /**
     * Wearable connect, unsync, listing and sync calls go through remoteApiV2.
     */
    fun connectWearable(body: ConnectWearableBody): Single<Response<ConnectWearableResponse>> =
        remoteApiV2.connectWearable(body)

    /**
     * Cycling and swimming metadata share CyclingMetadataResponse and differ only in the endpoint
     * called.
     */
    fun getCyclingMetadata(): Single<Response<CyclingMetadataResponse>> = remoteApi.getCyclingMetadata()

    fun getSwimmingMetadata(): Single<Response<CyclingMetadataResponse>> = remoteApi.getSwimmingMetadata()

    fun unsyncWearable(
        id: String,
        body: CyclingUnsyncBody
    ): Single<Response<CyclingUnsyncResponse>> = remoteApiV2.unsyncWearable(id, body)

    /**
     * Suspend call, so the Strava credential request runs in the caller's coroutine with no Rx
     * wrapper.
     */
    suspend fun getStravaUserCredentials(body: StravaUserCredentialsRequest): Response<StravaUserCredentialsResponse> =
        remoteApi.getStravaUserCredentials(body)

    fun listWearables(): Single<Response<WearablesListResponse>> = remoteApiV2.listWearables()

    /**
     * Both detail calls parse into ChallengeDetailsResponse; only the API interface and endpoint
     * differ.
     */
    suspend fun getChallengeDetails(id: Int): Response<ChallengeDetailsResponse> = remoteApi.getChallengeDetails(id)

    suspend fun getChallengeDetailsV2(id: Int): Response<ChallengeDetailsResponse> = remoteApiV2.getChallengeDetailsV2(id)

    /**
     * A null body selects the free-join endpoint, and any body selects the paid endpoint. For
     * example, joinChallengeV1(5, "x") calls joinChallengeFreeV1(5, "x").
     */
    fun joinChallengeV1(id: Int, type: String, body: PremiumChallengeBody? = null): Single<Response<ChallengeDetailsResponse>> {
        return if (body == null) remoteApi.joinChallengeFreeV1(id, type) else remoteApi.joinChallengeV1(id, type, body)
    }

    /**
     * Formats amount with "%.2f" under Locale.US, so 12.5 is sent as "12.50" and 9.999 as "10.00".
     * The decimal point stays a dot whatever the device locale. String.format throws if amount is
     * not a floating-point or decimal value. All other request fields are passed positionally in
     * the order remoteApiV2.joinChallenge declares them.
     */
    suspend fun joinChallengeV2(
        id: Int,
        requestDetails: RazorJoinChallengeRequestInfo,
        body: PremiumChallengeBody
    ): Response<RazorChallengePaymentResponse> = remoteApiV2.joinChallenge(
        id,
        requestDetails.payment_option_id,
        amount = String.format(Locale.US, "%.2f", requestDetails.amount),
        requestDetails.currency,
        requestDetails.promo_campaign_id,
        requestDetails.code,
        requestDetails.skip_recent_payment_check,
        body
    )

    /**
     * id and receiveUpdates may be null and are handed on as null for the API layer to deal with.
     */
    fun joinChallengeByCode(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): Single<Response<ChallengeDetailsResponse>> =
        remoteApi.joinChallengeByCode(activationCode, id, receiveUpdates)

    /**
     * Despite the suffix, this also calls remoteApi, using its joinChallengeByCodeV2 endpoint.
     */
    fun joinChallengeByCodeV2(
        activationCode: String,
        id: Int?,
        receiveUpdates: Boolean?
    ): Single<Response<ChallengeDetailsResponse>> =
        remoteApi.joinChallengeByCodeV2(activationCode, id, receiveUpdates)

    /**
     * Maps to the V1 upgrade endpoint on remoteApi, with no payment details.
     */
    fun upgradeChallenge(id: Int, body: PremiumChallengeBody): Single<Response<ChallengeDetailsResponse>> =
        remoteApi.upgradeChallengeV1(id, body)

    /**
     * Builds the amount the same way as joinChallengeV2, for example 20.0 becomes "20.00", then
     * forwards to remoteApiV2.upgradeChallenge.
     */
    suspend fun upgradeChallengeV2(
        id: Int,
        requestDetails: RazorUpgradeChallengeRequestInfo,
        body: PremiumChallengeBody
    ): Response<RazorChallengePaymentResponse> = remoteApiV2.upgradeChallenge(
        id,
        requestDetails.payment_option_id,
        amount = String.format(Locale.US, "%.2f", requestDetails.amount),
        requestDetails.currency,
        requestDetails.promo_campaign_id,
        requestDetails.code,
        requestDetails.skip_recent_payment_check,
        body
    )

    fun getCountries(): Single<Response<List<Country>>> = remoteApi.getCountries()

    /**
     * The country id is passed as a String, unlike the numeric challenge ids used elsewhere.
     */
    fun getStates(id: String): Single<Response<StateResponse>> = remoteApi.getStates(id)

    /**
     * The activity list is requested by date range plus an activity path word derived from
     * activityType.
     */
    fun getActivities(
        from: String,
        to: String,
        activityType: ChallengeActivityType?
    ): Single<Response<CyclingActivitiesResponse>> {
        // Only SWIMMING_CHALLENGE maps to "swimming". Null and every other type fall back to
        // "cycling".
        val cycling = when(activityType) {
            ChallengeActivityType.SWIMMING_CHALLENGE -> "swimming"
            else -> "cycling"
        }

        return remoteApi.getActivities(from, to, cycling)
    }

    /**
     * activityType is sent as its value, and a null type stays null instead of defaulting to
     * cycling as in getActivities.
     */
    fun getChallenges(
        pageSize: Int?,
        pageNum: Int?,
        type: String,
        activityType: ChallengeActivityType?
    ): Single<Response<ChallengeListResponse>> = remoteApiV2.getChallenges(pageSize, pageNum, type, activityType?.value)

    /**
     * A null pageNum becomes page 1, and the page size is fixed at 4 whatever the caller wants.
     */
    suspend fun getUserChallenges(
        type: String,
        pageNum: Int? = 1,
        activityType: ChallengeActivityType?
    ): Response<ChallengeListResponse> = remoteApiV2.getUserChallenges(type, pageNum ?: 1, perPage = 4, activityType?.value)

    /**
     * Page size and page number are nullable and forwarded as they are.
     */
    fun getUserAchievements(
        activityType: ChallengeActivityType?,
        perPage: Int?,
        page: Int?
    ): Single<Response<ChallengesAchievementsResponse>> =
        remoteApiV2.getUserAchievements(activityType?.value, perPage, page)

    fun checkJoinCode(code: String): Single<Response<ChallengeDetailsResponse>> = remoteApi.checkJoinCode(code)

    /**
     * Questionnaire fetch, history and start calls all go through remoteApi and are keyed by
     * challenge id plus an optional type or quiz id.
     */
    suspend fun getQuestionnaire(id: Int, type: String?): Response<GetChallengeQuizResponse> = remoteApi.getQuestionnaire(id, type)

    suspend fun getQuestionnaireHistory(id: Int, type: String?): Response<List<ChallengeQuizRecordResponse>> = remoteApi.getQuestionnaireHistory(id, type)

    suspend fun startQuestionnaire(id: Int, quizId: Int): Response<StartChallengeQuizResponse> = remoteApi.startQuestionnaire(id, quizId)

    /**
     * The answer map is converted with fromMap first, because isLang and type are set on the
     * object that fromMap returns. A null type is assigned as is.
     */
    suspend fun submitQuestionnaire(id: Int, quizId: Int, result: Map<Int, Int>, isLang: Boolean, type: String?): Response<ChallengeQuizSubmitResponse> {
        val requestBody = NopSubmitQuestionnaireRequest.fromMap(result)
        requestBody.isLang = isLang
        requestBody.type = type
        return remoteApi.submitQuestionnaire(id, quizId, requestBody)
    }

    /**
     * Same as submitQuestionnaire, returning a Single. A null type is set on the
     * request as it stands.
     */
    fun submitWammQuestionnaire(id: Int, quizId: Int, result: Map<Int, Int>, isLang: Boolean, type: String?): Single<Response<WammRsvpAnswerResponse>> {
        val requestBody = NopSubmitQuestionnaireRequest.fromMap(result)
        requestBody.isLang = isLang
        requestBody.type = type
        return remoteApi.submitWammQuestionnaire(id, quizId, requestBody)
    }

    /**
     * Photo parts are numbered from 0, and in edit mode they are followed by delete entries that
     * continue the same numbering. This keeps every entry in
     * challenge_testimonial_images_attributes at its own index.
     */
    fun submitTestimonial(
        challengeId: Int,
        testimonial: String,
        photo: List<File>,
        testimonialDeleteReq: List<Int>,
        testimonialId: Int?
    ): Single<Response<NopTestimonialResponse>> {
        // Each new photo gets its list position as its index, so two photos give [0][image] and
        // [1][image]. The list is made mutable so delete parts can be appended.
        val files = photo.mapIndexed { index, file ->
            file.convertToMultiPart("challenge_testimonial_images_attributes[$index][image]")
        }.toMutableList()

        // Delete requests are only sent when editing an existing testimonial. With a null
        // testimonialId, testimonialDeleteReq is ignored.
        if (testimonialId != null) {
            if (testimonialDeleteReq.isNotEmpty()) {
                // Add delete requests
                var index = files.size
                // A separate counter is needed because each delete id adds two parts but uses one
                // index. With 2 photos and ids [7, 9], this gives [2][id]=7, [2][_destroy]=1,
                // [3][id]=9 and [3][_destroy]=1.
                testimonialDeleteReq.forEach { deleteId ->
                    files.add(MultipartBody.Part.createFormData("challenge_testimonial_images_attributes[$index][id]", deleteId.toString()))
                    // The _destroy flag shares its index with the id part above it, pairing the
                    // two entries.
                    files.add(MultipartBody.Part.createFormData("challenge_testimonial_images_attributes[$index][_destroy]", "1"))
                    index++
                }
            }
            // The named testimonialId argument selects the update overload of
            // remoteApi.submitTestimonial. The text goes as a text/plain body.
            return remoteApi.submitTestimonial(
                challengeId = challengeId,
                testimonialId = testimonialId,
                testimonial = testimonial.toRequestBody("text/plain".toMediaTypeOrNull()),
                images = files
            )
        }
        // With no testimonialId, the create overload is used, whose challenge parameter is named
        // id.
        return remoteApi.submitTestimonial(
            id = challengeId,
            testimonial = testimonial.toRequestBody("text/plain".toMediaTypeOrNull()),
            images = files
        )
    }

    fun deleteTestimonial(challengeId: Int, testimonialId: Int): Single<Response<NopTestimonialResponse>> =
        remoteApi.deleteTestimonial(challengeId, testimonialId)

    suspend fun redeemVoucher(challengeId: Int, voucherType: NopVoucherTestType): Response<NopVoucherRedemptionResponse> {
        // Only the voucher type's key is sent, as voucher_type.
        return remoteApi.redeemVoucher(challengeId, NopVoucherRedemptionRequest(voucherType = voucherType.key))
    }

    /**
     * The Twilio id and type strings are passed without any checks.
     */
    fun trackHealthCoach(challengeId: Int, twilioId: String, type: String): Single<Response<SuccessResponse>> =
        remoteApi.trackHealthCoach(challengeId, twilioId, type)

    fun getSwimmingWearable(): Single<Response<WearablesListResponse>> =
        remoteApiV2.getSwimmingWearable()

    /**
     * Triggering a sync answers with the wearable list type, not a dedicated sync result.
     */
    fun triggerSync(id: String): Single<Response<WearablesListResponse>> =
        remoteApiV2.triggerSync(id)

    /**
     * The body comes before the challenge id here, matching remoteApiV2.createTeam.
     */
    fun createTeamChallenge(body: JoinTeamChallengeRequest, challengeId: Int): Single<Response<TeamChallengeResponse>> =
        remoteApiV2.createTeam(body, challengeId)

    fun joinTeamChallengeByCode(code: String, challengeId: Int): Single<Response<TeamChallengeResponse>> =
        remoteApi.joinTeamChallengeByCode(code, challengeId)

    /**
     * A null name or photo stays null rather than becoming an empty part. The photo goes under the
     * "image" key.
     */
    suspend fun editTeam(teamName: String?, id: Int, teamPhoto: File?): Response<TeamChallengeResponse> {
        return remoteApiV2.editTeam(
            name = teamName?.toRequestBody("text/plain".toMediaTypeOrNull()),
            teamPhoto = teamPhoto?.convertToMultiPart("image"),
            challengeId = id
        )
    }

    /**
     * Same null handling and "image" key as editTeam, but this calls remoteApi and returns a
     * Single.
     */
    fun editGroup(
        groupName: String?,
        challengeId: Int,
        teamPhoto: File?,
        groupId: Int
    ): Single<Response<GroupChallengeResponse>> =
        remoteApi.editGroup(
            groupName?.toRequestBody("text/plain".toMediaTypeOrNull()),
            teamPhoto?.convertToMultiPart("image"),
            challengeId,
            groupId
        )

    /**
     * The arguments are swapped on the way through, because remoteApi.checkTeamCode takes the code
     * before the challenge id.
     */
    fun checkTeamCode(challengeId: Int, teamCode: String): Single<Response<TeamChallengeResponse>> =
        remoteApi.checkTeamCode(teamCode, challengeId)

    /**
     * Unlike checkTeamCode, the group check keeps the challenge id first.
     */
    fun checkGroupCode(challengeId: Int, teamCode: String): Single<Response<GroupChallengeResponse>> =
        remoteApi.checkGroupCode(challengeId, teamCode)

    /**
     * Forwards to the history-log endpoint, with page chosen by the caller.
     */
    fun getTeamChallengeActivityLog(id: Int, page: Int): Single<Response<TeamChallengeHistoryLogResponse>> =
        remoteApi.getTeamChallengeHistoryLog(id, page)

    /**
     * The member is identified by a String user id, while participant details below use a Long.
     */
    fun removeTeamMemberTeamChallenge(challengeId: Int, userId: String): Single<Response<TeamChallengeDetails>> =
        remoteApiV2.removeTeamMember(challengeId, userId)


    /**
     * Null start and end dates are forwarded unchanged.
     */
    suspend fun getTeamDetails(challengeId: Int, teamId: Int, startDate: String?, endDate: String?): Response<TeamDetailsResponse> =
        remoteApiV2.getTeamDetails(challengeId, teamId, startDate, endDate)

    suspend fun getTeamChallengeParticipantDetails(
        challengeId: Int,
        userId: Long,
        startDate: String?,
        endDate: String?
    ): Response<TeamChallengeParticipantDetailsResponse> =
        remoteApiV2.getTeamChallengeParticipantDetails(challengeId, userId, startDate, endDate)

    /**
     * Always asks for page 1 with a page size of teamSize, so for example teamSize 5 sends page=1
     * and perPage=5. This fetches the whole team in one page when teamSize matches its member
     * count.
     */
    suspend fun getAllTeamChallengeMembers(
        challengeId: Int,
        teamSize: Int
    ): Response<TeamChallengeAllMembersResponse> =
        remoteApiV2.getAllTeamChallengeMembers(challengeId, page = 1, perPage = teamSize)

    /**
     * Page is fixed at 1 and itemCount is the page size, so only the top itemCount teams are
     * requested. categoryId may be null.
     */
    suspend fun getGlobalTeamLeaderboard(
        challengeId: Int,
        startDate: String?,
        endDate: String?,
        itemCount: Int,
        categoryId: Int?
    ): Response<TeamChallengeGlobalLeaderboardResponse> =
        remoteApiV2.getGlobalTeamLeaderboard(challengeId, startDate, endDate, 1, itemCount, categoryId)

    /**
     * Same fixed first page and itemCount page size as the team leaderboard, but for individual
     * rankings.
     */
    suspend fun getGlobalIndividualLeaderboard(
        challengeId: Int,
        startDate: String?,
        endDate: String?,
        itemCount: Int,
        categoryId: Int?
    ): Response<TeamChallengeGlobalIndividualLeaderboardResponse> =
        remoteApiV2.getGlobalIndividualLeaderboard(challengeId, startDate, endDate, 1, itemCount, categoryId)

    /**
     * Page 1 and itemCount come before the dates here, matching remoteApiV2.getMyTeamLeaderboard,
     * whereas this method's own parameters put itemCount first.
     */
    suspend fun getMyTeamLeaderboard(
        challengeId: Int,
        itemCount: Int,
        startDate: String?,
        endDate: String?
    ): Response<MyTeamTodayStepsResponse> =
        remoteApiV2.getMyTeamLeaderboard(challengeId, 1, itemCount, startDate, endDate)

    /**
     * The on-screen time (a Double) and the consent flag are sent together with the leave request.
     */
    fun leaveTeamChallenge(
        id: Int,
        onScreenTime: Double,
        isConsent: Boolean
    ): Single<Response<TeamChallengeDetails>> = remoteApiV2.leaveTeamChallenge(id, onScreenTime, isConsent)

    fun removeTeamPhoto(id: Int, teamId: Int): Single<Response<TeamChallengeDetails>> =
        remoteApiV2.removeTeamPhoto(id, teamId)

    fun getReferSources(): Single<Response<List<ReferSourceResponse>>> = remoteApi.getReferSources()

    /**
     * The ebib string is checked against the given challenge and answers with a plain success
     * response.
     */
    fun checkReferralCode(
        challengeId: Int,
        ebib: String
    ): Single<Response<SuccessResponse>> = remoteApi.checkReferralCode(challengeId, ebib)

    /**
     * The group name is passed as a plain String, not as a multipart body as in editGroup.
     */
    fun createGroupChallenge(id: Int, groupName: String): Single<Response<GroupChallengeResponse>> =
        remoteApi.createGroupChallenge(id, groupName)

    fun getGroupList(challengeId: Int, page: Int): Single<Response<GroupListChallengeResponse>> =
        remoteApi.getGroupList(challengeId, page)

    fun getGroupMemberList(
        challengeId: Int,
        groupId: Int,
        page: Int
    ): Single<Response<GroupMemberListChallengeResponse>> =
        remoteApi.getGroupMemberList(challengeId, groupId, page)

    fun joinGroupByCode(
        challengeId: Int,
        groupCode: String
    ): Single<Response<GroupChallengeResponse>> =
        remoteApi.joinGroupByCode(challengeId, groupCode)

    /**
     * groupId may be null and is forwarded as null.
     */
    fun leaveGroup(
        challenge: Int,
        groupId: Int?
    ): Single<Response<GroupListChallengeResponse>> =
        remoteApi.leaveGroup(challenge, groupId)

    /**
     * The list is copied into an array inside WammRemoveGroupMemberRequest. Null entries are kept,
     * so [3, null, 8] becomes a three-element array.
     */
    fun removeGroupMember(
        challengeId: Int,
        groupId: Int,
        map: List<Int?>
    ): Single<Response<GroupMemberListChallengeResponse>> =
        remoteApi.removeGroupMember(challengeId, groupId, WammRemoveGroupMemberRequest(map.toTypedArray()))

    fun removeGroupPhoto(
        id: Int,
        groupId: Int
    ): Single<Response<GroupChallengeResponse>> =
        remoteApi.removeGroupPhoto(id, groupId)

    /**
     * A null promo code is forwarded, leaving the price lookup to run without a code.
     */
    fun getChallengePrices(id: Int, promocode: String?): Single<Response<ChallengePricesResponse>> =
        remoteApi.getChallengePrices(id, promocode)

    /**
     * The certificate id is a String and the result is a list of certificates.
     */
    suspend fun generateCertificates(id: String): Response<List<ChallengeEcertificateResponse>> =
        remoteApi.generateCertificates(id)

    suspend fun getRegions(challengeId: Int): Response<RegionsResponse> =
        remoteApi.getRegions(challengeId)

    suspend fun postJoinRegion(challengeId: Int, regionId: Int): Response<HomecomingJoinRegionResponse> =
        remoteApi.postJoinRegion(challengeId, regionId)

    suspend fun getEvents(challengeId: Int): Response<EventsResponse> =
        remoteApi.getEvents(challengeId)

    suspend fun getRsvpInfos(challengeId: Int): Response<WammRsvpInfoResponse> =
        remoteApi.getRsvpInfos(challengeId)

    /**
     * isRedemption defaults to null, so callers that omit it send no redemption flag value.
     */
    suspend fun getRsvpQrDetails(qrId: String, isRedemption: Boolean? = null): Response<RsvpQrResponse> =
        remoteApi.getRsvpQrDetails(qrId, isRedemption)

    /**
     * Every photo uses the same "photos[]" key, which makes the parts a form array. An empty list
     * sends no photo parts, and a null remarks value sends no remarks body.
     */
    suspend fun submitChallengePhoto(
        challengeId: Int,
        photos: List<File>,
        remarks: String? = null
    ): Response<List<ChallengePrivatePhotoResponse>> =
        remoteApi.submitChallengePhoto(
            challengeId,
            photos.map { photo -> photo.convertToMultiPart("photos[]") },
            remarks?.toRequestBody("text/plain".toMediaType())
        )

    /**
     * The photo id is sent as a text part, so 42 becomes "42". The replacement file goes under the
     * "photo" key.
     */
    suspend fun updateChallengePhoto(challengeId: Int, photoId: Int, photo: File, remarks: String?): Response<ChallengePrivatePhotoResponse> =
        remoteApi.updateChallengePhoto(
            challengeId,
            photoId.toString().toRequestBody("text/plain".toMediaType()),
            photo.convertToMultiPart("photo"),
            remarks?.toRequestBody("text/plain".toMediaType())
        )

    /**
     * The steps-convert request body is built by the caller and passed through unchanged to
     * remoteApiV2.
     */
    suspend fun postChallengeStepsConvert(
        challengeId: Int,
        requestBody: ChallengeStepsConvertRequest
    ): Response<AeonDayLogResponse> =
        remoteApiV2.postChallengeStepsConvert(challengeId, requestBody)

    /**
     * Mall, dashboard and stamp lookups are suspend pass-throughs to remoteApiV2, keyed only by
     * challenge id.
     */
    suspend fun getChallengeMalls(challengeId: Int): Response<ChallengeMallResponse> =
        remoteApiV2.getChallengeMalls(challengeId)

    suspend fun getAeonDashboard(challengeId: Int): Response<AeonDashboardResponse> =
        remoteApiV2.getAeonDashboard(challengeId)

    suspend fun getChallengeStamps(challengeId: Int): Response<ChallengeStampCollectionResponse> =
        remoteApiV2.getChallengeStamps(challengeId)

    /**
     * The slug is wrapped in CollectChallengeStampRequest, and the updated stamp collection is
     * returned.
     */
    suspend fun collectChallengeStamp(
        challengeId: Int,
        slug: String
    ): Response<ChallengeStampCollectionResponse> =
        remoteApiV2.collectChallengeStamp(
            challengeId,
            CollectChallengeStampRequest(slug)
        )

    /**
     * The gift code is passed as a raw String argument, not wrapped in a request object.
     */
    suspend fun postChallengeGiftRedemption(
        challengeId: Int,
        code: String
    ): Response<ChallengeGiftRedemptionResponse> =
        remoteApiV2.postChallengeGiftRedemption(challengeId, code)
}

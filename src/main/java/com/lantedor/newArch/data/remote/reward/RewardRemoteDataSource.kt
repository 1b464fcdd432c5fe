/*
 * Implements RewardDataSource by translating app-level reward parameters into RewardRemoteApiV2
 * calls and handing the Retrofit responses back unchanged. Search types, sort orders and tags are
 * turned into the string query values the API takes, and coordinates given as numbers are
 * stringified. Claims and redemptions are packed into request bodies. For redemption, the code
 * builds multipart parts from an optional questionnaire map, then picks the plain or multipart
 * endpoint depending on whether any part was produced.
 */
package com.lantedor.newArch.data.remote.reward

import com.lantedor.newArch.data.remote.models.request.ClaimRewardRequest
import com.lantedor.newArch.data.remote.models.request.RewardRequest
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.newArch.features.newActivRewards.models.ActivMapsData
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardType
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.Question
import com.lantedor.newArch.features.newActivRewards.models.QuestionCategory
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.features.newActivRewards.models.UserRewardStatus
import io.reactivex.rxjava3.core.Single
import jakarta.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

class RewardRemoteDataSource @Inject constructor(
    private val remoteApi: RewardRemoteApi,
    private val remoteApiV2: RewardRemoteApiV2
) : RewardDataSource {

    /**
     * params.type turns exactly one of the wishlist, featured or popular flags into "Y" and leaves
     * the other two null, so they drop out of the query; any other type sends none of them. The
     * sort enum's name is lower-cased, so a constant named ABC_DEF would be sent as abc_def. Tags
     * are sent by their value, and latitude and longitude go through toString.
     */
    override suspend fun getRewards(params: ActivRewardSearchParams, page: Int?, per: Int?): Response<ActivRewardDataResponse> {
        return remoteApiV2.getRewards(
            params.awardId,
            if (params.type == ActivRewardType.WISHLIST) "Y" else null,
            if (params.type == ActivRewardType.FEATURED) "Y" else null,
            if (params.type == ActivRewardType.POPULAR) "Y" else null,
            params.search,
            params.tag?.map { it.value },
            params.categoryId,
            params.countryId,
            params.sortBy?.name?.lowercase(),
            params.stateId,
            params.mallId,
            params.maxDistance,
            params.latitude?.toString(),
            params.longitude?.toString(),
            page,
            per
        )
    }

    /**
     * Only friendlyId and userId come from the caller. secret_id and secret_key are fixed string
     * literals, so every call sends the same pair.
     */
    override suspend fun getClaimedRewards(friendlyId: String, userId: String): Response<ActivRewardsClaimedRewards> {
        return remoteApiV2.getClaimedRewards(
            friendlyId = friendlyId,
            userId = userId,
            secretId = "SECRET_ID_PLACEHOLDER",
            secretKey = "SECRET_KEY_PLACEHOLDER"
        )
    }

    override suspend fun getRewardDetail(id: String): Response<ActivRewardResponse> {
        return remoteApiV2.getRewardDetail(id)
    }

    override suspend fun getUserRewards(
        sortBy: RewardsSortBy?,
        awardId: Int?,
        categoryId: Int?,
        tag: List<RewardsTag>?,
        countryId: Int?,
        stateId: Int?,
        search: String?,
        status: UserRewardStatus?,
        latitude: String?,
        longitude: String?,
        maxDistance: String?,
        page: Int?,
        per: Int?
    ): Response<MyRewardResponse> {
        // Unlike getRewards, coordinates and maxDistance already arrive as strings and pass
        // through unchanged. Only the sort order is lower-cased from its enum name, and tags are
        // mapped to their value.
        return remoteApiV2.getUserRewards(
            status,
            sortBy?.name?.lowercase(),
            awardId,
            categoryId,
            tag?.map { it.value },
            countryId,
            stateId,
            search,
            latitude,
            longitude,
            maxDistance,
            page,
            per
        )
    }

    override suspend fun getCountries(): Response<ActivCountryData> {
        return remoteApiV2.getCountries()
    }

    override suspend fun getCategories(status: String): Response<ActivCategoryData> {
        return remoteApiV2.getCategories(status)
    }

    /**
     * The Single is returned without being subscribed, so no request is made until the caller
     * subscribes.
     */
    override fun getMalls(page: Int, per: Int): Single<Response<ActivMallData>> {
        return remoteApiV2.getMalls(page, per)
    }

    override fun getNearbyPlaces(
        location: String,
        radius: String,
        key: String,
        keyword: String
    ): Single<Response<ActivMapsData>> {
        return remoteApiV2.getNearbyPlaces(location, radius, key, keyword)
    }

    /**
     * Builds a single RewardRequest from the id and the fixed value 1, then wraps it in the list
     * that the bulk_claim body takes.
     */
    override fun claimRewards(rewardId: String): Single<Response<ActivRewardDataResponse>> {
        return remoteApiV2.claimReward(
            ClaimRewardRequest(
                listOf(
                    RewardRequest(
                        rewardId,
                        1
                    )
                )
            )
        )
    }

    override fun addToWishlist(rewardId: String): Single<Response<ActivRewardDataResponse>> {
        return remoteApiV2.addToWishlist(rewardId)
    }

    override fun removeWishlist(rewardId: String): Single<Response<ActivRewardDataResponse>> {
        return remoteApiV2.removeWishlist(rewardId)
    }

    /**
     * Each questionnaire entry yields an id part keyed questions[<id>][id]. A TEXT answer adds a
     * string part and a CAMERA answer adds a file part, both under questions[<id>][answer].
     * Entries in any other category contribute only the id part, and a null or empty map produces
     * no parts at all.
     */
    override fun redeemReward(
        rewardId: String,
        questionaire: Map<Question, Any?>?
    ): Single<Response<SuccessResponse>> {
        val reqBody = mutableListOf<MultipartBody.Part>()

        questionaire?.forEach { (qn, ans) ->
            qn.sequence
            // The id part is added for every entry before the category is checked, so any
            // non-empty map leads to the multipart endpoint below.
            reqBody.add(MultipartBody.Part.createFormData("questions[${qn.id}][id]", qn.id.toString()))

            if (qn.category == QuestionCategory.TEXT) {
                // The answer must be a non-null String here; any other value makes the cast throw.
                reqBody.add(MultipartBody.Part.createFormData("questions[${qn.id}][answer]", ans as String))
            } else if (qn.category == QuestionCategory.CAMERA) {
                // A CAMERA answer must be a non-null File, otherwise the cast throws. The file's
                // name becomes the filename of the part.
                val newAns = ans as File
                if (newAns.absoluteFile.toString().contains(".pdf") || newAns.absoluteFile.toString().contains(".PDF")) {
                    // asRequestBody reads the file when the request body is written, so the file
                    // must still exist when the Single is subscribed.
                    val requestFile: RequestBody = newAns.asRequestBody("application/pdf".toMediaTypeOrNull())
                    reqBody.add(
                        MultipartBody.Part.createFormData(
                            "questions[${qn.id}][answer]", newAns.name, requestFile
                        )
                    )
                } else {
                    val requestFile: RequestBody = newAns.asRequestBody("image/*".toMediaTypeOrNull())
                    reqBody.add(
                        MultipartBody.Part.createFormData(
                            "questions[${qn.id}][answer]", newAns.name, requestFile
                        )
                    )
                }
            }
        }

        // With no parts, the plain redeem call is used; otherwise the same path is posted as
        // multipart with the collected parts.
        return if (reqBody.isEmpty()) {
            remoteApiV2.redeem(rewardId)
        } else remoteApiV2.redeemWithQuestionaire(rewardId, questionaire = reqBody)
    }

    override suspend fun clickShowCode(rewardId: String): Response<SuccessResponse> {
        return remoteApiV2.clickShowCode(rewardId)
    }
}

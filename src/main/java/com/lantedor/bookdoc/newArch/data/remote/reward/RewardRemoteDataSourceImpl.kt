/*
 * Adapts the app's reward queries and actions to RewardRemoteApi calls, turning typed or optional
 * arguments into the string forms that API takes. Each method makes exactly one call on the API
 * and returns its Single of a Retrofit Response untouched, so status codes and errors reach the
 * caller without being handled here. Boolean filters become "Y" or null, enums become lowercased
 * names, and numbers become strings. Redeeming is the one path that branches: a questionnaire
 * answer map is turned into multipart parts, and whether any parts exist decides which redeem
 * endpoint is called. No state is kept apart from the injected API, so methods can be called in
 * any order.
 */
package com.lantedor.bookdoc.newArch.data.remote.reward

import com.lantedor.bookdoc.newArch.data.remote.models.request.ClaimRewardRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.RewardRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivMapsData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Question
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.QuestionCategory
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserRewardStatus

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

/**
 * Holds only the API it delegates to; nothing is cached or changed between calls.
 */
class RewardRemoteDataSourceImpl(private val remoteApi: RewardRemoteApi) : RewardRemoteDataSource {
    /**
     * Takes filters already in the API's string form; only the three booleans are converted, and
     * sortBy is forwarded as the rewardType parameter.
     */
    override fun getRewards(
        awardId: Int?,
        wishlist: Boolean?,
        featured: Boolean?,
        popular: Boolean?,
        search: String?,
        tag: List<String>?,
        categoryId: String?,
        countryId: String?,
        sortBy: String?,
        stateId: String?,
        mallId: String?,
        maxDistance: String?,
        latitude: String?,
        longitude: String?,
        page: Int?,
        per: Int?
    ): Single<Response<ActivRewardDataResponse>> {
        return remoteApi.getRewards(
            awardId = awardId,
            wishlist = when(wishlist){
                // Only true becomes "Y"; false and null both pass null, so the API call cannot
                // tell an explicit false from an unset filter. The featured and popular filters
                // below follow the same rule.
                true -> "Y"
                else -> null
            },
            featured = when(featured){
                true -> "Y"
                else -> null
            },
            popular = when(popular){
                true -> "Y"
                else -> null
            },
            search = search,
            tag = tag,
            categoryId = categoryId,
            country = countryId,
            rewardType = sortBy,
            stateId = stateId,
            mallId = mallId,
            maxDistance = maxDistance,
            latitude = latitude,
            longitude = longitude,
            page = page,
            per = per
        )
    }

    /**
     * Typed variant that reaches the same getRewards endpoint, converting each typed argument into
     * the strings the first overload receives directly.
     */
    override fun getRewardsV2(
        awardId: Int?,
        wishlist: Boolean?,
        featured: Boolean?,
        popular: Boolean?,
        search: String?,
        tag: List<RewardsTag>?,
        categoryId: Int?,
        countryId: String?,
        sortBy: RewardsSortBy?,
        stateId: String?,
        mallId: String?,
        maxDistance: String?,
        latitude: Double?,
        longitude: Double?,
        page: Int?,
        per: Int?
    ): Single<Response<ActivRewardDataResponse>> {
        // Examples of the conversions: tags map to their value strings, categoryId 12 becomes
        // "12", a sortBy constant named ABC would become "abc", and latitude 3.15 becomes "3.15";
        // a null in any of these stays null.
        return remoteApi.getRewards(
            awardId = awardId,
            wishlist = when(wishlist){
                true -> "Y"
                else -> null
            },
            featured = when(featured){
                true -> "Y"
                else -> null
            },
            popular = when(popular){
                true -> "Y"
                else -> null
            },
            search = search,
            tag = tag?.map { it.value },
            categoryId = categoryId?.toString(),
            country = countryId,
            rewardType = sortBy?.name?.lowercase(),
            stateId = stateId,
            mallId = mallId,
            maxDistance = maxDistance,
            latitude = latitude?.toString(),
            longitude = longitude?.toString(),
            page = page,
            per = per
        )
    }

    /**
     * Only the two ids vary per call; the secret pair is the same literal pair on every request.
     */
    override fun getClaimedRewards(
        friendlyId: String?,
        userId: String?
    ): Single<Response<ActivRewardDataResponse>> {
        // auth token and key are fixed in the app
        return remoteApi.getClaimedRewards(
            friendlyId = friendlyId,
            userId = userId,
            secret_id = "YOUR_AUTH_TOKEN",
            secret_key = "YOUR_AUTH_KEY"
        )
    }

    override fun getRewardDetail(id: String?): Single<Response<ActivRewardResponse>> {
        return remoteApi.getRewardDetail(id)
    }

    /**
     * Older overload that passes its four arguments positionally, so their order must match the
     * API method's parameter order.
     */
    override fun getUserRewards(
        search: String?,
        status: String?,
        page: Int,
        per: Int
    ): Single<Response<MyRewardResponse>> {
        return remoteApi.getUserRewards(search, status, page, per)
    }

    /**
     * Richer overload for the same user reward list: sortBy is lowercased by name and categoryId
     * and tags are stringified as in getRewardsV2, while status is passed as the enum itself and
     * the coordinates already arrive as strings.
     */
    override fun getUserRewards(
        sortBy: RewardsSortBy?,
        awardId: Int?,
        categoryId: Int?,
        tag: List<RewardsTag>?,
        countryId: String?,
        stateId: String?,
        search: String?,
        status: UserRewardStatus?,
        latitude: String?,
        longitude: String?,
        maxDistance: String?,
        page: Int?,
        per: Int?
    ): Single<Response<MyRewardResponse>> {
        return remoteApi.getUserRewards(
            sortBy = sortBy?.name?.lowercase(),
            awardId = awardId,
            categoryId = categoryId?.toString(),
            tag = tag?.map { it.value },
            countryId = countryId,
            stateId = stateId,
            search = search,
            status = status,
            latitude = latitude,
            longitude = longitude,
            maxDistance = maxDistance,
            page = page,
            per = per
        )
    }

    override fun getCountries(): Single<Response<ActivCountryData>> {
        return remoteApi.getCountries()
    }

    override fun getCategories(status: String?): Single<Response<ActivCategoryData>> {
        return remoteApi.getCategories(status)
    }

    override fun getMalls(page: Int, per: Int): Single<Response<ActivMallData>> {
        return remoteApi.getMalls(page, per)
    }

    /**
     * All four values are forwarded unchanged; nothing here formats or checks the location,
     * radius, key or keyword.
     */
    override fun getNearbyPlaces(
        location: String?,
        radius: String?,
        key: String?,
        keyword: String?
    ): Single<Response<ActivMapsData>> {
        return remoteApi.getNearbyPlaces(location, radius, key, keyword)
    }

    /**
     * Claims a single reward: the body always holds a list of one RewardRequest with count 1, so
     * rewardId "42" sends one entry with id "42" and count 1.
     */
    override fun claimRewards(rewardId: String?): Single<Response<ActivRewardDataResponse>> {
        return remoteApi.claimReward(body = ClaimRewardRequest(
            reward = arrayOf(
                RewardRequest(
                    id = rewardId,
                    count = 1
                )
            ).toList()))
    }

    /**
     * Adding and removing a wishlist entry differ only in which API method is called; both return
     * the same ActivRewardDataResponse type as the reward list queries.
     */
    override fun addToWishlist(rewardId: String?): Single<Response<ActivRewardDataResponse>> {
        return remoteApi.addToWishlist(rewardId)
    }

    override fun removeWishlist(rewardId: String?): Single<Response<ActivRewardDataResponse>> {
        return remoteApi.removeWishlist(rewardId)
    }

    /**
     * Builds a multipart form from the answers, then picks the endpoint: with no parts, meaning a
     * null or empty map, the plain redeem call is made; otherwise redeemWithQuestionaire gets the
     * parts.
     */
    override fun redeemReward(
        rewardId: String?,
        questionaire: Map<Question, Any>?
    ): Single<Response<SuccessResponse>> {
        var partMap = mutableListOf<MultipartBody.Part>()
        if (questionaire != null) {
            // Each entry adds an id part under questions[<id>][id] whatever its category, so any
            // non-empty map leads to the questionnaire endpoint even when no answer part is added.
            for ((key_queq, value_ans) in questionaire) {
                val sequence = key_queq.sequence
                partMap.add(MultipartBody.Part.createFormData("questions[${key_queq.id}][id]", key_queq.id.toString()))
                // TEXT answers must be Strings and CAMERA answers must be Files; any other value
                // type throws ClassCastException at the cast, and questions of other categories
                // send only their id part.
                if (key_queq.category == QuestionCategory.TEXT) {
                    partMap.add(MultipartBody.Part.createFormData("questions[${key_queq.id}][answer]", value_ans as String))
                } else if (key_queq.category == QuestionCategory.CAMERA) {
                    val file = value_ans as File
                    if (file.absoluteFile.toString().contains(".pdf") || file.absoluteFile.toString().contains(".PDF")) {
                        var requestPdf = file.asRequestBody("application/pdf".toMediaTypeOrNull())
                        partMap.add(MultipartBody.Part.createFormData("questions[${key_queq.id}][answer]", file.name, requestPdf))
                    } else {
                        var requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                        partMap.add(MultipartBody.Part.createFormData("questions[${key_queq.id}][answer]", file.name, requestFile))
                    }
                }
            }


        }
        return if(partMap.isEmpty()) {
            remoteApi.redeem(rewardId)
        } else remoteApi.redeemWithQuestionaire(rewardId, questionaire = partMap)
    }

    override fun clickShowCode(rewardId: String?): Single<Response<SuccessResponse>> {
        return remoteApi.clickShowCode(rewardId)
    }
}

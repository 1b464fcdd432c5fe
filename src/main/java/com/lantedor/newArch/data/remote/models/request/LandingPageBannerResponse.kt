/*
 * Maps a landing page banner read from the server into the app's LandingPageBanner model. Gson
 * fills the fields and reads image_url, challenge_type and reading_time from snake_case keys.
 * toModel then copies every field across unchanged.
 */
package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.models.userinfo.LandingPageBanner
import com.lantedor.newArch.models.userinfo.LandingPageBannerType
import com.lantedor.newArch.models.userinfo.LandingPageBannerUi
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class LandingPageBannerResponse(
    val id: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    val type: LandingPageBannerType?,
    val name: String?,
    @SerializedName("challenge_type") val challengeType: ChallengeActivityType?,
    val ui: LandingPageBannerUi?,
    val author: String?,
    @SerializedName("reading_time") val readingTime: Int?
) : MapToModel<LandingPageBanner> {
    /**
     * Fields are passed by position, so reordering either constructor could silently swap values
     * of the same type, such as imageUrl and name.
     */
    override fun toModel() =
        LandingPageBanner(id, imageUrl, type, name, challengeType, ui, author, readingTime)
}

/*
 * Holds the stored form of a landing page banner, with every field nullable. Through MapToModel it
 * turns into a LandingPageBanner. It carries no Room @Entity annotation.
 */
package com.lantedor.newArch.data.local.models

import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.models.userinfo.LandingPageBanner
import com.lantedor.newArch.models.userinfo.LandingPageBannerType
import com.lantedor.newArch.models.userinfo.LandingPageBannerUi
import com.lantedor.newArch.utils.MapToModel

data class LandingPageBannerEntity(
    val id: Int?,
    val imageUrl: String?,
    val type: LandingPageBannerType?,
    val name: String?,
    val challengeType: ChallengeActivityType?,
    val ui: LandingPageBannerUi?,
    val author: String?,
    val readingTime: Int?,
) : MapToModel<LandingPageBanner> {
    /**
     * Copies each field across unchanged, nulls included, so a new field must be added to both
     * classes and to this mapping.
     */
    override fun toModel() = LandingPageBanner(
        id = id,
        imageUrl = imageUrl,
        type = type,
        name = name,
        challengeType = challengeType,
        ui = ui,
        author = author,
        readingTime = readingTime,
    )
}

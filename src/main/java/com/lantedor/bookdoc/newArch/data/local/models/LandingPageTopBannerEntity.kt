/*
 * Holds a landing page top banner's links, type, corporate challenge and multi-link labels, and
 * maps them to the LandingPageTopBanner model through MapToModel.
 */
package com.lantedor.bookdoc.newArch.data.local.models

import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.bookdoc.newArch.models.userinfo.TopBannerType
import com.lantedor.bookdoc.newArch.utils.MapToModel

/**
 * The last four fields default to null, so callers can leave out slug and the multi-link values.
 */
data class LandingPageTopBannerEntity(
    val imageUrl: String?,
    val link: String?,
    val link2: String?,
    val type: TopBannerType?,
    val corporateMilestone: CorporateChallenge?,
    val slug: String? = null,
    val multiLinkBtn1Label: String? = null,
    val multiLinkBtn2Label: String? = null,
    val multiLinkImageUrl: String? = null
): MapToModel<LandingPageTopBanner> {
    /**
     * Maps field for field with no defaults or checks, keeping nulls as they are.
     */
    override fun toModel(): LandingPageTopBanner {
        return LandingPageTopBanner(
            imageUrl = imageUrl,
            link = link,
            link2 = link2,
            type = type,
            corporateMilestone = corporateMilestone,
            slug = slug,
            multiLinkBtn1Label = multiLinkBtn1Label,
            multiLinkBtn2Label = multiLinkBtn2Label,
            multiLinkImageUrl = multiLinkImageUrl
        )
    }
}

/*
 * Holds the stored form of the landing page top banner and maps it field for field onto
 * LandingPageTopBanner through MapToModel.
 */
package com.lantedor.newArch.data.local.models

import com.lantedor.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.newArch.models.userinfo.TopBannerType
import com.lantedor.newArch.utils.MapToModel

data class LandingPageTopBannerEntity(
    val imageUrl: String?,
    val link: String?,
    val link2: String?,
    val type: TopBannerType?,
    val corporateMilestone: CorporateChallenge?,
    val slug: String? = null,
    val multiLinkBtn1Label: String? = null,
    val multiLinkBtn2Label: String? = null,
    val multiLinkImageUrl: String? = null,
) : MapToModel<LandingPageTopBanner> {
    /**
     * Passes every field through unchanged; corporateMilestone keeps its CorporateChallenge
     * response type and is not mapped to a separate model.
     */
    override fun toModel() = LandingPageTopBanner(
        imageUrl = imageUrl,
        link = link,
        link2 = link2,
        type = type,
        corporateMilestone = corporateMilestone,
        slug = slug,
        multiLinkBtn1Label = multiLinkBtn1Label,
        multiLinkBtn2Label = multiLinkBtn2Label,
        multiLinkImageUrl = multiLinkImageUrl,
    )
}

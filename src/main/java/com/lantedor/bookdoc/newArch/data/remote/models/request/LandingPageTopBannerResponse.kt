/*
 * Describes the landing page top banner as Gson reads it from JSON, then flattens it into the
 * app's LandingPageTopBanner model. Every field is nullable with a null default, so keys absent
 * from the payload simply leave that field null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class LandingPageTopBannerResponse(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val options: LandingPageTopBannerOptionsResponse? = null,
    @SerializedName("corporate_milestone")
    val corporateMilestone: CorporateChallenge? = null,
    @SerializedName("multi_link_image_url")
    val multiLinkImageUrl: String? = null
): MapToModel<LandingPageTopBanner> {
    /**
     * Link, link2, type, slug and both multi-link buttons come from options through safe calls, so
     * a missing options object makes each of them null while the image URLs and milestone still
     * pass through.
     */
    override fun toModel(): LandingPageTopBanner {
        return LandingPageTopBanner(
            imageUrl = imageUrl,
            link = options?.link,
            link2 = options?.link2,
            type = options?.type,
            corporateMilestone = corporateMilestone,
            slug = options?.slug,
            multiLinkBtn1 = options?.multiLinkBtn1,
            multiLinkBtn2 = options?.multiLinkBtn2,
            multiLinkImageUrl = multiLinkImageUrl
        )
    }
}

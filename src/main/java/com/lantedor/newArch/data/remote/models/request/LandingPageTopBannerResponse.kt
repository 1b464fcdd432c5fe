/*
 * Top-banner response that flattens into the app's LandingPageTopBanner model. The image URLs and
 * the corporate milestone pass straight through, while the links, type, slug and button values are
 * lifted out of the nested options object.
 */
package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class LandingPageTopBannerResponse(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val options: LandingPageTopBannerOptionsResponse? = null,
    @SerializedName("corporate_milestone")
    val corporateMilestone: CorporateChallenge? = null,
    @SerializedName("multi_link_image_url")
    val multiLinkImageUrl: String? = null,
): MapToModel<LandingPageTopBanner> {
    override fun toModel(): LandingPageTopBanner {
        // When options is null, every field taken from it becomes null. The multiLinkBtn values
        // become the model's button labels.
        return LandingPageTopBanner(
            imageUrl = this.imageUrl,
            link = this.options?.link,
            link2 = this.options?.link2,
            type = this.options?.type,
            corporateMilestone = this.corporateMilestone,
            slug = this.options?.slug,
            multiLinkBtn1Label = this.options?.multiLinkBtn1,
            multiLinkBtn2Label = this.options?.multiLinkBtn2,
            multiLinkImageUrl = this.multiLinkImageUrl
        )
    }
}

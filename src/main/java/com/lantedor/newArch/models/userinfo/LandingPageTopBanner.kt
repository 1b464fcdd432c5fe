/*
 * Describes a landing-page top banner whose fields are all optional and maps it into a
 * LandingPageTopBannerEntity, while Parcelable lets it pass between Android components.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcelable
import com.lantedor.newArch.data.local.models.LandingPageTopBannerEntity
import com.lantedor.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.newArch.utils.MapToModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPageTopBanner(
    val imageUrl: String? = null,
    val link: String? = null,
    val link2: String? = null,
    val type: TopBannerType? = null,
    val corporateMilestone: CorporateChallenge? = null,
    val slug: String? = null,
    val multiLinkBtn1Label: String? = null,
    val multiLinkBtn2Label: String? = null,
    val multiLinkImageUrl: String? = null,
    val imageRes: Int? = null
) : MapToModel<LandingPageTopBannerEntity>, Parcelable {
    /**
     * The nine arguments are positional, in declaration order, so reordering fields in either
     * class would silently swap the same-typed strings; imageRes is not passed, so it does not
     * reach the entity.
     */
    override fun toModel(): LandingPageTopBannerEntity {
        return LandingPageTopBannerEntity(
            imageUrl, link, link2, type,
            corporateMilestone, slug, multiLinkBtn1Label,
            multiLinkBtn2Label, multiLinkImageUrl
        )
    }
}

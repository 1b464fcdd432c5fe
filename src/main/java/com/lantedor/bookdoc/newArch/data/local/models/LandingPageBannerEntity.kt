/*
 * Holds a landing page banner's fields, all nullable, and turns them into the LandingPageBanner
 * model through the MapToModel contract.
 */
package com.lantedor.bookdoc.newArch.data.local.models

import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageBanner
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageBannerType
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageBannerUi
import com.lantedor.bookdoc.newArch.utils.MapToModel

data class LandingPageBannerEntity(
    val id: Int?,
    val imageUrl: String?,
    val type: LandingPageBannerType?,
    val name: String?,
    val challengeType: ChallengeActivityType?,
    val ui: LandingPageBannerUi?
): MapToModel<LandingPageBanner> {
    /**
     * Passes each field through under the same name, so a null here stays null in the model.
     */
    override fun toModel(): LandingPageBanner {
        return LandingPageBanner(
            id = id,
            imageUrl = imageUrl,
            type = type,
            name = name,
            challengeType = challengeType,
            ui = ui
        )
    }
}

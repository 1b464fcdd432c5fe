/*
 * Read-only banner model whose title comes from its name. It pairs a banner type, an optional
 * challenge activity type and its UI data with the id and image that ArticleListUi requires.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.models.userinfo.LandingPageBannerType
import com.lantedor.newArch.models.userinfo.LandingPageBannerUi

data class LandingEventOrArticle(
    override val id: Int,
    override val imageUrl: String?,
    val type: LandingPageBannerType?,
    val name: String?,
    val challengeType: ChallengeActivityType?,
    val ui: LandingPageBannerUi?
) : ArticleListUi {
    override val title: String?
        get() = name
}

/*
 * Options block nested inside a top-banner response, holding links, slug, banner type and two
 * multi-link button values; every field is nullable, so absent keys leave null.
 */
package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.models.userinfo.TopBannerType
import com.google.gson.annotations.SerializedName

data class LandingPageTopBannerOptionsResponse(
    val link: String? = null,
    val slug: String? = null,
    val type: TopBannerType? = null,
    @SerializedName("link_2")
    val link2: String? = null,
    @SerializedName("multi_link_btn_1")
    val multiLinkBtn1: String? = null,
    @SerializedName("multi_link_btn_2")
    val multiLinkBtn2: String? = null,
)

/*
 * Holds an optional marketplace link read from marketplace_link, null by default.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class MarketPlaceUrl(
    @SerializedName("marketplace_link")
    var marketplaceLink: String? = null
)

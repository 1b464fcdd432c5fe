/*
 * Parsed response carrying a marketplace link, turned into the MarketPlaceUrl model by toModel.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class MarketPlaceUrlResponse(
    @SerializedName("marketplace_link")
    var marketplaceLink: String? = null
) : MapToModel<MarketPlaceUrl> {
    /**
     * Copies the link unchanged, null included.
     */
    override fun toModel(): MarketPlaceUrl {
        return MarketPlaceUrl(marketplaceLink = marketplaceLink)
    }
}

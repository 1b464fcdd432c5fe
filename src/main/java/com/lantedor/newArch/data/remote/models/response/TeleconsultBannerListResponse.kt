/*
 * Wraps a decoded list of banner responses and turns each item into a Banner inside a
 * BannerListResponse.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.BannerListResponse
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel

data class TeleconsultBannerListResponse(
        val banners: List<TeleconsulBannerResponse>?
): MapToModel<BannerListResponse> {

    /**
     * A null banners list stays null instead of becoming an empty list.
     */
    override fun toModel(): BannerListResponse =
            BannerListResponse(banners?.toListModel())
}

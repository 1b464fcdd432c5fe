/*
 * Wraps the parsed banners array and maps the whole list into a BannerListResponse model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.BannerListResponse
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel

data class TeleconsultBannerListResponse(
    val banners: List<TeleconsulBannerResponse>?
): MapToModel<BannerListResponse> {
    override fun toModel(): BannerListResponse {
        return BannerListResponse(
           listResp = banners?.toListModel()
        )
    }

}

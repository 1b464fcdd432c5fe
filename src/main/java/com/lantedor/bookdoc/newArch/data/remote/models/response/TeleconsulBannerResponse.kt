/*
 * Holds one banner entry parsed by Gson, reading the image_url key into imageUrl, and maps it to a
 * Banner model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.Banner
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class TeleconsulBannerResponse(
    @SerializedName("image_url")
    var imageUrl: String?,
    val priority: Int?,
    val link: String?
): MapToModel<Banner> {
    override fun toModel(): Banner {
        // Arguments go by position, and nulls pass through unchanged.
        return Banner(imageUrl, priority,link)
    }

}

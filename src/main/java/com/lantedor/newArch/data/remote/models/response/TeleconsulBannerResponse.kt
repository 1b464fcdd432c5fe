/*
 * Holds one banner that Gson reads from JSON, with the image_url key mapped to imageUrl, and turns
 * it into the app's Banner model.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.Banner
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class TeleconsulBannerResponse(
        @SerializedName("image_url")
        var imageUrl: String?,
        val priority: Int?,
        val link: String?
): MapToModel<Banner> {
    /**
     * The last two Banner arguments are always -1 and an empty string.
     */
    override fun toModel(): Banner =
            Banner(imageUrl, priority, link, -1, "")
}

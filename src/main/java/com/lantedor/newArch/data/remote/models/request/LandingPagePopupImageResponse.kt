/*
 * Response model for a landing-page popup image that turns itself into the app's
 * LandingPagePopupImage through MapToModel, copying each field one to one.
 */
package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.models.userinfo.LandingPagePopupImage
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class LandingPagePopupImageResponse(
    val id: Int?,
    val image: PopupImageResponse?,
    val link: String?,
    val priority: Int?,
    @SerializedName("force_display_seconds")
    val forceDisplaySeconds: Int?
): MapToModel<LandingPagePopupImage> {
    override fun toModel(): LandingPagePopupImage {
        // The nested image is mapped only when present, so a null image stays null instead of
        // failing the conversion.
        return LandingPagePopupImage(
            id = id,
            image = image?.toModel(),
            link = link,
            priority = priority,
            forceDisplaySeconds = forceDisplaySeconds
        )
    }
}

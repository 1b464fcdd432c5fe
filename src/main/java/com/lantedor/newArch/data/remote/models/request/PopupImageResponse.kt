/*
 * Converts a popup image payload into the PopupImage model.
 */
package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.models.userinfo.PopupImage
import com.lantedor.newArch.utils.MapToModel

data class PopupImageResponse(
    val url: String?
): MapToModel<PopupImage> {

    override fun toModel(): PopupImage {
        // A null url becomes an empty string, so PopupImage never receives null.
        return PopupImage(url ?: "")
    }

}

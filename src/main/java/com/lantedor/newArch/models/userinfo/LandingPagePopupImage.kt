/*
 * Holds one popup image entry from a JSON payload (Gson maps force_display_seconds onto
 * forceDisplaySeconds) and converts it to a PopupImageEntity for local storage, while Parcelable
 * lets it pass between Android components.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcelable
import com.lantedor.newArch.data.local.models.PopupImageEntity
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class LandingPagePopupImage(
    val id: Int?,
    val image: PopupImage?,
    val link: String?,
    val priority: Int?,
    @SerializedName("force_display_seconds")
    val forceDisplaySeconds: Int?
) : Parcelable, MapToModel<PopupImageEntity> {

    /**
     * Each null becomes 0 or an empty string, and lastShownDate starts at LocalDate.MIN, earlier
     * than any real date.
     */
    override fun toModel(): PopupImageEntity {
        return PopupImageEntity(
            id = id ?: 0,
            imageUrl = image?.url ?: "",
            linkUrl = link ?: "",
            priority = priority ?: 0,
            forceDisplaySeconds = forceDisplaySeconds ?: 0,
            lastShownDate = LocalDate.MIN
        )
    }
}

/*
 * Maps consultation type strings from the API to enum values, some carrying label and icon
 * resources. Strings that match nothing become UNKNOWN.
 */
package com.lantedor.newArch.features.teleconsult

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lantedor.R

enum class ConsultationType(
    val encodedValue: String?,
    @StringRes val labelResId: Int = 0,
    @DrawableRes val iconResId: Int = 0
) {
    VIDEO_CALL(
        encodedValue = "video",
        labelResId = R.string.video_chat,
        iconResId = R.drawable.ic_teleconsult_video_grey
    ),
    TEXT_CHAT(
        encodedValue = "chat",
        labelResId = R.string.text_chat,
        iconResId = R.drawable.ic_teleconsult_text_grey
    ),
    /**
     * ERX and EMC keep the default 0 resource ids.
     */
    ERX(encodedValue = "erx"),
    EMC(encodedValue = "emc"),
    UNKNOWN(null),
    ;

    companion object {
        fun byApiKey(apiKey: String?): ConsultationType {
            // Null also gives UNKNOWN, since its encodedValue is null. For example, "chat" gives
            // TEXT_CHAT and "phone" gives UNKNOWN.
            return entries.find { it.encodedValue == apiKey } ?: UNKNOWN
        }
    }
}

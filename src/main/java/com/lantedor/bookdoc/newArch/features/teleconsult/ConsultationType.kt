/*
 * Maps consultation-type keys from the API to entries that may carry a label and an icon resource.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lantedor.bookdoc.R

enum class ConsultationType(
    val apiKey: String?,
    @StringRes val labelResId: Int = 0,
    @DrawableRes val iconResId: Int = 0
) {
    VIDEO_CALL(apiKey = "video", R.string.video_chat, R.drawable.ic_teleconsult_video_grey),
    TEXT_CHAT(apiKey = "chat", R.string.text_chat, R.drawable.ic_teleconsult_text_grey),
    /**
     * ERX and EMC keep the default resource id 0, so they have no label or icon.
     */
    ERX(apiKey = "erx"),
    EMC(apiKey = "emc"),
    /**
     * The null key means byApiKey(null) matches UNKNOWN directly.
     */
    UNKNOWN(apiKey = null);

    companion object {
        /**
         * Returns the entry matching the given key, or [UNKNOWN] when none matches.
         */
        fun byApiKey(apiKey: String?) : ConsultationType = ConsultationType.entries.firstOrNull {
            // Matching is exact and case-sensitive, so "Video" falls back to UNKNOWN.
            it.apiKey == apiKey
        } ?: UNKNOWN
    }
}

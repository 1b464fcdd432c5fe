/*
 * Holds one chat message as Gson reads it, keeping the timestamp as raw text.
 */
package com.lantedor.newArch.features.ai.aini.remote

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class AiniConversationMessage(
    val role: AiniRole?,
    val content: String? = null,
    @SerializedName("created_at")
    private val _createdAt: String? = null
) {
    /**
     * Parses the raw created_at string again on every read, and caches nothing.
     */
    val createdAt: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(_createdAt)
}

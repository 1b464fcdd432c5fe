/*
 * Decoded unread notification count, read from the unread_notifications key and wrapped unchanged
 * in an UnreadNotificationCount model for callers.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class UnreadNotificationCountResponse(
        @SerializedName("unread_notifications")
        val unreadNotifications: Int
): MapToModel<UnreadNotificationCount> {
    override fun toModel() = UnreadNotificationCount(unreadNotifications)
}

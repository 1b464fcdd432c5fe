/*
 * Reads the unread_notifications key into a non-null Int and wraps that number in an
 * UnreadNotificationCount model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class UnreadNotificationCountResponse(
    @SerializedName("unread_notifications")
    val unreadNotifications: Int
)
: MapToModel<UnreadNotificationCount> {
override fun toModel(): UnreadNotificationCount {
    return UnreadNotificationCount(unreadNotifications)
}

}

/*
 * Gson maps the unread-notifications JSON here: the unread Footstep items plus a server-sent
 * count, kept apart from the list size.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class UnreadNotificationResponse(
    @SerializedName("unread_notifications")
    val unreadNotifications: List<Footstep>,
    @SerializedName("unread_notifications_count")
    val unreadNotificationsCount: Int
)

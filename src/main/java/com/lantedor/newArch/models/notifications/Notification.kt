package com.lantedor.newArch.models.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the user's notification inbox; [payload] holds what the notification links to.
 */
@Parcelize
data class Notification(
    val id: Int,
    val notifiableId: Int,
    val message: String?,
    val createdAt: String?,
    var isRead: Boolean,
    val source: String?,
    val payload: NotificationPayload?,
) : Parcelable

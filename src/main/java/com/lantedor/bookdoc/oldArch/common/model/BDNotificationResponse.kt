/*
 * Reads a notifications page, made of meta data and a list, from JSON and turns it into a
 * NotificationParent model, converting each entry through its own toModel.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.lantedor.bookdoc.newArch.models.notifications.NotificationParent
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class BDNotificationResponse(
        @SerializedName(value = "meta")
        val metaData: NotificationsMetaData? = null,
        @SerializedName(value = "notifications")
        val notifications: List<BookDocNotification>? = null) : MapToModel<NotificationParent> {

    /**
     * A null meta or a null list passes through as null in the model instead of throwing.
     */
    override fun toModel(): NotificationParent {
        return NotificationParent(
                metadata = metaData?.toModel(),
                notifications = notifications?.map { it.toModel() }?.toList())
    }

    /**
     * Throws NullPointerException if the notifications key was absent, so callers must first check
     * that notifications is non-null.
     */
    fun getNotificationsArray(): Array<BookDocNotification> =
            notifications!!.toTypedArray()
}

/*
 * Reads one notification from JSON and copies it field by field into the Notification model; the
 * payload goes through the toModel of NotificationAttr.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

/**
 * Defaults leave missing keys as zero, false or null; the "payload" key fills
 * notificationAttributes and the "read" key fills isRead.
 */
data class BookDocNotification(

        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("notifiable_id")
        val notifiableId: Int = 0,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("read")
        val isRead: Boolean = false,
        @SerializedName("source")
        val source: String? = null,

        @SerializedName("payload")
        val notificationAttributes: NotificationAttr? = null) : MapToModel<Notification> {

    /**
     * A notification without "payload" keeps a null payload in the model.
     */
    override fun toModel(): Notification {
        // createdAt is passed on as the raw JSON string with no date parsing, so any formatting is
        // left to whoever reads the model.
        return Notification(
                id = id,
                notifiable_id = notifiableId,
                message = message,
                createdAt = createdAt,
                isRead = isRead,
                source = source,
                payload = notificationAttributes?.toModel())
    }
}

/*
 * Holds one notification as read from JSON by Gson and turns it into the Notification model
 * through MapToModel.toModel.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "payload" lands in notificationAttributes, and "read" lands in isRead; the other
 * fields keep their JSON key names.
 */
data class BookDocNotification(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("notifiable_id") val notifiableId: Int = 0,
        @SerializedName("message") val message: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("read") val isRead: Boolean = false,
        @SerializedName("source") val source: String? = null,
        @SerializedName("payload") val notificationAttributes: NotificationAttr? = null,
) : MapToModel<Notification> {
    /**
     * Copies each field one to one; payload goes through NotificationAttr's own toModel, and stays
     * null when notificationAttributes is null.
     */
    override fun toModel() = Notification(
            id = this.id,
            notifiableId = this.notifiableId,
            message = this.message,
            createdAt = this.createdAt,
            isRead = this.isRead,
            source = this.source,
            payload = this.notificationAttributes?.toModel()
    )
}

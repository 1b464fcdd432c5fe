/*
 * Wraps a Gson-parsed notifications response and maps it to NotificationParent; a missing meta or
 * list becomes null rather than failing.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class BDNotificationResponse(
    @SerializedName(value = "meta") val metaData: NotificationsMetaData? = null,
    @SerializedName(value = "notifications") val notifications: List<BookDocNotification>? = null
) : MapToModel<NotificationParent> {

    override fun toModel(): NotificationParent {
        return NotificationParent(
            metaData?.toModel(),
            notifications?.map { it.toModel() }?.toList()
        )
    }

    /**
     * Requires notifications to be non-null, because the !! throws a NullPointerException
     * otherwise.
     */
    fun getNotificationsArray() =
        notifications!!.toTypedArray()
}

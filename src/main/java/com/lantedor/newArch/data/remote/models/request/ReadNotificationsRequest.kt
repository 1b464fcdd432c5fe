/*
 * Carries the ids of notifications to mark as read, under the key notification_ids.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class ReadNotificationsRequest(
    @SerializedName("notification_ids") val ids: List<Int>
)

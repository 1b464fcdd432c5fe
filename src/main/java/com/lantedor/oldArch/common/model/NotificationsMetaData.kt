/*
 * Reads the paging counters of the notifications response through Gson and turns them into the
 * newer NotificationsMeta model; any key left out stays 0.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName
import com.lantedor.newArch.models.notifications.NotificationsMeta
import com.lantedor.newArch.utils.MapToModel

/**
 * Paging block ("meta") of the notifications response.
 */
data class NotificationsMetaData(
    @SerializedName("current_page") val currentPage: Int = 0,
    @SerializedName("total_pages") val totalPages: Int = 0,
    @SerializedName("total_count") val totalCount: Int = 0,
) : MapToModel<NotificationsMeta> {
    /**
     * The arguments are positional, so they must follow NotificationsMeta's constructor order.
     */
    override fun toModel() = NotificationsMeta(currentPage, totalPages, totalCount)
}

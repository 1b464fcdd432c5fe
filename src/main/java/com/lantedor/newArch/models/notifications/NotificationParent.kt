package com.lantedor.newArch.models.notifications

/**
 * One page of the notification inbox with its paging data.
 */
data class NotificationParent(
    val metadata: NotificationsMeta?,
    val notifications: List<Notification>?,
)

/**
 * Paging data of an inbox page; the last page is the one whose number reaches the page count.
 */
data class NotificationsMeta(
    val currentPage: Int,
    val totalPages: Int,
    val totalCount: Int,
) {
    val isLastPage: Boolean
        get() = currentPage >= totalPages
}

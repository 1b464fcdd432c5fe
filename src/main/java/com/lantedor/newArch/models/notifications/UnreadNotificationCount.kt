/*
 * Holds the unread notification count as a single integer value.
 */
package com.lantedor.newArch.models.notifications

data class UnreadNotificationCount(val unreadCount: Int)

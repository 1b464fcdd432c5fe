/*
 * Pairs an optional date-time string with a non-null numeric value for one history entry.
 */
package com.lantedor.oldArch.common.model

data class HistoryItem(
    val dateTime: String?,
    val data: Double
)

/*
 * Formats zoned date-times as ISO-8601 text with a numeric offset, plus a fixed sample value.
 */
package com.lantedor.newArch.features.healthcoach.data

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

private fun testZonedDateTime(): ZonedDateTime = ZonedDateTime.of(2025, 1, 9, 13, 15, 20, 0, ZoneId.systemDefault())

/**
 * Writes only the offset, not the region zone ID, so zone names are lost.
 */
private fun ZonedDateTime.toJsonString() = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(this)

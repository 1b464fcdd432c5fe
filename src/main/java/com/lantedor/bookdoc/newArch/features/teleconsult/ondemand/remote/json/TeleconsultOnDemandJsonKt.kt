/*
 * Parses an ISO zoned date-time string, returning null for blank text or any parse failure instead
 * of throwing.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal fun zonedDateTimeParser(backingField: String): ZonedDateTime? =
    backingField
        .takeIf(String::isNotBlank)
        ?.let { runCatching { DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(it, ZonedDateTime::from) }.getOrNull() }

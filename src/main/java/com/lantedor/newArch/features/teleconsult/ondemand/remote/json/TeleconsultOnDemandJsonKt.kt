@file:JvmName("TeleconsultOnDemandJsonKt")

package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// Returns null for blank input or text that is not an ISO zoned date-time
internal fun zonedDateTimeParser(backingField: String?): ZonedDateTime? {
    // Checking blank first avoids throwing on "" or whitespace.
    return if (backingField.isNullOrBlank()) {
        null
    } else {
        // Any parse exception is swallowed and turned into null, so callers cannot tell bad input
        // from absent input.
        runCatching {
            ZonedDateTime.parse(
                backingField,
                DateTimeFormatter.ISO_ZONED_DATE_TIME
            )
        }.getOrNull()
    }
}

/*
 * Stores a LocalDate as ISO text of the form yyyy-MM-dd, which sorts in date order for four-digit
 * years, and parses it back. Null text, or text that fails to parse, yields null.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateConverter {

    @TypeConverter
    fun toLocalDate(dateString: String?): LocalDate? {
        return if (dateString == null) null
        else runCatching {
            DateTimeFormatter.ISO_LOCAL_DATE.parse(dateString, LocalDate::from)
        }.getOrNull()
    }

    @TypeConverter
    fun fromLocalDate(date: LocalDate?): String? {
        return date?.format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}

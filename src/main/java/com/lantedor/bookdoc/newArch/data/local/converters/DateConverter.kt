/*
 * Converts between Date and epoch milliseconds so Room can keep dates in a nullable Long column,
 * mapping null to null both ways.
 */
package com.lantedor.bookdoc.newArch.data.local.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong != null) Date(dateLong) else null
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}

/*
 * Keeps a Date as its epoch milliseconds in a Long column, with null staying null. For example,
 * 1000 reads back as one second after the epoch.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}

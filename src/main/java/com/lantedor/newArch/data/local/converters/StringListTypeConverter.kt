/*
 * Stores a list of strings as a JSON array, such as ["a","b"], or "[]" when the list is empty, and
 * parses it back. Unlike the other Gson converters here, a null list stays SQL null rather than
 * becoming the text "null".
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListTypeConverter {

    @TypeConverter
    fun toStringList(value: String?): List<String>? {
        if (value == null) return null
        return Gson()
            .fromJson(value, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? {
        if (value == null) return null
        return Gson()
            .toJson(value, object : TypeToken<List<String>>() {}.type)
    }
}

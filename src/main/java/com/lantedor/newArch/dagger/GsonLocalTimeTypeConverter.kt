/*
 * Gson adapter for nullable LocalTime: JSON null maps to null in both directions, and other values
 * are written as ISO time text and read back through DateTimeUtilsX.parseLocalTime.
 */
package com.lantedor.newArch.dagger

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal class GsonLocalTimeTypeConverter : TypeAdapter<LocalTime?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: LocalTime?) {
        if (value == null) {
            out?.nullValue()
        } else {
            // LocalTime carries no offset, so no offset suffix is written: 9:30 becomes 09:30:00,
            // and half a second later becomes 09:30:00.5.
            out?.value(value.format(DateTimeFormatter.ISO_TIME))
        }
    }

    @Throws(IOException::class)
    override fun read(input: JsonReader?): LocalTime? {
        if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }

        val s: String? = input?.nextString()

        return DateTimeUtilsX.parseLocalTime(s)
    }
}

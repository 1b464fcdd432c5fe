/*
 * Gson adapter for nullable LocalDate values: write emits ISO year-month-day text or JSON null,
 * and read consumes a null token or hands the string to DateTimeUtilsX.parseLocalDate.
 */
package com.lantedor.newArch.dagger

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class GsonLocalDateTypeConverter : TypeAdapter<LocalDate?>() {
    @Throws(IOException::class)
    override fun write(
        out: JsonWriter?,
        value: LocalDate?
    ) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value.format(DateTimeFormatter.ISO_LOCAL_DATE))
        }
    }

    @Throws(IOException::class)
    override fun read(input: JsonReader?): LocalDate? {
        // The null token must be consumed with nextNull, or the reader stays on it and the next
        // read fails.
        if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }

        val s: String? = input?.nextString()

        return DateTimeUtilsX.parseLocalDate(s)
    }
}

/*
 * Gson adapter for nullable ZonedDateTime, writing ISO zoned text or JSON null and parsing strings
 * through DateTimeUtilsX.parseZonedDateTime.
 */
package com.lantedor.newArch.dagger

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class GsonZonedDateTimeTypeConverter : TypeAdapter<ZonedDateTime?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: ZonedDateTime?) {
        if (value == null) {
            out?.nullValue()
        } else {
            // The output carries the offset, plus the region id in brackets when the zone is a
            // region rather than a fixed offset.
            out?.value(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
        }
    }

    @Throws(IOException::class)
    override fun read(input: JsonReader?): ZonedDateTime? {
        if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }

        // nextString also accepts a number token and returns its text; any other token throws.
        val s: String? = input?.nextString()

        return DateTimeUtilsX.parseZonedDateTime(s)
    }
}

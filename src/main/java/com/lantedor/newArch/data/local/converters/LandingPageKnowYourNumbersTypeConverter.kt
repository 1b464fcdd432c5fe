/*
 * Saves a LandingPageKnowYourNumbers as Gson JSON text and reads it back. A null column, or text
 * that does not parse, yields null because runCatching discards the exception.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.data.remote.models.request.LandingPageKnowYourNumbers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LandingPageKnowYourNumbersTypeConverter {

    @TypeConverter
    fun toLandingPageKnowYourNumbers(string: String?): LandingPageKnowYourNumbers? {
        return if (string == null) null
        else runCatching {
            Gson().fromJson<LandingPageKnowYourNumbers>(
                string,
                object : TypeToken<LandingPageKnowYourNumbers>() {}.type,
            )
        }.getOrNull()
    }

    @TypeConverter
    fun fromLandingPageKnowYourNumbers(type: LandingPageKnowYourNumbers?): String? {
        // A null argument is written as the text "null", not as SQL null, and reading it back
        // still gives null.
        return Gson().toJson(type)
    }
}

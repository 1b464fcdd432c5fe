/*
 * Saves a MentalHealthMoodResponse as Gson JSON text and reads it back. A null column, or JSON
 * that Gson cannot map to the type, yields null because runCatching swallows the failure.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MentalHealthMoodResponseTypeConverter {

    @TypeConverter
    fun toMentalHealthMoodResponse(string: String?): MentalHealthMoodResponse? {
        return if (string == null) null
        else runCatching {
            Gson().fromJson<MentalHealthMoodResponse>(
                string,
                object : TypeToken<MentalHealthMoodResponse>() {}.type,
            )
        }.getOrNull()
    }

    @TypeConverter
    fun fromMentalHealthMoodResponse(type: MentalHealthMoodResponse?): String? {
        // A null response is written as the text "null", which parses back to null.
        return Gson().toJson(type)
    }
}

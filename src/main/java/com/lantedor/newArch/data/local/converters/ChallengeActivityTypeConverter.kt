/*
 * Saves a ChallengeActivityType as Gson JSON text and reads it back. It returns null for a null
 * column, and also for text Gson cannot parse, because runCatching turns the exception into null.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChallengeActivityTypeConverter {

    @TypeConverter
    fun toChallengeActivityType(string: String?): ChallengeActivityType? {
        return if (string == null) null
        else runCatching {
            Gson().fromJson<ChallengeActivityType>(string, object : TypeToken<ChallengeActivityType>() {}.type)
        }.getOrNull()
    }

    @TypeConverter
    fun fromChallengeActivityType(type: ChallengeActivityType?): String? {
        // Gson writes a null argument as the text "null", which the reader parses back to null.
        return Gson().toJson(type)
    }
}

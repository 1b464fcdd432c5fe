/*
 * Stores a BmiPhotoSettings as Gson JSON text and rebuilds it on read. A null column reads back as
 * null, but writing needs a non-null value, and malformed JSON throws because nothing catches it.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BmiPhotoSettingsConverter {
    @TypeConverter
    fun toType(value: String?): BmiPhotoSettings? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<BmiPhotoSettings>() {}.type)
        }
    }

    @TypeConverter
    fun fromType(value: BmiPhotoSettings): String? {
        return Gson().toJson(value)
    }
}

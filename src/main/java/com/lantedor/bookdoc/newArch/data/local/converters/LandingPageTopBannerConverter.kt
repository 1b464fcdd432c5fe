/*
 * Stores a whole list of LandingPageTopBannerEntity as one JSON text column with Gson and parses
 * it back when Room reads the row.
 */
package com.lantedor.bookdoc.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.bookdoc.newArch.data.local.models.LandingPageTopBannerEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LandingPageTopBannerConverter {
    @TypeConverter
    fun stringToList(json: String): List<LandingPageTopBannerEntity> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds top
        // banner entities rather than plain maps.
        val type = object : TypeToken<List<LandingPageTopBannerEntity>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun listToString(list: List<LandingPageTopBannerEntity>): String {
        return Gson().toJson(list)
    }
}

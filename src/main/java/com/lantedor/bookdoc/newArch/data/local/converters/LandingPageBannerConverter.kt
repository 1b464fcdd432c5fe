/*
 * Stores a whole list of LandingPageBannerEntity as one JSON text column with Gson and parses it
 * back when Room reads the row.
 */
package com.lantedor.bookdoc.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.bookdoc.newArch.data.local.models.LandingPageBannerEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LandingPageBannerConverter {
    @TypeConverter
    fun stringToList(json: String): List<LandingPageBannerEntity> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds banner
        // entities rather than plain maps.
        val type = object : TypeToken<List<LandingPageBannerEntity>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun listToString(list: List<LandingPageBannerEntity>): String {
        return Gson().toJson(list)
    }
}

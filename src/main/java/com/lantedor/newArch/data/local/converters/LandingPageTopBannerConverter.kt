/*
 * Packs a list of LandingPageTopBannerEntity into one JSON array string and unpacks it with Gson.
 * The TypeToken keeps the element type, and the stored keys are the entity's field names.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.data.local.models.LandingPageTopBannerEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class LandingPageTopBannerConverter {

    @TypeConverter
    fun stringToList(json: String): List<LandingPageTopBannerEntity> {
        val listType: Type = object : TypeToken<List<LandingPageTopBannerEntity>>() {}.type
        return Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun listToString(list: List<LandingPageTopBannerEntity>): String {
        return Gson().toJson(list)
    }
}

/*
 * Stores a whole LandingPageBannerEntity list as one JSON array string ("[]" when empty). The
 * anonymous TypeToken keeps the element type, so Gson rebuilds entities rather than generic maps,
 * and the JSON keys follow the entity's field names.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.data.local.models.LandingPageBannerEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class LandingPageBannerConverter {

    @TypeConverter
    fun stringToList(json: String): List<LandingPageBannerEntity> {
        val listType: Type = object : TypeToken<List<LandingPageBannerEntity>>() {}.type
        return Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun listToString(list: List<LandingPageBannerEntity>): String {
        return Gson().toJson(list)
    }
}

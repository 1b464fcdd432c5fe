/*
 * Stores a TopBannerType by name and reads it with enumValueOf, which throws for a stored name
 * that matches no constant.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.models.userinfo.TopBannerType

class LandingPageTopBannerTypeConverter {

    @TypeConverter
    fun toType(value: String): TopBannerType {
        return enumValueOf<TopBannerType>(value)
    }

    @TypeConverter
    fun fromType(value: TopBannerType): String {
        return value.name
    }
}

/*
 * Stores a LandingPageBannerType as its constant name. Reading it back with enumValueOf throws if
 * the stored text is not the name of a current constant.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.models.userinfo.LandingPageBannerType

class LandingPageBannerTypeConverter {

    @TypeConverter
    fun toType(value: String): LandingPageBannerType {
        return enumValueOf<LandingPageBannerType>(value)
    }

    @TypeConverter
    fun fromType(value: LandingPageBannerType): String {
        return value.name
    }
}

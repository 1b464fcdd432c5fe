/*
 * Writes a LandingPageBannerUi as its constant name and looks it up again with enumValueOf, which
 * throws on a name the enum no longer has.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.models.userinfo.LandingPageBannerUi

class LandingPageBannerUiConverter {

    @TypeConverter
    fun toType(value: String): LandingPageBannerUi {
        return enumValueOf<LandingPageBannerUi>(value)
    }

    @TypeConverter
    fun fromType(value: LandingPageBannerUi): String {
        return value.name
    }
}

package com.lantedor.bookdoc.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.bookdoc.newArch.models.userinfo.TopBannerType

// Since Room only allows us to save primitive as well as wrapper type, then
// we use these type converters to enable it save our Landing page data
class LandingPageTopBannerTypeConverter {
    /**
     * Values are stored by constant name, and a renamed constant makes older rows throw on read.
     */
    @TypeConverter
    fun toType(value: String) = enumValueOf<TopBannerType>(value)

    @TypeConverter
    fun fromType(value: TopBannerType) = value.name
}

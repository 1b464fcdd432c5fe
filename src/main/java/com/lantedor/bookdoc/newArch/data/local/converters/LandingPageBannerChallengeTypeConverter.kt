package com.lantedor.bookdoc.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType

// Since Room only allows us to save primitive as well as wrapper type, then
// we use these type converters to enable it save our Landing page data
class LandingPageBannerChallengeTypeConverter {
    /**
     * The enum is stored by constant name, so renaming or removing a constant makes reading older
     * rows throw IllegalArgumentException.
     */
    @TypeConverter
    fun toType(value: String) = enumValueOf<ChallengeActivityType>(value)

    @TypeConverter
    fun fromType(value: ChallengeActivityType) = value.name
}

/*
 * Stores a ChallengeActivityType by its constant name and restores it with enumValueOf. That call
 * throws IllegalArgumentException when the stored name matches no current constant, for instance
 * after a rename.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.models.userinfo.ChallengeActivityType

class LandingPageBannerChallengeTypeConverter {

    @TypeConverter
    fun toType(value: String): ChallengeActivityType {
        return enumValueOf<ChallengeActivityType>(value)
    }

    @TypeConverter
    fun fromType(value: ChallengeActivityType): String {
        return value.name
    }
}

/*
 * Stores PackageType as its constant name; reading a name that matches no constant makes
 * enumValueOf throw IllegalArgumentException.
 */
package com.lantedor.bookdoc.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType

class PackageTypeConverter {
    @TypeConverter
    fun toType(value: String) = enumValueOf<PackageType>(value)

    @TypeConverter
    fun fromType(value: PackageType) = value.name
}

/*
 * Stores a PackageType as its constant name, and enumValueOf throws when reading a name that the
 * enum no longer has.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.models.userinfo.PackageType

class PackageTypeConverter {

    @TypeConverter
    fun toType(value: String): PackageType {
        return enumValueOf<PackageType>(value)
    }

    @TypeConverter
    fun fromType(value: PackageType): String {
        return value.name
    }
}

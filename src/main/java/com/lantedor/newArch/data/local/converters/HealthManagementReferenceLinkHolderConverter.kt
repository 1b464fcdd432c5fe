/*
 * Stores a HealthManagementReferenceLinkHolder as Gson JSON text and parses it back. A null column
 * gives null, writing requires a non-null value, and malformed JSON throws a Gson exception to the
 * caller.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HealthManagementReferenceLinkHolderConverter {
    @TypeConverter
    fun toType(value: String?): HealthManagementReferenceLinkHolder? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<HealthManagementReferenceLinkHolder>() {}.type)
        }
    }

    @TypeConverter
    fun fromType(value: HealthManagementReferenceLinkHolder): String? {
        return Gson().toJson(value)
    }
}

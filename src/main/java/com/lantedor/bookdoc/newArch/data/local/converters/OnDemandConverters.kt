/*
 * Lets Room store three nested on-demand objects, the user, the doctor and the video session, as
 * JSON text columns, with a Gson writer and a matching reader for each.
 */
package com.lantedor.bookdoc.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandDoctorShallow
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandUserShallow
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandVideoSession
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OnDemandConverters {
    @TypeConverter
    fun fromUserShallowType(value: OnDemandUserShallow?): String? {
        // Gson turns a null value into the text null rather than SQL NULL, and the reader later
        // parses that text back to null.
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toUserShallow(value: String?): OnDemandUserShallow? {
        // Only a SQL NULL column skips Gson; any other text goes to fromJson, and malformed JSON
        // makes Gson throw.
        if (value != null) {
            val listType = object : TypeToken<OnDemandUserShallow>() {}.type
            return Gson().fromJson(value, listType)
        } else {
            return null
        }
    }

    /**
     * Uses the same scheme as the user converters: JSON text on write and null passed through on
     * read.
     */
    @TypeConverter
    fun fromDoctorShallowType(value: OnDemandDoctorShallow?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toDoctorShallow(value: String?): OnDemandDoctorShallow? {
        if (value != null) {
            val listType = object : TypeToken<OnDemandDoctorShallow>() {}.type
            return Gson().fromJson(value, listType)
        } else {
            return null
        }
    }

    /**
     * Uses the same scheme as the user converters, applied to the video session object.
     */
    @TypeConverter
    fun fromVideoSessionType(value: OnDemandVideoSession?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toVideoSession(value: String?): OnDemandVideoSession? {
        if (value != null) {
            val listType = object : TypeToken<OnDemandVideoSession>() {}.type
            return Gson().fromJson(value, listType)
        } else {
            return null
        }
    }
}

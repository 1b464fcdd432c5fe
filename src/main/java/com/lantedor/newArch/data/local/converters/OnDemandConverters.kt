/*
 * Holds three pairs of Gson converters for the on-demand user, doctor and video session objects,
 * each stored as JSON text in a single column. On write, a null value becomes the text "null"; on
 * read, a null column gives null, and malformed JSON throws.
 */
package com.lantedor.newArch.data.local.converters

import androidx.room.TypeConverter
import com.lantedor.newArch.data.local.models.OnDemandDoctorShallow
import com.lantedor.newArch.data.local.models.OnDemandUserShallow
import com.lantedor.newArch.data.local.models.OnDemandVideoSession
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OnDemandConverters {

    @TypeConverter
    fun fromUserShallowType(value: OnDemandUserShallow?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toUserShallow(value: String?): OnDemandUserShallow? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<OnDemandUserShallow>() {}.type)
        }
    }

    @TypeConverter
    fun fromDoctorShallowType(value: OnDemandDoctorShallow?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toDoctorShallow(value: String?): OnDemandDoctorShallow? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<OnDemandDoctorShallow>() {}.type)
        }
    }

    /**
     * A video session stored this way is a JSON copy inside its holder's column. It is separate
     * from any row in the OnDemandVideoSession table that the database also declares, so updating
     * one does not change the other.
     */
    @TypeConverter
    fun fromVideoSessionType(value: OnDemandVideoSession?): String? {
        return Gson().toJson(value)
    }


    @TypeConverter
    fun toVideoSession(value: String?): OnDemandVideoSession? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<OnDemandVideoSession>() {}.type)
        }
    }
}

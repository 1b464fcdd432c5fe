package com.lantedor.oldArch.common.service.gcm

import com.lantedor.oldArch.common.model.BaseNotificationDataMessage
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataMessageHuawei(
    @SerializedName("dates")
    private val _datesHuawei: List<String>?,
    @SerializedName("warnings")
    private val _warningsHuawei: List<String?>?
) : BaseNotificationDataMessage(), Serializable {

    /**
     * Returns the list's toString form, for example "[a, b]", not JSON.
     */
    override fun get_dates(): String? {
        return _datesHuawei?.toString()
    }

    override fun get_warnings(): String? {
        return _warningsHuawei?.toString()
    }

    /**
     * Always empty, whatever the payload held.
     */
    override fun getDates(): ArrayList<String>? {
        return ArrayList<String>()
    }

    override fun getWarnings(): Array<String>? {
        // Null entries are dropped, so the array can be shorter than the payload list.
        return _warningsHuawei?.filterNotNull()?.toTypedArray()
    }
}

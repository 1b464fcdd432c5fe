/*
 * Maps a push payload's "dates" and "warnings" JSON arrays onto the base notification message. The
 * raw string forms use List.toString, so entries a and b become "[a, b]". dates always returns a
 * new empty list. warnings drops null entries, or is null when the array is absent.
 */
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

    override val _dates: String?
        get() = _datesHuawei?.toString()

    override val _warnings: String?
        get() = _warningsHuawei?.toString()

    override val dates: ArrayList<String>
        get() = ArrayList<String>()

    override val warnings: Array<String>?
        get() = _warningsHuawei?.filterNotNull()?.toTypedArray()
}

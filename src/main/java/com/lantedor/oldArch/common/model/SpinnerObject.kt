package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An id-name entry offered in a spinner (an employer's sub companies or job titles). Spinners
 * show its [name].
 */
class SpinnerObject : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    override fun toString(): String = name.orEmpty()
}

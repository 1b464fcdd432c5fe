/*
 * Gson-mapped data class holding the background and text colors for an insurance entry. Its
 * secondary constructors leave both colors null and set the inherited id, name and verified flag.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
data class Insurance @JvmOverloads constructor(
        @SerializedName("background_color") val bgColor: String? = null,
        @SerializedName("text_color") val textColor: String? = null
) : IndexableObject() {

    constructor(id: Int, name: String) : this() {
        this.id = id
        this.name = name
    }

    constructor(id: Int, name: String, verified: Boolean) : this(id, name) {
        mVerified = verified
    }
}

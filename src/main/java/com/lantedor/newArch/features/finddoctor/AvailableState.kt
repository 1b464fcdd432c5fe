/*
 * Describes one state with an optional name and coordinates.
 */
package com.lantedor.newArch.features.finddoctor

import androidx.annotation.Keep

@Keep
data class AvailableState(
    val id : Int?,
    val name : String?,
    val latitude : Double?,
    val longitude : Double?,
)

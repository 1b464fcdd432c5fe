/*
 * Describes one country and its states, kept through code shrinking.
 */
package com.lantedor.newArch.features.finddoctor

import androidx.annotation.Keep

@Keep
data class AvailableCountry (
    val id : Int?,
    val name : String?,
    val states : List<AvailableState>
)

/*
 * Request body naming a date to unsync; type defaults to EXTRA.
 */
package com.lantedor.newArch.models.cycling

data class CyclingUnsyncBody (
    val date: String,
    val type: WearableUnsyncType = WearableUnsyncType.EXTRA
)

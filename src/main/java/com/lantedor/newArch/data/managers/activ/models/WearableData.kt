/*
 * Holds one wearable activity reading: steps, distance, calories and timestamp text.
 */
package com.lantedor.newArch.data.managers.activ.models

data class WearableData(
    val steps: Int,
    val distance: Float,
    val calories: Float,
    val timeStamp:String
)

/*
 * Three-state rating in which each constant pairs a label string resource with a card background
 * colour, parsed from its hex string into an int when the enum loads.
 */
package com.lantedor.newArch.features.foodlog.models

import android.graphics.Color

import com.lantedor.R
import com.google.gson.annotations.SerializedName

enum class TrafficLightStatus(val label: Int, val cardColor: Int) {
    /**
     * Gson maps the lowercase JSON values onto these constants.
     */
    @SerializedName("red")
    RED(label =  R.string.color_red, cardColor = Color.parseColor("#FEE8E7")),
    @SerializedName("yellow")
    YELLOW(label =  R.string.color_yellow, cardColor = Color.parseColor("#FFF6D7")),
    @SerializedName("green")
    GREEN(label =  R.string.color_green, cardColor = Color.parseColor("#EBF5E7"))
}

/*
 * Three-color rating that Gson reads from JSON using the lowercase names red, yellow and green.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

enum class TrafficLightStatus {
    @SerializedName("red")
    RED,

    @SerializedName("yellow")
    YELLOW,

    @SerializedName("green")
    GREEN
}

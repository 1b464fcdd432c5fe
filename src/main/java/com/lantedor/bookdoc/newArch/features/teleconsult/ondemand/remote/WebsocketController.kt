package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 *  This stores helper functions that are specific to this class
 * */
private fun JsonArray.getJsonObjectOrNull(): JsonObject? {
    // Only the first element is examined; an empty array yields null.
    val element = firstOrNull()
    // A first element that is not an object, such as a primitive, also yields null.
    return if (element != null && element.isJsonObject) {
        element.asJsonObject
    } else {
        null
    }
}

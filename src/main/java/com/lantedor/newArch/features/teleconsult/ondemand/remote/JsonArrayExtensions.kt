/*
 * Returns the first element as a JsonObject, or null if missing or not an object.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.google.gson.JsonArray
import com.google.gson.JsonElement

internal fun JsonArray.getJsonObjectOrNull() = firstOrNull()
    ?.takeIf(JsonElement::isJsonObject)
    ?.asJsonObject

/*
 * Holds a shared Gson that writes and reads byte arrays as unwrapped Base64 strings, plus a
 * JSONObject parser that does not throw. The Gson is built once, the first time the object is
 * used. Its adapter is registered for the ByteArray type hierarchy, so every byte array field in a
 * serialized model passes through it.
 */
package com.lantedor.bookdoc.newArch.utils

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

object GsonHelper {

    val base64Json: Gson

    init {
        base64Json = GsonBuilder()
                .registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
                .create()
    }

    // Parses the given text, falling back to an empty object when it is not valid JSON
    fun convertJSONObject(json: String): JSONObject {
        try {
            return JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
            // Invalid input gives an empty object instead of an exception, so callers cannot tell
            // a parse failure from empty JSON.
            return JSONObject()
        }
    }

    /**
     * Gson adapter that encodes and decodes byte arrays as Base64 without line wrapping.
     */
    private class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ByteArray {
            // Expects a JSON string in the NO_WRAP form that serialize writes; malformed Base64
            // makes Base64.decode throw IllegalArgumentException.
            return Base64.decode(json.asString, Base64.NO_WRAP)
        }

        override fun serialize(src: ByteArray?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        }

    }

}

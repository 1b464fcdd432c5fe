package com.lantedor.newArch.utils

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

/**
 * Keep encoding and decoding on the same Gson so byte arrays round-trip as Base64 text.
 */
object GsonHelper {

    /**
     * Use this Gson object to create json string or decode it back to before
     * All functions within this class are application-wide so developer just needs to call it as needed
     * DO NOT create new Gson to encode json then afterwards use Gson() to decode it!
     * **/
    val base64Json : Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(
            ByteArray::class.java,
            ByteArrayToBase64TypeAdapter()
        ).create()

    /**
     * Malformed input yields an empty JSONObject instead of throwing, so callers cannot tell bad
     * JSON from an empty object.
     */
    fun convertJSONObject(json: String): JSONObject {
        return try {
            JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }

    /**
     * Resolve the ByteArray Serialize error
     *
     */
    private class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>,
        JsonDeserializer<ByteArray> {
        /**
         * NO_WRAP keeps the Base64 string on one line, e.g. three bytes become four characters
         * with no trailing newline.
         */
        override fun serialize(
            src: ByteArray?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ByteArray {
            // Must use the same NO_WRAP flag as serialize so the strings decode back to identical
            // bytes.
            return Base64.decode(json.getAsString(), Base64.NO_WRAP)
        }
    }
}

package com.lantedor.newArch.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Property delegates backed by one SharedPreferences key each. A read returns the default while
 * the key holds no value; writing null (where allowed) removes the key.
 */

fun SharedPreferences.bool(key: String, defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            edit().putBoolean(key, value).apply()
        }
    }

fun SharedPreferences.int(key: String, defaultValue: Int = 0): ReadWriteProperty<Any, Int> =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = getInt(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit().putInt(key, value).apply()
        }
    }

fun SharedPreferences.long(key: String, defaultValue: Long = 0L): ReadWriteProperty<Any, Long> =
    object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long = getLong(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            edit().putLong(key, value).apply()
        }
    }

fun SharedPreferences.string(key: String, defaultValue: String? = null): ReadWriteProperty<Any, String?> =
    object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = getString(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            if (value == null) edit().remove(key).apply() else edit().putString(key, value).apply()
        }
    }

/** A list of strings, kept in order as a JSON array; empty while the key holds no value. */
fun SharedPreferences.stringList(key: String): ReadWriteProperty<Any, List<String>> =
    object : ReadWriteProperty<Any, List<String>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<String> =
            getString(key, null)?.let { json ->
                runCatching { Gson().fromJson(json, Array<String>::class.java).toList() }.getOrNull()
            } ?: emptyList()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>) {
            edit().putString(key, Gson().toJson(value)).apply()
        }
    }

/** Any value stored as JSON; [type] is the full (generic) type to read it back as. */
fun <T> SharedPreferences.gson(key: String, type: Type): ReadWriteProperty<Any, T?> =
    object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? =
            getString(key, null)?.let { json -> runCatching { Gson().fromJson<T>(json, type) }.getOrNull() }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            if (value == null) edit().remove(key).apply() else edit().putString(key, Gson().toJson(value, type)).apply()
        }
    }

/*
 * Reified helpers that pass a TypeToken, so Gson keeps generic element types during conversion.
 */
package com.lantedor.newArch.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String) = this.fromJson<T>(json, object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.toJson(data: List<T>): String = this.toJson(data, object : TypeToken<List<T>>() {}.type)

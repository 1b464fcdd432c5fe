/*
 * Reified Gson helpers that build the full generic type with an anonymous TypeToken subclass, so
 * element types such as List<Model> survive erasure.
 */
package com.lantedor.bookdoc.newArch.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T: Any> Gson.fromJson(json: String): T {
    val type = object: TypeToken<T>() {}.type
    return this.fromJson(json, type)
}


inline fun <reified T: Any> Gson.toJson(data: List<T>): String {
    val type = object: TypeToken<List<T>>() {}.type
    return this.toJson(data, type)
}

/*
 * Contract for types that convert themselves into a T through toJson.
 */
package com.lantedor.newArch.utils

interface MapToJson<T> {
  fun toJson(): T
}

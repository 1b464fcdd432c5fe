/*
 * Contract for types that convert themselves into a T through toModel.
 */
package com.lantedor.newArch.utils

interface MapToModel<T> {
  fun toModel(): T
}

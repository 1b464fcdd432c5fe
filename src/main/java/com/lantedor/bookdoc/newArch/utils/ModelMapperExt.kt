/*
 * Maps each list element through toModel or toJson, keeping order.
 */
package com.lantedor.bookdoc.newArch.utils

fun <T: MapToModel<R>, R> List<T>.toListModel(): List<R> =
    this.map { it.toModel() }

fun <T: MapToJson<R>, R> List<T>.toJsonList(): List<R> =
    this.map { it.toJson() }

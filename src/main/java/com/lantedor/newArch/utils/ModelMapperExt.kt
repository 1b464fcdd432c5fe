/*
 * Maps each list element through its own conversion, keeping order.
 */
package com.lantedor.newArch.utils

fun <T : MapToModel<R>, R> List<T>.toListModel() = this.map { it.toModel() }

fun <T : MapToJson<R>, R> List<T>.toJsonList(): List<R> = this.map { it.toJson() }

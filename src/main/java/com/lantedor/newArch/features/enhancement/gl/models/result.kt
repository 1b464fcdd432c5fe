/*
 * Pairs a nullable id with a nullable name; equality compares both.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class result(
    val id: Long?,
    val name: String?
)

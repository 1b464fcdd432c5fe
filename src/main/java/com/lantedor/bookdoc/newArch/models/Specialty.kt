/*
 * Holds a specialty's integer id with its non-null info, name and origin_name strings.
 */
package com.lantedor.bookdoc.newArch.models

data class Specialty(
    val id: Int,
    val info: String,
    val name: String,
    val origin_name: String
)

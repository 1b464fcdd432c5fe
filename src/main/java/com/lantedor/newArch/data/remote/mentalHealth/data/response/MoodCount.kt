/*
 * Pairs a name with a count, and either may be null when the field is absent.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

data class MoodCount(
    val name: String? = null,
    val count: Int? = null
)

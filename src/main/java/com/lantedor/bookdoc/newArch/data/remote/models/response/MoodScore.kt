/*
 * Pairs a negative and a positive mood score as two integers.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class MoodScore(
    val negative: Int,
    val positive: Int
)

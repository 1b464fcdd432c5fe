/*
 * Holds six per-mood integer counts that nest inside the monthly stats reply.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class MoodsOfMonth(
    val happy: Int,
    val excited: Int,
    val anxious: Int,
    val angry: Int,
    val sad: Int,
    val stressed: Int
)

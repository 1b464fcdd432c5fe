/*
 * Holds collected and total stamp counts, both nullable and defaulting to null.
 */
package com.lantedor.newArch.data.remote.models.response

data class AeonStampsResponse(
    val total_collected: Int? = null,
    val total_count: Int? = null,
)

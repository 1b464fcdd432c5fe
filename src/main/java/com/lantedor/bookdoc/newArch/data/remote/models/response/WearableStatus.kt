/*
 * Response model holding one nullable status string.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class WearableStatus(
    val status: String?
)

/*
 * Holds a single nullable status string, with no default value.
 */
package com.lantedor.newArch.data.remote.models.response

data class WearableStatus(
    val status: String?
)

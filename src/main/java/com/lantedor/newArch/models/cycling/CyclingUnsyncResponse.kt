/*
 * Response model with one Boolean status field, read by Gson.
 */
package com.lantedor.newArch.models.cycling

data class CyclingUnsyncResponse (
    val status: Boolean
)

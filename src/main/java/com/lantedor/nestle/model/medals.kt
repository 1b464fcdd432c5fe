/*
 * Holds one medal record with a nested image; any field, the image included, may be null.
 */
package com.lantedor.nestle.model

data class medals (
        val id: Int?,
        val name: String?,
        val description: String?,
        val image: image?,
        val achieved: Boolean?,
        val activity_type: String?,
        val medal_type: String?
)

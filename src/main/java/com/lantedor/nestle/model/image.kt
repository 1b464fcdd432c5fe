/*
 * Holds four nullable image strings; medals nests one as its image field.
 */
package com.lantedor.nestle.model

data class image (
        val origin: String?,
        val full: String?,
        val cover: String?,
        val small: String?
)

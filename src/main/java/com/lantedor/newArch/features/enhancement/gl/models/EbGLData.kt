/*
 * Holds the lists and metadata of one guarantee-letter response; every field may be null.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class EbGLData(
    val guarantee_letters: List<guarantee_letters>?,
    val doctors: List<doctors>?,
    val result: List<result>?,
    val metadata: metadata?
)

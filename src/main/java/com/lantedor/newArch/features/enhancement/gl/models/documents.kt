/*
 * Pairs a nullable id with a nullable url string for one document.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class documents(
    val id : Long?,
    val url : String?
)

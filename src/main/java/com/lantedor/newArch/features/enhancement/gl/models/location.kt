/*
 * Names and addresses a place; doctors nests it as its location property.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class location (
    val id : Long?,
    val name : String?,
    val address : String?
)

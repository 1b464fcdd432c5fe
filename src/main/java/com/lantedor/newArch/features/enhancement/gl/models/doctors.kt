/*
 * Holds a doctor record with nullable fields, nesting this package's location class.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class doctors (
    val id : Long?,
    val title : String?,
    val name : String?,
    val location: location?
)

/*
 * Drop-off point given by its address text and coordinates, with no nullable field.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

data class DropoffLocation(
    val full_address: String,
    val latitude: Double,
    val longitude: Double
)

/*
 * Dropoff point given as address text and coordinates, all required and non-null.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class DropoffLocation(
    val full_address: String,
    val latitude: Double,
    val longitude: Double
)

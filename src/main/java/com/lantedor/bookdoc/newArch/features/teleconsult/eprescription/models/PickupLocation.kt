/*
 * Holds a pickup point's contact details, postal address and coordinates; only the name and
 * address parts may be null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

data class PickupLocation(
        val name: String?,
        val phone: String?,
        val address: String,
        val country: String?,
        val state: String?,
        val city: String?,
        val zipcode: String?,
        val latitude: Double,
        val longitude: Double
) {
    /**
     * Joins address, city and state with single spaces, leaving out name, country and zipcode.
     */
    val fullAddress get() = "$address $city $state"
}

/*
 * Pairs a dialing prefix with a country code and name, joinable into one comma-separated string.
 */
package com.lantedor.newArch.utils

data class PhoneNumberCode(
    val numberPrefix: String,
    val countryCode: String,
    val countryName: String
) {
    fun getArrayString():String{
        return "$numberPrefix,$countryCode,$countryName"
    }
}

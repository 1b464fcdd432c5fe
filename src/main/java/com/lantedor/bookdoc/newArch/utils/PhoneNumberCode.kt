/*
 * Holds one phone_codes entry; arrayString rebuilds its comma-joined resource form.
 */
package com.lantedor.bookdoc.newArch.utils

data class PhoneNumberCode(
    val numberPrefix: String,
    val countryCode: String,
    val countryName: String
){
    val arrayString: String
        get() = "$numberPrefix,$countryCode,$countryName"
}

/*
 * Plain data holder pairing a nullable name with a nullable value.
 */
package com.lantedor.newArch.models.address

data class AddressCategory(
    val name: String?,
    val value: String?
)

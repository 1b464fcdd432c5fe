/*
 * Claim location with nullable id and name, made Java-Serializable.
 */
package com.lantedor.newArch.models.empoyeeBenefits

import java.io.Serializable

data class ClaimLocation(
    val id: Int?,
    val name: String?,
) : Serializable

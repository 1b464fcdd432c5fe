/*
 * Holds a referral source. Both fields default to null, and name is mutable.
 */
package com.lantedor.nestle.model

data class ReferSource(
    val id: Int? = null,
    var name: String? = null,
)

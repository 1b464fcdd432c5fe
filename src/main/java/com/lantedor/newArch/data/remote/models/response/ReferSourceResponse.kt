/*
 * A referral source whose optional id and name both default to null.
 */
package com.lantedor.newArch.data.remote.models.response

class ReferSourceResponse(
    val id: Int? = null,
    val name: String? = null
)

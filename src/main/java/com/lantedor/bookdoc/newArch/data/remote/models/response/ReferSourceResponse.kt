/*
 * Pairs a nullable id and name, both defaulting to null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

class ReferSourceResponse(
    val id: Int? = null,
    val name: String? = null,
)

/*
 * Holds a guarantee letter; dates and status stay raw strings, and location is plain text.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class guarantee_letters(
    val id: Long?,
    val claimant_id: Long?,
    val visit_date: String?,
    val panel_name: String?,
    val location: String?,
    val approval_status: String?,
    val request_date: String?
)

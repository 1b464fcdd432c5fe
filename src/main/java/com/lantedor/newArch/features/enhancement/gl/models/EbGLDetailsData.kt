/*
 * Carries one guarantee letter's details, plus guarantee_letters and documents, which are both
 * typed as lists of documents; every field may be null.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class EbGLDetailsData(
    val guarantee_letters: List<documents>?,
    val documents: List<documents>?,
    val id: Long?,
    val claimant: String?,
    val visit_date: String?,
    val panel_name: String?,
    val location: String?,
    val approval_status: String?,
    val request_date: String?,
    val guarantee_letter: String?
)

/*
 * Holds the fields of one list row; only location is mutable, and every field may be null.
 */
package com.lantedor.newArch.features.enhancement.gl.models

class EbGLListObject(
    val id: Long?,
    val claimant_id: Long?,
    val visit_date: String?,
    val panel_name: String?,
    var location: String?,
    val approval_status: String?,
    val request_date: String?)

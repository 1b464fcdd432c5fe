/*
 * Holds one employer record; all ten fields are nullable, and as a data class its records compare
 * by every field.
 */
package com.lantedor.nestle.model

data class employers (
        val eb_model: String?,
        val eb_enabled: Boolean?,
        val code_number: String?,
        val specific: String?,
        val relation: String?,
        val sub_company_id: Int?,
        val id: Int?,
        val name: String?,
        val mNonIndexable: String?,
        val verified: String?
)

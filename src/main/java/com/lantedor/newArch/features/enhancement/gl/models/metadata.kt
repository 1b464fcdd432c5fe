/*
 * Carries nullable paging counts: total pages and the current page.
 */
package com.lantedor.newArch.features.enhancement.gl.models

data class metadata(
    val total_pages: Int?,
    val current_page: Int?
)

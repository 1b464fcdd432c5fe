/*
 * Nullable page-position fields; BasePagingSource substitutes defaults for missing values.
 */
package com.lantedor.newArch.features.base

interface PaginationMetaData {
    val totalPages: Int?
    val currentPage: Int?
    val perPage: Int?
}

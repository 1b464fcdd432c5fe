package com.lantedor.bookdoc.newArch.utils

/**
 * Interface for converting response entity to data model
 */

interface MapToModel<T> {
    /**
     * Builds the app data model from a response entity.
     */
    fun toModel(): T
}

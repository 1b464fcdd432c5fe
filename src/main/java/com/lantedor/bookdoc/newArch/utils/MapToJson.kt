package com.lantedor.bookdoc.newArch.utils

/**
 * Interface for converting data model to request entity
 */

interface MapToJson<T> {
    /**
     * Builds the request entity sent to the server.
     */
    fun toJson(): T
}

/*
 * Holds the body of a successful, non-204 response whose body is not null.
 */
package com.lantedor.bookdoc.newArch.data.remote

internal data class APISuccessResponse<T>(val body: T) :
    APIResponse<T>()

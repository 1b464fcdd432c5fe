/*
 * Failed-call result holding the NetworkError built by APIResponse.create.
 */
package com.lantedor.bookdoc.newArch.data.remote

internal data class APIErrorResponse<T>(val networkError: NetworkError) :
    APIResponse<T>()

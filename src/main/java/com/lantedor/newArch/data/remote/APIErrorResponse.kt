/*
 * Failure result of APIResponse, holding the mapped NetworkError.
 */
package com.lantedor.newArch.data.remote

data class APIErrorResponse<T>(val networkError: NetworkError): APIResponse<T>()

/*
 * Successful APIResponse result; create builds it only for a non-null body with a status other
 * than 204.
 */
package com.lantedor.newArch.data.remote

data class APISuccessResponse<T>(val body: T) : APIResponse<T>()

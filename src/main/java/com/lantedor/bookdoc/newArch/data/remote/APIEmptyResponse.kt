package com.lantedor.bookdoc.newArch.data.remote

/**
 * Successful response without a body (null body or HTTP 204).
 */
internal class APIEmptyResponse<T> : APIResponse<T>()

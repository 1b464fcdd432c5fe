package com.lantedor.newArch.data.remote

/**
 * Successful response without a body (null body or HTTP 204).
 */
class APIEmptyResponse<T> : APIResponse<T>()

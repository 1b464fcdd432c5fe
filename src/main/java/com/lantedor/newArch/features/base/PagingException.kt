/*
 * Exception that carries a NetworkError so paging failures reach LoadResult.Error.
 */
package com.lantedor.newArch.features.base

import com.lantedor.newArch.data.remote.NetworkError

data class PagingException(val networkError: NetworkError) : Exception()

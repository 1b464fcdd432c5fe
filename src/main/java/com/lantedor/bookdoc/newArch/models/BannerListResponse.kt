/*
 * Wraps a response's banner list, which may be null.
 */
package com.lantedor.bookdoc.newArch.models

data class BannerListResponse(
    val banners: List<Banner>?
)

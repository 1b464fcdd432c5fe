/*
 * Wraps the banner list from a response; the list itself may be null.
 */
package com.lantedor.newArch.models

data class BannerListResponse(val banners: List<Banner>?)

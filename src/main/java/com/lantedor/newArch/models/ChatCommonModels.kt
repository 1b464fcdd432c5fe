package com.lantedor.newArch.models

/**
 * Chat common models - Access to object properties
 */

fun AvatarImage.getFirstUrl(): String? {
    // Prefers fullsize, then origin, then thumb; null only when none has a URL.
    return fullsize?.url ?: origin?.url ?: thumb?.url
}

/**
 * Null when styles is null or no style carries a URL.
 */
fun Avatar.getUrl(): String? {
    return styles?.getFirstUrl()
}

package com.lantedor.newArch.utils

import android.util.Patterns
import android.webkit.URLUtil

/**
 * True for an http(s) or other well-formed URL that also matches the web URL pattern.
 */
fun String.isValidUrl(): Boolean = URLUtil.isValidUrl(this) && Patterns.WEB_URL.matcher(this).matches()

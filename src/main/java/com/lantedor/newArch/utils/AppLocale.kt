package com.lantedor.newArch.utils

import java.util.Locale

/** Property form of [getLocale] (kept in its own file: its getter has the same JVM name). */
val locale: Locale
    get() = getLocale()

package com.lantedor.newArch.utils

import java.time.format.DateTimeFormatter
import java.util.Locale

/** Formatter for this pattern in [locale] (the app's locale unless given). */
fun String.getDateTimeFormatter(locale: Locale = getLocale()): DateTimeFormatter =
    DateTimeFormatter.ofPattern(this, locale)

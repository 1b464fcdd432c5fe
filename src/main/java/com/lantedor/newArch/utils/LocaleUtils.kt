package com.lantedor.newArch.utils

import androidx.core.os.ConfigurationCompat
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.AppManagerImpl
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The locale the app's texts are shown in: the first locale of the app's configuration when the
 * app supports it (same language and country, else same language), otherwise English.
 */
fun getLocale(): Locale {
    val current = ConfigurationCompat.getLocales(BookDocApp.getContext().resources.configuration)[0]
        ?: return Locale.ENGLISH
    val supported = AppManagerImpl.SUPPORTED_LANGUAGES.map { Locale.forLanguageTag(it.replace('_', '-')) }
    return supported.firstOrNull { it.language == current.language && it.country == current.country }
        ?: supported.firstOrNull { it.language == current.language }
        ?: Locale.ENGLISH
}

/** Formatter for [pattern] in [locale] (the app's locale unless given). */
fun getDateTimeFormatter(pattern: String, locale: Locale = getLocale()): DateTimeFormatter =
    DateTimeFormatter.ofPattern(pattern, locale)

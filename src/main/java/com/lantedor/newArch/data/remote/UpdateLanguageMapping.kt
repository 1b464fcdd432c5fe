/*
 * Maps a device Locale to the language code the server expects, falling back to English for a null
 * or unknown locale.
 */
package com.lantedor.newArch.data.remote

import java.util.Locale
import kotlin.jvm.JvmStatic

enum class UpdateLanguageMapping(val value: String) {
    ENGLISH("en"),
    MALAY("ms"),
    THAI("th"),
    SIMPLIFIED_CHINESE("zh-Hans"),
    TRADITIONAL_CHINESE("zh-Hant"),
    ;

    companion object {
        @JvmStatic
        fun mapFromLocale(locale: Locale?): UpdateLanguageMapping {
            // A null locale makes locale?.language null, which falls through to else and gives
            // ENGLISH.
            return when (locale?.language) {
                "ms", "bm" -> MALAY
                "th" -> THAI
                "zh" -> {
                    // Traditional is chosen when the country is Taiwan or the script is Hant, e.g.
                    // zh_TW or zh-Hant-HK; plain zh, zh_CN or zh_HK gives zh-Hans.
                    if (locale?.country.equals("tw", ignoreCase = true) || locale?.script == "Hant")
                        TRADITIONAL_CHINESE
                    else
                        SIMPLIFIED_CHINESE
                }
                "en" -> ENGLISH
                else -> ENGLISH
            }
        }
    }
}

/*
 * Backend language codes, which Gson serializes as the same strings held in value.
 */
package com.lantedor.newArch.data.remote

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class BackendLocale(val value: String) {
    @SerializedName("en")
    ENGLISH("en"),
    @SerializedName("bm")
    BAHASA_MALAYSIA("bm"),
    @SerializedName("zh_cn")
    SIMPLIFIED_CHINESE("zh_cn"),
    @SerializedName("zh_tw")
    TRADITIONAL_CHINESE("zh_tw");

    companion object {
        /**
         * A null locale or an unknown language gives ENGLISH, and both bm and ms map to Malay. For
         * zh, a TW country in any case or the Hant script picks traditional, so zh-HK without a
         * script gives simplified.
         */
        @JvmStatic
        fun mapFromLocale(locale: Locale?): BackendLocale =
            when (locale?.language) {
                "en" -> ENGLISH
                "bm", "ms" -> BAHASA_MALAYSIA
                "zh" -> if (locale.country.equals("tw", ignoreCase = true) || locale.script == "Hant") TRADITIONAL_CHINESE else SIMPLIFIED_CHINESE
                else -> ENGLISH
            }
    }
}

package com.lantedor.bookdoc.config

import android.net.Uri
import android.text.TextUtils

/**
 * Each entry's uri is its path appended to host, so a path given without a trailing slash is
 * joined straight onto it.
 */
enum class Deeplink(
    path: String,
    val isValidDeeplink: (Uri) -> Boolean,
    host: String = "https://deeplink.healthapp.example/",
    val uri: Uri = Uri.parse(host + path)
) {
    PUBLIC_PREMIUM_UPGRADE_1("premium/upgrade-page", { _ -> true }),
    PUBLIC_PREMIUM_UPGRADE_2("activation/premium", { _ -> true }),
    PREMIUM_PLUS_UPGRADE_1("premium-plus/package-page", { _ -> true }),
    PREMIUM_PLUS_UPGRADE_2("activation/premium_plus", { _ -> true }),
    // Requires a segment after the base path
    MOM_CARE_PLUS("activation/mom_care_plus/", { uri ->
        uri.lastPathSegment != "mom_care_plus"
    }),
    // Last segment must be a numeric category id
    TELECONSULT_CATEGORY("teleconsult/category/", { uri ->
        val lastPathSegment = uri.lastPathSegment
        // An empty last segment never matches, because null is rejected first and "0" or "27" pass
        // while "27a" fails.
        lastPathSegment != null && TextUtils.isDigitsOnly(lastPathSegment)
    }),
    TELECONSULT_ON_DEMAND("teleconsult/on_demand", { _ -> true });

    fun isMatching(input: Uri) = input.isMatching(this)
}

/**
 * Matches on same host, the entry's path appearing anywhere within this path, and the entry's own
 * check; any of the three failing gives false.
 */
fun Uri.isMatching(deeplink: Deeplink) =
    deeplink.uri.host == this.host && this.path?.contains(deeplink.uri.path.orEmpty()) == true && deeplink.isValidDeeplink(this)

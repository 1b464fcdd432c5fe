package com.lantedor.config

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.lantedor.oldArch.common.utils.Logger

/**
 * Each entry's uri is its path appended to host, so a path given without a trailing slash is
 * joined straight onto it.
 */
enum class Deeplink(
    path: String,
    val isValidDeeplink: (Uri) -> Boolean,
    host: String = "https://deeplink.clinic.example/",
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
    TELECONSULT_ON_DEMAND("teleconsult/on_demand", { _ -> true }),
    // Payment gateways return to the app through this link
    TELECONSULT_PAYMENT("payment-callback", { _ -> true }),
    HEALTH_COACH("health-coach", { _ -> true }),
    // activ-rewards/details/{rewardId}; the general link also matches the details link
    ACTIV_REWARDS("activ-rewards", { _ -> true }),
    ACTIV_REWARDS_DETAILS("activ-rewards/details/", { _ -> true }),
    // team-challenges/{challengeId}/invite/{teamCode}
    TEAM_CHALLENGES("team-challenges/", { _ -> true }),
    // group-challenges/{challengeId}/invite/{groupCode}
    GROUP_CHALLENGES("group-challenges/", { _ -> true }),
    // challenge-story/{challengeId}/{mediaId}
    CHALLENGE_STORY("challenge-story/", { _ -> true }),
    // challenges/{challengeId}
    CHALLENGES("challenges/", { _ -> true }),
    // events/{eventId}
    EVENTS("events/", { _ -> true }),
    // articles/{articleId}?chat_category_id={id}
    ARTICLES("articles", { _ -> true }),
    HEALTH_CARNIVAL("health-carnival", { _ -> true }),
    LEADERBOARD("leaderboard", { _ -> true }),
    // locations/{locationFriendlyId}
    LOCATIONS("locations/", { _ -> true }),
    // search-book/doctor/{doctorId}?location_id={id}
    SEARCH_BOOK_DOCTOR("search-book/doctor", { _ -> true });

    fun isMatching(input: Uri) = input.isMatching(this)

    /** The entry's uri as a string, passed through [transform] (e.g. to append an id), parsed back. */
    fun generateUri(transform: (String) -> String = { it }): Uri = Uri.parse(transform(uri.toString()))

    /**
     * Opens the screen of this app that handles [uri] (the activities declare the deeplink paths in
     * the manifest); [redirectToClassName] names the screen the link was opened from.
     */
    fun navigateToDeeplink(context: Context, uri: Uri = this.uri, redirectToClassName: String? = null) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(context.packageName)
            .putExtra(EXTRA_REDIRECT_FROM_CLASS_NAME, redirectToClassName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.logException(e)
        }
    }

    companion object {
        const val EXTRA_REDIRECT_FROM_CLASS_NAME = "EXTRA_REDIRECT_FROM_CLASS_NAME"
    }
}

/**
 * Matches on same host, the entry's path appearing anywhere within this path, and the entry's own
 * check; any of the three failing gives false.
 */
fun Uri.isMatching(deeplink: Deeplink) =
    deeplink.uri.host == this.host && this.path?.contains(deeplink.uri.path.orEmpty()) == true && deeplink.isValidDeeplink(this)

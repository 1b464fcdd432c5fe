/*
 * Wraps NavController calls so that navigation failures are logged and reported as false instead
 * of thrown. It also adds back-stack helpers, reads typed route arguments from the back stack, and
 * records deep-link openings. For a deep link, analytics is logged first; a source query parameter
 * also switches on user activity monitoring in the app manager.
 */
@file:JvmName("NavigationUtilsKt")

package com.lantedor.newArch.utils

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.lantedor.BookDocApp
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger

fun NavController.navigateSafe(@IdRes action: Int, args: Bundle? = null): Boolean {
    return try {
        navigate(action, args)
        true
    } catch (e: Throwable) {
        Logger.e("NavigationUtils", "Current Screen ${this.currentDestination?.displayName}")
        Logger.logException(e)
        false
    }
}

/**
 * Navigates only when the id is not on the back stack, using the id directly as the navigation
 * target.
 */
fun NavController.popBackOrNavigateTo(@IdRes id: Int, inclusive: Boolean = false): Boolean =
    if (!popBackStack(id, inclusive)) navigateSafe(id) else true

fun NavController.strongPopBack(activity: FragmentActivity?, tryNavigateUp: Boolean = true): Boolean {
    // Tries navigateUp, then the activity's onSupportNavigateUp, then popBackStack, in that order,
    // and finishes the activity only when all of them fail. With tryNavigateUp false, only
    // popBackStack is tried. The result is always true.
    if (
        (!tryNavigateUp || !this.navigateUp()) &&
        (!tryNavigateUp || (activity as? AppCompatActivity)?.onSupportNavigateUp()
            .takeIf { it == true }?.not() != false) &&
        !this.popBackStack()
    ) activity?.finish()
    return true
}

/**
 * getBackStackEntry throws when no entry matches the route, and runCatching turns that into null.
 */
inline fun <reified T> NavController.getArgsOfType(type: T & Any): T? = runCatching {
    getBackStackEntry(type).toRoute<T>()
}.getOrNull()

fun Uri.isDeeplinkHost(): Boolean {
    this.host ?: return false
    val landingHost = Uri.parse("https://deeplink.clinic.example/").host
    // This is a substring match, so any host that contains one of these names counts.
    return (landingHost?.let { this.host.toString().contains(it) } == true)
        || this.host.toString().contains("deeplink-qa.clinic.example")
        || this.host.toString().contains("deeplink.clinic.example")
}

fun logDeeplinkAccess(uri: Uri) {
    if (uri.isDeeplinkHost()) {

        FirebaseAnalyticsUtils.getInstance().logDeeplinkAccessEvent(uri)

        val userSource = uri.getQueryParameter("source")
        userSource?.let {
            BookDocApp.sAppManager.apply {
                requiredUserActivityMonitoring = true
                // Clearing first leaves this source line as the only entry.
                if (userAPIActivityMonitoringList.isNotEmpty()) {
                    userAPIActivityMonitoringList.clear()
                }
                userAPIActivityMonitoringList.add("Starting source - $it - $uri")
            }
        }
    }
}

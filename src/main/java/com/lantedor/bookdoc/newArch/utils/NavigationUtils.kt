package com.lantedor.bookdoc.newArch.utils

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger

/**
 * Any throwable, such as an action not valid from the current destination, is logged and turned
 * into false instead of crashing.
 */
fun NavController.navigateSafe(@IdRes action: Int, args: Bundle? = null): Boolean {
    return try {
        navigate(action, args)
        true
    } catch (exception: Throwable) {
        Logger.d("NavigateSafe", "Current Screen ${currentDestination?.displayName}")
        Logger.logException(exception)
        return false
    }
}

fun NavController.popBackOrNavigateTo(@IdRes id: Int, inclusive: Boolean = false): Boolean {
    // Pops back to id if it is on the back stack; otherwise navigates to it as a new destination.
    return popBackStack(id, inclusive) || navigateSafe(id)
}

fun Uri.isDeeplinkHost(): Boolean {
    // Host matching uses contains, so any host holding one of these names as a substring passes; a
    // null host becomes "null" and fails.
    return Uri.parse("https://deeplink.healthapp.example/").host?.let { this.host.toString().contains(it) } == true ||
            this.host.toString().contains("deeplink-qa.healthapp.example") ||
            this.host.toString().contains("deeplink.healthapp.example")
}

fun logDeeplinkAccess(uri: Uri) {
    if (uri.isDeeplinkHost()) {
        FirebaseAnalyticsUtils.getInstance().logDeeplinkAccessEvent(uri)
        val sourceQueryParams: String? = uri.getQueryParameter("source")
        if (sourceQueryParams != null) {
            // Monitoring is switched on only when a source query parameter is present.
            BookDocApp.sAppManager.requiredUserActivityMonitoring = true
            if (BookDocApp.sAppManager.userAPIActivityMonitoringList.isNotEmpty()) {
                // drop the entries of an earlier starting source
                BookDocApp.sAppManager.userAPIActivityMonitoringList.clear()
            }
            // The list always holds one entry per starting source: the source and the full URI.
            BookDocApp.sAppManager.userAPIActivityMonitoringList.add(
                "Starting source - " + sourceQueryParams + " - " + uri
            )
        }
    }
}

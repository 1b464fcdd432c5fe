package com.lantedor.flutter

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.models.userinfo.toFlutterDashboardMap
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Success path for the dashboard refresh: serializes the dashboard via [toFlutterDashboardMap],
 * stores it via [FlutterManager.updateAppData], and resolves the result with
 * `{"dashboardData": {...}}`.
 *
 * If the response is not a Success or carries no data, the result is resolved with `null`.
 */
internal class RefreshDashboardConsumer(
    private val result: MethodChannel.Result,
) : Consumer<Resource<LandingPage>> {

    override fun accept(response: Resource<LandingPage>) {
        // Error and loading resources both become null here and resolve with null.
        val landingPage = (response as? Resource.Success)?.data
        if (landingPage != null) {
            val dashboardMap = landingPage.toFlutterDashboardMap()
            // The cached app data is updated before Flutter gets the same map, so both agree.
            FlutterManager.updateAppData(dashboard = dashboardMap)
            result.success(mapOf("dashboardData" to dashboardMap))
        } else {
            // Null, not an error map, is the "no dashboard" signal Dart must check for.
            result.success(null)
        }
    }
}

package com.lantedor.flutter

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer

/** Fetch failure path for the dashboard refresh; resolves the result with `null`. */
internal class RefreshDashboardErrorConsumer(
    private val result: MethodChannel.Result,
) : Consumer<Throwable> {

    /**
     * Mirrors the non-success path of RefreshDashboardConsumer: Dart sees null either way.
     */
    override fun accept(t: Throwable) {
        Log.e("FlutterManager", "refreshDashboard: fetch failed", t)
        result.success(null)
    }
}

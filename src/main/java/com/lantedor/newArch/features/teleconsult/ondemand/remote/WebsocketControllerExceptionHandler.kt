/*
 * Coroutine exception handler that records every exception it receives in Crashlytics and does
 * nothing else; the context key it registers under is supplied by the caller rather than fixed
 * here.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class WebsocketControllerExceptionHandler(
    key: CoroutineContext.Key<*>
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}

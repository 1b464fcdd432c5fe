/*
 * Coroutine exception handler that records every exception it receives to Firebase Crashlytics.
 * The caller supplies the context key, and coroutines find this element as their handler only when
 * that key is CoroutineExceptionHandler.Key.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CrashlyticsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}

/*
 * Coroutine exception handler that passes every uncaught coroutine exception to
 * Logger.logException and does nothing else.
 */
package com.lantedor.oldArch.common.service.gcm

import com.lantedor.oldArch.common.utils.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the context key, which normally should be CoroutineExceptionHandler.Key.
 */
class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception)
    }
}

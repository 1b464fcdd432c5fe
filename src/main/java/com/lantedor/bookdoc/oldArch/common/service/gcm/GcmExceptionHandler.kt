/*
 * Logs uncaught exceptions from coroutines whose context includes this handler.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm

import com.lantedor.oldArch.common.utils.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key, which is where coroutines look up their
 * exception handler.
 */
class GcmExceptionHandler constructor(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception)
    }
}

/*
 * Dagger assisted factory for IPayPaymentProcessor; callers pass the coroutine context and
 * dispatcher, and Dagger injects the repository.
 */
package com.lantedor.newArch.utils

import dagger.assisted.AssistedFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AssistedFactory
interface IPayPaymentProcessorFactory {
    /**
     * If dispatcher is left out, Dispatchers.IO is used, the same as the constructor's default.
     */
    fun create(
        parentContext: CoroutineContext,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): IPayPaymentProcessor
}

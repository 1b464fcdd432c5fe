/*
 * Dagger assisted-injection factory that builds a RazorPayPaymentProcessor from a coroutine
 * dispatcher, which defaults to Dispatchers.IO.
 */
package com.lantedor.newArch.utils

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AssistedFactory
interface RazorPayPaymentProcessorFactory {
    fun create(
        @Assisted scope: CoroutineDispatcher = Dispatchers.IO
    ): RazorPayPaymentProcessor
}

package com.lantedor.newArch.features.foodlog

import dagger.assisted.AssistedFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Assisted factory, so callers supply the scope context and dispatcher while Dagger injects the
 * repository and DataStore.
 */
@AssistedFactory
interface NutritionCoachControllerFactory {
    /**
     * [parentContext] is compounded with the provided [dispatcher] as well as a SupervisorJob and a logging
     * exception handler to form the controller's scope.
     */
    fun create(parentContext: CoroutineContext, dispatcher: CoroutineDispatcher): NutritionCoachController
}

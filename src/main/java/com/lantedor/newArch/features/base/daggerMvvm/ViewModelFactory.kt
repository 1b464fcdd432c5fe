/*
 * Builds ViewModels from a Dagger map of class to provider, so one factory serves every bound
 * ViewModel. The overloads that take extras rely on the interface defaults to reach the class-only
 * create, where the lookup happens.
 */
package com.lantedor.newArch.features.base.daggerMvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import jakarta.inject.Singleton
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(kClass: KClass<T>, extras: CreationExtras): T {
        return super.create(kClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins. Otherwise the first entry whose key is a subtype of the
        // requested class is used, in map iteration order.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
            ?: throw IllegalArgumentException("unknown model: $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure from the provider surfaces as a RuntimeException wrapping the cause.
            throw RuntimeException(e)
        }
    }
}

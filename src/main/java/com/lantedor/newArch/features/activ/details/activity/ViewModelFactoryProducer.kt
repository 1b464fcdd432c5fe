/*
 * Hands out the activity's default view model factory as a no-argument function, read again at
 * each invoke.
 */
package com.lantedor.newArch.features.activ.details.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

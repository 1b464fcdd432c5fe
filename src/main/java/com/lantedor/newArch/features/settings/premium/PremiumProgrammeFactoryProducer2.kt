/*
 * Returns the activity's defaultViewModelProviderFactory on each call, so ViewModels are created
 * by the activity's own default factory.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PremiumProgrammeFactoryProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

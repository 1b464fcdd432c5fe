/*
 * Supplies the ViewModelProvider.Factory for a ViewModel by reading the activity's
 * defaultViewModelProviderFactory each time it is invoked.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PremiumProgrammeFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Exposes an activity's default ViewModel factory as a zero-argument function, read from the
 * activity on each invocation.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Returns the hosting activity's default ViewModel factory, so ViewModels requested from a
 * fragment are built with the activity's factory.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}

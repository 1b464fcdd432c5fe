/*
 * Returns the hosting activity's default ViewModel factory, so it needs the fragment to be
 * attached when invoked.
 */
package com.lantedor.newArch.features.landing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

/*
 * Supplies the host activity's default ViewModel factory when invoked, so ViewModels shared
 * through that activity are created by it.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SharedActivityFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

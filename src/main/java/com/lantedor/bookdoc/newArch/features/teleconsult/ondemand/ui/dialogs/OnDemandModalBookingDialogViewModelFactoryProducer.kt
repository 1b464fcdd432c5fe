/*
 * Supplies the view model factory for creating a view model, always the default factory of the
 * fragment's host activity.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OnDemandModalBookingDialogViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached, so this must only be invoked
        // while it is.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

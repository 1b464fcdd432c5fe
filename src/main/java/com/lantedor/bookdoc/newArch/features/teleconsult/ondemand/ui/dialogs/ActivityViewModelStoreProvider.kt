/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is not attached at that moment.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

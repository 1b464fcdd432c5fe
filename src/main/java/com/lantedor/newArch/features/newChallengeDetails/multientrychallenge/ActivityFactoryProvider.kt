/*
 * Lazily yields the host activity's default ViewModel factory; it is read on each invoke, so the
 * fragment must be attached by then.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

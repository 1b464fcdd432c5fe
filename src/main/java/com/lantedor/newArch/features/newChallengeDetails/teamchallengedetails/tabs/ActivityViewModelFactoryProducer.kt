/*
 * Hands out the hosting activity's default ViewModel factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

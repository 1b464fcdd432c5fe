/*
 * Gives the host activity's default ViewModel factory, so activity-scoped ViewModels are built as
 * the activity builds them.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The activity is looked up on each call, not when this object is built.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

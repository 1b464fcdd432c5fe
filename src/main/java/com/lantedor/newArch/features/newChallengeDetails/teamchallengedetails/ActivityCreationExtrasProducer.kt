/*
 * Gives the CreationExtras for a ViewModel scoped to the fragment's host activity: the caller's
 * producer if one is given, otherwise the activity's default extras.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

/*
 * Wraps a fragment as a no-argument producer that returns that same fragment on every call.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}

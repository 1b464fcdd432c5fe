/*
 * Wraps a fixed fragment as a producer; every invoke returns that same fragment instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.fragment.app.Fragment

class ProgressTabViewModelsFragment(private val fragment: Fragment) : () -> Fragment {
    private val viewModelsPromise: () -> Fragment = {
        fragment
    }

    override fun invoke(): Fragment {
        return viewModelsPromise()
    }
}

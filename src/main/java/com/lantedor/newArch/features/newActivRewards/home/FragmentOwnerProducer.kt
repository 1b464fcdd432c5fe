/*
 * Returns the same fragment on every call, so it can act as the owner for ViewModel lookups.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

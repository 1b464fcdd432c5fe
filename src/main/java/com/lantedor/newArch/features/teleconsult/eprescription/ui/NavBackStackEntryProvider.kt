/*
 * Looks up the back-stack entry of the given navigation graph through the fragment's
 * NavController, anew on each call.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // This throws if the fragment has no NavController or the graph is not on the back stack.
        return fragment.findNavController()
            .getBackStackEntry(navGraphId)
    }
}

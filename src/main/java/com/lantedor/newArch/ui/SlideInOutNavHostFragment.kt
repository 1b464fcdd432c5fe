/*
 * Adds FragmentNavigatorWithDefaultAnimations to the controller's navigator provider once the base
 * controller setup has run.
 */
package com.lantedor.newArch.ui

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

class SlideInOutNavHostFragment : NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        navHostController.navigatorProvider.addNavigator(
            FragmentNavigatorWithDefaultAnimations(requireContext(), childFragmentManager, id)
        )
    }
}

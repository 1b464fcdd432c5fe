/*
 * A fragment navigator that fills in default animations when a navigation call gives none. Both
 * navigate overloads handle options the same way. When navigator extras are present, the options
 * are passed to FragmentNavigator unchanged. Otherwise, null options become defaultAnimations, and
 * existing options are rebuilt with each unset animation replaced by its default.
 */
package com.lantedor.newArch.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions

/**
 * Uses the same navigator name as the base class, so once registered it handles destinations
 * declared as fragment.
 */
@Navigator.Name("fragment")
class FragmentNavigatorWithDefaultAnimations(
    context: Context,
    manager: FragmentManager,
    containerId: Int,
) : FragmentNavigator(context, manager, containerId) {


    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Any extras leave the caller's options untouched, so no animations are added for those
        // calls.
        val newOptions = if (navigatorExtras == null) {
            navOptions.fillEmptyAnimationsWithDefaults()
        } else navOptions

        super.navigate(entries, newOptions, navigatorExtras)
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val newOptions = if (navigatorExtras == null) {
            navOptions.fillEmptyAnimationsWithDefaults()
        } else navOptions

        return super.navigate(destination, args, newOptions, navigatorExtras)
    }


    /**
     * A null receiver yields defaultAnimations as a whole rather than a copy.
     */
    private fun NavOptions?.fillEmptyAnimationsWithDefaults(): NavOptions {
        return this?.copyNavOptionsWithDefaultAnimations() ?: defaultAnimations
    }

    /**
     * Rebuilds the options so that single-top, restore-state, popUpTo target, inclusiveness and
     * save-state are kept. Only the animations may change.
     */
    private fun NavOptions.copyNavOptionsWithDefaultAnimations(): NavOptions = navOptions {
        launchSingleTop = shouldLaunchSingleTop()
        restoreState = shouldRestoreState()
        popUpTo(popUpToId) {
            inclusive = isPopUpToInclusive()
            saveState = shouldPopUpToSaveState()
        }
        // Each animation is checked against its emptyAnimations counterpart on its own. Options
        // with only a custom enter animation keep it and get the default exit, popEnter and
        // popExit.
        anim {
            enter = if (enterAnim == emptyAnimations.enterAnim) {
                defaultAnimations.enterAnim
            } else enterAnim
            exit = if (exitAnim == emptyAnimations.exitAnim) {
                defaultAnimations.exitAnim
            } else exitAnim
            popEnter = if (popEnterAnim == emptyAnimations.popEnterAnim) {
                defaultAnimations.popEnterAnim
            } else popEnterAnim
            popExit = if (popExitAnim == emptyAnimations.popExitAnim) {
                defaultAnimations.popExitAnim
            } else popExitAnim
        }
    }

}

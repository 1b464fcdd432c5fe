/*
 * Puts default transition animations into fragment navigation when the caller leaves them unset.
 * Both navigate overloads pass their NavOptions through one helper before handing off to
 * FragmentNavigator, so list-based and single-destination navigation behave alike. When navigator
 * extras are present, the options pass through untouched. When there are no options at all,
 * defaultAnimations is used whole.
 */
package com.lantedor.bookdoc.newArch.ui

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
 * Shares the stock fragment navigator's name, so destinations declared as fragment resolve to this
 * class once it is registered under that name.
 */
@Navigator.Name("fragment")
class FragmentNavigatorWithDefaultAnimations(
    context: Context, manager: FragmentManager, containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        fillEmptyAnimationsWithDefaultvalues(
            navigatorExtras, navOptions
        ).also {
            // Only the options are rewritten; the entries and the original extras reach the
            // superclass unchanged.
            super.navigate(entries, it, navigatorExtras)
        }
    }

    /**
     * Applies the same filling as the list overload, so callers of the older API get identical
     * animations.
     */
    @Deprecated("Deprecated in Java")
    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?
    ): NavDestination? =
        super.navigate(destination, args, fillEmptyAnimationsWithDefaultvalues(navigatorExtras, navOptions), navigatorExtras)

    // Default animations are only applied when no navigator extras (e.g. shared elements) are given.
    private fun fillEmptyAnimationsWithDefaultvalues(
        navigatorExtras: Extras?,
        navOptions: NavOptions?
    ): NavOptions? = when {
        // With null extras and null options, defaultAnimations is returned as is, so it carries no
        // single-top or popUpTo settings.
        navigatorExtras == null -> navOptions?.let { copyNavOptionsWithDefaultAnimations(it) }
            ?: defaultAnimations
        else -> navOptions
    }

    /**
     * Rebuilds the options and carries over only single-top, restore-state, popUpTo with its
     * inclusive and save-state flags, and the four animations. Any other field of
     * originalNavOptions is not copied.
     */
    private fun copyNavOptionsWithDefaultAnimations(originalNavOptions: NavOptions) =
        navOptions {
            launchSingleTop = originalNavOptions.shouldLaunchSingleTop()
            restoreState = originalNavOptions.shouldRestoreState()
            popUpTo(
                originalNavOptions.popUpToId
            ) {
                inclusive = originalNavOptions.isPopUpToInclusive()
                saveState = originalNavOptions.shouldPopUpToSaveState()
            }
            anim {
                // Each of the four animations is checked on its own: a custom enter with an empty
                // exit keeps the custom enter and gets only the default exit.
                enter = when (originalNavOptions.enterAnim) {
                    emptyAnimations.enterAnim -> defaultAnimations.enterAnim
                    else -> originalNavOptions.enterAnim
                }
                exit = when (originalNavOptions.exitAnim) {
                    emptyAnimations.exitAnim -> defaultAnimations.exitAnim
                    else -> originalNavOptions.exitAnim
                }
                popEnter = when (originalNavOptions.popEnterAnim) {
                    emptyAnimations.popEnterAnim -> defaultAnimations.popEnterAnim
                    else -> originalNavOptions.popEnterAnim
                }
                popExit = when (originalNavOptions.popExitAnim) {
                    emptyAnimations.popExitAnim -> defaultAnimations.popExitAnim
                    else -> originalNavOptions.popExitAnim
                }
            }
        }
}

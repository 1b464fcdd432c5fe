/*
 * Shared NavOptions: defaultAnimations sets slide animators for forward and back navigation, and
 * emptyAnimations sets none.
 */
package com.lantedor.newArch.ui

import androidx.navigation.navOptions

import com.lantedor.R

val defaultAnimations = navOptions {
    anim {
        enter = R.animator.slide_in_left
        exit = R.animator.slide_out_right
        popEnter = R.animator.slide_in_right
        popExit = R.animator.slide_out_left
    }
}

val emptyAnimations = navOptions {
}

/*
 * Closed set of onboarding screens, so a when over it needs no else branch.
 */
package com.lantedor.newArch.features.activ.onboarding

sealed interface OnboardingDestination {
    data object SyncPrompt : OnboardingDestination
    data object AccountCreationSuccess : OnboardingDestination
    data object Sync : OnboardingDestination
}

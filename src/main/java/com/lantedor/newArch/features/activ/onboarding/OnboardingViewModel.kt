/*
 * Holds the onboarding flow's current screen as a StateFlow that starts at SyncPrompt, and the
 * advance methods replace that value, so collectors see only the latest one.
 */
package com.lantedor.newArch.features.activ.onboarding

import com.lantedor.newArch.features.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OnboardingViewModel: BaseViewModel() {

    private val _navigation = MutableStateFlow<OnboardingDestination>(OnboardingDestination.SyncPrompt)

    val navigation: StateFlow<OnboardingDestination> = _navigation.asStateFlow()

    /**
     * StateFlow skips equal values, so a repeated call emits nothing new.
     */
    fun advanceToSync() {
        _navigation.update { OnboardingDestination.Sync }
    }
    fun advanceToAccountCreationSuccess() {
        _navigation.update { OnboardingDestination.AccountCreationSuccess }
    }
}

/*
 * Handles leaving the declined-invitation screen of the homecoming team flow. It navigates to the
 * not-joined screen, passing the current challenge's prerequisite challenge id and
 * EXTRA_FORCE_RELOAD set to true.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class PHChallengeInvitationDeclinedFragment : BaseChallengeInvitationDeclinedFragment() {
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) {
        viewModelFactory
    }

    override fun navigateExit() {
        // Uses plain navigate and returns nothing; a null navController skips navigation, and a
        // missing challenge or metadata passes a null id.
        navController?.navigate(
            R.id.action_invitation_declined_to_not_joined,
            bundleOf(
                "EXTRA_CHALLENGE_INIT_ID" to viewModel.challengeLiveData.value?.metadata?.prerequisiteChallengeId,
                "EXTRA_FORCE_RELOAD" to true
            )
        )
    }
}

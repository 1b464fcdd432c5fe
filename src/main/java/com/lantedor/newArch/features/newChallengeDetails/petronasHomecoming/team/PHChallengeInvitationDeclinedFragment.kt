/*
 * On exit from the declined-invitation screen, navigates to the not-joined screen, passing the
 * required challenge id from the shared view model and asking for a forced reload.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class PHChallengeInvitationDeclinedFragment : BaseChallengeInvitationDeclinedFragment() {

    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override fun navigateExit() {
        // Unlike the other invitation screens, this one uses plain navigate rather than
        // navigateSafe.
        navController?.navigate(
            R.id.action_invitation_declined_to_not_joined,
            bundleOf(
                "EXTRA_CHALLENGE_INIT_ID" to viewModel.challengeLiveData.value?.metadata?.requiredChallengeId,
                "EXTRA_FORCE_RELOAD" to true
            )
        )
    }
}

/*
 * Reuses the invite screen from TeamChallengeInviteFragment as the confirmation shown after a team
 * is created. After the parent has set up the view, it overrides the toolbar title, image, texts
 * and next-button action.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.View
import com.lantedor.R
import com.lantedor.newArch.utils.navigateSafe

class TeamCreatedFragment : TeamChallengeInviteFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so this replaces any next-button listener the parent
        // set, and it leads to the team challenge details.
        binding.btnNext.setOnClickListener {
            navController?.navigateSafe(R.id.action_team_created_fragment_to_teamChallengeDetailsFragment)
        }

        binding.toolbar.title = getString(R.string.team_challenge_create_team)
        binding.ivImage.setImageResource(R.drawable.ic_team_challenge_have_a_code)
        binding.tvTitle.text = "Successfully created team!"
        binding.tvDescription.text = "Now, let’s invite your friends to join the challenge."
        binding.tvShareDescription.text = "Once the team is full, invited users will not be able to join unless someone leaves."
        binding.btnNext.text = getString(R.string.btn_challenge_private_next)
    }
}

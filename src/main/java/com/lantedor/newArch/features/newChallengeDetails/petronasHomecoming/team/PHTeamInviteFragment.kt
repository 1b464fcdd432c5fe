/*
 * Reuses PHTeamCreatedFragment's screen and restyles it as a team invite screen. It sets a white
 * toolbar title, a back icon and a tinted app bar, swaps the image and texts, and hides the join
 * button. While visible, it switches the status bar to light icons and restores dark icons on
 * stop.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import com.lantedor.R

class PHTeamInviteFragment : PHTeamCreatedFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first because it sets up the inherited binding that the lines below restyle.
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.team_challenge_invite)
        binding.toolbar.setTitleTextColor(Color.WHITE)
        binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_new_back,
            null
        )

        binding.appBarLayout.backgroundTintList = ColorStateList.valueOf(
            requireContext().getColor(R.color.petronas_secondary)
        )

        binding.toolbarDivider.isGone = true
        binding.ivSvg.setImageResource(R.drawable.ic_homecoming_invite)
        binding.tvTitle.text = "Invite friends to join your team"
        binding.tvDesc.text = "Send invitations to your friends to join the challenge."

        binding.btnJoinFree.isGone = true

    }

    override fun onStart() {
        super.onStart()
        // Setting the flag to false gives light status bar icons, which suit the tinted app bar.
        // onStop sets it back to true before super, so the next screen does not inherit light
        // icons.
        activity?.window?.let { window ->
            WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        activity?.window?.let { window ->
            WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }

}

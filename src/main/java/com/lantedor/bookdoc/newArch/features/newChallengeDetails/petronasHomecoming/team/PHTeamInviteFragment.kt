/*
 * Reuses the team-created screen as an invite screen. After the parent sets up the view, it
 * overrides the toolbar, illustration and texts on the shared binding and hides the join button.
 * While the screen is started, it tints the status bar with the secondary color and switches to
 * light status bar icons. It puts back a transparent bar with dark icons when the screen stops.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import com.lantedor.bookdoc.R

class PHTeamInviteFragment : PHTeamCreatedFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These changes run after super.onViewCreated, so they replace whatever the parent set on
        // the same views.
        binding.apply {
            toolbar.title = "Invite"
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon = requireContext().resources.getDrawable(R.drawable.ic_new_back, null)
            appBarLayout.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.petronas_secondary))
            toolbarDivider.isGone = true
            ivSvg.setImageResource(R.drawable.ic_homecoming_invite)
            tvTitle.text = "Invite friends to join your team"
            tvDesc.text = "Send invitations to your friends to join the challenge."
            btnJoinFree.isGone = true
        }
    }

    override fun onStart() {
        super.onStart()
        // The activity window is shared with other screens, so the color applied here has to be
        // undone in onStop.
        activity?.let {
            val window: Window? = it.window
            if (window != null) {
                window.statusBarColor = window.context.getColor(R.color.petronas_secondary)
                // False makes the status bar icons light so they stay visible on the darker bar.
                WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = false
            }
        }
    }

    override fun onStop() {
        // This runs before super.onStop, while binding.root is still available for the insets
        // controller.
        activity?.let {
            val window: Window? = it.window
            if (window != null) {
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = true
            }
        }
        super.onStop()
    }
}

/*
 * Confirms an accepted group invitation. The team name comes from the fragment arguments, and the
 * challenge and invitation view models are shared at activity scope. Each time challenge data is
 * emitted, the name is rendered in the description and the join button is wired to lead back to
 * the challenge details screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentWammInvitationAcceptedBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.utils.popBackOrNavigateTo

class GroupInvitationAcceptedFragment : BaseChallengeDetailsFragment() {

    companion object {
        /**
         * Argument key for the team name. If it is missing, the text shows empty quotes.
         */
        const val EXTRA_TEAM_NAME = "team_name"
    }

    /**
     * Activity-scoped, so this instance is shared with the other fragments of the same activity.
     */
    private val viewModel: WammViewModel by activityViewModels()
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, viewModelChallenge)
    }

    private var _binding: FragmentWammInvitationAcceptedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding: FragmentWammInvitationAcceptedBinding get() = _binding!!

    override val isColoredToolbar: Boolean = true
    override val isToolbarActivityHandled: Boolean = true

    private fun getTeamName(): String? {
        return arguments?.getString(EXTRA_TEAM_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWammInvitationAcceptedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding destroyed views while it stays on
        // the back stack.
        _binding = null
    }

    override fun getBottomView() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emitted challenge value is ignored; each emission only re-renders the text and
        // rebinds the click listener.
        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) {
            // Team name is shown in quotes, with the name itself highlighted in red
            val teamName = getTeamName().orEmpty()
            val teamNameRed = "“$teamName”"
            val spannableString = SpannableString(teamNameRed).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#E1251B")),
                    indexOf(teamName),
                    indexOf(teamName) + teamName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvDesc.text = spannableString
            binding.btnJoinFree.setOnClickListener {
                // The safe call means a click does nothing when navController is null.
                navController?.popBackOrNavigateTo(
                    R.id.wammChallengeDetailsFragment
                )
            }
        }
    }


}

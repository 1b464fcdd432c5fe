/*
 * Shows a confirmation screen after the user joins a group, built from a group object passed in
 * the fragment arguments. Nothing is drawn until the shared challenge LiveData emits, and every
 * emission rebuilds the description and the button listener. The toolbar back arrow and the button
 * both return to the challenge details destination. The status bar is tinted in onStart and reset
 * in onStop, so the two must stay paired.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammInvitationAcceptedBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo

class GroupInvitationAcceptedFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammInvitationAcceptedBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to the activity, so their state is shared with the other
     * challenge screens.
     */
    private val viewModel by activityViewModels<WammViewModel> { getViewModelFactory() }
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel> { getViewModelFactory() }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelChallenge)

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
        _binding = null
    }

    override fun getTopView(): View = binding.appBarLayout
    override fun getBottomView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves this null, and the team name then falls back to an empty
        // string.
        val teamDetails: GroupChallengeResponse? = arguments?.getParcelable("EXTRA_GROUP")

        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackOrNavigateTo(R.id.wammChallengeDetailsFragment)
        }
        // The emitted value is ignored; the emission only signals when to render.
        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) {
            val teamName = teamDetails?.name.orEmpty()
            val getStartedDesc = "You’ve successfully joined\n“${teamName}”"
            val descSpannable = SpannableString(getStartedDesc)
            // Highlight the team name inside the description
            descSpannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#E1251B")),
                getStartedDesc.indexOf(teamName),
                getStartedDesc.indexOf(teamName) + teamName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDesc.text = descSpannable
            binding.btnJoinFree.setOnClickListener {
                navController?.popBackOrNavigateTo(R.id.wammChallengeDetailsFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        activity?.window?.let {
            // Light status bar icons are turned off so they stay readable on the pink background.
            it.statusBarColor = ContextCompat.getColor(requireContext(), R.color.peachy_pink)
            WindowCompat.getInsetsController(it, binding.root).isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        activity?.window?.let {
            // Restored before super.onStop so the next screen starts from a transparent bar with
            // dark icons.
            it.statusBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(it, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }
}

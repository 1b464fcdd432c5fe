/*
 * Base screen shown after a team challenge invitation has been declined. It inflates a view
 * binding that exists only between onCreateView and onDestroyView. Once the challenge data
 * arrives, it shows the team name from the arguments in quotes. The toolbar navigation, the OK
 * button and the system back press all go to the subclass's navigateExit. While the fragment is
 * started, the window's status bar is recolored, and onStop resets it.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamChallengeInvitationDeclinedBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve

abstract class BaseChallengeInvitationDeclinedFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentPhTeamChallengeInvitationDeclinedBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    abstract val viewModel: NewChallengeDetailsViewModel

    override fun getBottomView(): View = binding.root

    override fun getTopView(): View = binding.appBarLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhTeamChallengeInvitationDeclinedBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while it stays alive.
        _binding = null
    }

    private fun getTeamName(): String {
        // A missing bundle or key gives an empty string, so the description then shows only the
        // quote marks.
        return arguments?.getString(EXTRA_TEAM_NAME) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            navigateExit()
        }
        binding.btnOkay.setOnClickListener {
            navigateExit()
        }
        // The emitted challenge is not read; its arrival only decides when the team name is shown.
        viewModel.getChallengeLiveData().nonNullObserve(viewLifecycleOwner) {
            binding.tvDescription.text = "‘${getTeamName()}’"
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.apply {
            statusBarColor = context.getColor(R.color.petronas_secondary)
            // false asks for light status bar icons, to go with the colored bar set above.
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = false
        }
    }

    /**
     * Resets before super.onStop; binding.root is still valid because onDestroyView comes later.
     */
    override fun onStop() {
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }

    abstract fun navigateExit()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as the lifecycle owner, so it only handles back presses
        // while the fragment is started, sending them to navigateExit.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateExit()
        }
    }

    companion object {
        const val EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME"
    }
}

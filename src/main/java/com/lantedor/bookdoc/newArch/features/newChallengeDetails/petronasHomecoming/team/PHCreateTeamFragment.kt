/*
 * Shows a team-code form for creating a team challenge and moves to the team profile once creation
 * succeeds. Typing enables the enter button, and pressing it hands the code to the shared
 * challenge view model. Success, loading and failure come back as one-shot events observed for the
 * view's lifecycle. While the fragment is started it gives the status bar its own color and icon
 * style, and it reverts them on stop.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhCreateTeamBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled

class PHCreateTeamFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhCreateTeamBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment navigation graph, so other destinations in that graph
     * get this same instance and its challenge data.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)
    override fun getTopView(): View = binding.appBarLayout
    override fun getBottomView(): View = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhCreateTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            etTeamCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Any character counts, so a code of only spaces still enables the button.
                    binding.btnEnter.isEnabled = binding.etTeamCode.length() > 0
                }
            })
            // The code is sent exactly as typed, with no trimming.
            btnEnter.setOnClickListener { viewModel.createTeamChallenge(binding.etTeamCode.text.toString()) }
        }

        viewModel.apply {
            challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            }
            createTeamChallengeSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
                // Without an attached activity the intent is null and no id is stored. If no
                // challenge has loaded, the id written is null.
                val intent = activity?.intent
                intent?.putExtra("EXTRA_CHALLENGE_ID", viewModel.challengeLiveData.value?.challenge?.id)
                // The profile screen gets EXTRA_SHOW_NEXT_BUTTON set to true.
                navController?.navigateSafe(R.id.homecoming_team_profile_fragment, bundleOf(Pair("EXTRA_SHOW_NEXT_BUTTON", true)))
            }
            createTeamChallengeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            }
            createTeamChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
                if (it) showProgress() else hideProgress()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.apply {
            statusBarColor = context.getColor(R.color.petronas_secondary)
            // False gives light status-bar icons against the color set above.
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        // Runs before super.onStop, while binding.root is still available for the insets
        // controller.
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }
}

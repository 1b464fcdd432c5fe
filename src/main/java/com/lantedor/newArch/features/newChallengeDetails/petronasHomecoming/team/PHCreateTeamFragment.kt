/*
 * Lets the user enter a team code and submit it to create a team challenge, then moves on to the
 * team profile screen. The view model is shared across the homecoming team navigation graph, so
 * later screens in that graph see the same instance and its state. Typing enables the enter
 * button, and pressing it calls createTeamChallenge. The loading event toggles the progress
 * indicator, and the success event reloads the challenge and navigates. The light status bar
 * appearance is turned off in onStart and turned back on in onStop.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhCreateTeamBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class PHCreateTeamFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentPhCreateTeamBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !!.
     */
    private val binding: FragmentPhCreateTeamBinding get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment graph rather than this fragment, so its data and
     * events survive while that graph stays on the back stack.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment){ viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPhCreateTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTopView(): View = binding.appBarLayout

    override fun getBottomView(): View = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pad the bottom of the root by the keyboard height
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) {v, insets ->
            val imeInsets =  insets.getInsets(WindowInsetsCompat.Type.ime())
            // The IME bottom inset is 0 while the keyboard is hidden, so the padding resets; an
            // 800px keyboard gives 800px of padding, which keeps the button above it.
            v.updatePadding(bottom = imeInsets.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.etTeamCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables the button, including text made only of spaces.
                binding.btnEnter.isEnabled = binding.etTeamCode.length() > 0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnEnter.setOnClickListener {
            // The code is sent exactly as typed, without trimming.
            viewModel.createTeamChallenge(binding.etTeamCode.text.toString())
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner){ it ->

        }
        viewModel.createTeamChallengeSuccess.observeEventIfNotHandled(viewLifecycleOwner){
            viewModel.loadChallenge()
            // Reloading first lets the profile screen, which shares this view model, show the new
            // team. Navigation is skipped if navController is null.
            navController?.navigateSafe(R.id.homecoming_team_profile_fragment, bundleOf("EXTRA_SHOW_NEXT_BUTTON" to true))
        }
        viewModel.createTeamChallengeFailure.observeEventIfNotHandled(viewLifecycleOwner){
        }

        viewModel.createTeamChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner){loading ->
            if (loading) showProgress() else hideProgress()
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.let {
            // Uses binding.root, which exists here because onStart runs after onViewCreated.
            WindowCompat.getInsetsController(it, binding.root).let { c ->
                c.isAppearanceLightStatusBars = false
            }
        }
    }

    override fun onStop() {
        activity?.window?.let {
            WindowCompat.getInsetsController(it, binding.root).let { c ->
                c.isAppearanceLightStatusBars = true
            }
        }
        super.onStop()
    }
}

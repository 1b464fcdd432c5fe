/*
 * Hosts a two-step mood logging flow inside a nested NavHostFragment and drives the shared
 * toolbar, progress bar and bottom button for both steps. Arguments decide whether an existing
 * mood is edited (passed whole or by id) or a new one is created, and whether finishing closes the
 * activity. Each destination change rewires the button's label, click action and enablement
 * collector. The button posts or updates through MoodViewModel, whose result flows are collected
 * here to show progress, announce success through the activity-scoped MentalHealthViewModel and
 * leave the flow.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentMoodContainerBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MoodContainerFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentMoodContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the snackbar and refresh requests outlive this fragment when it
     * is popped or replaced.
     */
    private val sharedViewModel by activityViewModels<MentalHealthViewModel>()
    private val viewModel by viewModels<MoodViewModel>()

    /**
     * Holds the collector that toggles the button for the current destination; it starts as a bare
     * Job so the first cancel in the destination listener always has a target.
     */
    private var _btnEnablementJob: Job = Job()

    private val isFromMoodDetails: Boolean
        get() = arguments?.getBoolean(EXTRA_FROM_MOOD_DETAILS_EDIT) == true

    private val existingMood: MentalHealthMoodResponse?
        get() = arguments?.getParcelable(EXTRA_MOOD_DETAILS)

    private val isDirectMode: Boolean
        get() = arguments?.getBoolean(EXTRA_DIRECT_MODE) == true

    private val skipMoodSelection: Boolean
        get() = arguments?.getBoolean(EXTRA_SKIP_MOOD_SELECTION) == true

    /**
     * Bundle.getInt yields 0 for a missing key, so 0 also means no emotion was passed.
     */
    private val emotionId: Int
        get() = arguments?.getInt(EXTRA_EMOTION_ID) ?: 0

    /**
     * Prefers the id of a parcelled mood, then the id argument; 0 means there is no mood to edit
     * and drives the create-versus-update choice below.
     */
    private val existingMoodId: Int
        get() = existingMood?.id
            ?: arguments?.getInt(EXTRA_MOOD_DETAILS_ID)
            ?: 0

    private val hasExistingMood: Boolean
        get() = existingMood != null || existingMoodId != 0

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoodContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A parcelled mood is loaded straight into the view model; otherwise a non-zero id
        // triggers a fetch; with neither, the form starts empty for a new mood.
        existingMood?.let {
            viewModel.setMoodDetails(it)
        } ?: run {
            if (existingMoodId != 0) {
                viewModel.getMoodDetails(existingMoodId)
            }
        }

        // Keep the button section above the system bars, with 16dp extra spacing
        ViewCompat.setOnApplyWindowInsetsListener(binding.llBtnSection) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Bottom padding is set from the insets each time instead of added to, so repeated
            // inset dispatches do not stack; for example a 48px navigation bar gives 48px plus
            // 16dp.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom + ViewUtils.convertDpToPx(16))
            insets
        }

        // The container view must host a NavHostFragment, otherwise this cast throws.
        val navController = (childFragmentManager.findFragmentById(binding.container.id) as NavHostFragment).navController
        binding.toolbar.setNavigationOnClickListener {
            // With mood selection skipped, back closes the whole activity instead of stepping back
            // through the inner graph.
            if (skipMoodSelection) {
                requireActivity().finish()
            } else {
                navController.strongPopBack(activity)
            }
        }
        binding.toolbar.overflowIcon?.setTint(Color.WHITE)
        binding.toolbar.title = getString(if (existingMoodId != 0) R.string.mental_health_edit_mood else R.string.mental_health_log_mood)

        // The graph is set in code so the emotion id can reach the start destination as its
        // arguments.
        navController.setGraph(R.navigation.mood_input_navigation, bundleOf(
            EXTRA_EMOTION_ID to emotionId
        ))

        // Runs for the start destination and for each later one, so every piece of per-step UI is
        // rebuilt here.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.progressBar.setProgressCompat(
                when (destination.id) {
                    // Step 1 for mood type, 2 for assessment, 0 for any other destination.
                    R.id.fragment_mood_type -> 1
                    R.id.fragment_mood_assessment -> 2
                    else -> 0
                }, true
            )

            binding.btnNext.text = getString(
                when (destination.id) {
                    R.id.fragment_mood_type -> R.string.btn_next
                    // Editing shows Save, creating shows Done.
                    R.id.fragment_mood_assessment -> if (hasExistingMood) R.string.btn_save else R.string.btn_done
                    else -> 0
                }
            )

            // Replaced on each destination change so the click acts on the step currently shown.
            binding.btnNext.setOnClickListener {
                when (destination.id) {
                    R.id.fragment_mood_type -> {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhm_mood_log_confirm")
                        navController.navigateSafe(R.id.action_fragment_mood_type_to_fragment_mood_assessment)
                    }

                    R.id.fragment_mood_assessment -> {
                        // An id of 0 posts a new mood; any other id updates that mood.
                        if (existingMoodId == 0) {
                            viewModel.postNewMood()
                        } else {
                            viewModel.updateMood()
                        }
                    }
                }
            }

            // The previous step's collector is cancelled first so two flows never set the button
            // state at the same time.
            _btnEnablementJob.cancel()
            _btnEnablementJob = when (destination.id) {
                R.id.fragment_mood_type -> {
                    lifecycleScope.launch {
                        viewModel.selectedMood
                            .flowWithLifecycle(lifecycle)
                            .collect {
                                // The type step enables the button only once a mood has been
                                // selected.
                                setButtonEnabled(it != null)
                            }
                    }
                }
                R.id.fragment_mood_assessment -> {
                    lifecycleScope.launch {
                        viewModel.isMoodValid
                            .flowWithLifecycle(lifecycle)
                            .collect { setButtonEnabled(it) }
                    }
                }
                else -> {
                    // An empty job keeps the field non-null and cancellable for the next
                    // destination change.
                    lifecycleScope.launch {  }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are filtered out so the collector only reacts to an actual post request.
            viewModel.postNewMood
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Failure -> {
                            // A failure only hides the progress and leaves the user on the
                            // assessment step.
                            hideProgress()
                        }
                        is Resource.Success -> {
                            sendMoodLogDescConfirmEvent()
                            hideProgress()
                            sharedViewModel.showSnackbar("Mood added successfully!")
                            // Direct mode closes the activity; otherwise the outer graph jumps to
                            // the mood log tab.
                            if (isDirectMode) {
                                requireActivity().finish()
                            } else {
                                findNavController().navigate(R.id.action_navigate_to_mood_log_tab)
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateMood
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Failure -> {
                            hideProgress()
                        }
                        is Resource.Success -> {
                            sendMoodLogDescConfirmEvent()
                            hideProgress()
                            sharedViewModel.showSnackbar("Successfully saved!")

                            // Three exits: direct mode closes the activity, an edit started from
                            // mood details returns there, and any other edit opens the mood log
                            // tab.
                            if (isDirectMode) {
                                requireActivity().finish()
                            } else if (isFromMoodDetails) {
                                // The shared list is refreshed before popping so the details
                                // screen shows the edited mood.
                                sharedViewModel.refreshLoggedMoods()
                                findNavController().strongPopBack(activity)
                            } else {
                                findNavController().navigate(R.id.action_navigate_to_mood_log_tab)
                            }
                        }
                    }
                }
        }
    }

    private fun sendMoodLogDescConfirmEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhm_mood_log_description_confirm")
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.btnNext.apply {
            isEnabled = enabled
            // A null tint restores the style's tint when enabled; when disabled the button turns
            // light grey with grey text.
            backgroundTintList = if (enabled) null else ColorStateList.valueOf("#F2F2F7".toColorInt())
            setTextColor(if (enabled) Color.WHITE else "#858587".toColorInt())
        }
    }

    companion object {
        /**
         * Argument keys read by the getters above; callers put values under these names in the
         * fragment's arguments.
         */
        const val EXTRA_FROM_MOOD_DETAILS_EDIT = "EXTRA_FROM_MOOD_DETAILS_EDIT"
        const val EXTRA_MOOD_DETAILS = "EXTRA_MOOD_DETAILS"
        const val EXTRA_MOOD_DETAILS_ID = "EXTRA_MOOD_DETAILS_ID"
        const val EXTRA_DIRECT_MODE = "EXTRA_DIRECT_MODE"
        const val EXTRA_SKIP_MOOD_SELECTION = "EXTRA_SKIP_MOOD_SELECTION"
        const val EXTRA_EMOTION_ID = "EXTRA_EMOTION_ID"
        private const val TAG = "MoodContainerFragment"
    }
}

/*
 * Shows a mood questionnaire for editing and saves the answers. The mood comes from the fragment
 * arguments, either as a parceled object or as an id that MoodViewModel fetches. Each emission of
 * displayedMoodDetails builds a fresh adapter, replays the saved answers into the view model, and
 * then follows questionList to redraw the list. Other collectors show progress while the mood
 * loads or saves, enable the save button from isMoodValid, and on a successful save post a
 * snackbar through the shared MentalHealthViewModel and leave the screen.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.FragmentEditMoodBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class EditMoodFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentEditMoodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val sharedViewModel: MentalHealthViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to the activity, so its state can outlive this fragment's view.
     */
    private val viewModel: MoodViewModel by activityViewModels { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    private lateinit var questionAdapter: MoodQuestionAdapter
    /**
     * Yields 0 when no id argument was passed, and onViewCreated treats 0 as no id.
     */
    private val moodId: Int get() = arguments?.getInt(EXTRA_MOOD_DETAILS_ID) ?: 0

    private val moodDetails: MentalHealthMoodResponse?
        get() = arguments?.getParcelable<MentalHealthMoodResponse>(
            EXTRA_MOOD_DETAILS
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditMoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvQuestions.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A parceled mood takes precedence and no fetch happens; the id is fetched only when no
        // mood was passed. If neither argument is present, nothing is loaded.
        moodDetails?.let { viewModel.setMoodDetails(it) } ?: run {
            if (moodId != 0) {
                viewModel.getMoodDetails(moodId)
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.llBtnSection) { v, insets ->
            val bottomInset =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            // The bottom system bar inset plus a 16dp margin, so the buttons sit above the
            // navigation bar; for example, a 48px bar gives 48px plus 16dp.
            val paddingBottom = bottomInset + ViewUtils.convertDpToPx(16)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingBottom)
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }

        binding.btnSave.setOnClickListener { viewModel.updateMood() }
        binding.rvQuestions.addItemDecoration(
            VerticalMarginItemDecorator(
                16,
            ),
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayedMoodDetails
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    val mood = it?.first
                    val user = it?.second

                    // A new adapter is built for every emission because the image URL and the
                    // user's sex are constructor arguments.
                    questionAdapter =
                        MoodQuestionAdapter(
                            childFragmentManager,
                            mood?.imageUrl,
                            user?.sex,
                            binding.rvQuestions::smoothScrollToPosition,
                            viewModel::setMoodAnswer,
                            viewModel::removeMoodAnswer,
                        )

                    binding.rvQuestions.adapter = questionAdapter

                    questionAdapter.submitList(mood?.questionnaires)

                    // Restore the answers already given for this mood
                    viewModel.clearAnswers()
                    // The filter drops questions with a null id or a null answer, so the !! calls
                    // below cannot throw.
                    mood?.questionnaires?.filter { question ->
                        question.answer != null && question.id != null
                    }?.map { question ->
                        question.id to question.answer
                    }?.forEach { (index, value) ->
                        viewModel.setMoodAnswer(index!!, value!!)
                    }

                    // Suspends here until the inner collector ends, which happens only when
                    // collectLatest cancels it.
                    coroutineScope {
                        launch {
                            viewModel.questionList.collect {
                                questionAdapter.submitList(it)
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the empty initial state, and every state other than Loading
            // hides the progress indicator.
            viewModel.moodDetails
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { loadState ->
                    when (loadState) {
                        is Resource.Loading -> showProgress()
                        else -> hideProgress()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isMoodValid
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(::setButtonEnabled)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateMood
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading ->
                            showProgress()

                        is Resource.Failure -> hideProgress()

                        is Resource.Success -> {
                            hideProgress()
                            sharedViewModel.showSnackbar("Successfully saved!")
                            // If navController is null, the screen stays open after the snackbar.
                            navController?.strongPopBack(activity)
                        }
                    }
                }
        }
    }

    /**
     * Passing a null tint when enabled falls back to the button's own background tint, and a light
     * grey fill marks the disabled state.
     */
    private fun setButtonEnabled(enable: Boolean) {
        binding.btnSave.run {
            isEnabled = enable
            backgroundTintList =
                when (enable) {
                    true -> null
                    else ->
                        ColorStateList.valueOf(
                            Color.parseColor("#F2F2F7")
                        )
                }
            setTextColor(
                when (enable) {
                    true -> Color.WHITE
                    else -> Color.parseColor("#858587")
                }
            )
        }
    }

    companion object {
        /**
         * Bundle keys for the two alternative arguments read by moodDetails and moodId.
         */
        const val EXTRA_MOOD_DETAILS = "EXTRA_MOOD_DETAILS"
        const val EXTRA_MOOD_DETAILS_ID = "EXTRA_MOOD_DETAILS_ID"
    }
}

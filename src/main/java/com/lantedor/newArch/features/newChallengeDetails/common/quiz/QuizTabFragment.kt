/*
 * Shows a challenge's quizzes in two lists, available and completed, using data from the challenge
 * details view model shared across the activity. onViewCreated sets up both RecyclerViews, then
 * collects challengeQuiz for the view's lifetime and updates groups and lists on each success.
 * Tapping an available quiz checks its time window and may ask for timer confirmation through a
 * child dialog. startQuiz then starts collecting the start result, asks the view model to start,
 * and opens the quiz flow on success.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentQuizTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.ZonedDateTime
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class QuizTabFragment : BaseNavFragmentWithDagger() {
    /**
     * Scoped to the activity, so this fragment reads the same challengeQuiz and challengeLiveData
     * state as its sibling fragments.
     */
    internal val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    private var _binding: FragmentQuizTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding: FragmentQuizTabBinding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuizTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, whose click lambda captures this fragment, before the binding is
        // dropped.
        binding.rvQuizzes.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The checks run in order: not yet open, then ended, then timed. A null startAt or endAt
        // gives null rather than true, so it never blocks the quiz.
        val challengeQuizAdapter = ChallengeQuizAdapter { quiz ->
            if (quiz.startAt?.isAfter(ZonedDateTime.now()) == true) {
                Toast.makeText(requireContext(), getString(R.string.challenge_quiz_not_open), Toast.LENGTH_SHORT).show()
            } else if (quiz.endAt?.isBefore(ZonedDateTime.now()) == true) {
                Toast.makeText(requireContext(), getString(R.string.challenge_quiz_ended), Toast.LENGTH_SHORT).show()
            } else if (quiz.enable_time_tracking == true) {
                // Timed quizzes start only after the user confirms in the timer dialog
                childFragmentManager.setFragmentResultListener("RESULT_DIALOG_BTN", this) { _, bundle ->
                    val btnPressed = bundle.getInt("RESULT_DIALOG_BTN")
                    // Only the positive button starts the quiz. Any other button closes the dialog
                    // without starting.
                    if (btnPressed == DialogInterface.BUTTON_POSITIVE) startQuiz(quiz)
                }
                // The result listener is registered before the dialog is shown. Registering again
                // on a later tap with the same key replaces the earlier listener, so only the
                // latest tapped quiz starts.
                QuizTimerDialog().show(childFragmentManager)
            } else
                startQuiz(quiz)
        }
        binding.rvQuizzes.adapter = challengeQuizAdapter
        binding.rvQuizzes.addItemDecoration(HorizontalMarginItemDecorator(16))

        val completedQuizAdapter = CompletedQuizAdapter()
        binding.rvCompletedQuizzes.adapter = completedQuizAdapter
        // The predicate skips the divider after the last row. With 3 items, positions 0 and 1 get
        // one and position 2 does not.
        binding.rvCompletedQuizzes.addItemDecoration(FilterDividerItemDecoration(
            requireContext(),
            RecyclerView.VERTICAL) { position, adapter -> position + 1 < (adapter?.itemCount ?: 0) }
            .apply {
                setDividerColor(Color.parseColor("#1A4E4E4E"));
                setDividerThickness(ViewUtils.convertDpToPx(1));
                setDividerInsetStart(ViewUtils.convertDpToPx(16));
                setDividerInsetEnd(ViewUtils.convertDpToPx(16));
            })

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull ignores the unset state. flowWithLifecycle stops collecting below
            // STARTED and restarts on return, which re-applies the latest response.
            viewModel.challengeQuiz.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { response ->
                when (response) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        val availableQuiz = response.data?.available_quiz
                        // A null or empty list hides the available group and shows the empty
                        // group, so exactly one of the two is visible.
                        binding.grpAvailableQuiz.visibility = if (availableQuiz.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.grpEmpty.visibility = if (availableQuiz.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.btnViewAll.setOnClickListener {
                            findNavController().navigate(R.id.quiz_list_fragment)
                        }
                        challengeQuizAdapter.submitList(availableQuiz)
                        val completedQuiz = response.data?.history
                        // History has no empty state of its own; its group is simply hidden.
                        binding.grpCompletedQuiz.visibility = if (completedQuiz.isNullOrEmpty()) View.GONE else View.VISIBLE
                        completedQuizAdapter.submitList(completedQuiz)
                    }
                }
            }
        }
    }

    private fun startQuiz(response: ChallengeQuizResponse) {
        // A quiz without an id is ignored and nothing is shown.
        response.id?.let { id ->
            lifecycleScope.launch {
                // Collects on the fragment's lifecycle, not the view's, and is launched before the
                // start request below is sent.
                viewModel.startQuiz.flowWithLifecycle(lifecycle).collect {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> {
                            hideProgress()
                            // Cancelling ends this one-shot collector, so later emissions of
                            // startQuiz cannot act on this tap again.
                            cancel()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // A response without success == true only hides progress and does not
                            // navigate.
                            if (it.data?.success == true)
                                findNavController().navigate(
                                    R.id.challenge_quiz_navigation,
                                    bundleOf(
                                        "EXTRA_QUIZ" to response,
                                        "EXTRA_START_TIME" to (it.data.startAt ?: ZonedDateTime.now()),
                                        "EXTRA_CHALLENGE_ID" to viewModel.challengeLiveData.value?.challenge?.id
                                    )
                                )
                            // Cancelling after a success keeps a repeated or replayed success from
                            // navigating a second time.
                            cancel()
                        }
                    }
                }
            }
            viewModel.startQuiz(id)
        }
    }

}

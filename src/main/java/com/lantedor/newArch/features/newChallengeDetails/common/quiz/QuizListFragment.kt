/*
 * Shows a challenge's completed quizzes as a list under one title row. The view model is shared
 * with the hosting activity, and its quiz-history flow drives both the progress indicator and the
 * list contents. The binding exists only between onCreateView and onDestroyView. A ConcatAdapter
 * stacks the title above the quiz rows, and inset dividers separate the rows.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.R
import com.lantedor.databinding.FragmentQuizListBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.ui.recyclerview.adapter.LineItemTitleAdapter
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class QuizListFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentQuizListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment sees the same instance and loaded state as the
     * other fragments of that activity.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()

    /**
     * Only the shared challenge view model is handed to the base fragment.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun getTopView(): View {
        return binding.appBar
    }

    override fun getBottomView(): View {
        return binding.rvQuizzes
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuizListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }

        val titleAdapter = LineItemTitleAdapter(R.string.challenge_quiz_list_title)
        val quizAdapter = CompletedQuizAdapter()
        // The title takes position 0 and quizzes start at position 1, because ConcatAdapter
        // numbers its adapters' items in order.
        binding.rvQuizzes.adapter = ConcatAdapter(titleAdapter, quizAdapter)

        // The predicate is true for every row except the last; with a title and three quizzes,
        // itemCount is 4, so positions 0 to 2 get dividers and position 3 does not.
        binding.rvQuizzes.addItemDecoration(
            FilterDividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ) { position, parent ->
                // no divider after the last item
                position + 1 < (parent?.itemCount ?: 0)
            }.apply {
                // Parsed as #AARRGGBB, so the leading byte is a low alpha and the line is faint.
                dividerColor = Color.parseColor("#1A4E4E4E")
                // Thickness and insets are given in dp and converted so they scale with screen
                // density.
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerInsetStart = ViewUtils.convertDpToPx(16)
                dividerInsetEnd = ViewUtils.convertDpToPx(16)
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the value until history exists, and flowWithLifecycle pauses
            // collection while the view is below STARTED and resumes it afterwards.
            viewModel.challengeQuizHistory
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when(it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            hideProgress()
                            // Only the quiz rows are replaced; the title adapter is untouched.
                            quizAdapter.submitList(it.data)
                        }
                    }
                }
        }
    }
}

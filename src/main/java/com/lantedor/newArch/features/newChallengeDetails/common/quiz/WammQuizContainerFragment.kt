/*
 * Shows a quiz as a ViewPager2 whose pages come from a ChallengeQuizViewModel shared across the
 * wamm_quiz_navigation graph. Three coroutines tied to the view lifecycle collect view-model
 * flows. The question list rebuilds the pager adapter. The selected index combined with the quiz
 * sets the action bar title. The submit result toggles progress and opens the medal dialog on
 * success. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentWammQuizContainerBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammQuizAdapter
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class WammQuizContainerFragment : BaseQuizContainerFragment() {

    /**
     * Scoping to the nav graph gives every destination inside that graph the same instance, built
     * with viewModelFactory.
     */
    override val viewModel by navGraphViewModels<ChallengeQuizViewModel>(R.id.wamm_quiz_navigation) {
        viewModelFactory
    }

    private var _binding: FragmentWammQuizContainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    override val isColoredToolbar: Boolean
        get() = false

    override val isToolbarActivityHandled: Boolean
        get() = true

    /**
     * Being null makes the max update in the question collector a no-op.
     */
    override val progressBar: LinearProgressIndicator? = null

    override val viewpager: ViewPager2
        get() = binding.vpQuestions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammQuizContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }

    override fun populateViews() {
        // Bottom padding is the system bar inset plus 16dp, even while bars are hidden. For
        // example, a 48px bar gives 48px plus 16dp in pixels. Returning insets unconsumed lets
        // children still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBarInsets.bottom + ViewUtils.convertDpToPx(16)
            )
            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips equal lists, so an identical re-emission does not replace
            // the adapter and reset the pager.
            viewModel.quizQuestions
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .collect { questions ->
                    val adapter = WammQuizAdapter(this@WammQuizContainerFragment, questions)
                    viewpager.adapter = adapter
                    // Only swiping is disabled, so pages can still be changed from code.
                    viewpager.isUserInputEnabled = false

                    progressBar?.apply {
                        max = questions.size
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.selectedQuestionIndex,
                viewModel.quiz
            ){ index, quiz ->
                    Pair(index, quiz)
            }.flowWithLifecycle(lifecycle)
                .collect {
                    val index = it.first
                    val quiz = it.second

                    // The title is left unchanged once the index is past the last question
                    if (quiz == null || quiz.questions == null || index != quiz.questions.size) {
                        val title = getString(R.string.nestle_quiz_formatted, index + 1)
                        (activity as? AppCompatActivity)?.supportActionBar?.title = title
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitQuiz
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Failure only hides the progress, so no error is shown here.
                    when(it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            hideProgress()
                            // Navigates only after a successful submit.
                            findNavController().navigate(
                                resId = R.id.wamm_medal_dialog
                            )
                        }
                    }
            }
        }
    }
}

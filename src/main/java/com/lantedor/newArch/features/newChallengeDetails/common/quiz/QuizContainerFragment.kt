/*
 * Runs a quiz as a series of pages. The view model supplies the quiz name, the question list, a
 * submit state and a flag that enables the Next button, and this fragment turns them into the
 * toolbar title, a ViewPager2 of questions, a progress spinner and the button's look. The
 * toolbar's back arrow and the system back button both open a leave dialog. A positive button
 * result from any child dialog moves to quiz completion. The binding only exists between
 * onCreateView and onDestroyView, so views can only be touched inside that window.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.FragmentQuizContainerBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class QuizContainerFragment : BaseQuizContainerFragment() {

    private var _binding: FragmentQuizContainerBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val viewModel: ChallengeQuizViewModel by viewModels()
    override val isColoredToolbar: Boolean = true

    override val viewpager: ViewPager2
        get() = binding.vpQuestions

    override val progressBar: LinearProgressIndicator?
        get() = binding.progressBar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentQuizContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding destroyed views while it stays
        // on the back stack.
        _binding = null
    }

    override fun populateViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val paddings = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // getInsetsIgnoringVisibility keeps the top padding even while the system bars are
            // hidden, so the app bar does not jump when they toggle.
            v.setPadding(v.paddingLeft, paddings.top, v.paddingRight, v.paddingBottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.llBtnSection) { v, insets ->
            val paddings = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // The bottom padding is the system-bar inset plus an extra 16dp gap, so the buttons
            // sit clear of the navigation bar.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddings.bottom + ViewUtils.convertDpToPx(16))
            insets
        }

        // Only dialogs shown on childFragmentManager can deliver this result. Any button other
        // than BUTTON_POSITIVE is ignored, and the user stays on the quiz.
        childFragmentManager.setFragmentResultListener("EXTRA_DIALOG_BTN", this) { _, bundle ->
            if (bundle.getInt("EXTRA_DIALOG_BTN") == DialogInterface.BUTTON_POSITIVE) {
                findNavController().navigate(R.id.action_complete_quiz)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackInvoked()
        }
        // Because the callback is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed. Without this, each recreated view would stack another back handler.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackInvoked()
        }

    }

    private fun onBackInvoked() {
        val dialog = LeaveQuizDialog.newInstance(isTimedQuiz = isQuizTimed)
        dialog.show(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle here uses the fragment's lifecycle, so collection pauses below
            // STARTED and resumes later.
            viewModel.quizName.flowWithLifecycle(lifecycle).collect {
                binding.toolbar.title = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips equal lists. Every list that does get through builds a
            // new adapter, which resets the pager to its first page.
            viewModel.quizQuestions.flowWithLifecycle(lifecycle).distinctUntilChanged().collect { questions ->
                val adapter = QuizQuestionAdapter(this@QuizContainerFragment, questions)
                viewpager.adapter = adapter
                // Swiping is turned off, so pages only change through code.
                viewpager.isUserInputEnabled = false
                // The progress maximum equals the question count; for example, five questions give
                // a maximum of five.
                progressBar?.max = questions.size
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitQuiz.flowWithLifecycle(lifecycle).collect { resource ->
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        val dialog = QuizResultDialog()
                        dialog.show(childFragmentManager)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isCheckEnabled.flowWithLifecycle(lifecycle).collect { isEnabled ->
                binding.btnNext.apply {
                    this.isEnabled = isEnabled
                    backgroundTintList =
                        if (isEnabled) null else ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
                    setTextColor(if (isEnabled) Color.WHITE else Color.parseColor("#994E4E4E"))
                    if (isEnabled) {
                        // The click handler reads the view model's current values when the button
                        // is pressed, not when the listener is attached.
                        setOnClickListener {
                            val questionId = viewModel.currentQuestionId.value
                            val selectedQuestion = viewModel.quizQuestions.value.find { it.id == questionId }
                            val selectedAnswerId = viewModel.quizAnswers.value.get(questionId)
                            if (viewModel.quiz.value?.reveal_and_explain_answer == true) {
                                val selectedAnswer = selectedQuestion?.answers?.find { it.id == selectedAnswerId }
                                val correctAnswer = selectedQuestion?.answers?.find { it.correct }

                                // If no answer is selected, or its id matches no answer, the
                                // result counts as incorrect.
                                val isCorrectAnswer = selectedAnswer?.correct ?: false
                                // If no answer is marked correct, the dialog gets a null title.
                                val correctAnswerText = if (correctAnswer != null)
                                    getString(R.string.challenge_quiz_correct_answer_subtitle, correctAnswer.content ?: "")
                                else null

                                val dialog = QuizResponseDialog.newInstance(
                                    isCorrect = isCorrectAnswer,
                                    correctAnswerTitle = correctAnswerText,
                                    answerDesc = selectedAnswer?.explanation
                                )
                                dialog.show(childFragmentManager)
                            } else {
                                // When answers are not revealed, the quiz moves on to the next
                                // question with no dialog.
                                viewModel.getNextQuestion()
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows a bottom sheet that tells the user whether their quiz answer was right, optionally with
 * the correct answer and an explanation, all read from the arguments bundle that newInstance
 * fills. The view model is shared with the parent fragment, so dismissing the sheet asks that
 * shared model for the next question. Callers create the dialog through newInstance and attach it
 * with show. It must be hosted as a child of a fragment, because the view model lookup calls
 * requireParentFragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.lantedor.R
import com.lantedor.databinding.DialogModalChallengeQuizBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class QuizResponseDialog : BaseBottomSheetDialogWithDagger() {
    private var _binding: DialogModalChallengeQuizBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding: DialogModalChallengeQuizBinding get() = _binding!!
    /**
     * Scoped to the parent fragment, so this dialog and the quiz screen work with the same
     * instance.
     */
    private val viewModel: ChallengeQuizViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )

    /**
     * Hands the shared model to the base dialog through its viewModels list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Read fresh from the arguments on every access; a missing bundle or key counts as a wrong
     * answer.
     */
    private val isCorrectAnswer: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_CORRECT_ANSWER) ?: false
    private val correctAnswerTitle: String?
        get() = arguments?.getString(EXTRA_CORRECT_ANSWER_TITLE)
    private val answerDesc: String?
        get() = arguments?.getString(EXTRA_ANSWER_DESC)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogModalChallengeQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive after the view is
        // gone.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped while the activity is changing configuration, so the recreated dialog does not
        // advance the quiz; any other dismissal, including the Continue button, requests the next
        // question.
        if (activity?.isChangingConfigurations == true) return
        viewModel.getNextQuestion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied when the dialog appears: it opens fully expanded, and skipCollapsed makes a
        // downward drag close it rather than stop at a collapsed height.
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.run {
                behavior.run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = true
                    skipCollapsed = true
                    setShouldRemoveExpandedCorners(false)
                }
            }
        }
        binding.run {
            ivAnswer.run {
                // Correct and wrong answers use different icons, tints and icon padding.
                if (isCorrectAnswer) {
                    val padding = ViewUtils.convertDpToPx(8)
                    setPadding(padding, padding, padding, padding)
                    setImageResource(R.drawable.ic_check_24)
                    backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#E4F6F1"))
                } else {
                    val padding = ViewUtils.convertDpToPx(13)
                    setPadding(padding, padding, padding, padding)
                    setImageResource(R.drawable.ic_bare_cross)
                    backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#1AEB2726"))
                }
            }
            tvTitle.text = if (isCorrectAnswer) {
                getString(R.string.challenge_quiz_correct_answer)
            } else {
                getString(R.string.challenge_quiz_wrong_answer)
            }
            tvCorrectAnswerTitle.run {
                // The correct answer appears only after a wrong answer and only when a non-empty
                // title was passed; for example, isCorrect=false with a null title keeps it
                // hidden.
                isVisible = !isCorrectAnswer && !correctAnswerTitle.isNullOrEmpty()
            }
            tvCorrectAnswerTitle.text = correctAnswerTitle

            grpDesc.run {
                // The description group shows for either outcome whenever the text is non-empty.
                isVisible = !answerDesc.isNullOrEmpty()
            }
            tvDesc.text = answerDesc

            btnContinue.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Attaches the dialog under its fixed tag.
     */
    fun show(fm: FragmentManager) {
        super.show(fm, TAG)
    }

    companion object {
        private const val TAG = "QuizResponseDialog"
        const val EXTRA_IS_CORRECT_ANSWER = "EXTRA_IS_CORRECT_ANSWER"
        const val EXTRA_CORRECT_ANSWER_TITLE = "EXTRA_CORRECT_ANSWER_TITLE"
        const val EXTRA_ANSWER_DESC = "EXTRA_ANSWER_DESC"

        /**
         * Packs the three values into the arguments so they survive recreation of the fragment; a
         * null string is stored as null, which hides its view.
         */
        fun newInstance(
            isCorrect: Boolean,
            correctAnswerTitle: String?,
            answerDesc: String?
        ): QuizResponseDialog = QuizResponseDialog().apply {
            arguments = bundleOf(
                EXTRA_IS_CORRECT_ANSWER to isCorrect,
                EXTRA_CORRECT_ANSWER_TITLE to correctAnswerTitle,
                EXTRA_ANSWER_DESC to answerDesc
            )
        }
    }
}

/*
 * Asks the user to confirm leaving a quiz and reports the choice as a fragment result under
 * RESULT_DIALOG_BTN: -1 for confirm, -2 for cancel. The dialog is dismissed after either. The
 * confirm button gets its click listener only after a 3-second countdown, which shows the
 * remaining seconds on it. Timed quizzes get a different description. The binding and timer are
 * created with the view and released in onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogLeaveQuizBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

class LeaveQuizDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "LeaveQuizDialog"
        const val EXTRA_IS_TIMED_QUIZ = "EXTRA_IS_TIMED_QUIZ"
        const val RESULT_DIALOG_BTN = "EXTRA_DIALOG_BTN"

        /**
         * The flag is kept in arguments, so it survives the fragment being recreated.
         */
        fun newInstance(isTimedQuiz: Boolean): LeaveQuizDialog {
            return LeaveQuizDialog().apply {
                arguments = bundleOf(EXTRA_IS_TIMED_QUIZ to isTimedQuiz)
            }
        }
    }

    /**
     * Missing arguments or a missing key read as false.
     */
    private val isTimedQuiz: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_TIMED_QUIZ) == true

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel> get() = emptyList()

    private var _binding: DialogLeaveQuizBinding? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLeaveQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops ticks after the view is gone; the callbacks also go through _binding,
        // so a late one does nothing.
        countdownTimer?.cancel()
        countdownTimer = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        if (isTimedQuiz) {
            binding.tvDesc.text = "The timer will continue running even if you stop now.\n\nYour answers will be lost if you leave now. Are you sure you want to go back?"
        }

        // millisUntilFinished counts down, so one second is added before dividing: 2999 ms shows
        // "3s" and 1500 ms shows "2s".
        countdownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                _binding?.tvPositive?.let { btn ->
                    btn.text = "${(millisUntilFinished + 1000L) / 1000L}s"
                }
            }

            override fun onFinish() {
                // Only here is the button enabled, set to full opacity and given its listener.
                _binding?.tvPositive?.let { btn ->
                    btn.text = getString(R.string.txt_confirm)
                    btn.isEnabled = true
                    btn.alpha = 1.0f
                    btn.setOnClickListener {
                        // -1 and -2 are the same values as DialogInterface.BUTTON_POSITIVE and
                        // BUTTON_NEGATIVE.
                        setFragmentResult(RESULT_DIALOG_BTN, bundleOf(RESULT_DIALOG_BTN to -1))
                        dismiss()
                    }
                }
            }
        }
        countdownTimer?.start()

        binding.tvNegative.setOnClickListener {
            setFragmentResult(RESULT_DIALOG_BTN, bundleOf(RESULT_DIALOG_BTN to -2))
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets a fixed width of 360 dp with wrapped height each time the dialog resumes.
        dialog?.window?.setLayout(ViewUtils.convertDpToPx(360), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}

/*
 * Shows the result of a submitted quiz in a centered dialog. It shares the quiz ViewModel with its
 * parent fragment and collects that ViewModel's submitQuiz stream while the dialog is at least
 * started. From that stream it fills the score, correct-answer and elapsed-time rows, and shows
 * each row only when the quiz's matching flag is true. Both buttons dismiss the dialog. A
 * dismissal that is not a configuration change reloads the challenge and quiz through the
 * activity-scoped ViewModel, then navigates onward.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.content.DialogInterface
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogChallengeQuizResultBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizSubmitResponse
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.getLocale
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

class QuizResultDialog : BaseDialogFragmentWithDagger() {
    companion object {
        private const val TAG = "QuizResultDialog"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogChallengeQuizResultBinding? = null
    private val binding: DialogChallengeQuizResultBinding
        get() = _binding!!

    override fun getDialogTag() = QuizResultDialog.TAG

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)

    /**
     * Scoped to the parent fragment, so this dialog sees the same submission result the quiz
     * screen produced.
     */
    private val viewModel: ChallengeQuizViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    // formatter to format score percentage as a percentage
    private val formatter = NumberFormat.getPercentInstance(getLocale()).apply {
        // Keeps at most one decimal, so 0.856 renders as 85.6% and 0.5 as 50% in an English
        // locale.
        minimumFractionDigits = 0
        maximumFractionDigits = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogChallengeQuizResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
        }

        // flowWithLifecycle stops collection below STARTED and restarts it when the dialog
        // returns.
        lifecycleScope.launch {
            viewModel.submitQuiz
                .flowWithLifecycle(lifecycle)
                .collect { resource ->
                    val data = (resource as? Resource.Success)?.data
                    // Any non-Success resource leaves these null, so every row hides and the
                    // values fall back to zero.
                    val userQuiz = data?.user_quiz
                    val response = userQuiz?.quiz

                    binding.grpScore.visibility =
                        if (response?.show_score_percentage == true) View.VISIBLE else View.GONE
                    // score_percentage is on a 0–100 scale and the percent formatter multiplies by
                    // 100, so 85.6 becomes 0.856 and shows as 85.6%.
                    binding.tvScoreValue.text = formatter.format(
                        (userQuiz?.score_percentage ?: 0f) / 100
                    )

                    binding.grpCorrectAnswers.visibility =
                        if (response?.show_score_fraction == true) View.VISIBLE else View.GONE
                    // A missing fraction renders as "0/0".
                    binding.tvCorrectAnswersValue.text =
                        "${userQuiz?.score_fraction?.correct ?: 0}/${userQuiz?.score_fraction?.total ?: 0}"

                    binding.grpTime.visibility =
                        if (response?.enable_time_tracking == true) View.VISIBLE else View.GONE
                    if (response?.enable_time_tracking == true) {
                        // Falls back to the locally recorded start, and to the current time for
                        // the end, when the response lacks timestamps.
                        val startAt = userQuiz?.startAt ?: viewModel.startTime.value
                        val endAt = userQuiz?.endAt ?: ZonedDateTime.now()
                        val duration = Duration.between(startAt, endAt)
                        // toSecondsPart is the leftover seconds within the minute, so 4 min 29 s
                        // shows 4 minutes and 4 min 30 s shows 5.
                        val correction =
                            if (duration.toSecondsPart() < 30) 0 else 1 // round to nearest minute
                        val totalMinutes = duration.toMinutes().toInt() + correction

                        // totalMinutes both picks the plural form and fills the number in the
                        // string.
                        binding.tvTimeValue.text =
                            resources.getQuantityString(R.plurals.mins, totalMinutes, totalMinutes)
                    }
                }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // During rotation the dialog is recreated, so reloading and navigating here would leave
        // the screen under it.
        if (activity?.isChangingConfigurations == true) return

        viewModelChallenge.loadChallenge()
        viewModelChallenge.refreshQuiz()
        // If dialogNavController is null, the data still reloads but no navigation happens.
        dialogNavController?.navigate(R.id.action_complete_quiz)
    }

    override fun onResume() {
        super.onResume()
        // Applied on resume, when the window exists, so the dialog spans the full width and wraps
        // its height.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

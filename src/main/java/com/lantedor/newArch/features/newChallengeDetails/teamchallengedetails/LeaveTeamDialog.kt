/*
 * Shows a leave-team confirmation whose confirm button works only after a five-second countdown.
 * The arguments set in newInstance carry the open time, team name and request key. onViewCreated
 * starts the timer, which relabels tvPositive each second and, when it finishes, calls
 * setLeaveEnabled to attach the confirm listener. Each button posts a fragment result under the
 * request key and dismisses at once: negative sends only the button id, while positive also sends
 * consent and the seconds since opening. The timer and binding live only as long as the view and
 * are released together in onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogLeaveTeamBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.Instant

class LeaveTeamDialog : BaseDialogFragmentWithDagger() {

    override fun getDialogTag(): String = TAG

    private var _binding: DialogLeaveTeamBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every timer callback depends
     * on the timer being cancelled first.
     */
    private val binding get() = _binding!!

    private var isTimerFinished: Boolean = false

    private val dialogOpenTime: Long
        get() {
            // The positive result treats this as epoch seconds; a missing argument gives 0, so the
            // reported duration becomes the whole current epoch second count.
            return arguments?.getLong(EXTRA_OPEN_TIME) ?: 0L
        }

    private val teamName: String
        get() {
            return arguments?.getString(EXTRA_TEAM_NAME) ?: ""
        }

    private var countdownTimer: CountDownTimer? = null

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The window is sized here because the dialog exists by onStart: 320 dp converted to
            // pixels for the width, content height, and a transparent background.
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    fun showNow(fm: FragmentManager) {
        showNow(fm, getDialogTag())
    }

    override val viewModels: List<BaseViewModel> get() {
        return emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLeaveTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel before clearing the binding; otherwise a late onTick or onFinish would read the
        // null binding and throw.
        countdownTimer?.cancel()
        countdownTimer = null
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        countdownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding one second rounds up: 4,990 ms left shows 5 and 990 ms shows 1, so the
                // label never reads 0 before onFinish.
                val secondsRemaining = (millisUntilFinished + 1000) / 1000
                binding.tvPositive.text = getString(R.string.team_challenge_leave_team_confirmation_count, secondsRemaining)
            }

            override fun onFinish() {
                isTimerFinished = true
                binding.tvPositive.text = getString(R.string.team_challenge_leave_team_confirmation)
                // This is the only place the confirm button is enabled, so the user cannot leave
                // until all five seconds have passed.
                if (ifCanLeave()) {
                    setLeaveEnabled(true)
                }
            }
        }.apply { start() }

        binding.tvNegative.setOnClickListener {
            setFragmentResult(
                arguments?.getString(EXTRA_INPUT_REQUEST_KEY) ?: "",
                bundleOf(
                    RESULT_DIALOG_BTN to DialogInterface.BUTTON_NEGATIVE,
                )
            )
            dismissNow()
        }
    }

    private fun ifCanLeave(): Boolean = isTimerFinished

    private fun setLeaveEnabled(isEnabled: Boolean) {
        binding.tvPositive.run {
            alpha = if (isEnabled) 1.0f else 0.3f
            this.isEnabled = isEnabled

            // The listener is attached only when enabling; a false call dims the button but keeps
            // any listener already attached.
            if (isEnabled) {
                setOnClickListener {
                    // The duration is the current epoch seconds minus the open time: opened at
                    // 1,000 and confirmed at 1,012 reports 12.
                    setFragmentResult(
                        arguments?.getString(EXTRA_INPUT_REQUEST_KEY) ?: "",
                        bundleOf(
                            RESULT_DIALOG_BTN to DialogInterface.BUTTON_POSITIVE,
                            RESULT_DIALOG_OPEN_DURATION to (Instant.now().epochSecond - dialogOpenTime),
                            RESULT_DIALOG_CONSENT to true
                        )
                    )
                    dismissNow()
                }
            }
        }
    }

    override val isFullScreenDialog: Boolean
        get() = false

    companion object {
        private const val TAG = "LeaveTeamDialog"

        private const val EXTRA_OPEN_TIME = "EXTRA_OPEN_TIME"
        private const val EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME"
        const val EXTRA_INPUT_REQUEST_KEY = "EXTRA_INPUT_REQUEST_KEY"
        const val RESULT_DIALOG_BTN = "RESULT_DIALOG_BTN"
        const val RESULT_DIALOG_OPEN_DURATION = "RESULT_DIALOG_OPEN_DURATION"
        const val RESULT_DIALOG_CONSENT = "RESULT_DIALOG_CONSENT"

        /**
         * @param requestKey The key with which the result is returned
         */
        fun newInstance(openTime: Long, teamName: String, requestKey: String? = null): LeaveTeamDialog =
                LeaveTeamDialog().apply {
                    // A null request key is stored as null and read back as an empty string.
                    arguments = bundleOf(EXTRA_OPEN_TIME to openTime,
                            EXTRA_TEAM_NAME to teamName,
                            EXTRA_INPUT_REQUEST_KEY to requestKey)
                }
    }
}

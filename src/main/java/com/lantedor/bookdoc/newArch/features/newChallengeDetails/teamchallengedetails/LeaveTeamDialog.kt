/*
 * Confirmation dialog for leaving a team that gives its leave button no action until a five-second
 * countdown ends. After that, a tap with the consent box ticked passes the seconds since the open
 * time and the consent flag to the callback, then closes. newInstance puts the open time and team
 * name in the arguments bundle, but the callback is held only in the constructor. The countdown
 * started in onViewCreated is cancelled in onDestroyView so no tick runs after the binding is
 * cleared.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lantedor.bookdoc.databinding.DialogLeaveTeamBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.time.Instant

/**
 * Gets its first argument, the seconds since the open time, from getDialogOpenTime, so the open
 * time is expected in epoch seconds.
 */
class LeaveTeamDialog(
    private val onLeavePressed: ((
        timeSpent: Double, consent: Boolean
    ) -> Unit)? = null,
) :
    BaseDialogFragmentWithDagger()  {

    private var _binding: DialogLeaveTeamBinding? = null
    private val binding: DialogLeaveTeamBinding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> {
        return listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreated has lost onLeavePressed, so it closes itself.
        if (onLeavePressed == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DialogLeaveTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Kept in a field so onDestroyView can cancel it.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer?.cancel()
        countdownTimer = null
        _binding = null
    }

    /**
     * Set only in onFinish; ifCanLeave reads it.
     */
    private var isTimerFinished = false  // Track if the timer has finished

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        countdownTimer = object : CountDownTimer(5000, 1000) {  // 5 seconds countdown
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1000 before the integer division rounds the remaining time up, so 4999 ms
                // shows 5 and 999 ms shows 1.
                binding.tvPositive.text =
                    "Leave Now (${((millisUntilFinished + 1000) / 1000L).toString()})"
            }

            override fun onFinish() {
                isTimerFinished = true  // Mark timer as finished
                binding.tvPositive.text = "Leave Now"
                // ifCanLeave depends only on isTimerFinished, which was just set, so the leave
                // button is enabled and its click listener attached here.
                if (ifCanLeave()) {
                    setLeaveEnabled(true)
                }
            }
        }.start()

        binding.tvTeamName.text = getTeamName()
        binding.tvNegative.setOnClickListener {
            dismissNow()
        }


    }

    /**
     * Single gate for enabling leave.
     */
    private fun ifCanLeave() = isTimerFinished

    /**
     * Alpha 0.3 marks the disabled state; only the enabling call attaches a click listener.
     */
    private fun setLeaveEnabled(isEnabled: Boolean) {
        binding.tvPositive.apply {
            alpha = if (isEnabled) 1f else 0.3f  // Visual feedback
            this.isEnabled = isEnabled
        }

        // Separate the click listener when enabling
        if (isEnabled) {
            binding.tvPositive.setOnClickListener {
                // Without consent only a toast is shown and the dialog stays open, so the callback
                // always receives true for consent.
                if (!binding.cbConsent.isChecked) {
                    Toast.makeText(
                        requireContext(),
                        "Please read and agree to Bookdoc's Leave Team policy",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Elapsed time is whole seconds converted to Double; an open time of 1000 and a
                // tap at 1012 give 12.0.
                onLeavePressed?.invoke(
                    (Instant.now().epochSecond - getDialogOpenTime()).toDouble(),
                    binding.cbConsent.isChecked
                )
                dismissNow()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, setting a transparent window background and a width of 360 dp
        // converted to pixels.
        dialog?.window?.apply {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(
                ViewUtils.convertDpToPx(360),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    companion object {
        private const val TAG = "LeaveTeamDialog"
        private const val EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME"
        private const val EXTRA_OPEN_TIME = "EXTRA_OPEN_TIME"

        /**
         * Use this rather than the constructor so the open time and team name are stored as
         * arguments.
         */
        fun newInstance(
            openTime: Long,
            teamName: String,
            onLeavePressed: (
                timeSpent: Double, consent: Boolean
            ) -> Unit,
        ): LeaveTeamDialog {
            val fragment = LeaveTeamDialog(onLeavePressed)
            fragment.arguments = bundleOf(
                EXTRA_OPEN_TIME to openTime,
                EXTRA_TEAM_NAME to teamName
            )
            return fragment
        }
    }

    /**
     * Bundle.getLong returns 0 when the key is absent; the elvis applies only when arguments
     * itself is null.
     */
    private fun getDialogOpenTime(): Long = arguments?.getLong(EXTRA_OPEN_TIME) ?: 0L
    private fun getTeamName() = arguments?.getString(EXTRA_TEAM_NAME) ?: ""

    /**
     * Shows the dialog at once under the fixed TAG.
     */
    fun showNow(fm: FragmentManager) {
        showNow(fm, TAG)
    }
}

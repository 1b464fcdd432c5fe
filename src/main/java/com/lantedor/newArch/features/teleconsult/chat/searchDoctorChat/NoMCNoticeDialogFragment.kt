/*
 * Shows a non-cancelable, centered notice whose confirm button stays disabled through a
 * five-second countdown; pressing it then calls onAcknowledged and closes the dialog.
 * onViewCreated sizes the window to the screen width minus 32dp on each side, joins two string
 * parts with a blank line, disables the button and starts a CountDownTimer. Each tick rewrites the
 * button label, and the finish enables the button. onDestroyView cancels the timer before clearing
 * the binding, since the timer callbacks write to the binding.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.R
import com.lantedor.databinding.DialogNoMcNoticeBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class NoMCNoticeDialogFragment : BaseDialogFragmentWithDagger() {
    override fun getDialogTag(): String = TAG
    override val viewModels = emptyList<BaseViewModel>()
    override val isFullScreenDialog = false

    private var _binding: DialogNoMcNoticeBinding? = null
    private val binding get() = _binding!!

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by newInstance; a null callback means the button only dismisses.
     */
    var onAcknowledged: (() -> Unit)? = null

    companion object {
        private const val TAG = "NoMCNoticeDialogFragment"
        private const val TIMER_DURATION_MS = 5000L
        private const val TIMER_INTERVAL_MS = 1000L

        fun newInstance(onAcknowledged: () -> Unit): NoMCNoticeDialogFragment {
            return NoMCNoticeDialogFragment().apply {
                this.onAcknowledged = onAcknowledged
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNoMcNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With isCancelable false, back presses and outside taps do not close the dialog, so the
        // button is the only way out.
        isCancelable = false

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)

            // Calculate 32dp margin from each side
            val density = resources.displayMetrics.density
            // At density 2.0 the margin is 64px, so a 1080px-wide screen gives a 952px-wide
            // dialog.
            val leftRightMargin = (32 * density).toInt()

            // Calculate dialog width: screen width minus left/right margins
            val screenWidth = resources.displayMetrics.widthPixels
            val dialogWidth = screenWidth - (leftRightMargin * 2)

            // Set the width and height
            attributes = attributes?.apply {
                width = dialogWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Set description text with line break between parts
        binding.tvDesc.text = buildString {
            append(getString(R.string.label_teleconsult_no_mc_notice_part_1))
            append("\n\n")
            append(getString(R.string.label_teleconsult_no_mc_notice_part_2))
        }

        // Start 5-second countdown timer
        setButtonDisabled()
        startTimer()

        binding.btnPositive.setOnClickListener {
            onAcknowledged?.invoke()
            dismiss()
        }
    }

    private fun startTimer() {
        countDownTimer = object : CountDownTimer(TIMER_DURATION_MS, TIMER_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 1 is added: 4,200 ms left shows 5s, and 200 ms
                // left shows 1s.
                val secondsRemaining = (millisUntilFinished / 1000).toInt() + 1
                binding.btnPositive.text = "${getString(R.string.btn_okay)}(${secondsRemaining}s)"
            }

            override fun onFinish() {
                // Enabling also restores the plain label without the seconds suffix.
                setButtonEnabled()
            }
        }.start()
    }

    private fun setButtonDisabled() {
        binding.btnPositive.isEnabled = false
        binding.btnPositive.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.peachy_pink_with_transparency
        )
    }

    private fun setButtonEnabled() {
        binding.btnPositive.isEnabled = true
        binding.btnPositive.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.peachy_pink
        )
        binding.btnPositive.text = getString(R.string.btn_okay)
    }

    override fun onDestroyView() {
        // Cancelled first, so no tick or finish runs after _binding is cleared below.
        countDownTimer?.cancel()
        super.onDestroyView()
        _binding = null
    }
}

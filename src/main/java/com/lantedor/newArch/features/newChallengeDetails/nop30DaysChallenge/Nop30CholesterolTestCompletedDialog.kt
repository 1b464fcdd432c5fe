/*
 * Shows a fixed-width confirmation dialog whose Okay button dismisses it and then routes a
 * follow-up Intent supplied by the caller. newInstance stores the Intent in the fragment
 * arguments. onViewCreated wires the close button, the Okay button and the link. onStart sizes the
 * window once the dialog exists. If a Flutter activity is running and the Intent carries a nonzero
 * challenge id, Okay navigates inside Flutter rather than starting the Intent.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogNop30CholesterolTestCompletedBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Dialog shown when the NOP30 cholesterol test has been completed.
 *
 * Close (X) and Okay both dismiss; Okay also forwards the intent passed to
 * [newInstance], either into the running Flutter screen or as a new activity.
 */
class Nop30CholesterolTestCompletedDialog : DialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null at all other
     * times.
     */
    private var _binding: DialogNop30CholesterolTestCompletedBinding? = null

    /**
     * Throws if read outside that window, so only view callbacks and listeners on these views may
     * use it.
     */
    private val binding get() = _binding!!

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogNop30CholesterolTestCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOkay.setOnClickListener {
            // The context and the Flutter activity are read before dismissing, so both reflect the
            // state while the dialog is still attached.
            val context = this@Nop30CholesterolTestCompletedDialog.context
            val currentFlutterActivity = FlutterManager.currentFlutterActivity
            dismissAllowingStateLoss()
            // If there are no arguments, or no Intent was stored, Okay only dismisses.
            arguments?.getParcelable<Intent>(EXTRA_INTENT)?.let { followUpIntent ->
                val challengeId = followUpIntent.getIntExtra("EXTRA_CHALLENGE_ID", 0)
                // A missing EXTRA_CHALLENGE_ID yields 0, which takes the activity path even when
                // Flutter is running. For example, id 42 with Flutter active navigates with
                // challenge_id 42.
                if (currentFlutterActivity != null && challengeId != 0) {
                    // Flutter is running: navigate within it to the NOP30 challenge,
                    // opening on the tab with index 1.
                    FlutterManager.navigateTo(
                        route = "/challenges/nop30",
                        arguments =
                            mapOf(
                                "challenge_id" to challengeId,
                                "initial_tab" to 1,
                            ),
                    )
                } else {
                    // If the captured context was null, no activity is started.
                    context?.startActivity(followUpIntent)
                }
            }
        }
        binding.tvLink.text = buildLinkSpannable()
        // LinkMovementMethod delivers taps to the ClickableSpan; without it the link text would
        // not respond.
        binding.tvLink.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLink.highlightColor = Color.TRANSPARENT
    }

    override fun onStart() {
        super.onStart()
        // Fixed 343dp width so the dialog never runs edge-to-edge, on a transparent background.
        dialog?.window?.let { window ->
            window.setLayout(ViewUtils.convertDpToPx(343), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Builds the link text: the prefix followed by the URL. Only the URL is bold
     * and tappable; tapping it opens the URL in an external browser.
     */
    private fun buildLinkSpannable(): SpannableString {
        val prefix = getString(R.string.nop30_cholesterol_test_completed_link_prefix)
        val url = getString(R.string.nop30_cholesterol_test_completed_url)
        val fullText = prefix + url

        val linkSpan =
            clickableSpan(
                linkColor = ContextCompat.getColor(requireContext(), R.color.coral_figma),
            ) {
                // Cancels any pending click or long-press on the TextView, so only the link action
                // runs for this tap.
                it.cancelPendingInputEvents()
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }

        return SpannableString(fullText).apply {
            // The span runs from prefix.length to fullText.length. With a 10-character prefix and
            // a 20-character URL it covers indices 10 to 30, which is only the URL.
            setSpan(linkSpan, prefix.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                StyleSpan(Typeface.BOLD),
                prefix.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    companion object {
        const val TAG = "Nop30CholesterolTestCompletedDialog"
        private const val EXTRA_INTENT = "extra_intent"

        fun newInstance(intent: Intent): Nop30CholesterolTestCompletedDialog =
            Nop30CholesterolTestCompletedDialog().apply {
                // Storing the Intent in the arguments lets it survive fragment recreation.
                arguments = bundleOf(EXTRA_INTENT to intent)
            }
    }
}

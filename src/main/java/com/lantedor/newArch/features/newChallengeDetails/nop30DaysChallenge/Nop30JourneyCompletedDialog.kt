/*
 * Shows a fixed-width completion dialog whose Okay button dismisses it and then routes a follow-up
 * Intent supplied by the caller. newInstance puts the Intent into the fragment arguments.
 * onViewCreated reads it back when Okay is tapped. If a Flutter activity is running and the Intent
 * has a nonzero challenge id, Okay navigates to the challenge route in Flutter; otherwise it
 * starts the Intent as an activity. onStart sets the window size and background after the dialog
 * window exists.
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
import com.lantedor.databinding.DialogNop30JourneyCompletedBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * "Journey Completed" dialog for the NOP30 journey.
 *
 * Close (X) and Okay both dismiss; Okay also forwards the intent passed to
 * [newInstance], either into the running Flutter screen or as a new activity.
 */
class Nop30JourneyCompletedDialog : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: DialogNop30JourneyCompletedBinding? = null

    /**
     * Throws if read after onDestroyView has cleared the backing field.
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
        _binding = DialogNop30JourneyCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to the destroyed view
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
            // Dismissal happens before the Flutter check and before context is read, so both are
            // evaluated after the dismiss call.
            dismissAllowingStateLoss()
            // With no arguments or no stored Intent, Okay only dismisses.
            arguments?.getParcelable<Intent>(EXTRA_INTENT)?.let { followUpIntent ->
                val challengeId = followUpIntent.getIntExtra("EXTRA_CHALLENGE_ID", 0)
                // A challenge id of 0, which is also the value when the extra is missing, always
                // takes the activity path. For example, id 7 with Flutter running opens the
                // challenge route with challenge_id 7 on tab 1.
                if (FlutterManager.currentFlutterActivity != null && challengeId != 0) {
                    FlutterManager.navigateTo(
                        route = "/challenges/nop30",
                        arguments =
                            mapOf(
                                "challenge_id" to challengeId,
                                "initial_tab" to 1,
                            ),
                    )
                } else {
                    // If context is null at this point, nothing is started.
                    context?.startActivity(followUpIntent)
                }
            }
        }
        binding.tvLink.text = buildLinkSpannable()
        // Required so that the ClickableSpan receives taps; the transparent highlight on the next
        // line hides the tap flash.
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
        val prefix = getString(R.string.nop30_journey_completed_link_prefix)
        val url = getString(R.string.nop30_cholesterol_test_completed_url)
        val fullText = prefix + url

        val linkSpan =
            clickableSpan(
                linkColor = ContextCompat.getColor(requireContext(), R.color.coral_figma),
            ) {
                // Cancels any pending click or long-press on the TextView, so the tap only opens
                // the URL.
                it.cancelPendingInputEvents()
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }

        return SpannableString(fullText).apply {
            // The start index prefix.length and end index fullText.length limit both the link and
            // the bold style to the URL. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // outside the span.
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
        const val TAG = "Nop30JourneyCompletedDialog"
        private const val EXTRA_INTENT = "extra_intent"

        fun newInstance(intent: Intent): Nop30JourneyCompletedDialog =
            Nop30JourneyCompletedDialog().apply {
                // Storing the Intent in the arguments lets it survive fragment recreation.
                arguments = bundleOf(EXTRA_INTENT to intent)
            }
    }
}

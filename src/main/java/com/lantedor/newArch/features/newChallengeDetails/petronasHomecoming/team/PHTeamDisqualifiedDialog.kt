/*
 * Shows a non-cancelable dialog telling the user that a named team was disqualified, with a link
 * for emailing support. The team name arrives through the fragment arguments set by newInstance.
 * onViewCreated formats the description text with that name and the support address, then bolds
 * the name and makes the address a colored, bold, tappable link. Both buttons run the same
 * navigation to homecoming_not_joined_fragment. onResume sizes the window once the dialog exists.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamDisqualifiedBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.popBackOrNavigateTo
import com.lantedor.oldArch.common.utils.ViewUtils

class PHTeamDisqualifiedDialog : BaseDialogFragmentWithDagger() {

    companion object {

        const val EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME"

        /**
         * The name goes into the arguments bundle rather than a field, so it survives fragment
         * recreation; getTeamName reads it back.
         */
        fun newInstance(name: String): PHTeamDisqualifiedDialog {
            val f = PHTeamDisqualifiedDialog()
            f.arguments = bundleOf(
                EXTRA_TEAM_NAME to name
            )
            return f
        }
    }

    override fun getDialogTag(): String {
        // canonicalName is null for anonymous or local classes, so an empty tag is used then.
        return this::class.java.canonicalName ?: ""
    }

    private var _binding: FragmentPhTeamDisqualifiedBinding? = null

    /**
     * Scoped to the homecoming_team_fragment graph, so this dialog shares one view model instance
     * with the other destinations in that graph; the graph must be on the back stack or the lookup
     * fails.
     */
    private val challengeDetailsViewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) {
        viewModelFactory
    }

    /**
     * A missing argument gives an empty string; indexOf("") is then 0, so the bold span below
     * becomes zero-length at the start.
     */
    private fun getTeamName(): String = arguments?.getString(EXTRA_TEAM_NAME) ?: ""

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() {
        return listOf(challengeDetailsViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamDisqualifiedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not dismiss the dialog, so the two buttons are the only
        // way out.
        isCancelable = false

        val email = getString(R.string.support_email_address)
        val s = SpannableString(
            getString(
                R.string.homecoming_disqualification_desc,
                getTeamName(),
                email
            )
        )
        // indexOf matches the first occurrence, so if the name also appears earlier in the text,
        // that earlier copy is bolded. The formatted text must contain both the name and the
        // email: a missing one makes indexOf return -1, and setSpan throws.
        s.setSpan(
            StyleSpan(Typeface.BOLD),
            s.indexOf(getTeamName()),
            s.indexOf(getTeamName()) + getTeamName().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Three spans cover the same email range: the click target, the color, and bold.
        s.setSpan(
            clickableSpan {
                this@PHTeamDisqualifiedDialog.navigateToEmail(email)
            },
            s.indexOf(email),
            s.indexOf(email) + email.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        s.setSpan(
            ForegroundColorSpan(Color.parseColor("#02B1AA")),
            s.indexOf(email),
            s.indexOf(email) + email.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        s.setSpan(
            StyleSpan(Typeface.BOLD),
            s.indexOf(email),
            s.indexOf(email) + email.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.description.text = s
        // Without this movement method, the clickable span gets no taps.
        binding.description.movementMethod = LinkMovementMethodCompat.getInstance()

        // One listener is shared so that the close icon and the positive button lead to the same
        // destination.
        val onClickListener = View.OnClickListener {
            findNavController().popBackOrNavigateTo(
                R.id.homecoming_not_joined_fragment
            )
        }

        binding.btnDialogClose.setOnClickListener(onClickListener)
        binding.btnPositive.setOnClickListener(onClickListener)
    }

    override fun onResume() {
        super.onResume()

        // This runs in onResume because the dialog window exists by then. The transparent
        // background lets the layout's own shape show, the width is fixed at 320dp converted to
        // pixels, and the height wraps the content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            setLayout(
                ViewUtils.convertDpToPx(320),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}

/*
 * Non-cancelable dialog telling the user their team was disqualified. newInstance stores the team
 * name in the fragment arguments, and onViewCreated reads it back. It builds the description from
 * a string resource with the name and support e-mail, then makes the name bold and the e-mail
 * bold, coloured and tappable. onResume reapplies a transparent background and a 320dp width.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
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
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamDisqualifiedBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Tells the user that their team was disqualified from the team challenge, with the support
 * e-mail address to contact. It can only be closed through its buttons.
 */
class TeamDisqualifiedDialog : BaseDialogFragmentWithDagger() {

    companion object {
        const val EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME"

        fun newInstance(name: String): TeamDisqualifiedDialog {
            val f = TeamDisqualifiedDialog()
            // Kept in arguments rather than a field so the name survives the system recreating the
            // fragment.
            f.arguments = bundleOf(
                EXTRA_TEAM_NAME to name
            )
            return f
        }
    }

    override fun getDialogTag(): String {
        // canonicalName is null for anonymous or local classes, and the empty string covers that
        // case.
        return this::class.java.canonicalName ?: ""
    }

    private var _binding: FragmentPhTeamDisqualifiedBinding? = null
    private val binding get() = _binding!!

    /**
     * Empty when the dialog was created without newInstance or the key is missing.
     */
    private fun getTeamName(): String = arguments?.getString(EXTRA_TEAM_NAME) ?: ""

    override val viewModels: List<BaseViewModel> get() = emptyList()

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside no longer dismiss it, which leaves only the two buttons.
        isCancelable = false

        val teamName = getTeamName()
        val email = getString(R.string.support_email_address)
        val s = SpannableString(getString(R.string.homecoming_disqualification_desc, teamName, email))
        // Only the first occurrence is styled; if the name appears twice in the text, the later
        // one stays plain.
        val nameStart = s.indexOf(teamName)
        // indexOf("") returns 0, so without the isNotEmpty check an empty name would get a
        // zero-length bold span at the start.
        if (teamName.isNotEmpty() && nameStart >= 0) {
            s.setSpan(StyleSpan(Typeface.BOLD), nameStart, nameStart + teamName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val emailStart = s.indexOf(email)
        // When the resource text does not contain the address, the description is shown without a
        // link.
        if (emailStart >= 0) {
            val emailEnd = emailStart + email.length
            s.setSpan(
                clickableSpan { this@TeamDisqualifiedDialog.navigateToEmail(email) },
                emailStart, emailEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            s.setSpan(ForegroundColorSpan(Color.parseColor("#02B1AA")), emailStart, emailEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            s.setSpan(StyleSpan(Typeface.BOLD), emailStart, emailEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.description.text = s
        // Without a movement method, taps on a ClickableSpan in a TextView are not delivered.
        binding.description.movementMethod = LinkMovementMethodCompat.getInstance()

        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

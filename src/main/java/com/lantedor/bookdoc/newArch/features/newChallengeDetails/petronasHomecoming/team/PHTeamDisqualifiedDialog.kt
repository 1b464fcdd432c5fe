/*
 * Shows a non-cancelable dialog telling the user their team was disqualified, with the team name
 * in bold and a tappable support email address. The team name comes in through the arguments
 * bundle that newInstance builds. onViewCreated builds the styled message and wires both buttons
 * to the same navigation. onResume then sizes the dialog window, and the view model is shared with
 * the other screens of the homecoming team navigation graph.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhTeamDisqualifiedBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class PHTeamDisqualifiedDialog : BaseDialogFragmentWithDagger() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view is not kept
     * alive after it is destroyed.
     */
    private var _binding: FragmentPhTeamDisqualifiedBinding? = null
    /**
     * Read from the arguments on every access, so it falls back to an empty string when the dialog
     * was created without newInstance.
     */
    private val teamName get() = arguments?.getString(EXTRA_TEAM_NAME) ?: ""

    /**
     * Throws if used outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment graph, so this dialog gets the same instance as the
     * other screens in that graph. The graph must be on the back stack when this is first
     * accessed.
     */
    private val viewModel by navGraphViewModels<NewChallengeDetailsViewModel>(R.id.homecoming_team_fragment) { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhTeamDisqualifiedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog
        // With this off, back presses and outside taps do not close the dialog, so the user can
        // only leave through the two buttons.
        this.isCancelable = false
        val emailAddress = getString(R.string.support_email_address)
        // The team name and email are formatted into the string resource, and the spans below
        // locate them again by text search.
        val messageText = getString(R.string.homecoming_disqualification_desc, teamName, emailAddress)
        val clickableSpan = clickableSpan {
            NavigationUtils.navigateToEmail(this, emailAddress)
        }
        val ss = SpannableString(messageText)
        val boldFlag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        // Each span covers only the first occurrence of its text, so a team name that also appears
        // earlier in the message makes the bold fall on that earlier text.
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            messageText.indexOf(teamName),
            messageText.indexOf(teamName) + teamName.length,
            boldFlag
        )
        // Three spans share one range over the email: a click span that opens an email to support,
        // a fixed color, and bold.
        ss.setSpan(
            clickableSpan,
            messageText.indexOf(emailAddress),
            messageText.indexOf(emailAddress) + emailAddress.length,
            boldFlag
        )
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#02B1AA")),
            messageText.indexOf(emailAddress),
            messageText.indexOf(emailAddress) + emailAddress.length,
            boldFlag
        )
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            messageText.indexOf(emailAddress),
            messageText.indexOf(emailAddress) + emailAddress.length,
            boldFlag
        )
        binding.description.text = ss
        // Shared by both buttons. It returns to homecoming_not_joined_fragment if that screen is
        // on the back stack, and otherwise navigates to it.
        fun okClick(view: View) {
            findNavController().popBackOrNavigateTo(
                R.id.homecoming_not_joined_fragment
            )
        }
        binding.btnDialogClose.setOnClickListener(::okClick)
        binding.btnPositive.setOnClickListener(::okClick)
    }


    override fun onResume() {
        super.onResume()
        // The window only exists once the dialog has been created, so it is sized here and not in
        // onViewCreated.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The transparent window background leaves only the layout's own background
                // visible.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = WindowManager.LayoutParams()
                params.copyFrom(window.attributes)
                // Sets a fixed width of 320 dp, converted to pixels, and lets the height follow
                // the content.
                window.setLayout(
                    ViewUtils.convertDpToPx(320),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    companion object {
        const val EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME"
        /**
         * Puts the name under EXTRA_TEAM_NAME, which is the key teamName reads.
         */
        fun newInstance(name: String): PHTeamDisqualifiedDialog {
            val fragment = PHTeamDisqualifiedDialog()
            fragment.arguments = bundleOf(
                EXTRA_TEAM_NAME to name
            )
            return fragment
        }
    }
}

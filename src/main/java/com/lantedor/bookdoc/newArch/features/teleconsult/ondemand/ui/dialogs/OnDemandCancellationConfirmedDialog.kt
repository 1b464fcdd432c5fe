/*
 * Shows a centred dialog whose title and description come from its arguments, and turns the
 * support email address inside the description into a link that opens an email. Both buttons only
 * dismiss. On dismiss, unless the title is the video-call help title, it goes back to the chat
 * container by popping to it or navigating there, and falls back to opening teleconsult.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandCancellationConfirmedBinding
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe

/**
 * Dialog to display the message successful cancelling onDemand session.
 */
class OnDemandCancellationConfirmedDialog : DialogFragment() {

    private var _binding: DialogOnDemandCancellationConfirmedBinding? = null
    /**
     * Non-null view of _binding, valid only after onCreateDialog has inflated it.
     */
    private val binding get() = _binding!!

    /**
     * Both values are read from arguments on every access, so they are null when the dialog was
     * not built through newInstance.
     */
    private val title
        get() = arguments?.getString(EXTRA_TITLE)
    private val desc
        get() = arguments?.getString(EXTRA_DESC)

    /**
     * Shows the dialog under TAG, so callers need not pass a tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // onCreateView is not overridden, so the binding is inflated here and all view setup
        // happens in this method.
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandCancellationConfirmedBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Sets full width, content height and centred placement, and replaces the window
        // background with an inset drawable resource.
        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // Without a title argument, the title text from the layout stays.
        title?.let {
            binding.tvTitle.text = it
        }

        desc?.let { desc ->
            val emailText = getString(R.string.support_email_address)
            binding.tvDesc.text = if (emailText in desc) {
                SpannableString(desc).apply {
                    // indexOf finds only the first match, so only the first occurrence is linked.
                    // For example, an address of length 20 at index 30 is spanned from 30 up to
                    // 50, with the end excluded.
                    val emailIndex = desc.indexOf(emailText)
                    setSpan(
                        clickableSpan {
                            NavigationUtils.navigateToEmail(
                                this@OnDemandCancellationConfirmedDialog,
                                emailAddress = emailText
                            )
                        },
                        emailIndex,
                        emailIndex + emailText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setForegroundColorSpan(
                        requireContext(),
                        R.color.coral_figma,
                        emailIndex,
                        emailIndex + emailText.length
                    )
                    // The clickable span receives taps only with a link movement method, and it is
                    // set only when a link exists.
                    binding.tvDesc.movementMethod = LinkMovementMethodCompat.getInstance()
                }
            } else {
                // With no email address in the text, plain text is shown and no movement method is
                // set.
                desc
            }
        }

        // This compares the displayed text, so a matching layout default also triggers it.
        // INVISIBLE hides the button but keeps its space, and the vertical padding is cut to 5 px
        // to shrink that gap.
        if (binding.tvTitle.text == VIDEO_CALL_HELP_TITLE) {
            binding.btnPositive.visibility = View.INVISIBLE
            binding.btnPositive.apply {
                setPadding(paddingLeft, 5, paddingRight, 5)
            }
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Applies full width and content height again each time the dialog resumes, matching the
        // size set in onCreateDialog.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The video-call help dialog skips all navigation.
        if (title != VIDEO_CALL_HELP_TITLE) {
            // Pops back to the chat container and keeps it on the stack. If it is absent, the code
            // navigates to it. If navigateSafe also reports failure, it opens teleconsult, which
            // is skipped when no context is attached.
            if (findNavController().popBackStack(R.id.chatContainerFragment, false).not()) {
                if (findNavController().navigateSafe(R.id.chatContainerFragment)
                        .not()
                ) {
                    context?.run {
                        NavigationUtils.navigateToTeleconsult(this)
                    }
                }
            }
        }
    }

    companion object {

        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DESC = "EXTRA_DESC"
        /**
         * This value is matched against the displayed title in onCreateDialog and against the
         * title argument in onDismiss, so changing it affects both behaviours.
         */
        const val VIDEO_CALL_HELP_TITLE = "Having a little trouble?"
        const val TAG = "OnDemandCancellationConfirmedDialog"

        fun newInstance(title: String, desc: String): OnDemandCancellationConfirmedDialog {
            return OnDemandCancellationConfirmedDialog().apply {
                // Storing the values in arguments lets them survive fragment recreation, unlike
                // constructor parameters.
                arguments = bundleOf(EXTRA_TITLE to title, EXTRA_DESC to desc)
            }
        }
    }
}

/*
 * Shows a centred, full-width dialog that reports a cancellation, with a title and description
 * passed in through fragment arguments. If the description contains the support email address,
 * that text becomes a coloured link that opens an email to it. When the title is the video-call
 * help text, the positive button is hidden. On dismissal, other titles send the user back to the
 * chat container, or to teleconsult if that fails, unless the activity is only being recreated for
 * a configuration change.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandCancellationConfirmedBinding
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe

class OnDemandCancellationConfirmedDialog : DialogFragment() {

    companion object {
        /**
         * Arguments survive fragment recreation, so title and desc are read back from the bundle
         * rather than kept in fields.
         */
        fun newInstance(title: String, desc: String) = OnDemandCancellationConfirmedDialog().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_DESC to desc
            )
        }

        const val TAG = "OnDemandCancellationConfirmedDialog"

        /**
         * Compared against both the shown title and the title argument, so it switches off the
         * positive button and the dismissal navigation.
         */
        const val VIDEO_CALL_HELP_TITLE = "Having a little trouble?"

        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DESC = "EXTRA_DESC"
    }

    private var _binding: DialogOnDemandCancellationConfirmedBinding? = null
    private val binding get() = _binding!!

    /**
     * Null when the dialog was created without newInstance; each use then leaves the layout's
     * default text.
     */
    private val title: String? get() = arguments?.getString(EXTRA_TITLE)
    private val desc: String? get() = arguments?.getString(EXTRA_DESC)

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext()).apply {
            // The binding is inflated here instead of in onCreateView, because this fragment
            // builds its own Dialog and sets the content view directly.
            _binding = DialogOnDemandCancellationConfirmedBinding.inflate(this@OnDemandCancellationConfirmedDialog.layoutInflater)
            setContentView(binding.root)
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            }
        }
        title?.let { binding.tvTitle.text = it }
        desc?.let { desc ->
            val supportEmailAddress = getString(R.string.support_email_address)
            if (desc.contains(supportEmailAddress)) {
                val supportSpannable =
                    SpannableString(desc).apply {
                        // Only the first occurrence is linked; for example, an address 16
                        // characters long starting at index 10 gets spans covering 10 until 26,
                        // the end excluded.
                        val indexOfSearchTerm = indexOf(supportEmailAddress)
                        setSpan(
                            clickableSpan(null, false) {
                                with(NavigationUtils) {
                                    this@OnDemandCancellationConfirmedDialog.navigateToEmail(supportEmailAddress)
                                }
                            },
                            indexOfSearchTerm,
                            indexOfSearchTerm + supportEmailAddress.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setForegroundColorSpan(requireContext(), R.color.coral_figma, indexOfSearchTerm, indexOfSearchTerm + supportEmailAddress.length)
                    }
                // Without a link movement method, the TextView would not pass taps to the
                // clickable span.
                binding.tvDesc.movementMethod = LinkMovementMethodCompat.getInstance()
                binding.tvDesc.text = supportSpannable

            } else binding.tvDesc.text = desc

        }
        // INVISIBLE keeps the button's space in the layout, and the 5 px top and bottom padding
        // shrinks the gap it leaves.
        if (binding.tvTitle.text == VIDEO_CALL_HELP_TITLE) {
            binding.btnPositive.visibility = View.INVISIBLE
            binding.btnPositive.setPadding(binding.btnPositive.paddingLeft, 5, binding.btnPositive.paddingRight, 5)
        }
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the full-width, content-height size on every resume and writes the attributes
        // back, so the window takes the change.
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped during rotation or other configuration changes, where the dialog is dismissed
        // only to be recreated.
        if (title != VIDEO_CALL_HELP_TITLE && activity?.isChangingConfigurations != true) {
            findNavController().apply {
                // Pops back to the chat container if it is on the back stack, otherwise tries
                // navigating to it. Only when both report false does it fall back to teleconsult,
                // and it does nothing if the fragment has no context.
                if (!popBackStack(R.id.chatContainerFragment, false) && !navigateSafe(R.id.chatContainerFragment)) {
                    NavigationUtils.navigateToTeleconsult(this@OnDemandCancellationConfirmedDialog.context ?: return@apply)
                }
            }
        }
    }
}

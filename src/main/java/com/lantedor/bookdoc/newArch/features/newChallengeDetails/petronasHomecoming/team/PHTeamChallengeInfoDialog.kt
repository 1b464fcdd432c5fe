/*
 * Shows a fixed-width info dialog with a title and a message, and both the close icon and the
 * positive button dismiss it. newInstance stores the texts in the arguments bundle, and the
 * private getters read them back on every access, so the values survive fragment recreation.
 * onViewCreated fills the views from those getters, and onResume resizes the window each time the
 * dialog comes back to the foreground.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.bookdoc.databinding.DialogPhChallengeInfoBinding
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class PHTeamChallengeInfoDialog : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: DialogPhChallengeInfoBinding? = null

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    private val title get() = arguments?.getString(EXTRA_TITLE)
    private val desc get() = arguments?.getString(EXTRA_DESC)
    /**
     * A missing or null entry reads back as 0, which onViewCreated treats as "no resource".
     */
    private val stringRes get() = arguments?.getInt(EXTRA_STRING_RES) ?: 0
    private val htmlFlags get() = arguments?.getInt(EXTRA_HTML_FLAGS) ?: 0

    private val binding get() = _binding!!

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESC = "EXTRA_DESC"
        private const val EXTRA_STRING_RES = "EXTRA_STRING_RES"
        private const val EXTRA_HTML_FLAGS = "EXTRA_HTML_FLAGS"

        private const val TAG = "PHChallengeInfoDialog"

        fun newInstance(
            title: String,
            desc: String? = null,
            @StringRes stringRes: Int? = null,
            htmlFlags: Int? = null
        ) = PHTeamChallengeInfoDialog().apply {
            // Null arguments are still stored under their keys, where getString returns null and
            // getInt falls back to 0.
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_DESC to desc,
                EXTRA_STRING_RES to stringRes,
                EXTRA_HTML_FLAGS to htmlFlags,
            )
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPhChallengeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = title

        // A resource id wins over desc: newInstance("Hi", "a", R.string.x) shows R.string.x and
        // ignores "a".
        if (stringRes != 0) {
            binding.tvMessage.setText(stringRes)
        } else {
            // HTML parsing collapses plain newlines into spaces, so they become <br> first; a null
            // desc stays null.
            binding.tvMessage.text = ListSpanUtils.fromHtml(desc?.replace("\n", "<br>"), htmlFlags)
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
            }

            // The width is forced to 320 dp, and the height is copied unchanged from the current
            // window attributes.
            setLayout(ViewUtils.convertDpToPx(320), params.height)
        }
    }
}

/*
 * Shows a centred info dialog with a title and a message taken from its arguments. newInstance
 * packs the title, the optional HTML description, string resource and HTML flags into a Bundle.
 * onViewCreated reads them back through the getters below and uses the resource text when one was
 * given, else the HTML description. onResume then sets a transparent window background and a fixed
 * 320dp width.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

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

import com.lantedor.databinding.DialogChallengeInfoBinding
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.oldArch.common.utils.ViewUtils

class ChallengeInfoDialog : DialogFragment() {

    companion object {
        private const val TAG = "ChallengeInfoDialog"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESC = "EXTRA_DESC"
        private const val EXTRA_STRING_RES = "EXTRA_STRING_RES"
        private const val EXTRA_HTML_FLAGS = "EXTRA_HTML_FLAGS"

        /**
         * Null values are stored as null entries, and the Int getters below read a missing or null
         * entry as 0.
         */
        fun newInstance(
            title: String,
            desc: String? = null,
            @StringRes stringRes: Int? = null,
            htmlFlags: Int? = null
        ): ChallengeInfoDialog {
            val dialog = ChallengeInfoDialog()
            dialog.arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_DESC to desc,
                EXTRA_STRING_RES to stringRes,
                EXTRA_HTML_FLAGS to htmlFlags
            )
            return dialog
        }
    }

    /** This property is only valid between onCreateView and onDestroyView. */
    private var _binding: DialogChallengeInfoBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogChallengeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.tvTitle.text = title
        // A non-zero resource wins over desc. With neither given, desc is null and is handed to
        // fromHtml as it is.
        if (stringRes != 0) {
            binding.tvMessage.setText(stringRes)
        } else {
            binding.tvMessage.text = ListSpanUtils.fromHtml(desc, htmlFlags)
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each getter reads the arguments Bundle on every access, so the values are still there when
     * the fragment is recreated.
     */
    private val title: String?
        get() = arguments?.getString(EXTRA_TITLE)

    private val desc: String?
        get() = arguments?.getString(EXTRA_DESC)

    private val stringRes: Int
        get() = arguments?.getInt(EXTRA_STRING_RES) ?: 0

    private val htmlFlags: Int
        get() = arguments?.getInt(EXTRA_HTML_FLAGS) ?: 0

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(attributes)
            // The current attributes are copied only to keep the window's existing height while
            // the width changes to 320dp, converted to pixels.
            val height = lp.height
            setLayout(ViewUtils.convertDpToPx(320), height)
        }
    }

    /**
     * Shows the dialog under the fixed TAG, so callers need only a FragmentManager.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

}

/*
 * A dialog that shows a title and a message, with close and positive buttons that both dismiss it.
 * All content comes from the arguments bundle built by newInstance, and the getters re-read that
 * bundle on each access. The message is either a string resource or HTML text. The binding exists
 * only between onCreateView and onDestroyView. On resume the window gets a transparent background
 * and a width of 320dp.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.res.Resources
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
import com.lantedor.databinding.DialogPhChallengeInfoBinding
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.oldArch.common.utils.ViewUtils

class PHTeamChallengeInfoDialog : DialogFragment() {

    private val title: String?
        get() = arguments?.getString(EXTRA_TITLE)

    private val desc: String?
        get() = arguments?.getString(EXTRA_DESC)

    @get:StringRes
    private val stringRes: Int
        get() = arguments?.getInt(EXTRA_STRING_RES) ?: Resources.ID_NULL

    private val htmlFlags: Int
        get() = arguments?.getInt(EXTRA_HTML_FLAGS) ?: 0

    private var _binding: DialogPhChallengeInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: DialogPhChallengeInfoBinding
        get() = _binding!!

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPhChallengeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            tvTitle.text = title
            // A string resource takes precedence, so desc and htmlFlags are ignored whenever
            // stringRes is set.
            if (stringRes != Resources.ID_NULL)
                tvMessage.setText(stringRes)
            else
                tvMessage.text = ListSpanUtils.fromHtml(desc, htmlFlags)
            btnPositive.setOnClickListener { this@PHTeamChallengeInfoDialog.dismiss() }
            ivClose.setOnClickListener { this@PHTeamChallengeInfoDialog.dismiss() }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // The transparent background lets the layout's own background show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
            }
            // Only the width changes; the height is copied from the window's current attributes.
            setLayout(ViewUtils.convertDpToPx(320), params.height)
        }
    }

    companion object {
        private const val TAG = "PHChallengeInfoDialog"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESC = "EXTRA_DESC"
        private const val EXTRA_STRING_RES = "EXTRA_STRING_RES"
        private const val EXTRA_HTML_FLAGS = "EXTRA_HTML_FLAGS"

        fun newInstance(
            title: String,
            desc: String? = null,
            @StringRes stringRes: Int? = null,
            htmlFlags: Int? = null
        ) =
            PHTeamChallengeInfoDialog().apply {
                // Omitted optional values are stored as null, and the getters above turn them into
                // null, ID_NULL or 0.
                arguments = bundleOf(
                    EXTRA_TITLE to title,
                    EXTRA_DESC to desc,
                    EXTRA_STRING_RES to stringRes,
                    EXTRA_HTML_FLAGS to htmlFlags
                )
            }

    }
}

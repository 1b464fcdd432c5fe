/*
 * A centred dialog that confirms a successful photo upload. Its title and description come from
 * the arguments, either as strings or as string resource IDs, and the layout text is used when
 * neither is given. When EXTRA_FINISH_ACTIVITY_ON_DISMISS is true, dismissing the dialog also
 * finishes the host activity, except during a configuration change.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogPhotoUploadSuccessBinding

class PhotoUploadSuccessDialog : DialogFragment() {
    private var _binding: DialogPhotoUploadSuccessBinding? = null

    /**
     * A string extra wins. If it is absent, getInt returns 0 for a missing resource ID, takeIf
     * turns that into null, and the layout's title stays.
     */
    private val title: String?
        get() = arguments?.getString(EXTRA_TITLE) ?: arguments?.getInt(EXTRA_TITLE_RES)?.takeIf { it != 0 }?.let { getString(it) }

    /**
     * Same fallback order as title: the EXTRA_DESC string first, then a non-zero EXTRA_DESC_RES.
     */
    private val desc: String?
        get() = arguments?.getString(EXTRA_DESC) ?: arguments?.getInt(EXTRA_DESC_RES)?.takeIf { it != 0 }?.let { getString(it) }

    /**
     * Defaults to false, and newInstance never sets it, so finishing the activity needs arguments
     * built some other way.
     */
    private val finishActivityOnDismiss: Boolean
        get() = arguments?.getBoolean(EXTRA_FINISH_ACTIVITY_ON_DISMISS) ?: false

    /**
     * Shows the dialog under the fixed TAG.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    private val binding: DialogPhotoUploadSuccessBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPhotoUploadSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dialog?.window != null) {
            dialog?.window?.apply {
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            }
        }

        binding.apply {
            btnDialogClose.setOnClickListener { dismiss() }
            btnPositive.setOnClickListener { dismiss() }
            // A null title or description leaves the layout's default text in place.
            title?.let { tvTitle.text = it }
            desc?.let { tvDescription.text = it }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Returns early while the activity is being recreated, so a rotation does not finish it.
        if (activity?.isChangingConfigurations == true) return
        if (finishActivityOnDismiss) {
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val TAG = "PhotoUploadSuccessDialog"

        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DESC = "EXTRA_DESC"
        const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        const val EXTRA_DESC_RES = "EXTRA_DESC_RES"
        const val EXTRA_FINISH_ACTIVITY_ON_DISMISS = "EXTRA_FINISH_ACTIVITY_ON_DISMISS"

        /**
         * Stores only the string extras, so the resource-ID fallback and the finish flag stay
         * unset.
         */
        fun newInstance(title: String, desc: String): PhotoUploadSuccessDialog = PhotoUploadSuccessDialog().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_DESC to desc
            )
        }
    }
}

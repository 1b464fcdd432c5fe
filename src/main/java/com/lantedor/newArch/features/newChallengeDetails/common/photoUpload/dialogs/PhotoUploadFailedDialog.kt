/*
 * A centred dialog that reports a failed photo upload, with an optional error message. newInstance
 * puts the message into the arguments. onViewCreated shows the message only when it has text, and
 * both buttons simply dismiss the dialog. onResume stretches the window to full width.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.lantedor.R
import com.lantedor.databinding.DialogPhotoUploadFailedBinding

class PhotoUploadFailedDialog : DialogFragment() {
    private var _binding: DialogPhotoUploadFailedBinding? = null

    /**
     * Read from the arguments on every access, and null when no message was stored.
     */
    private val errorMessageArg: String?
        get() = arguments?.getString(EXTRA_ERROR_MESSAGE)

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: DialogPhotoUploadFailedBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPhotoUploadFailedBinding.inflate(inflater, container, false)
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
            tvErrorMessage.apply {
                // Null, empty or blank text, for example "   ", hides the message view entirely.
                isVisible = !errorMessageArg.isNullOrBlank()
                text = errorMessageArg
            }
            // Neither button does anything other than dismiss, so the caller gets no separate
            // positive callback.
            btnDialogClose.setOnClickListener { dismiss() }
            btnPositive.setOnClickListener { dismiss() }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val TAG = "PhotoUploadFailedDialog"

        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"

        /**
         * A null errorMessage is stored as null, and the dialog then shows no message.
         */
        fun newInstance(errorMessage: String?): PhotoUploadFailedDialog = PhotoUploadFailedDialog().apply {
            arguments = bundleOf(
                EXTRA_ERROR_MESSAGE to errorMessage
            )
        }
    }
}

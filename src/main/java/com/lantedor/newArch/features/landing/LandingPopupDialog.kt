/*
 * Created through newInstance, which stores the image URL in the fragment arguments so it survives
 * recreation. The dismiss callback is set through a chained setter and lives only in a field. The
 * view loads the URL with Glide, shows a close button and widens the window on each resume.
 */
package com.lantedor.newArch.features.landing

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.lantedor.R
import com.lantedor.databinding.DialogPopupImageBinding

/**
 * Landing page popup that shows one image and runs the dismiss callback when it closes, so the
 * landing page can show the next popup.
 */
class LandingPopupDialog : DialogFragment() {

    /**
     * Read from the arguments on each access; it is null when no URL was stored, and then no image
     * is loaded.
     */
    private val imageUrl get() = arguments?.getString(EXTRA_IMAGE_URL)

    private var _binding: DialogPopupImageBinding? = null
    private val binding get() = _binding!!

    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Returns this so calls chain, as in newInstance(url).setOnDismissCallback { ... }.
     */
    fun setOnDismissCallback(callback: () -> Unit): LandingPopupDialog {
        onDismissCallback = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPopupImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_rect_16dp_inset)
        }

        imageUrl?.let {
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this)
                .load(it)
                .into(binding.ivImage)
        }

        // The countdown label stays hidden; the close button is always shown and dismisses the
        // dialog.
        binding.tvCloseTimer.isVisible = false
        binding.btnClose.isVisible = true
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Full width, with the height wrapping the content; reapplied on every resume.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
        // Cleared after the first call, so a repeated dismiss does not run it twice. After the
        // system recreates the dialog, the field starts null and no callback runs.
        onDismissCallback = null
    }

    companion object {
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        fun newInstance(imageUrl: String): LandingPopupDialog {
            return LandingPopupDialog().apply {
                arguments = bundleOf(EXTRA_IMAGE_URL to imageUrl)
            }
        }
    }
}

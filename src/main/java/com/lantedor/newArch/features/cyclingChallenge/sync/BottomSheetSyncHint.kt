/*
 * Shows a hint as a bottom sheet that opens fully expanded and keeps returning to that state, then
 * reports the tap on its button to the caller through the fragment result API. The caller builds
 * it with newInstance, which stores a request key in the arguments. The button posts a result
 * under that key and then dismisses the sheet. The show listener is attached in onViewCreated,
 * when the dialog already exists, so it runs each time the dialog is shown.
 */
package com.lantedor.newArch.features.cyclingChallenge.sync

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantedor.databinding.BottomSheetSyncHintBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetSyncHint : BottomSheetDialogFragment() {
    private var _binding: BottomSheetSyncHintBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The key is read from the arguments on each access, so it survives fragment recreation, when
     * the fragment manager restores the arguments.
     */
    private val requestKey: String get() = arguments?.getString(EXTRA_REQUEST_KEY) ?: ""

    companion object {
        private const val TAG = "BottomSheetSyncHint"

        const val DIALOG_BTN_RESULT = "DIALOG_BTN_RESULT"

        private const val EXTRA_REQUEST_KEY = "EXTRA_REQUEST_KEY"

        /**
         * Build instances here so the key sits in the arguments rather than in a constructor
         * parameter, which would be lost when the system recreates the fragment.
         */
        fun newInstance(requestKey: String): BottomSheetSyncHint {
            val args = Bundle().apply {
                putString(EXTRA_REQUEST_KEY, requestKey)
            }
            val fragment = BottomSheetSyncHint()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSyncHintBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view tree is not held by the fragment while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // Runs when the dialog is shown, which is when the sheet's container view can be found by
        // its id.
        dialog!!.setOnShowListener {
            val d = it as BottomSheetDialog
            val layout =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

            // Opens at full height instead of the default peek height.
            BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED

            // Keep the sheet expanded whenever its state changes
            BottomSheetBehavior.from(layout).setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    BottomSheetBehavior.from(layout).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }

                // This is a required override of the abstract callback; slide offsets are not
                // used.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        binding.btnGotIt.setOnClickListener {
            // The result goes to whatever listener is registered for requestKey; that listener
            // reads DIALOG_BTN_RESULT as an Int equal to BUTTON_POSITIVE.
            setFragmentResult(requestKey, bundleOf(DIALOG_BTN_RESULT to DialogInterface.BUTTON_POSITIVE))
            dismiss()
        }
    }

}

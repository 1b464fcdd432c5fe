/*
 * Shows a bottom sheet dialog with a WebView that loads one of two bundled HTML pages, privacy
 * policy or terms of use, chosen by the "isPrivacy" argument. onCreateView inflates the binding,
 * and onViewCreated uses it to load the page and set listeners. The binding is lateinit, so it
 * must not be read before onCreateView runs. When the dialog shows, the sheet expands and is
 * forced back to expanded on each state change, so swiping does not collapse it, and the button
 * dismisses it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lantedor.databinding.BottomSheetWebViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaeger.library.R

class BottomSheetWebView: BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be given an arguments bundle before it is shown, because !! throws on
        // null. A missing key yields false, which loads the terms of use page.
        val isPrivacy = arguments!!.getBoolean("isPrivacy", false)

        binding.webview.settings.javaScriptEnabled = true

        if (isPrivacy) {
            binding.webview.loadUrl("file:///android_asset/privacy_policy.html");
        } else {
            binding.webview.loadUrl("file:///android_asset/terms_of_use.html");
        }


        setListeners()
    }


    private fun setListeners() {
        // The dialog exists by the time onViewCreated runs. The bottom sheet view is looked up
        // inside the show listener because the listener only fires once the dialog is on screen.
        dialog!!.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            // show bottomSheet fully expanded
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

            // keep bottomSheet expanded whenever its state changes (swipe)
            BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    // Each new state, whether dragging, settling, collapsed or hidden, is
                    // overwritten with expanded.
                    override fun onStateChanged(sheet: View, newState: Int) {
                        BottomSheetBehavior.from(bottomSheet).state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }

                    override fun onSlide(sheet: View, slideOffset: Float) {}
                }
            )
        }

        binding.btnGotIt.setOnClickListener { this.dismiss() }



    }
}

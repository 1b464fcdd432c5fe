/*
 * Shows a chart image in a bottom sheet that opens fully expanded. The image source comes from the
 * required "chart" argument, and Glide loads it into ivChart. onCreateView inflates the binding
 * and then attaches the listeners. One listener expands the sheet when the dialog shows, and one
 * dismisses it from the "got it" button. onViewCreated loads the image, and tapping the image
 * opens it in the image detail screen.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.prizePicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lantedor.bookdoc.databinding.BottomSheetSizeChartWammBinding
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaeger.library.R

class BottomSheetSizeChart : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSizeChartWammBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomSheetSizeChartWammBinding.inflate(inflater, container, false)
        // setListeners reads binding, so it must run after inflation; the dialog already exists
        // here because DialogFragment creates it before calling onCreateView.
        setListeners()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "chart" argument makes this throw, so callers must always put the key in the
        // arguments bundle.
        val chart = arguments?.getString("chart")!!

        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so reopening
        // the sheet can skip the download.
        Glide.with(this)
            .load(chart)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivChart)


        binding.ivChart.setOnClickListener {
            NavigationUtils.navigateToImageDetail(
                requireContext(), chart
            )
        }


    }

    private fun setListeners() {
        // Open the sheet fully expanded as soon as it is shown
        dialog!!.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The sheet container must be found in the dialog, or the !! throws when the dialog
            // shows.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            // Expanding skips the collapsed peek height, so the whole chart and button are visible
            // at once.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.btnGotIt.setOnClickListener {
            dismiss()
        }

    }

}

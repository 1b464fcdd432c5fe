/*
 * Shows a bottom sheet with a size-chart image whose URL comes from the "chart" argument.
 * onCreateView inflates the binding and wires the listeners. onViewCreated then loads the image
 * with Glide and makes it open the full image-detail screen when tapped. When the dialog is shown,
 * the sheet is forced fully expanded, and the button dismisses it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.prizePicker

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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSizeChartWammBinding.inflate(inflater, container, false)
        setListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put a "chart" string in the arguments, as showTshirtBottomDialog does;
        // without it the !! throws.
        val sizeChartPicture = arguments?.getString("chart")!!
        Glide.with(this)
            .load(sizeChartPicture)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivChart)

        binding.ivChart.setOnClickListener {
            NavigationUtils.navigateToImageDetail(requireContext(), sizeChartPicture)
        }
    }


    private fun setListeners() {
        // A DialogFragment builds its dialog before onCreateView, so the dialog exists here. The
        // show listener expands the sheet so the chart is not shown half-collapsed.
        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.btnGotIt.setOnClickListener {
            dismiss()
        }
    }
}

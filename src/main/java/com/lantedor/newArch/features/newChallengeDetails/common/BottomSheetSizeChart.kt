/*
 * Shows a size chart image in a bottom sheet that opens fully expanded. The chart comes from the
 * "chart" argument and is loaded with Glide into the view binding, which exists only between
 * onCreateView and onDestroyView. Tapping the image opens it in an image detail screen, and the
 * button closes the sheet.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.lantedor.R
import com.lantedor.databinding.BottomSheetSizeChartWammBinding
import com.lantedor.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetSizeChart : BottomSheetDialogFragment() {
    /** This property is only valid between onCreateView and onDestroyView. **/
    private var _binding: BottomSheetSizeChartWammBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetSizeChartWammBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // A null or empty chart argument skips Glide and shows the loading placeholder as a fixed
        // image. The same placeholder is used while loading and on error.
        val chart = arguments?.getString("chart")
        if (!chart.isNullOrEmpty())
            Glide.with(this).load(chart)
                .placeholder(R.drawable.placeholder_loading)
                .error(R.drawable.placeholder_loading)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivChart)
        else
            binding.ivChart.setImageResource(R.drawable.placeholder_loading)
        binding.ivChart.setOnClickListener {
            // chart is passed on as read, so it may be null or empty here.
            NavigationUtils.navigateToImageDetail(requireContext(), chart)
        }

    }

    private fun setListeners() {
        // The listener has to be attached before the dialog appears, which is why this runs from
        // onViewCreated. On show it forces the sheet's internal frame to the expanded state, so
        // the whole chart is visible at once.
        requireDialog().setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(com.lantedor.bookdoc.R.id.design_bottom_sheet)
            BottomSheetBehavior.from<FrameLayout?>(bottomSheetInternal!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        binding.btnGotIt.setOnClickListener {
            dismiss()
        }
    }
}

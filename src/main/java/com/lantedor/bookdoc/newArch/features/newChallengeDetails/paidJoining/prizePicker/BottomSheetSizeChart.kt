/*
 * Shows a size chart image in a bottom sheet, with its URL taken from the "chart" argument.
 * onCreateView inflates the binding and then registers the listeners, which read the binding.
 * onViewCreated loads the image with Glide and opens a full image screen when the image is tapped.
 * On show the sheet is forced expanded, and the got-it button closes it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.prizePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lantedor.bookdoc.databinding.BottomSheetSizeChartBinding
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaeger.library.R

class BottomSheetSizeChart : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSizeChartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before setListeners, which reads binding.btnGotIt; swapping
        // these two lines would throw UninitializedPropertyAccessException.
        binding = BottomSheetSizeChartBinding.inflate(inflater, container, false)
        setListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "chart" argument throws a NullPointerException here.
        val imgUrl = arguments?.getString("chart")!!

        Glide.with(this)
            .load(imgUrl).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivChart)

        binding.ivChart.setOnClickListener {
            // The same URL that loaded the thumbnail is passed to the detail screen.
            NavigationUtils.navigateToImageDetail(requireContext(), imgUrl)
        }
    }

    private fun setListeners() {
        dialog!!.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // R here is the imported com.jaeger.library R, which supplies the design_bottom_sheet
            // id.
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parentLayout!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.btnGotIt.setOnClickListener {
            dismiss()
        }
    }
}

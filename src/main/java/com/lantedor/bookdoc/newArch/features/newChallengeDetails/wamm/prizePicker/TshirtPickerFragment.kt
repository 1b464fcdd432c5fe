/*
 * Shows the T-shirt prize picker in the challenge flow, built from the payment option held by the
 * activity-scoped WammViewModel. fillView puts the title, HTML description, cover image,
 * size-chart link and a four-column grid of prize options on screen. Picking an option enables the
 * join button. That button goes to the delivery-address screen with a free-text flag and the
 * action to take next, the confirmation screen. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.prizePicker

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTshirtPickerWammBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter.PrizeOptionsAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class TshirtPickerFragment : BaseChallengeDetailsFragment() {
    /**
     * Cleared in onDestroyView, so using binding after the view is destroyed throws.
     */
    private var _binding: FragmentTshirtPickerWammBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment shares WammViewModel and its contactInformation
     * with the other fragments of the same activity.
     */
    private val viewModel by activityViewModels<WammViewModel> { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getTopView(): View {
        return binding.container
    }

    override fun getBottomView(): View {
        return binding.container
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTshirtPickerWammBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        fillView()

        // The bundle tells the delivery-address screen to take a free-text address and which
        // action id to follow afterwards.
        binding.btnJoinPaidEntry.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_wammTshirtPickerFragment_to_deliveryAddressFragment,
                bundleOf(
                    "EXTRA_USING_FREE_TEXT_ADDRESS" to true,
                    "EXTRA_NAVIGATE_TO" to R.id.action_deliveryAddressFragment_to_wammConfirmationFragment
                )
            )
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }


    private fun fillView() = binding.apply {
        // Every read below is null-safe. With no payment option, the texts are empty, the image
        // gets null and the grid has no items.
        val paymentOption = viewModel.contactInformation.paymentOption
        tvPrizeTitle.text = paymentOption?.prizeTitle
        tvDescription.text = ListSpanUtils.fromHtml(paymentOption?.prizeContent)
        tvDescription.movementMethod = LinkMovementMethod.getInstance()

        ivShirt.loadImageUsingGlide(paymentOption?.prizeCover)

        tvSizeChart.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        tvSizeChart.setOnClickListener {
            // A missing chart becomes an empty string, so the bundle always holds a non-null
            // "chart" and the sheet's !! does not throw.
            val prizeChart = paymentOption?.prizeChart ?: ""
            showTshirtBottomDialog(prizeChart)
        }


        // Options fill rows of four; for example, six options show as a row of four and a row of
        // two.
        rvPrizeOptions.layoutManager = GridLayoutManager(requireContext(), 4)
        val list = paymentOption?.prizeOptions ?: emptyList()
        val selectedColor = Color.parseColor("#E1251B")
        // The callback only sets isEnabled to true, so after the first pick the button stays
        // enabled for the life of this view.
        rvPrizeOptions.adapter =
            PrizeOptionsAdapter(list, selectedColor, Color.WHITE) {
                btnJoinPaidEntry.isEnabled = true
            }

    }

    private fun showTshirtBottomDialog(prizeChart: String) {
        val bottomSheetDialog = BottomSheetSizeChart()
        val bundle = Bundle()
        // The key must match the "chart" key that BottomSheetSizeChart reads.
        bundle.putString("chart", prizeChart)
        bottomSheetDialog.arguments = bundle
        bottomSheetDialog.show(
            (context as NewChallengeDetailsActivity).supportFragmentManager,
            "BOTTOM_SHEET_TAG"
        )
    }


}

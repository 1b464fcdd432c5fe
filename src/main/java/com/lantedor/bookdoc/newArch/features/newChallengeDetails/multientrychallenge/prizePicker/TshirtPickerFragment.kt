/*
 * Lets the user pick a T-shirt size for the payment option stored in NewChallengeDetailsViewModel,
 * then join the paid entry. onCreateView builds everything once from that view model: the toolbar,
 * the prize text and image, a four-column size grid and the join listener. Tapping a size in the
 * grid enables the join button. Tapping "size chart" opens BottomSheetSizeChart with the option's
 * chart. Joining either goes to a verification destination chosen by MultiEntryNavigationUtil or,
 * when none is returned, straight to the confirmation screen.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.prizePicker

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTshirtPickerNewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter.PrizeOptionsAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.MultiEntryNavigationUtil
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import kotlin.LazyThreadSafetyMode

class TshirtPickerFragment : BaseChallengeDetailsFragment() {

    lateinit var binding: FragmentTshirtPickerNewBinding

    /**
     * With PUBLICATION, several threads may run the initializer at once, but every caller sees the
     * first value that gets stored.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }

    /**
     * The base fragment receives this view model through this list.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTshirtPickerNewBinding.inflate(layoutInflater, container, false)
        initToolbar()
        fillView()
        initListener()

        return binding.root
    }

    private fun initListener() {
        // The challenge is read once, when the listener is set up, so later updates to
        // challengeLiveData do not reach the click. selectedPaymentOption, by contrast, is read
        // again on each click.
        val challengeDetails = viewModel.challengeLiveData.value
        binding.btnJoinPaidEntry.setOnClickListener {
            MultiEntryNavigationUtil.navigateToIdOrAddressVerification(
                challengeDetails,
                viewModel.selectedPaymentOption
            ).let {
                // A null result means no ID or address check is needed, so the flow jumps to
                // confirmation. Otherwise the pair's first and second values are passed on to
                // navigateSafe.
                if (it == null) {
                    navController?.navigateSafe(R.id.action_multiEntryTshirtPickerFragment_to_multiEntryConfirmationFragment)
                } else {
                    navController?.navigateSafe(it.first, it.second)
                }
            }
        }
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.container
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    /**
     * The title text is hard-coded, so the lint warning about concatenated or literal text is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    private fun fillView() = binding.apply {


        // If there is no selected option, the title, description and image are left empty, and the
        // grid gets an empty list.
        val selectedPaymentOption = viewModel.selectedPaymentOption
        includedToolbar.toolbar.title = selectedPaymentOption?.prizeName
        tvTitle.text = "T-Shirt Size"
        // The prize content is HTML, and LinkMovementMethod makes any links in it tappable.
        tvDescription.text = selectedPaymentOption?.prizeContent?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        tvDescription.movementMethod = LinkMovementMethod.getInstance()

        ivShirt.loadImageUsingGlide(selectedPaymentOption?.prizeCover)

        tvSizeChart.setOnClickListener {
            // A missing chart becomes an empty string, so the sheet still receives the "chart" key
            // that it requires.
            val chart = selectedPaymentOption?.prizeChart ?: ""
            showTshirtBottomDialog(chart)
        }

        rvPrizeOptions.layoutManager = GridLayoutManager(
            requireContext(),
            4
        )

        // Picking a size enables the join button
        rvPrizeOptions.adapter = PrizeOptionsAdapter(
            selectedPaymentOption?.prizeOptions ?: emptyList()
        ) {
            btnJoinPaidEntry.isEnabled = true
        }

        tvSizeChart.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The fragment must be hosted in NewChallengeDetailsActivity, or this cast throws. The tag
     * lets the fragment manager identify the sheet.
     */
    private fun showTshirtBottomDialog(chart: String) {
        val chartSize = BottomSheetSizeChart()
        chartSize.arguments = Bundle().apply {
            putString("chart", chart)
        }
        chartSize.show(
            (context as NewChallengeDetailsActivity).supportFragmentManager,
            "BOTTOM_SHEET_TAG"
        )
    }

}

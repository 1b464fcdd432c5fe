/*
 * Lets the user pick a T-shirt prize option for a paid challenge entry before moving on to the
 * delivery address. The challenge is read once from NewChallengeDetailsViewModel while the view is
 * created. The screen fills the title, the shirt image and a four-column grid of options, and
 * enables the join button when the options adapter calls back. A size chart link opens a bottom
 * sheet with the chart URL. The join button navigates to the address screen with a
 * free-text-address flag set to true.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.prizePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTshirtPickerNewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter.PrizeOptionsAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class TshirtPickerFragment : BaseChallengeDetailsFragment() {

    lateinit var binding: FragmentTshirtPickerNewBinding

    /**
     * Under PUBLICATION several threads may run the initializer on first access, but only the
     * first result is stored and used.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTshirtPickerNewBinding.inflate(layoutInflater, container, false)

        // Both helpers read binding, so they must run after it is assigned above.
        initToolbar()
        fillView()

        binding.btnJoinPaidEntry.setOnClickListener {
            // With no navController the click does nothing.
            navController?.let {
                val bundle = Bundle()
                    bundle.putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                    navigateSafe(
                        it,
                        R.id.action_tshirtPickerFragment_to_deliveryAddressFragment,
                        bundle
                    )
            }

        }

        return binding.root
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.container
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Paid Entry T-Shirt"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            // The back arrow pops the back stack; with no navController it does nothing.
            navController?.popBackStack()
        }
    }


    private fun fillView() = binding.apply {
        // Only the LiveData's current value is read, with no observer registered, so if the
        // challenge is not loaded yet the views stay unfilled.
        viewModel.challengeLiveData.value?.challenge?.let { item ->
            tvTitle.text = item.prizeName
            ivShirt.loadImageUsingGlide(item.prizeCover)

            tvSizeChart.setOnClickListener {
                // A null chart is replaced by an empty string before it is put in the bundle.
                showTshirtBottomDialog(item.prizeChart ?: "")
            }

            rvPrizeOptions.apply {
                // The grid has four columns, e.g. eight options fill two rows.
                layoutManager = GridLayoutManager(requireContext(), 4)
                // Null options give an empty grid, so the callback never fires and the button is
                // never enabled from here.
                adapter = PrizeOptionsAdapter(item.prizeOptions ?: emptyList()) {
                    btnJoinPaidEntry.isEnabled = true
                }
            }

        }
    }

    private fun showTshirtBottomDialog(prizeChart: String) {
        // The fully qualified name selects the BottomSheetSizeChart from the multientrychallenge
        // package, not the class of that name in this package.
        val dialog =
            com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.prizePicker.BottomSheetSizeChart()
        val bundle = Bundle()
        bundle.putString("chart", prizeChart)
        dialog.arguments = bundle
        // The context is cast to NewChallengeDetailsActivity; hosting this fragment in any other
        // activity throws ClassCastException.
        dialog.show(
            (context as NewChallengeDetailsActivity).supportFragmentManager,
            "BOTTOM_SHEET_TAG"
        )
    }

}

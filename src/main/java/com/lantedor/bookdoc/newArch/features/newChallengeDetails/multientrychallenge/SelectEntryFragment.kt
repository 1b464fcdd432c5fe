/*
 * Shows a challenge's payment options as a list of entries, lets the user pick one and routes to
 * the next step based on that pick. Challenge data observed from the view model feeds
 * initChallenge, which hands the options, the choice stored in the view model and the option named
 * by the challenge metadata to MultiEntryAdapter. The Next button copies the adapter's selection
 * back into the view model before navigating.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeSelectEntryBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class SelectEntryFragment : BaseChallengeDetailsFragment() {

    /**
     * Created on first access and also returned from viewModels, so the base fragment and this
     * class use the same instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java) }
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private lateinit var binding: FragmentChallengeSelectEntryBinding

    /**
     * Assigned in initRvEntry; reading it earlier throws, so onViewCreated must call initRvEntry
     * before initObservers can deliver data.
     */
    private lateinit var adapter: MultiEntryAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChallengeSelectEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRvEntry()
        initListener()
        initObservers()
    }

    override fun getBottomView(): View {
        return binding.container
    }

    override fun getTopView(): View? {
        return binding.inclToolbar.appBar
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(this) { challenge ->
            initChallenge(challenge)
        }
    }

    /**
     * selectedOption is the option whose id equals the metadata's paymentOptionId, or null when
     * nothing matches or the data is missing; a null option list becomes empty and a missing
     * display currency falls back to "RM".
     */
    private fun initChallenge(challenge: ChallengeDetailsResponse?) {
        val paymentOptions = challenge?.challenge?.premiumData?.paymentOptions

        val selectedOption = challenge?.let { challenge ->
            paymentOptions?.find { it.id == challenge.metadata?.paymentOptionId }
        }

        adapter.updateData(
            paymentOptions.orEmpty(),
            viewModel.selectedPaymentOption,
            selectedOption,
            challenge?.challenge?.premiumData?.displayCurrency ?: "RM"
        )
    }

    private fun initRvEntry() {
        adapter = MultiEntryAdapter()
        binding.rvEntry.adapter = adapter
        binding.rvEntry.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun initListener() {
        binding.btnNext.setOnClickListener {
            val selectedEntry = adapter.selected
            // Stored in the view model so the next initChallenge call passes it back to the
            // adapter as the current selection.
            viewModel.selectedPaymentOption = selectedEntry

            // Only a selection with at least one prize option goes to the t-shirt picker; a null
            // selection or a null or empty prizeOptions list clears deliveryAddress and goes to
            // entry details instead.
            if (selectedEntry?.prizeOptions?.isNotEmpty() == true) {
                navController?.navigateSafe(R.id.action_selectEntryFragment_to_multiEntryTshirtPickerFragment)
            } else {
                viewModel.deliveryAddress.value = null
                navController?.navigateSafe(R.id.action_selectEntryFragment_to_entryDetailsFragment)
            }
        }
    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.title = "Select an Entry"
        // The toolbar's back arrow pops this screen off the navigation stack.
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }
}

/*
 * Shows a dialog listing Battle Royale countries and sends the user either to a country's detail
 * screen or to an error screen. On each resume it asks the shared AtwContainerViewModel for the
 * list. The success event fills the adapter or, when the list is empty, swaps the description for
 * a no-countries message. The failure event navigates to the error destination with the error
 * message. Tapping a row passes that country's challengeCountryId to the detail screen.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwBattleRoyaleListBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.AtwBattleRoyaleCountryAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled

class AtwBattleRoyaleListFragment :
    BaseDialogFragmentWithDagger(R.layout.fragment_atw_battle_royale_list) {

    private var _binding: FragmentAtwBattleRoyaleListBinding? = null
    private val binding: FragmentAtwBattleRoyaleListBinding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(atwContainerViewModel)
    }

    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(AtwContainerViewModel::class.java)
    }

    /**
     * Created once per fragment, with each row click routed to onCountryClicked.
     */
    private val countryListAdapter by lazy {
        AtwBattleRoyaleCountryAdapter {
            onCountryClicked(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAtwBattleRoyaleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning from the detail or error screen reloads the
        // list.
        atwContainerViewModel.getBattleRoyaleCountryList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.atwBattleRoyaleCountryListResponseSuccess.nonNullObserveEventIfNotHandled(this) {
            // An empty list leaves the adapter untouched and only overwrites the default
            // description set in initLayout.
            if (it.isEmpty()) {
                binding.tvBattleRoyaleListDescription.text =
                    getString(R.string.atw_battle_royale_no_countries)
            } else {
                countryListAdapter.mapList = it
            }
        }

        atwContainerViewModel.myJourneyFailure.nonNullObserve(this) {
            // Only marks the event as handled
            it.contentIfNotHandled
        }

        atwContainerViewModel.atwBattleRoyaleCountryListResponseFailure.nonNullObserve(
            this
        ) {
            // Navigates only when the event content has not been handled yet, so one failure leads
            // to the error screen once.
            it.contentIfNotHandled?.let {
                findNavController().navigateSafe(
                    R.id.action_atw_battle_royale_to_atw_error,
                    bundleOf("EXTRA_ERROR_MESSAGE" to it.errorMessageString)
                )
            }
        }
    }

    private fun initLayout() {
        // Makes the dialog window background transparent so that only the inflated layout shows as
        // the dialog's surface.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.apply {
            rvCountryList.adapter = countryListAdapter
            rvCountryList.layoutManager = LinearLayoutManager(context)
            // Default text, which the no-countries message replaces when the fetched list is
            // empty.
            tvBattleRoyaleListDescription.text =
                getString(R.string.atw_choose_a_country_and_be_the_ruler_of_the_country_by_adding_more_steps)
            tvBattleRoyaleTitle.text =
                getString(R.string.battle_royale)

            ivDismiss.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun onCountryClicked(country: AtwBattleRoyaleCountry) {
        // The country id goes under the literal key "EXTRA_COUNTRY_ID" for the detail destination.
        findNavController().navigateSafe(
            R.id.action_atw_battle_royale_country_list_to_atw_battle_royale_detail,
            bundleOf("EXTRA_COUNTRY_ID" to country.challengeCountryId)
        )
    }
}

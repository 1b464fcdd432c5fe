/*
 * Shows the battle royale countries of the ATW feature in a dialog and reacts to list results from
 * a view model shared with the activity. Each resume asks the view model for the list. The success
 * event fills the adapter, or swaps in a no-countries message when the list is empty. The failure
 * event opens an error screen carrying the message, and tapping a country opens its detail screen
 * with that country's id. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwBattleRoyaleListBinding
import com.lantedor.newArch.features.atw.adapters.AtwBattleRoyaleCountryAdapter
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class AtwBattleRoyaleListFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_battle_royale_list) {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter below.
     */
    private var _binding: FragmentAtwBattleRoyaleListBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so one adapter lives for the fragment instance and is reused when the view is
     * recreated; row taps call onCountryClicked.
     */
    private val countryListAdapter by lazy { AtwBattleRoyaleCountryAdapter(::onCountryClicked) }
    /**
     * Activity-scoped, so the same view model instance and its events are shared with other
     * fragments of this activity.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwBattleRoyaleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again when the user returns from the
        // detail or error screen.
        atwContainerViewModel.getBattleRoyaleCountryList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout first, so the default description is in place before an empty result can
        // overwrite it.
        initLayout()
        initObservers()
    }

    private fun initObservers() {

        atwContainerViewModel.atwBattleRoyaleCountryListResponseSuccess.observeEventIfNotHandled(this) {
            when {
                // An empty list leaves the adapter untouched and only replaces the instruction
                // text.
                it.isEmpty() -> {
                    binding.tvBattleRoyaleListDescription.text = getString(R.string.atw_battle_royale_no_countries)
                }
                else -> {
                    countryListAdapter.setMapList(it)
                }
            }
        }

        atwContainerViewModel.myJourneyFailure.nonNullObserve(this) {
            // Only marks the event as handled; the error is not shown on this screen
            it.contentIfNotHandled
        }

        atwContainerViewModel.atwBattleRoyaleCountryListResponseFailure.nonNullObserve(this) {
            // The failure content is returned only the first time, so one failure triggers one
            // navigation.
            it.contentIfNotHandled?.let {
                NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_battle_royale_to_atw_error,
                    Bundle().apply {
                        putString("EXTRA_ERROR_MESSAGE", it.errorMessageString)
                    })
            }
        }
    }

    private fun initLayout() {
        // Clearing the window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.rvCountryList.adapter = countryListAdapter
        binding.rvCountryList.layoutManager = LinearLayoutManager(context)
        binding.tvBattleRoyaleListDescription.text =
            getString(R.string.atw_choose_a_country_and_be_the_ruler_of_the_country_by_adding_more_steps)
        binding.tvBattleRoyaleTitle.text = getString(R.string.battle_royale)
        binding.ivDismiss.setOnClickListener {
            dismiss()
        }
    }

    private fun onCountryClicked(country: AtwBattleRoyaleCountry) {
        NavHostFragment.findNavController(this).navigateSafe(
            R.id.action_atw_battle_royale_country_list_to_atw_battle_royale_detail,
            Bundle().apply {
                // The country's challenge id is passed under this key to the detail destination.
                putInt("EXTRA_COUNTRY_ID", country.challengeCountryId)
            })
    }

    override fun getDialogTag() = "AtwBattleRoyaleListFragment"
}

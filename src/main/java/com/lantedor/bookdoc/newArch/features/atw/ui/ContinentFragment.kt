/*
 * A dialog fragment that lists one continent's countries, using a continent name and a create-team
 * flag from its arguments. On view creation it reads the arguments, which asks the shared
 * AtwContainerViewModel for that continent's countries and sets up the header and list, then
 * observes the view model. Tapping a country either saves it as the team country or opens country
 * details. Saving a team country makes an observer call createTeam, and a team-creation success
 * opens a success screen. A failed countries load opens an error screen.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwContinentBinding
import com.lantedor.bookdoc.newArch.features.adapters.CountriesListAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.Country
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class ContinentFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_continent) {

    private var _binding: FragmentAtwContinentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    private val atwContainerViewModel: AtwContainerViewModel by lazy { getSharedViewModel(AtwContainerViewModel::class.java) }
    /**
     * Each row click is routed to onCountryClicked.
     */
    private val atwCountriesListAdapter: CountriesListAdapter by lazy { CountriesListAdapter(this::onCountryClicked) }
    private var isFromCreateTeam = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAtwContinentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view.
        _binding = null
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Runs before initObservers so isFromCreateTeam is already set when the countries observer
        // hands it to the adapter.
        readArguments()
        initObservers()
    }

    private fun readArguments() {
        // Without a continent name, neither the countries load nor initLayout runs, so the title,
        // image and list stay unset.
        arguments?.getString(EXTRA_CONTINENT_NAME)?.let {
            atwContainerViewModel.getCountries(it)
            initLayout(it)
        }
        isFromCreateTeam = arguments?.getBoolean(EXTRA_IS_FROM_CREATE_TEAM, false) ?: false
    }

    private fun initObservers() {
        atwContainerViewModel.countriesListSuccess.nonNullObserve(this) { event ->
            event?.getContentIfNotHandled()?.let {
                atwCountriesListAdapter.setCountriesList(
                    it.listOfCountries,
                    isFromCreateTeam
                )
            }
        }

        atwContainerViewModel.countriesListFailure.nonNullObserve(this) {
            it.getContentIfNotHandled()?.run {
                findNavController().navigateSafe(R.id.action_atw_continent_to_atw_error)
            }
        }

        atwContainerViewModel.createTeamSuccess.nonNullObserve(this) {
            val data = it?.getContentIfNotHandled()
            data?.run {
                NavHostFragment.findNavController(this@ContinentFragment).navigateSafe(
                    R.id.action_atw_continent_to_atw_generate_team_success
                )
            }
        }

        // Once a team country has been picked, the team is created
        atwContainerViewModel.teamCountryLiveData.nonNullObserve(this) {
            // The picked value is only checked for a non-null toInt result; createTeam is called
            // without it.
            it?.getContentIfNotHandled()?.toInt()?.run {
                atwContainerViewModel.createTeam()
            }
        }
    }

    private fun initLayout(continentName: String) {
        binding.tvContinentName.text = continentName
        binding.ivContinentImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                when (continentName) {
                    getString(R.string.asia) -> R.drawable.ic_continent_asia
                    getString(R.string.africa) -> R.drawable.ic_continent_africa
                    getString(R.string.europe) -> R.drawable.ic_continent_europe
                    getString(R.string.north_america) -> R.drawable.ic_continent_north_america
                    getString(R.string.australia) -> R.drawable.ic_continent_australia
                    else -> R.drawable.ic_continent_south_america
                }
            )
        )
        binding.rvCountries.adapter = atwCountriesListAdapter
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.ivDismiss.setOnClickListener {
            dismiss()
        }
    }

    private fun onCountryClicked(country: Country) {
        // Reads the flag from the arguments again rather than from isFromCreateTeam; both treat a
        // missing flag as false.
        if (arguments?.getBoolean(EXTRA_IS_FROM_CREATE_TEAM) == true) {
            atwContainerViewModel.saveMyTeamCountry(country.challengeCountryId)
        } else {
            findNavController().navigateSafe(
                R.id.action_atw_continent_to_atw_country_details,
                Bundle().apply {
                    putInt("EXTRA_COUNTRY_ID", country.challengeCountryId)
                    // A country with null or empty maps sends map id 0.
                    putInt("EXTRA_SELECTED_MAP_ID", country.maps?.firstOrNull()?.id ?: 0)
                }
            )
        }
    }

    companion object {
        const val EXTRA_CONTINENT_NAME = "EXTRA_CONTINENT_NAME"
        const val EXTRA_IS_FROM_CREATE_TEAM = "EXTRA_IS_FROM_CREATE_TEAM"
    }
}

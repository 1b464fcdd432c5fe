/*
 * Shows a dialog with the countries of one continent, whose name arrives in the arguments, plus a
 * header image matched to that name. The name starts a country fetch on the activity-scoped
 * AtwContainerViewModel. Its LiveData results either fill the adapter or, on a NetworkError,
 * navigate to an error screen. Tapping a country in create-team mode saves it as the team country;
 * the teamCountryLiveData observer then calls createTeam, and createTeamSuccess navigates onward.
 * Otherwise the tap opens country details with the country id and the first map id.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwContinentBinding
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.features.adapters.CountriesListAdapter
import com.lantedor.newArch.features.atw.models.Country
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class ContinentFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_continent) {

    private var _binding: FragmentAtwContinentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var isFromCreateTeam = false

    companion object {
        const val EXTRA_CONTINENT_NAME = "EXTRA_CONTINENT_NAME"
        const val EXTRA_IS_FROM_CREATE_TEAM = "EXTRA_IS_FROM_CREATE_TEAM"
    }

    /**
     * activityViewModels scopes this instance to the host activity, so fragments in the same
     * activity share its state and events.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    private val atwCountriesListAdapter: CountriesListAdapter by lazy {
        CountriesListAdapter(::onCountryClicked)
    }

    override fun getDialogTag(): String {
        return javaClass.canonicalName ?: ""
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAtwContinentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // readArguments runs before initObservers, so isFromCreateTeam already holds its final
        // value when the first list reaches the adapter.
        readArguments()
        initObservers()
    }

    private fun readArguments() {
        // Without a continent name there is no fetch and initLayout never runs, so the list has no
        // adapter and the dismiss button has no listener.
        arguments?.getString(EXTRA_CONTINENT_NAME)?.let {
            atwContainerViewModel.getCountries(it)
            initLayout(it)
        }
        isFromCreateTeam = arguments?.getBoolean(EXTRA_IS_FROM_CREATE_TEAM, false) ?: false
    }

    private fun initObservers() {
        atwContainerViewModel.countriesListSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { response ->
                atwCountriesListAdapter.setCountriesList(response.listOfCountries, isFromCreateTeam)
            }
        }

        atwContainerViewModel.countriesListFailure.nonNullObserve(this) {
            // Failures other than NetworkError are ignored, and the list stays as it was.
            if (it.contentIfNotHandled is NetworkError) {
                findNavController().navigateSafe(R.id.action_atw_continent_to_atw_error)
            }

        }

        atwContainerViewModel.createTeamSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.action_atw_continent_to_atw_generate_team_success)
            }
        }

        atwContainerViewModel.teamCountryLiveData.nonNullObserve(this){
            it?.contentIfNotHandled?.let {
                // A country saved in onCountryClicked arrives here; createTeam then leads to the
                // createTeamSuccess navigation above.
                atwContainerViewModel.createTeam()
            }
        }
    }

    private fun initLayout(continentName: String) {
        binding.tvContinentName.text = continentName

        // The match uses localized strings, so the name must equal the resource text exactly;
        // "Asia" matching getString(R.string.asia) picks the Asia image, while any unmatched name
        // falls to South America.
        val continentImageDrawableId: Int = when (continentName) {
            getString(R.string.asia) -> {
                R.drawable.ic_continent_asia
            }
            getString(R.string.africa) -> {
                R.drawable.ic_continent_africa
            }
            getString(R.string.europe) -> {
                R.drawable.ic_continent_europe
            }
            getString(R.string.north_america) -> {
                R.drawable.ic_continent_north_america
            }
            getString(R.string.australia) -> {
                R.drawable.ic_continent_australia
            }
            else -> {
                R.drawable.ic_continent_south_america
            }
        }

        binding.ivContinentImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                continentImageDrawableId
            )
        )

        binding.rvCountries.adapter = atwCountriesListAdapter
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())

        binding.ivDismiss.setOnClickListener {
            dismiss()
        }
    }

    private fun onCountryClicked(country: Country) {
        // Reads the argument again instead of the field; `== true` treats a missing bundle as
        // false, the same result as isFromCreateTeam.
        if (arguments?.getBoolean(EXTRA_IS_FROM_CREATE_TEAM) == true) {
            atwContainerViewModel.saveMyTeamCountry(country.challengeCountryId)
        } else {
            val navController: NavController = findNavController()
            val bundle = Bundle()
            bundle.putInt("EXTRA_COUNTRY_ID", country.challengeCountryId)
            // A country whose maps list is null or empty sends 0 as the selected map id.
            val firstMapId = country.maps?.firstOrNull()?.id ?: 0
            bundle.putInt("EXTRA_SELECTED_MAP_ID", firstMapId)

            navController.navigateSafe(R.id.action_atw_continent_to_atw_country_details,
                bundle
            )
        }
    }
}

/*
 * Shows a zoomable, pannable world map in which tapping a continent opens the continent screen.
 * Each tap passes a fixed lowercase continent key and a flag marking that the user came from team
 * creation. The binding exists only between onCreateView and onDestroyView, and listeners are
 * wired in onViewCreated. The view model is activity-scoped, so other fragments using
 * activityViewModels share this instance, and it is registered as an observer of this fragment's
 * lifecycle.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.alexvasilkov.gestures.Settings
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwGenerateTeamCountryBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe

class GenerateTeamCountryFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_generate_team_country) {

    companion object {
        const val TAG: String = "GenerateTeamCountryFragment"
    }

    private var _binding: FragmentAtwGenerateTeamCountryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwGenerateTeamCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment doesn't keep the destroyed view hierarchy alive while it sits on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(atwContainerViewModel)
        initLayout()
    }

    private fun initLayout() {
        // Zoom is kept between 2x and 10x with an overzoom factor of 1, and rotation is
        // restricted. The map is fitted inside the viewport and centred.
        binding.glWorldMap.controller.settings.apply {
            maxZoom = 10f
            minZoom = 2f
            isPanEnabled = true
            isZoomEnabled = true
            doubleTapZoom = -1f
            isDoubleTapEnabled = true
            isRestrictRotation = true
            overzoomFactor = 1f
            isFillViewport = false
            fitMethod = Settings.Fit.INSIDE
            gravity = Gravity.CENTER
        }

        binding.vNorthAmerica.setOnClickListener {
            navigateToContinent("north_america")
        }

        binding.vSouthAmerica.setOnClickListener {
            navigateToContinent("south_america")
        }

        binding.vAfrica.setOnClickListener {
            navigateToContinent("africa")
        }
        binding.vEurope.setOnClickListener {
            navigateToContinent("europe")
        }
        binding.vAsia.setOnClickListener {
            navigateToContinent("asia")
        }
        binding.vAustralia.setOnClickListener {
            navigateToContinent("australia")
        }
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }
    }

    private fun navigateToContinent(continent: String) {
        // The destination must read these exact key strings; a spelling mismatch would silently
        // lose the continent and the create-team flag.
        val extras = Bundle().apply {
            putString("EXTRA_CONTINENT_NAME", continent)
            putBoolean("EXTRA_IS_FROM_CREATE_TEAM", true)
        }
        navController?.navigateSafe(
            R.id.action_atw_generate_team_country_to_atw_continent,
            extras
        )
    }


}

package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alexvasilkov.gestures.Settings
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwGenerateTeamCountryBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe

/**
 * Map screen of the team-creation flow: each continent hotspot opens the continent screen marked
 * as coming from team creation.
 */
class GenerateTeamCountryFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_generate_team_country) {
    companion object {
        const val TAG = "GenerateTeamCountryFragment"
    }

    private var _binding: FragmentAtwGenerateTeamCountryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Resolved lazily through the shared helper so this screen reads the same
     * AtwContainerViewModel instance as the other team-creation screens.
     */
    private val atwContainerViewModel by lazy {
        getSharedViewModelWithParams<AtwContainerViewModel>(AtwContainerViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        atwContainerViewModel
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwGenerateTeamCountryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the shared view model as a lifecycle observer of this fragment, so it receives
        // this screen's lifecycle events.
        lifecycle.addObserver(atwContainerViewModel)
        initLayout()
    }

    private fun initLayout() {
        // Zoom is bounded to 2x..10x of the fitted map with no overzoom, so the continent hotspots
        // stay reachable and the map never shrinks below its fitted size.
        binding.glWorldMap.controller.settings.apply {
            // Set the maximum zoom level to 10.0f
            setMaxZoom(10.0f)
            // Set the minimum zoom level to 2.0f
            setMinZoom(2.0f)
            // Enable or disable pan (scrolling) behavior
            setPanEnabled(true)
            // Enable or disable zooming behavior
            setZoomEnabled(true)
            // Set the double-tap zoom level to -1, which is the default behavior
            setDoubleTapZoom(-1f)
            // Enable or disable double-tap to zoom behavior
            setDoubleTapEnabled(true)
            // Restrict rotation to prevent the user from rotating the view
            setRestrictRotation(true)
            // Set the over-zoom factor to 1.0f, meaning no over-zoom effect
            setOverzoomFactor(1.0f)
            // Set the fill viewport flag to false, meaning the view won't fill the viewport
            setFillViewport(false)
            // Set the fit method to INSIDE, meaning the view will fit inside the device's viewport
            setFitMethod(Settings.Fit.INSIDE)
            // Set the gravity to center, meaning the view will be centered
            setGravity(Gravity.CENTER)
        }

        // Continent keys are passed as plain strings; the continent screen must recognise exactly
        // these values.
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
            // navController is nullable, so a tap while the fragment is detached does nothing
            // instead of crashing.
            navController?.navigateUp()
        }

    }

    /**
     * Both extras travel together; EXTRA_IS_FROM_CREATE_TEAM is always true from this screen,
     * which distinguishes it from other entry points to the continent screen.
     */
    private fun navigateToContinent(continentName: String) {
        navController?.navigateSafe(
            R.id.action_atw_generate_team_country_to_atw_continent,
            bundleOf(
                "EXTRA_CONTINENT_NAME" to continentName,
                "EXTRA_IS_FROM_CREATE_TEAM" to true
            )
        )
    }
}

/*
 * Shows one country's details: its name, facts, a horizontal snapping list of its maps with their
 * checkpoints, and a battle royale button styled from the user's status. Each resume asks the
 * container view model for the country details and the journey. The details callback fills the
 * view model's map list and requests checkpoints, and the checkpoints callback spreads them onto
 * those maps and hands the sorted list to the adapter. The button is styled only once both the
 * details and the journey responses are held. A visitCheckPointSuccess emission re-runs the whole
 * load chain.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwCountryBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.AtwCountryAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.CheckpointX
import com.lantedor.bookdoc.newArch.features.atw.models.CountryDetailsResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MapX
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwCountryFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_country) {
    private var _binding: FragmentAtwCountryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Listed in viewModels below so the base class receives it; its listOfMaps is also read and
     * mutated by this fragment's observers.
     */
    private val atwContainerViewModel: AtwContainerViewModel by lazy { getSharedViewModelWithParams(AtwContainerViewModel::class.java) }
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    /**
     * Latest responses, kept so updateBattleRoyaleButton can run once both are non-null, whichever
     * request finishes first.
     */
    private var countryData: CountryDetailsResponse? = null
    private var journeyData: MyJourneyResponse? = null
    private val atwCountryAdapter by lazy {
        AtwCountryAdapter(::onCheckPointClicked)
    }
    /**
     * Stays null when the argument is absent or 0; see initViewModel.
     */
    private var countryMapId: Int? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume, not once, refreshes the country after coming back from the
        // screens this fragment navigates to.
        initViewModel()
    }
    private fun initViewModel() {
        loadCountryDetail()
        arguments?.let {
            val mapId = it.getInt(EXTRA_SELECTED_MAP_ID)
            // Bundle.getInt returns 0 for a missing key, so 0 is treated as no selected map: no
            // argument gives null, and 7 gives 7.
            countryMapId = if(mapId == 0) null else mapId
        }
    }
    private fun loadCountryDetail() {
        arguments?.let {
            // Defaults to 0 if the argument is missing, and that 0 is still sent to
            // loadCountryDetails.
            val countryId = it.getInt(EXTRA_COUNTRY_ID)
            atwContainerViewModel.loadCountryDetails(countryId)
            // The journey is requested alongside the details, and the two results meet in the
            // observers below.
            atwContainerViewModel.getBattleRoyaleJourney()
        }
    }
    private fun initObservers() {
        atwContainerViewModel.countryDetailsSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            countryData = it
            binding.tvCountryName.text = it.name
            binding.tvCountryInfo.text = it.facts
            binding.tvVisitLocations.text = getString(R.string.visit_all_locations)
            // Clearing before adding replaces the maps rather than appending, so a reload does not
            // duplicate them. This list must be filled before the checkpoint result arrives,
            // because that observer assigns checkpoints only to maps already in it.
            atwContainerViewModel.listOfMaps.clear()
            atwContainerViewModel.listOfMaps.addAll(it.maps)
            // Checkpoints are fetched by challengeCountryId from the response, not by the country
            // id argument.
            atwContainerViewModel.loadCheckpoints(it.challengeCountryId)
            // On first load, only the later of this callback and the journey callback finds both
            // fields set and styles the button; after that both stay set, so every new emission
            // restyles it.
            if(countryData != null && journeyData != null) {
                updateBattleRoyaleButton(countryData!!, journeyData!!)
            }
        }
        atwContainerViewModel.battleRoyaleJourneySuccess.nonNullObserve(viewLifecycleOwner) {
            // An event already handled yields null from contentIfNotHandled and is ignored.
            it?.contentIfNotHandled?.let { data ->
                journeyData = data
                if(countryData != null && journeyData != null) {
                    updateBattleRoyaleButton(countryData!!, journeyData!!)
                }
            }
        }
        atwContainerViewModel.checkpointsSuccess.nonNullObserve(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { data ->
                atwContainerViewModel.listOfMaps.forEach { mapX ->
                        val listOfCheckpoint = data.checkpoints.filter { checkpointX ->
                            checkpointX.countryMapId == mapX.id
                        }
                        // Each map gets a fresh list holding only the checkpoints whose
                        // countryMapId equals its id. For example, maps 3 and 5 with checkpoints
                        // for 3, 3, 5 and 9 get two and one, and the checkpoint for 9 lands on no
                        // map. The fresh list keeps reloads from stacking old checkpoints.
                        mapX.listOfCheckpoints = arrayListOf<CheckpointX>()
                        mapX.listOfCheckpoints.addAll(listOfCheckpoint)
                    }
                loadCountryMap(atwContainerViewModel.listOfMaps)
            }
        }

        atwContainerViewModel.visitCheckPointSuccess
            .nonNullObserve(viewLifecycleOwner) {
                // A successful visit reloads details and journey, which in turn reloads
                // checkpoints and rebuilds the maps.
                loadCountryDetail()
            }
    }
    private fun loadCountryMap(listMaps: ArrayList<MapX>) {
        val listOfMaps = listMaps
        // listOfMaps is the same object as listMaps, so this sorts the view model's listOfMaps in
        // place by ascending id before the adapter gets it.
        listOfMaps.sortBy { mapX -> mapX.id }
        atwCountryAdapter.setMapList(listOfMaps)
    }
    private fun onCheckPointClicked(checkPointX: CheckpointX) {
        navController?.let {
            // bundleOf accepts the checkpoint only if CheckpointX is a type a Bundle can store;
            // otherwise it throws.
            val bundle = bundleOf("EXTRA_CHECKPOINT_PAYLOAD" to checkPointX)
            it.navigateSafe(
                R.id.action_atw_country_details_to_atw_checkpoint_details,
                bundle
            )
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }
        binding.rvCountries.adapter = atwCountryAdapter
        // Horizontal and not reversed; the LinearSnapHelper below settles each scroll with one map
        // item centered.
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvCountries)
        binding.layoutBattleRoyaleButton.setOnClickListener {
            navController?.let {
                val bundle = Bundle()
                // Forwards the country id; with no arguments the bundle is sent empty.
                arguments?.let { args ->
                    val countryId = args.getInt(EXTRA_COUNTRY_ID)
                    bundle.putInt(EXTRA_COUNTRY_ID, countryId)
                }
                it.navigateSafe(
                    R.id.action_atw_country_details_to_atw_battle_royale_detail,
                    bundle
                )
            }

        }

    }

    private fun updateBattleRoyaleButton(countryDetails: CountryDetailsResponse, journeyData: MyJourneyResponse) {
        // Joined users get the view label and the _bean diamond drawables. Others get the plain
        // diamond drawables, with the join label only when journeyData.isLeader is true. In both
        // branches battleRoyaleRuler picks the colour set, named here after the drawables: SELF is
        // green, OTHER is blue and any other value is purple.
        val isJoined = countryDetails.battleRoyaleJoined
        if(isJoined) {
            run {
                binding.tvViewBattleRoyale.text = getString(R.string.atw_view_battle_royale_capitalized)
                when(countryDetails.battleRoyaleRuler) {
                    AtwMyBattleRoyaleRulerStatus.SELF -> {
                        binding.viewBattleRoyaleBackground.setBackgroundColor(Color.parseColor("#f5ffed"))
                        binding.ivBattleRoyaleDiamond.setImageResource(R.drawable.ic_atw_battle_royale_green_diamond_bean)
                        binding.tvViewBattleRoyale.setTextColor(Color.parseColor("#51b848"))
                    }
                    AtwMyBattleRoyaleRulerStatus.OTHER -> {
                        binding.viewBattleRoyaleBackground.setBackgroundColor(Color.parseColor("#ecfaff"))
                        binding.ivBattleRoyaleDiamond.setImageResource(R.drawable.ic_atw_battle_royale_blue_diamond_bean)
                        binding.tvViewBattleRoyale.setTextColor(Color.parseColor("#2691af"))
                    }
                    else -> {
                        binding.viewBattleRoyaleBackground.setBackgroundColor(Color.parseColor("#ffedfc"))
                        binding.ivBattleRoyaleDiamond.setImageResource(R.drawable.ic_atw_battle_royale_purple_diamond_bean)
                        binding.tvViewBattleRoyale.setTextColor(Color.parseColor("#a54999"))
                    }
                }
            }
        }else {
            run {
                // Users who have not joined and are not leaders still see the view label.
                binding.tvViewBattleRoyale.text = if(journeyData.isLeader) getString(R.string.atw_join_battle_royale_capitalized) else getString(R.string.atw_view_battle_royale_capitalized)
                when(countryDetails.battleRoyaleRuler) {
                    AtwMyBattleRoyaleRulerStatus.SELF -> {
                        binding.viewBattleRoyaleBackground.setBackgroundColor(Color.parseColor("#f5ffed"))
                        binding.ivBattleRoyaleDiamond.setImageResource(R.drawable.ic_atw_battle_royale_green_diamond)
                        binding.tvViewBattleRoyale.setTextColor(Color.parseColor("#51b848"))
                    }
                    AtwMyBattleRoyaleRulerStatus.OTHER -> {
                        binding.viewBattleRoyaleBackground.setBackgroundColor(Color.parseColor("#ecfaff"))
                        binding.ivBattleRoyaleDiamond.setImageResource(R.drawable.ic_atw_battle_royale_blue_diamond)
                        binding.tvViewBattleRoyale.setTextColor(Color.parseColor("#2691af"))
                    }
                    else -> {
                        binding.viewBattleRoyaleBackground.setBackgroundColor(Color.parseColor("#ffedfc"))
                        binding.ivBattleRoyaleDiamond.setImageResource(R.drawable.ic_atw_battle_royale_purple_diamond)
                        binding.tvViewBattleRoyale.setTextColor(Color.parseColor("#a54999"))
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Argument keys read from this fragment's arguments; EXTRA_COUNTRY_ID is also the key
         * forwarded to the battle royale screen.
         */
        const val EXTRA_SELECTED_MAP_ID = "EXTRA_SELECTED_MAP_ID"
        const val EXTRA_COUNTRY_ID = "EXTRA_COUNTRY_ID"
    }
}

/*
 * Shows one country's name, facts and maps, with each map's checkpoints in a horizontal list that
 * snaps to an item, and a battle royale button styled from server data. Every resume asks the
 * activity-scoped view model for the country details and the battle royale journey. A country
 * details response fills the view model's shared map list and then requests checkpoints, whose
 * response splits checkpoints across those maps before the sorted list goes to the adapter. The
 * button is styled only once both the country and the journey response are cached, so whichever
 * arrives second triggers it, and a successful checkpoint visit restarts the whole chain.
 */
package com.lantedor.newArch.features.atw.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwCountryBinding
import com.lantedor.newArch.features.atw.adapters.AtwCountryAdapter
import com.lantedor.newArch.features.atw.models.CheckpointX
import com.lantedor.newArch.features.atw.models.CountryDetailsResponse
import com.lantedor.newArch.features.atw.models.MapX
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class AtwCountryFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_country) {
    companion object {
        const val EXTRA_COUNTRY_ID = "EXTRA_COUNTRY_ID"
        const val EXTRA_SELECTED_MAP_ID = "EXTRA_SELECTED_MAP_ID"
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    /**
     * Scoped to the activity, so this instance and its listOfMaps are shared with the other
     * screens in the same activity.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()
    /**
     * Created lazily once per fragment instance, so it outlives view recreation; checkpoint taps
     * are routed to onCheckPointClicked.
     */
    private val atwCountryAdapter: AtwCountryAdapter by lazy {
        AtwCountryAdapter(::onCheckPointClicked)
    }

    private var _binding: FragmentAtwCountryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * The latest country and journey responses are cached here because the battle royale button
     * needs both, and they arrive through separate observers in no fixed order.
     */
    private var countryData: CountryDetailsResponse? = null
    private var journeyData: MyJourneyResponse? = null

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
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than onViewCreated means coming back from the checkpoint or
        // battle royale screens fetches fresh data.
        initViewModel()
    }

    private fun initViewModel() {
        loadCountryDetail()
        arguments?.let {
            val mapId = it.getInt(EXTRA_SELECTED_MAP_ID)
            // Bundle.getInt returns 0 when the key is absent, so 0 is read as no selected map.
            countryMapId = if (mapId == 0) null else mapId
        }
    }

    private fun loadCountryDetail() {
        arguments?.let {
            // With no country id argument this passes 0, because getInt falls back to 0.
            val countryId = it.getInt(EXTRA_COUNTRY_ID)
            atwContainerViewModel.loadCountryDetails(countryId)
            atwContainerViewModel.getBattleRoyaleJourney()
        }
    }

    private fun initObservers() {
        atwContainerViewModel.countryDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner){ response ->
            countryData = response
            binding.tvCountryName.text = response.name
            binding.tvCountryInfo.text = response.facts
            binding.tvVisitLocations.text = getString(R.string.visit_all_locations)

            // The shared list must be refilled before checkpoints are requested, because the
            // checkpoint observer reads it to attach checkpoints. Checkpoints are requested by
            // challengeCountryId from the response, not by the fragment's argument.
            atwContainerViewModel.listOfMaps.clear()
            atwContainerViewModel.listOfMaps.addAll(response.maps)
            atwContainerViewModel.loadCheckpoints(response.challengeCountryId)
            // countryData has just been set, so in practice this waits only for the journey
            // response.
            if (countryData != null && journeyData != null) {
                updateBattleRoyaleButton(countryData!!, journeyData!!)
            }
        }
        atwContainerViewModel.battleRoyaleJourneySuccess.nonNullObserve(viewLifecycleOwner) {
            // Only content that is not null is applied, so the button is never restyled from an
            // empty event.
            val data = it.contentIfNotHandled
            if (data != null) {
                journeyData = data
                if (countryData != null && journeyData != null) {
                    updateBattleRoyaleButton(countryData!!, journeyData!!)
                }
            }
        }
        atwContainerViewModel.checkpointsSuccess.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { response ->
                // Assign each map the checkpoints that belong to it
                atwContainerViewModel.listOfMaps.forEach {
                    // A checkpoint goes to the map whose id equals its countryMapId; for example,
                    // checkpoints with countryMapId 4 land on map 4, and a checkpoint matching no
                    // map is dropped.
                    val listOfCheckpoints = response.checkpoints.filter { checkpoint ->
                        checkpoint.countryMapId == it.id
                    }
                    // A fresh list for each response keeps repeated responses from piling up
                    // duplicate checkpoints.
                    it.listOfCheckpoints = ArrayList()
                    it.listOfCheckpoints.addAll(listOfCheckpoints)
                }
                loadCountryMap(atwContainerViewModel.listOfMaps)
            }
        }
        atwContainerViewModel.visitCheckPointSuccess.nonNullObserve(viewLifecycleOwner){
            // Re-requests details and journey, which in turn reloads checkpoints and the button
            // state.
            loadCountryDetail()
        }
    }

    private fun loadCountryMap(response: ArrayList<MapX>) {
       // Sorts in place, so the shared list in the view model is reordered too; map ids 7, 2, 5
       // become 2, 5, 7.
       response.sortBy { it.id }
        atwCountryAdapter.setMapList(response)
    }

    internal fun onCheckPointClicked(checkpoint: CheckpointX) {
        navController?.let { nav ->
            val bundle = Bundle()
            // The checkpoint is passed as a Parcelable, so CheckpointX must stay Parcelable for
            // this navigation to work.
            bundle.putParcelable("EXTRA_CHECKPOINT_PAYLOAD", checkpoint)
            nav.navigateSafe(R.id.action_atw_country_details_to_atw_checkpoint_details, bundle)
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }

        binding.rvCountries.adapter = atwCountryAdapter
        binding.rvCountries.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val snapHelper: SnapHelper = LinearSnapHelper()
        // Flings settle with the item closest to the centre of the list snapped into place.
        snapHelper.attachToRecyclerView(binding.rvCountries)
        binding.layoutBattleRoyaleButton.setOnClickListener {
            navController?.let { nav ->
                val bundle = bundleOf()
                // Without arguments an empty bundle is sent, so the battle royale screen gets no
                // country id.
                arguments?.let { args ->
                    val countryId = args.getInt(EXTRA_COUNTRY_ID)
                    bundle.putInt(EXTRA_COUNTRY_ID, countryId)
                }
                nav.navigateSafe(
                    R.id.action_atw_country_details_to_atw_battle_royale_detail,
                    bundle
                )
            }
        }
    }

    /**
     * Picks the label from join state and leadership, then the colours and icon from the ruler
     * status. Joined users always see the view label and the bean icon variants. Users who have
     * not joined see the join label only if they are leader, and the plain icon variants. In both
     * branches SELF, OTHER and any other ruler status each map to one fixed colour set.
     */
    private fun updateBattleRoyaleButton(
        countryDetailsResponse: CountryDetailsResponse,
        journeyData: MyJourneyResponse
    ) {
        if (countryDetailsResponse.battleRoyaleJoined) {
            binding.tvViewBattleRoyale.text = getString(R.string.atw_view_battle_royale_capitalized)
            when (countryDetailsResponse.battleRoyaleRuler) {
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
        } else {
            binding.tvViewBattleRoyale.text = if (journeyData.isLeader) {
                getString(R.string.atw_join_battle_royale_capitalized)
            } else {
                getString(R.string.atw_view_battle_royale_capitalized)
            }
            when (countryDetailsResponse.battleRoyaleRuler) {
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

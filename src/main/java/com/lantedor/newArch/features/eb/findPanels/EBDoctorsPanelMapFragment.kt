/*
 * Shows doctors' panels on a Huawei map, with a seek bar that picks the search range. The map SDK
 * is initialised before the layout is inflated. Once the view exists, the shared view model gets a
 * paging config, then the seek bar is wired, the map fragment is embedded and observers are
 * registered. Both map readiness and new list data call onMapUpdated, passing a fresh info window
 * adapter and a selection callback into the pre-register visit view model.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.lantedor.R
import com.lantedor.databinding.FragmentDoctorsPanelMapBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.views.HuaweiMapUtil
import com.lantedor.views.MapInfoWindowAdapterHuawei
import com.huawei.hms.maps.SupportMapFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class EBDoctorsPanelMapFragment : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentDoctorsPanelMapBinding
    /**
     * Pending range reload; each progress change cancels it, so only the value held for 300 ms
     * reaches the view model.
     */
    private var seekbarDebounce: Job? = null

    internal val doctorsPanelViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(DoctorsPanelViewModel::class.java)
    }

    private val preRegisterVisitSharedViewModel by lazy {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(doctorsPanelViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        HuaweiMapUtil.initHuaweiMap(requireContext())
        binding = FragmentDoctorsPanelMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initDistanceSeekRange, because setting the initial progress there schedules
        // the first load.
        doctorsPanelViewModel.pagedListConfig =
            PagedList.Config.Builder()
                .setPageSize(100)
                .setInitialLoadSizeHint(100)
                .setEnablePlaceholders(false)
                .build()

        initDistanceSeekRange()
        initPanelsMap()
        initObservers()
    }

    private fun initDistanceSeekRange() {
        binding.sbNearby.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Debounce range changes before reloading the list; range is at least 1
                seekbarDebounce?.cancel()
                // Runs in the view's lifecycle scope, so a pending reload is cancelled when the
                // view is destroyed.
                seekbarDebounce = viewLifecycleOwner.lifecycleScope.launch {
                    delay(300L)
                    // Progress 0 is sent as range 1, while progress 25 is sent as 25.
                    doctorsPanelViewModel.setRange(if (progress > 0) progress else 1)
                    doctorsPanelViewModel.loadDoctorsList()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // If the current progress differs, this fires onProgressChanged, giving a first load with
        // range 25 after 300 ms.
        binding.sbNearby.progress = 25
    }

    private fun initPanelsMap() {
        // Reuses the map fragment found by TAG, so a recreated view does not add a second one.
        val supportMapFragment =
            (childFragmentManager.findFragmentByTag(TAG) ?: SupportMapFragment()) as SupportMapFragment
        if (!supportMapFragment.isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.flPanelMap, supportMapFragment, TAG)
                .commit()
        }
        // Forces the add to finish now, before getMapAsync is called on the fragment.
        childFragmentManager.executePendingTransactions()
        supportMapFragment.getMapAsync(doctorsPanelViewModel)
    }

    private fun initObservers() {

        doctorsPanelViewModel.mapUpdated.nonNullObserve(this) {
            doctorsPanelViewModel.onMapUpdated(
                it,
                MapInfoWindowAdapterHuawei(activity),
                preRegisterVisitSharedViewModel::onDoctorSelected,
            )
        }

        // A new list triggers the same redraw call, passing null instead of a map.
        doctorsPanelViewModel.doctorsPanelList.nonNullObserve(this) {
            doctorsPanelViewModel.onMapUpdated(
                null,
                MapInfoWindowAdapterHuawei(activity),
                preRegisterVisitSharedViewModel::onDoctorSelected,
            )
        }
    }

    companion object {
        /**
         * Also tags the child map fragment that initPanelsMap looks up.
         */
        const val TAG = "DoctorsPanelMapFrag"
        fun newInstance() = EBDoctorsPanelMapFragment()
    }

}

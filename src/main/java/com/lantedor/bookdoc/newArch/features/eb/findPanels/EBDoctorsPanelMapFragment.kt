/*
 * Shows doctors on a Google map, driven by a DoctorsPanelViewModel, with a seek bar that picks the
 * search range. onViewCreated sets a paging config of 100 items and then wires the seek bar, the
 * child map fragment and the observers. Changes on the seek bar are debounced, then set the range
 * and reload the list. The view model gets the GoogleMap as the map-ready callback, and both a map
 * update and a new list call onMapUpdated with a fresh MapInfoWindowAdapter and the selection
 * callback.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDoctorsPanelMapBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.views.MapInfoWindowAdapter
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class EBDoctorsPanelMapFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val TAG = "DoctorsPanelMapFrag"

        /**
         * Create the fragment through this factory, since it is the only place the lateinit
         * callback is set.
         */
        fun newInstance(onDoctorSelected: (Doctor) -> Unit): EBDoctorsPanelMapFragment {
            val fragment = EBDoctorsPanelMapFragment()
            fragment.onDoctorSelected = onDoctorSelected
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and never cleared.
     */
    private lateinit var binding: FragmentDoctorsPanelMapBinding
    lateinit var onDoctorSelected: (Doctor) -> Unit
    /**
     * The pending reload; each new progress value cancels it so only the last one runs.
     */
    private var seekbarDebounce: Job? = null
    internal val doctorsPanelViewModel: DoctorsPanelViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(DoctorsPanelViewModel::class.java) }
    /**
     * Reading this getter creates the lazy view model if it does not exist yet.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(doctorsPanelViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDoctorsPanelMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doctorsPanelViewModel.setPagedListConfig(
            PagedList.Config.Builder()
                .setPageSize(100)
                .setInitialLoadSizeHint(
                    100
                )
                .setEnablePlaceholders(false)
                .build()
        )
        initDistanceSeekRange()
        initPanelsMap()
        initObservers()
    }

    private fun initDistanceSeekRange() {
        binding.sbNearby.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Debounce: only reload once the seek bar has been still for 300 ms
                seekbarDebounce?.cancel()
                // Launched in the view's lifecycle scope, so a pending reload is cancelled when
                // the view is destroyed.
                seekbarDebounce = viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    // A progress of 0 is raised to a range of 1, while for example 40 stays 40, so
                    // the range is never zero.
                    val range = if (progress > 0) progress else 1
                    doctorsPanelViewModel.setRange(range)
                    doctorsPanelViewModel.loadDoctorsList()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // When this changes the progress value it fires onProgressChanged, so it also schedules
        // the first load, with range 25, after 300 ms.
        binding.sbNearby.progress = 25
    }

    private fun initPanelsMap() {
        // Reuses a map fragment already added under this tag, for example one restored with the
        // child fragment manager, so that a second one is not added.
        val fragName = TAG
        // Evaluated on first read in the isAdded check below.
        val mapFragment by lazy {
            val frag = childFragmentManager.findFragmentByTag(fragName) as SupportMapFragment?
            frag ?: SupportMapFragment()
        }
        if (!mapFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.flPanelMap, mapFragment, fragName)
                .commit()
        }
        // Runs the add now so the map fragment is attached before getMapAsync is called.
        childFragmentManager.executePendingTransactions()
        // The view model acts as the OnMapReadyCallback and receives the GoogleMap when it is
        // ready.
        mapFragment.getMapAsync(doctorsPanelViewModel)
    }

    private fun initObservers() {
        // Passes the emitted map explicitly.
        doctorsPanelViewModel.mapUpdated.nonNullObserve(this) { map ->
            doctorsPanelViewModel.onMapUpdated(map, MapInfoWindowAdapter(activity), onDoctorSelected)
        }
        // A new list triggers a redraw without passing a map, and the list value itself is not
        // read here.
        doctorsPanelViewModel.doctorsPanelList.nonNullObserve(this) {
            doctorsPanelViewModel.onMapUpdated(
                infoWindowAdapter = MapInfoWindowAdapter(activity),
                onDoctorSelected = onDoctorSelected
            )
        }
    }
}

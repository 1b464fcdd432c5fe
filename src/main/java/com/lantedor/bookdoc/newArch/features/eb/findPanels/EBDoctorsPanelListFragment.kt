/*
 * Shows a searchable, paged list of doctors taken from a DoctorsPanelViewModel obtained through
 * getSharedViewModelWithParams. onViewCreated first sets a paging config of 20 items and then
 * wires the search field, the RecyclerView and the list observer. Typed text goes to the view
 * model's location search, while the clear and search-background taps ask it to reload. Each paged
 * list it emits goes to the adapter, and taps on items reach the onDoctorSelected callback.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.databinding.FragmentDoctorsPanelListBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.EBDoctorsPanelsListAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import kotlin.LazyThreadSafetyMode

class EBDoctorsPanelListFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val TAG = "DoctorsPanelsListFrag"

        /**
         * Create the fragment through this factory, since it is the only place the lateinit
         * callback is set; reading it while unset throws UninitializedPropertyAccessException.
         */
        fun newInstance(onDoctorSelected: (Doctor) -> Unit): EBDoctorsPanelListFragment {
            val fragment = EBDoctorsPanelListFragment()
            fragment.onDoctorSelected = onDoctorSelected
            return fragment
        }
    }

    private var _binding: FragmentDoctorsPanelListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    lateinit var onDoctorSelected: (Doctor) -> Unit
    private val doctorsPanelViewModel: DoctorsPanelViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(DoctorsPanelViewModel::class.java) }
    /**
     * Left empty, so doctorsPanelViewModel is not listed here.
     */
    override var viewModels: List<BaseViewModel> = mutableListOf()
    /**
     * The lambda reads onDoctorSelected when an item is tapped, not when the adapter is built, so
     * the callback only has to be set before the first tap.
     */
    private val doctorsListAdapter = EBDoctorsPanelsListAdapter {
        onDoctorSelected(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoctorsPanelListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed, while the fragment instance may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages of 20 with an initial load of 20 and no placeholders, so the adapter only ever
        // holds items that have been loaded.
        doctorsPanelViewModel.setPagedListConfig(
            PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(
                    20
                )
                .setEnablePlaceholders(false)
                .build()
        )
        initDoctorSearch()
        initDoctorsList()
        initObservers()
    }

    private fun initDoctorSearch() {
        // On each text change the clear icon shows only for non-empty text, and the text becomes
        // the view model's location search.
        binding.tilSearch.handleHintPosition { text ->
            binding.ivClearAll.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            doctorsPanelViewModel.setLocationSearch(text)
        }
        binding.ivClearAll.setOnClickListener {
            // Empties the field and then reloads explicitly rather than waiting for a search tap.
            binding.etSearch.text?.clear()
            doctorsPanelViewModel.loadDoctorsList()
        }
        binding.ivSearchBg.setOnClickListener {
            doctorsPanelViewModel.loadDoctorsList()
        }
    }

    private fun initObservers() {
        // Each non-null list replaces what the adapter shows.
        doctorsPanelViewModel.doctorsPanelList.nonNullObserve(this) { list ->
            doctorsListAdapter.submitList(list)
        }
    }

    private fun initDoctorsList() {
        binding.rvDoctorsList.layoutManager = LinearLayoutManager(context)
        binding.rvDoctorsList.adapter = doctorsListAdapter
    }
}

/*
 * Shows a searchable, paged list of doctors panels in a fragment whose view binding exists only
 * between onCreateView and onDestroyView. On view creation it pads the list for system bars and
 * gives the panel view model a paging config. It then wires the search field, the RecyclerView and
 * the list observer, in that order. Search text goes to the panel view model, whose paged list is
 * fed to the adapter, and a tapped item is passed to the pre-register visit view model.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.databinding.FragmentDoctorsPanelListBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.adapters.EBDoctorsPanelsListAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve
import kotlin.LazyThreadSafetyMode

class EBDoctorsPanelListFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentDoctorsPanelListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    override var viewModels: MutableList<BaseViewModel> = mutableListOf()
    /**
     * PUBLICATION mode lets the initializer run on several threads at once, and the first result
     * is kept for every caller.
     */
    private val doctorsPanelViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(DoctorsPanelViewModel::class.java)
    }

    private val preRegisterVisitSharedViewModel by lazy {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }

    /**
     * The adapter is built at construction, but the click lambda reads
     * preRegisterVisitSharedViewModel only when an item is tapped, so that lazy view model is
     * created on the first selection.
     */
    private val doctorsListAdapter =
        EBDoctorsPanelsListAdapter { doctorsPanelItem ->
            preRegisterVisitSharedViewModel.onDoctorSelected(doctorsPanelItem)
        }

    companion object {

        fun newInstance() = EBDoctorsPanelListFragment()

        const val TAG: String = "DoctorsPanelsListFrag"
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
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvDoctorsList) { v, insets ->
            // Pads the bottom of the doctors list
            // by the system bars inset
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemInsets.bottom)
            // Returning the insets unchanged leaves them unconsumed for other views.
            insets
        }

        // Pages hold 20 items and the first load is hinted at 20. With placeholders off, the
        // adapter holds only loaded items, and its count grows as pages arrive.
        doctorsPanelViewModel.pagedListConfig =
            PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setEnablePlaceholders(false)
                .build()
        initDoctorSearch()
        initDoctorsList()
        initObservers()
    }


    private fun initDoctorSearch() {
        // Each search text update shows the clear icon only for non-empty text and passes the text
        // to the view model as the location search.
        binding.tilSearch.handleHintPosition { locationTxt ->
            binding.ivClearAll.visibility = if (locationTxt.isNotEmpty()) View.VISIBLE else View.GONE
            doctorsPanelViewModel.setLocationSearch(locationTxt)
        }

        // Clearing empties the search field before asking for a fresh load, while the background
        // search icon asks for the same load without touching the text.
        binding.ivClearAll.setOnClickListener {
            binding.etSearch.text?.clear()
            doctorsPanelViewModel.loadDoctorsList()
        }

        binding.ivSearchBg.setOnClickListener {
            doctorsPanelViewModel.loadDoctorsList()
        }
    }


    private fun initObservers() {

        doctorsPanelViewModel.doctorsPanelList.nonNullObserve(this) {
            // Each PagedList the view model emits replaces the adapter's current list.
            doctorsListAdapter.submitList(it)
        }
    }

    private fun initDoctorsList() {
        binding.rvDoctorsList.layoutManager = LinearLayoutManager(context)
        binding.rvDoctorsList.adapter = doctorsListAdapter
    }
}

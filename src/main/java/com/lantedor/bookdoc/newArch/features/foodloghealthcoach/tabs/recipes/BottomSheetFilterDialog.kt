/*
 * Shows a recipe filter sheet with three selectable lists (category, tools, level) and keeps a
 * FilterState in step with the user's picks. The caller passes the current state and a
 * RecipeListFilterList as fragment arguments, which onViewCreated reads before building the lists
 * and wiring the close and clear-all buttons. Each toggle or clear edits the sets of filterState
 * in place and hands that same object to listener straight away.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.databinding.FragmentNewFoodlogBottomSheetRecipeFilterListBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeListFilterList
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters.RecipeFilterListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaeger.library.R

class BottomSheetFilterDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentNewFoodlogBottomSheetRecipeFilterListBinding

    private var filterData: RecipeListFilterList? = null

    /**
     * Overwritten from the arguments in onViewCreated, so a value assigned before then is lost.
     */
    var filterState: FilterState = FilterState()

    /**
     * Receives every change; when null, changes stay only in filterState.
     */
    var listener: Listener? = null

    /**
     * Opens the sheet fully expanded; with skipCollapsed set, dragging it down hides it instead of
     * stopping at the collapsed height. The !! throws if no design_bottom_sheet view is found.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewFoodlogBottomSheetRecipeFilterListBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initArguments()
    }

    /**
     * Must run after onCreateView because it uses binding. A missing state argument gives an empty
     * FilterState, and missing data gives empty lists.
     */
    private fun initArguments() {
        filterState = arguments?.getParcelable(EXTRA_FILTER_STATE) ?: FilterState()
        filterData = arguments?.getParcelable(EXTRA_FILTER_DATA)

        initRvList()

        binding.ivClose.setOnClickListener { dialog?.dismiss() }
        // Empties the sets in place rather than replacing filterState, rebuilds the adapters so no
        // row stays shown as selected, then reports the empty state.
        binding.tvClearAll.setOnClickListener {
            filterState.meal.clear()
            filterState.tools.clear()
            filterState.level.clear()
            initRvList()
            notifyChanges()
        }
    }

    /**
     * Creates fresh adapters on every call, so calling it again redraws the rows from the current
     * sets. Category rows map to the meal set.
     */
    private fun initRvList() {

        val categoryAdapter = RecipeFilterListAdapter(
            data = filterData?.category ?: mapOf(),
            selectedItems = filterState.meal
        )
        categoryAdapter.setListener(object : RecipeFilterListAdapter.Listener {
            // Only the Int of the pair is used, as the filter id.
            override fun onChanged(title: Pair<String, Int>, check: Boolean) {
                updateFilterState(title.second, check, "category")
            }
        })
        binding.rvRecipeCategory.adapter = categoryAdapter
        binding.rvRecipeCategory.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        val toolsAdapter = RecipeFilterListAdapter(
            data = filterData?.tool ?: mapOf(),
            selectedItems = filterState.tools
        )
        toolsAdapter.setListener(object : RecipeFilterListAdapter.Listener {
            override fun onChanged(title: Pair<String, Int>, check: Boolean) {
                updateFilterState(title.second, check, "tools")
            }
        })
        binding.rvTools.adapter = toolsAdapter
        binding.rvTools.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        val levelAdapter = RecipeFilterListAdapter(
            data = filterData?.level ?: mapOf(),
            selectedItems = filterState.level
        )
        levelAdapter.setListener(object : RecipeFilterListAdapter.Listener {
            override fun onChanged(title: Pair<String, Int>, check: Boolean) {
                updateFilterState(title.second, check, "level")
            }
        })
        binding.rvLevel.adapter = levelAdapter
        binding.rvLevel.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        checkClearAllButton()
    }

    /**
     * Adds or removes id in the set chosen by type; a repeated add or a removal of an absent id
     * changes nothing. Checking id 4 in tools twice leaves tools as {4}. An unmatched type still
     * notifies.
     */
    private fun updateFilterState(id: Int, check: Boolean, type: String) {
        when (type) {
            "category" -> {
                if (check) filterState.meal.add(id) else filterState.meal.remove(id)
            }
            "level" -> if (check) filterState.level.add(id) else filterState.level.remove(id)
            "tools" -> if (check) filterState.tools.add(id) else filterState.tools.remove(id)
        }
        notifyChanges()
        checkClearAllButton()
    }

    /**
     * Shows Clear all while any set holds an id, otherwise removes it from the layout.
     */
    private fun checkClearAllButton() {
        if (
            filterState.tools.isNotEmpty() ||
            filterState.level.isNotEmpty() ||
            filterState.meal.isNotEmpty()
        ) {
            binding.tvClearAll.visibility = View.VISIBLE
        } else {
            binding.tvClearAll.visibility = View.GONE
        }
    }

    private fun notifyChanges() {
        // Passes the live filterState, so later edits show up in any reference the listener keeps.
        listener?.onChanged(filterState)
    }

    interface Listener {
        fun onChanged(filterState: FilterState)
    }

    companion object {
        const val EXTRA_FILTER_STATE = "EXTRA_FILTER_STATE"
        const val EXTRA_FILTER_DATA = "EXTRA_FILTER_DATA"
    }
}

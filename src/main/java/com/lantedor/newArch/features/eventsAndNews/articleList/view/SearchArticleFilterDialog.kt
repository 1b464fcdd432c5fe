/*
 * Shows a bottom sheet with a two-column grid of category chips and hands the chosen result back
 * to the caller. Its inputs, the option list and an optional preselected id, live in the fragment
 * arguments set by newInstance and are re-read from the bundle on each access. onCreateView
 * inflates the binding, onViewCreated builds the adapter and wires the buttons, and onStart, which
 * runs after the view exists, resizes the sheet and opens it fully expanded. The adapter owns the
 * selection state: Reset clears it in place, and Apply passes it to onApply and then closes the
 * sheet.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.view

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.databinding.BottomSheetSearchArticleFilterBinding
import com.lantedor.newArch.data.remote.models.response.HealthTipCategory
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.ArticleFilterChipAdapter
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SearchArticleFilterDialog : BaseBottomSheetDialogWithDagger() {

    private var _binding: BottomSheetSearchArticleFilterBinding? = null
    /**
     * Set by the caller before showing; invoked with the adapter's result, which may be null, when
     * Apply is tapped. If it is left null, Apply only dismisses.
     */
    var onApply: ((Pair<Int, String>?) -> Unit)? = null
    /**
     * No view models are handed to the base class for this dialog.
     */
    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to an empty list when there are no arguments or the key is absent, so the adapter
     * always receives a list.
     */
    private val options: ArrayList<HealthTipCategory>
        get() = arguments?.let {
            BundleCompat.getParcelableArrayList(
                it, EXTRA_OPTIONS, HealthTipCategory::class.java
            )
        } ?: arrayListOf()

    /**
     * An absent key yields the default -1, which takeIf turns into null; for example, a stored 3
     * gives 3 and nothing stored gives null. Any stored negative id also becomes null.
     */
    private val selectedId: Int?
        get() = arguments?.getInt(EXTRA_SELECTED_ID, -1)?.takeIf { it >= 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetSearchArticleFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Skips all sizing if the dialog is not a BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog ?: return

        // This is the sheet's container view; if it cannot be found, the default sizing is kept.
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.lantedor.bookdoc.R.id.design_bottom_sheet) ?: return

        // Sheet fills the screen below the status bar and an action-bar-sized gap
        val screenHeight = resources.displayMetrics.heightPixels

        val insets = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())
        // Insets can be null before the decor view is attached, so the status bar then counts as
        // 0.
        val statusBarHeight = insets?.top ?: 0

        val tv = TypedValue()
        requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        // Resolves the theme's action bar size and converts it to pixels for the current display.
        val actionBarHeight = TypedValue.complexToDimensionPixelSize(
            tv.data,
            resources.displayMetrics
        )

        // For example, 2400 px screen - 100 px status bar - 168 px action bar = a 2132 px sheet.
        val finalHeight = screenHeight - statusBarHeight - actionBarHeight

        bottomSheet.layoutParams.height = finalHeight
        // Without skipCollapsed, dragging down would stop at the peek height before hiding; the
        // expanded state opens the sheet at its full height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Needed so the height assigned above is applied in a new layout pass.
        bottomSheet.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset and Apply below both act on this adapter instance, so it holds the only copy of
        // the current selection.
        val adapter = ArticleFilterChipAdapter(
            options = options,
            selectedId = selectedId
        )

        binding.rvFilterOptions.apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Adds 8dp gaps between the cells of the two columns, with no spacing on the outer
            // edges.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 2,
                    spacing = ViewUtils.convertDpToPx(8),
                    includeEdge = false
                )
            )
        }

        binding.btnDialogClose.setOnClickListener { dismiss() }
        // Clears the choice without closing the sheet or calling onApply.
        binding.btnReset.setOnClickListener { adapter.clearSelection() }

        binding.btnApply.setOnClickListener {
            // The callback runs before dismiss, so the caller gets the result while the dialog is
            // still attached.
            onApply?.invoke(adapter.getSelectedResult(requireContext()))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    companion object {
        private const val EXTRA_OPTIONS = "EXTRA_OPTIONS"
        private const val EXTRA_SELECTED_ID = "EXTRA_SELECTED_ID"

        /**
         * Options are copied into an ArrayList because the bundle stores them as a parcelable
         * list. selectedId is written only when it is non-null, so the getter's -1 default stands
         * for "no selection".
         */
        fun newInstance(
            options: List<HealthTipCategory>,
            selectedId: Int? = null,
        ): SearchArticleFilterDialog = SearchArticleFilterDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_OPTIONS, ArrayList(options))
                selectedId?.let { putInt(EXTRA_SELECTED_ID, it) }
            }
        }
    }
}

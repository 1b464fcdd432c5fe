/*
 * Shows a paged, optionally searchable list of DialogSelectable items as single-choice radio rows
 * in a RecyclerView, and hands the chosen item to onSelectClicked. The caller feeds data through
 * submitData, which may run before or after the view exists. It also receives typed text through
 * onTextChange and row clicks through onSelectionChanged, and can move the selection with
 * onItemSelected. Selection lives in each item's isSelected flag rather than in the views:
 * submitData and onItemSelected write it, getSelectedItem reads it, and the adapter redraws rows
 * from it. A RestaurantResponse flagged as a group item is drawn as a header row with no radio
 * handling.
 */
package com.lantedor.bookdoc.oldArch.common.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDialogRadioPaginatedListBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.bookdoc.newArch.utils.inflateLayout
import com.lantedor.bookdoc.newArch.utils.toPixels
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList.DialogSelectable

class RadioButtonDialogPaginationList<I : DialogSelectable>(
    private val withSearchEditText: Boolean? = false,
    private val onTextChange: ((String) -> Unit)? = null,
    private val onSelectionChanged: (I) -> Unit,
    private val diffUtil: DiffUtil.ItemCallback<I>,
    private val onSelectClicked: (I) -> Unit,
    private val title: String? = null,
    private var searchTextHint: String? = null,
) : DialogFragment() {

    private var _binding: FragmentDialogRadioPaginatedListBinding? = null

    /**
     * Kept as a field so a result that arrives before the view exists can still reach tvError in
     * setupSearch.
     */
    private var noItemsMatching = false

    /**
     * Lazy, so one adapter and its current list serve submitData calls made before the view exists
     * as well as the RecyclerView attached in setupSearch.
     */
    private val paginationAdapter: RadioPaginationAdapter<I> by lazy {
        RadioPaginationAdapter(
            onSelectionChanged,
            diffUtil
        )
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDialogRadioPaginatedListBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearch()
    }

    fun setSearchTextHint(title: String) {
        this.searchTextHint = title
    }

    fun submitData(listOfChoices: PagedList<I>, selectedMeal: I?) {

        // Each item whose label equals selectedMeal's label gets its flag set, and every other
        // item gets it cleared; map runs only for this side effect. With a null selectedMeal the
        // existing flags stay as they are.
        selectedMeal?.let {
            listOfChoices.map { item ->
                item.isSelected = item.selectedLabel == selectedMeal.selectedLabel
            }
        }
        paginationAdapter.submitList(listOfChoices)

        // A single item with id -1 marks an empty search result
        when {
            // A single item with itemId -1 means the search found nothing. The flag is applied to
            // tvError in setupSearch, and again here when the view already exists.
            listOfChoices.size == 1 && listOfChoices.first().itemId == -1 -> {
                noItemsMatching = true
            }
            else -> {
                noItemsMatching = false
            }
        }
        // Uses ?. because this can run while no view exists; setupSearch applies the flag later in
        // that case.
        _binding?.tvError?.visibility = if (noItemsMatching) View.VISIBLE else View.GONE
    }

    fun onItemSelected(srcItem: I) {
        paginationAdapter.onItemSelected(srcItem)
    }

    fun getSelectedItem() = paginationAdapter.getSelectedItem()

    private fun setupSearch() {
        // The window background is made transparent. The width is fixed at 320 dp converted to
        // pixels, and the height is copied from the window's current attributes.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog!!.window!!.attributes)
        val height = params.height
        val width = ViewUtils.convertDpToPx(320)
        dialog!!.window!!.setLayout(width, height)
        val searchLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        if (withSearchEditText == true) {
            binding.edSearchText.visibility = View.VISIBLE
            searchLayoutParams.setMargins(0, 55f.toPixels(requireContext()), 0, 0)
        } else {
            binding.edSearchText.visibility = View.GONE
            searchLayoutParams.setMargins(0, 0, 0, 0)
        }

        binding.rvDialogItems.adapter = paginationAdapter
        binding.rvDialogItems.layoutManager = LinearLayoutManager(requireContext())

        // Each change sends the trimmed text to onTextChange. The dialog filters nothing itself
        // and waits for submitData to bring new results.
        binding.edSearchText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                onTextChange?.invoke(text.toString().trim())
            }

            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.btnSelect.setOnClickListener {
            val selectedMeal = getSelectedItem()
            // Null means no item in the current list has isSelected set.
            if (selectedMeal == null) {
                Toast.makeText(requireContext(), "Please select food name", Toast.LENGTH_SHORT)
                    .show()
            } else {
                onSelectClicked.invoke(selectedMeal)
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        title?.let {
            binding.tvAddMeal.text = it
        }

        searchTextHint?.let {
            binding.edSearchText.hint = it
        }

        // Applies a noItemsMatching value set by a submitData call made before the view existed.
        binding.tvError.visibility = if (noItemsMatching) View.VISIBLE else View.GONE
    }

    class RadioPaginationAdapter<I : DialogSelectable>(
        private val onSelectionChanged: (I) -> Unit,
        diffUtil: DiffUtil.ItemCallback<I>
    ) : PagedListAdapter<I, RadioPaginationAdapter.RadioPaginationViewHolder<I>>(diffUtil) {

        /**
         * Returned by getItemViewType and matched in onCreateViewHolder.
         */
        val VIEW_TYPE_GROUPING = 0
        val VIEW_TYPE_ITEM = 1

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RadioPaginationViewHolder<I> {
            // Both holders share the RadioPaginationViewHolder type, so one adapter type parameter
            // covers header rows and selectable rows.
            return when (viewType) {
                VIEW_TYPE_GROUPING -> RadioGroupPaginationViewHolder<I>(
                    parent.inflateLayout(
                        R.layout.list_item_radio_group
                    )
                )
                else -> {
                    return RadioPaginationViewHolder(
                        parent.inflateLayout(
                            R.layout.list_item_radio_dialog
                        ), onSelectionChanged
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RadioPaginationViewHolder<I>, position: Int) {
            // A null item, such as a placeholder that has not loaded yet, leaves the row unbound.
            getItem(position)?.let { model ->
                holder.onBind(model)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Only RestaurantResponse carries the group flag, so every other type, and a null
            // entry, becomes a normal row. This must agree with the cast in
            // RadioGroupPaginationViewHolder.
            val item = currentList?.get(position)
            return when {
                item is RestaurantResponse && item.isGroupItem == true -> {
                    VIEW_TYPE_GROUPING
                }
                else -> {
                    VIEW_TYPE_ITEM
                }
            }
        }

        /**
         * If several items are flagged, the first one in list order is returned.
         */
        fun getSelectedItem(): I? {
            return currentList?.firstOrNull { it.isSelected }
        }

        fun onItemSelected(srcItem: I) {
            currentList?.let { list ->
                if (list.isNotEmpty()) {
                    // Uses equals, so only the items equal to srcItem end up selected; the mapped
                    // result is discarded.
                    list.map { model ->
                        model.isSelected = srcItem == model
                        model
                    }
                    // Items are changed in place, so DiffUtil would see no difference; a full
                    // rebind is needed to redraw the radio states.
                    notifyDataSetChanged()
                }
            }
        }

        open class RadioPaginationViewHolder<I : DialogSelectable>(
            itemView: View,
            private val onSelectionChanged: ((I) -> Unit)?
        ) :
            RecyclerView.ViewHolder(itemView) {

            open fun onBind(dialogSelectable: I) {
                val dialogSection = itemView.findViewById<RadioButton>(R.id.rbDialogSection)
                dialogSection.text = dialogSelectable.selectedLabel
                // Taken from the model on every bind, so a recycled view does not keep a stale
                // check.
                dialogSection.isChecked = dialogSelectable.isSelected

                // The first state set matches unchecked buttons and gets the grey tint; checked
                // buttons get the second color.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )

                val colors = intArrayOf(
                    Color.parseColor("#A9A9A9"),
                    Color.parseColor("#FF725E")
                )

                val myList = ColorStateList(states, colors)
                dialogSection.buttonTintList = myList

                // A click only reports the item. Other rows keep their check until the caller
                // changes the flags, for example through onItemSelected.
                dialogSection.setOnClickListener {
                    onSelectionChanged?.invoke(dialogSelectable)
                }
            }
        }

        class RadioGroupPaginationViewHolder<I : DialogSelectable>(itemView: View) :
            RadioPaginationViewHolder<I>(itemView, null) {
            override fun onBind(dialogSelectable: I) {
                // Relies on getItemViewType choosing this holder only for RestaurantResponse group
                // items; any other type would fail this cast.
                val radioPaginationModel = dialogSelectable as RestaurantResponse

                radioPaginationModel.groupIcon?.let {
                    itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(it)
                }

                itemView.findViewById<TextView>(R.id.tvGroupName).text =
                    radioPaginationModel.name
                itemView.findViewById<View>(R.id.divider).visibility =
                    if (radioPaginationModel.showDivider) View.VISIBLE else View.GONE
            }
        }
    }
}

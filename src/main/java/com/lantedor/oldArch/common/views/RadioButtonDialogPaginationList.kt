/*
 * A dialog fragment that shows a paged list of radio-button rows, with an optional search field, a
 * title, a select button and a close button. newInstance puts the options into an arguments bundle
 * and picks a concrete subclass by DialogType. onViewCreated calls setupSearch, which wires the
 * adapter, the text watcher and the buttons. Callers then push pages through submitData. Selection
 * is kept only as the isSelected flag on the item objects. A row tap goes from the adapter
 * callback to onItemSelected, which marks one item, and then to onSelectionChanged; the select
 * button hands the marked item to the subclass's onSelectClicked.
 */
package com.lantedor.oldArch.common.views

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
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentDialogRadioPaginatedListBinding
import com.lantedor.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.utils.inflateLayout
import com.lantedor.newArch.utils.toPixels
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Sealed, so only subclasses in the same module and package exist; each one supplies diffUtil and
 * onSelectClicked, and newInstance maps every DialogType value to one of them.
 */
sealed class RadioButtonDialogPaginationList<I : RadioButtonDialogList.DialogSelectable> :
    BaseDialogFragmentWithDagger() {

    private var _binding: FragmentDialogRadioPaginatedListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    override var isFullScreenDialog = false

    /**
     * Called after the adapter has already re-marked the tapped item, so a listener calling
     * getSelectedItem sees the new choice.
     */
    var onSelectionChanged: ((I) -> Unit)? = null
    var onTextChange: ((String) -> Unit)? = null

    enum class DialogType {
        HG_FOOD_LIST, HG_RESTAURANT_LIST, FOOD_LOG_LIST
    }

    /**
     * Lazy, so the abstract diffUtil is read only after the subclass has finished constructing;
     * reading it in the base initializer would see an uninitialised override.
     */
    private val paginationAdapter: RadioPaginationAdapter<I> by lazy {
        RadioPaginationAdapter({
            onItemSelected(it)
            onSelectionChanged?.invoke(it)
        }, diffUtil)
    }

    abstract val diffUtil: DiffUtil.ItemCallback<I>
    abstract val onSelectClicked: (I) -> Unit

    /**
     * Re-read from arguments on every access; false when the fragment has no arguments.
     */
    private val withSearchEditText
        get() = arguments?.getBoolean(EXTRA_IS_SEARCH_EDIT_TEXT) ?: false

    private val title
        get() = arguments?.getString(EXTRA_TITLE)

    /**
     * The setter writes into the existing arguments bundle, so when arguments is null the value is
     * dropped and the getter returns null.
     */
    var searchTextHint: String?
        get() = arguments?.getString(EXTRA_SEARCH_TEXT_HINT)
        set(value) {
            arguments?.putString(EXTRA_SEARCH_TEXT_HINT, value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogRadioPaginatedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs after onViewCreated, so this 320dp-wide, wrap-content layout takes effect after the
     * layout set in setupSearch.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearch()
    }

    /**
     * Items are matched by selectedLabel, not by equality. For example, with labels A and B and a
     * selectedMeal labelled B, A gets false and B gets true. When selectedMeal is null, the
     * existing flags stay as they are.
     */
    fun submitData(listOfChoices: PagedList<I>, selectedMeal: I?) {
        selectedMeal?.let {
            listOfChoices.forEach {
                it.isSelected = it.selectedLabel == selectedMeal.selectedLabel
            }
        }
        paginationAdapter.submitList(listOfChoices)
        // A list holding exactly one item with itemId -1 is treated as "nothing matches". The
        // flag is applied to tvError here when the view exists, and by setupSearch otherwise.
        noItemsMatching = (listOfChoices.size == 1
                && listOfChoices.first().itemId == -1)
        _binding?.tvError?.isVisible = noItemsMatching
    }

    fun onItemSelected(srcItem: I) {
        paginationAdapter.onItemSelected(srcItem)
    }

    fun getSelectedItem(): I? {
        return paginationAdapter.getSelectedItem()
    }

    /**
     * Kept outside the binding so that a submitData call made before the view exists can still be
     * applied in setupSearch.
     */
    private var noItemsMatching = false

    /**
     * Uses dialog!! and window!!, so it must only run while this fragment is shown as a dialog,
     * which is the case when it is called from onViewCreated.
     */
    private fun setupSearch() {
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams = FrameLayout.LayoutParams.MATCH_PARENT
        val layoutHeight = FrameLayout.LayoutParams.WRAP_CONTENT
        val params = WindowManager.LayoutParams()
        // Copies the current window attributes only to reuse their height when the width is set to
        // 320dp.
        params.copyFrom(dialog!!.window!!.attributes)
        val height = params.height
        dialog!!.window!!.setLayout(ViewUtils.convertDpToPx(320), height)
        val margin = FrameLayout.LayoutParams(layoutParams, layoutHeight)
        if (withSearchEditText) {
            binding.edSearchText.visibility = View.VISIBLE
            margin.setMargins(0, 55f.toPixels(requireContext()), 0, 0)

        } else {
            binding.edSearchText.visibility = View.GONE
            margin.setMargins(0, 0, 0, 0)
        }
        binding.rvDialogItems.adapter = paginationAdapter
        // Each keystroke reports the trimmed text, so "  soup " is delivered as "soup";
        // afterTextChanged and beforeTextChanged do nothing.
        binding.edSearchText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(inputText: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChange?.invoke(inputText.toString().trim())
            }

            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        // With nothing marked it shows a toast and returns without calling onSelectClicked; the
        // dialog stays open in both cases, since this listener never dismisses it.
        binding.btnSelect.setOnClickListener {
            val seletedItem = getSelectedItem()
            if (seletedItem == null) {
                Toast.makeText(requireContext(), "Please select food name", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            onSelectClicked(seletedItem)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The title and hint are applied only when present in arguments; otherwise the layout's
        // own text stays.
        title?.let {
            binding.tvAddMeal.text = it
        }
        searchTextHint?.let {
            binding.edSearchText.hint = it
        }

        // Reflects noItemsMatching as it was when the view was set up; later calls to
        // submitData update it.
        binding.tvError.isVisible = noItemsMatching
    }

    /**
     * Has no selection field of its own; getSelectedItem and onItemSelected both work on the
     * isSelected flags of the items in currentList.
     */
    class RadioPaginationAdapter<I : RadioButtonDialogList.DialogSelectable>(
        private val onSelectionChanged: (I) -> Unit, diffUtil: DiffUtil.ItemCallback<I>
    ) : PagedListAdapter<I, RadioPaginationAdapter.RadioPaginationViewHolder<I>>(diffUtil) {

        companion object {
            private const val VIEW_TYPE_GROUPING = 0
            private const val VIEW_TYPE_ITEM = 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RadioPaginationViewHolder<I> {
            // Group header rows get no click callback, so they can never become selected.
            if (viewType == VIEW_TYPE_GROUPING) {
                return RadioGroupPaginationViewHolder<I>(
                    parent.inflateLayout(
                        R.layout.list_item_radio_group
                    )
                )
            }
            return RadioPaginationViewHolder(
                parent.inflateLayout(
                    R.layout.list_item_radio_dialog
                ), onSelectionChanged
            )
        }

        override fun onBindViewHolder(holder: RadioPaginationViewHolder<I>, position: Int) {
            // A null item, such as a placeholder for an unloaded page, skips binding.
            holder.onBind(getItem(position) ?: return)
        }

        override fun getItemViewType(position: Int): Int {
            // Only a RestaurantResponse whose isGroupItem is true becomes a header; a null
            // isGroupItem, a null item or any other item type becomes a regular row.
            val dialogSelectable = currentList?.get(position)
            return if (dialogSelectable is RestaurantResponse && dialogSelectable.isGroupItem == true) {
                VIEW_TYPE_GROUPING
            } else VIEW_TYPE_ITEM
        }

        /**
         * The cast to RestaurantResponse holds because getItemViewType creates this holder only
         * for such items.
         */
        class RadioGroupPaginationViewHolder<I : RadioButtonDialogList.DialogSelectable>(itemView: View) :
            RadioPaginationViewHolder<I>(itemView, null) {
            /**
             * groupIcon is used as a drawable resource id; when it is null, the icon view keeps
             * whatever it showed before.
             */
            override fun onBind(dialogSelectable: I) {
                (dialogSelectable as RestaurantResponse).let { restaurant ->
                    restaurant.groupIcon?.let {
                        itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(it)
                    }

                    itemView.findViewById<TextView>(R.id.tvGroupName).text = restaurant.name

                    itemView.findViewById<View>(R.id.divider).isVisible = restaurant.showDivider
                }
            }
        }

        open class RadioPaginationViewHolder<I : RadioButtonDialogList.DialogSelectable>(
            itemView: View, private val onSelectionChanged: ((I) -> Unit)? = null
        ) : RecyclerView.ViewHolder(itemView) {

            open fun onBind(dialogSelectable: I) {

                val radioButton = itemView.findViewById<RadioButton>(R.id.rbDialogSection)
                radioButton.text = dialogSelectable.selectedLabel

                // The checked state comes from the model on every bind, so recycled rows do not
                // carry over a stale check.
                radioButton.isChecked = dialogSelectable.isSelected

                // The negated attribute matches the unchecked state, so the first color tints
                // unchecked buttons and the second tints checked ones.
                val colorStates = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                val colors = intArrayOf(
                    Color.parseColor("#A9A9A9"),
                    Color.parseColor("#FF725E")
                )
                radioButton.buttonTintList = ColorStateList(colorStates, colors)
                // A click does not uncheck the other buttons itself; the dialog updates the flags
                // and onItemSelected rebinds every row.
                radioButton.setOnClickListener {
                    onSelectionChanged?.invoke(dialogSelectable)
                }
            }
        }

        /**
         * Returns the first flagged item in list order; null when nothing is flagged or no list
         * has been submitted.
         */
        fun getSelectedItem(): I? {
            return currentList?.firstOrNull { it.isSelected }
        }

        /**
         * Exclusive by equals: for the list A, B, C and a tap on B, only B ends up true. An empty
         * or missing list changes nothing and triggers no refresh. notifyDataSetChanged makes
         * every row rebind from the new flags.
         */
        fun onItemSelected(srcItem: I) {
            currentList?.takeIf { it.isNotEmpty() }?.let { items ->
                items.forEach { dialogPaginationItem ->
                    dialogPaginationItem.isSelected = srcItem == dialogPaginationItem
                }
                notifyDataSetChanged()
            }
        }
    }

    companion object {

        /**
         * Hint and title keys are stored even when they are null, in which case their getters
         * return null. The return type is an out-projection because each DialogType yields a
         * different item type.
         */
        fun newInstance(
            type: DialogType, withSearchEditText: Boolean = false, searchTextHint: String? = null,
            title: String? = null
        ): RadioButtonDialogPaginationList<out RadioButtonDialogList.DialogSelectable> {
            val arg = bundleOf(
                EXTRA_IS_SEARCH_EDIT_TEXT to withSearchEditText,
                EXTRA_SEARCH_TEXT_HINT to searchTextHint, EXTRA_TITLE to title
            )
            return when (type) {
                DialogType.HG_FOOD_LIST -> HgFoodPaginatedFoodListDialog().apply {
                    arguments = arg
                }
                DialogType.HG_RESTAURANT_LIST -> HgFoodPaginatedRestaurantDialog().apply {
                    arguments = arg
                }
                DialogType.FOOD_LOG_LIST -> FoodLogPaginatedFoodListDialog().apply {
                    arguments = arg
                }
            }
        }

        private const val TAG = "RadioButtonDialogPaginationList"

        /**
         * Keys shared by newInstance and the argument getters; they must match for the options to
         * be read back.
         */
        const val EXTRA_IS_SEARCH_EDIT_TEXT = "EXTRA_IS_SEARCH_EDIT_TEXT"
        const val EXTRA_SEARCH_TEXT_HINT = "EXTRA_SEARCH_TEXT_HINT"
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }
}

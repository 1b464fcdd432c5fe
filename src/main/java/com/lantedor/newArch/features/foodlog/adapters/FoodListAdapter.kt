/*
 * Shows a diary's meals from a mutable list that the adapter owns. updateData replaces that list
 * wholesale after diffing old against new with FoodListDiffUtil. Each row binds a photo, a title,
 * an optional traffic-light label and calories. Row taps and popup-menu edit or delete choices go
 * to the optional Listener, which is read on each click and so may be set or replaced at any time.
 * Delete is offered only when isDeleteAllowed was true at construction.
 */
package com.lantedor.newArch.features.foodlog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemMyDiaryFoodBinding
import com.lantedor.newArch.features.foodlog.models.Meal
import com.bumptech.glide.Glide

class FoodListAdapter(
    val isUserPremiumPlus: Boolean,
    val isDeleteAllowed: Boolean,
    val list: MutableList<Meal> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyDiaryFoodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * The diff must be computed before list is cleared, because FoodListDiffUtil reads this same
     * list object as its old list. The result then sends precise insert, remove, move and change
     * notifications instead of a full refresh.
     */
    fun updateData(data: List<Meal>) {
        val diff = DiffUtil.calculateDiff(FoodListDiffUtil(list, data))
        list.clear()
        list.addAll(data)
        diff.dispatchUpdatesTo(this)
    }


    interface Listener {
        fun onItemClicked(meal: Meal)
        fun onDeleteClicked(meal: Meal)
        fun onEditClicked(meal: Meal)
    }

    inner class ViewHolder(val binding: ItemMyDiaryFoodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val meal = list[position]

            Glide.with(binding.root.context)
                .load(meal.image)
                .into(binding.ivPhoto)
            binding.tvTitle.text = meal.name

            // The label text comes from the status's string resource and its background from
            // cardColor. When the status is null the view is only hidden, and its old text and
            // colour stay in place.
            binding.tvTrafficLightLabel.isVisible = meal.trafficLightStatus != null
            meal.trafficLightStatus?.let { trafficLightStatus ->
                binding.tvTrafficLightLabel.text =
                    binding.tvTrafficLightLabel.context.getString(trafficLightStatus.label)
                binding.tvTrafficLightLabel.setBackgroundColor(trafficLightStatus.cardColor)
            }

            // Null calories count as 0, and the view is hidden for 0 or null. For 250 the text
            // reads "250" followed by the txt_kcal string.
            binding.tvCalories.isVisible = (meal.calories ?: 0) > 0
            binding.tvCalories.text =
                "${meal.calories ?: 0} ${itemView.context.getString(R.string.txt_kcal)}"

            binding.root.setOnClickListener {
                listener?.onItemClicked(meal)
            }

            binding.ivMoreMenu.setOnClickListener {
                showPopupMenu(binding.ivMoreMenu, meal)
            }
        }

        private fun showPopupMenu(ivOptions: ImageView, item: Meal) {
            val popupMenu = PopupMenu(ivOptions.context, ivOptions)
            popupMenu.inflate(R.menu.menu_days_meal_options)
            // Details is always removed, so the menu offers only edit and, when isDeleteAllowed is
            // true, delete.
            popupMenu.menu.removeItem(R.id.action_details)
            if (!isDeleteAllowed)
                popupMenu.menu.removeItem(R.id.action_delete)
            // Returning true marks the choice as handled, and any other item id falls through to
            // false.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_edit -> {
                        listener?.onEditClicked(item)
                        true
                    }

                    R.id.action_details -> {
                        listener?.onItemClicked(item)
                        true
                    }

                    R.id.action_delete -> {
                        listener?.onDeleteClicked(item)
                        true
                    }

                    else -> false
                }
            }
            popupMenu.show()
        }
    }

    inner class FoodListDiffUtil(private val oldList: List<Meal>, private val newList: List<Meal>) :
        DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows match by id, so an edited meal keeps its row and is rebound only when
         * areContentsTheSame finds the two Meal values unequal.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}

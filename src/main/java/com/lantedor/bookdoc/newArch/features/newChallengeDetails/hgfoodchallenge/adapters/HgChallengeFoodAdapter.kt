/*
 * Lays out a challenge's meal slots as a RecyclerView grid. Each slot either shows a logged meal
 * with its review status or acts as an "add" tile. updateList rebuilds the ListItem list from the
 * meals and the allowed count. getItemViewType then sends slots with a meal to ViewHolder and
 * empty slots to AddItemViewHolder. Both holders inflate the same layout and toggle its overlays
 * and images. Taps go to the listener: a meal tile sends its meal, and an unlocked add tile asks
 * to add a new one.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemHgFoodChallengeBinding
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.ChallengeMealStatus
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.bumptech.glide.Glide

class HgChallengeFoodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at 0, and it must differ from VIEW_TYPE_ADD for the two holder kinds to be told apart.
     */
    var VIEW_TYPE_ITEM = 0
        private set
    val VIEW_TYPE_ADD = 1
    var listener: HgChallengeFoodListener? = null

    /**
     * Public and mutable, so edits made outside updateList are not shown until the adapter is
     * notified.
     */
    val list = mutableListOf<ListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADD) {
            AddItemViewHolder(
                ItemHgFoodChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolder(
                ItemHgFoodChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            (holder as AddItemViewHolder).onBind(position = position)
        } else {
            (holder as ViewHolder).onBind(position = position)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // A slot with no meal is always an add tile. This is what keeps ViewHolder from ever
        // binding a null meal.
        return if (list[position].meal == null) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Only `allowed` slots are built, and any meals past that index are dropped. For example, with
     * allowed=3 and two meals, an active challenge gives meal, meal, add, while an ended challenge
     * gives meal, meal. When allowed is 0 or less, the list ends up empty.
     */
    fun updateList(
        meals: List<NewMealResponse>,
        target: Int,
        allowed: Int,
        hasEnded: Boolean
    ) {
        list.clear()
        // Once the challenge has ended only logged meals are shown; otherwise empty slots become "add" items
        for (i in 1..allowed) {
            if (hasEnded) {
                // getOrNull returns null instead of throwing when there are fewer meals than
                // slots.
                if (meals.getOrNull(i - 1) != null) {
                    val newItem = ListItem(isLocked = false, meal = meals.getOrNull(i - 1))
                    list.add(newItem)
                }
            } else {
                val newItem = ListItem(isLocked = false, meal = meals.getOrNull(i - 1))
                list.add(newItem)
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemHgFoodChallengeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = list[position]
            val meal = item.meal

            Glide
                .with(itemView)
                .load(meal?.image)
                .placeholder(R.drawable.bg_placeholder)
                .into(binding.ivImage)

            // Rows are recycled, so visibility is reset on every bind before the status decides
            // what to hide.
            binding.ivOverlayWithoutLock.isVisible = true
            binding.ivStatus.isVisible = true
            when (meal?.status) {
                ChallengeMealStatus.APPROVED -> {
                    binding.ivStatus.setImageResource(R.drawable.ic_hg_food_approved)
                }
                ChallengeMealStatus.REJECTED -> {
                    binding.ivStatus.setImageResource(R.drawable.ic_hg_food_rejected)
                }
                ChallengeMealStatus.PENDING -> {
                    binding.ivStatus.setImageResource(R.drawable.ic_hg_food_pending_review)
                }
                else -> {
                    // A null status, or any status not listed above, hides the icon.
                    binding.ivStatus.isVisible = false
                }
            }
            binding.cvContainer.setOnClickListener {
                // The non-null assertion relies on getItemViewType sending only slots with a meal
                // to this holder.
                listener?.onItemClicked(meal!!)
            }
        }
    }

    inner class AddItemViewHolder(val binding: ItemHgFoodChallengeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // updateList always creates unlocked items, so the locked branch runs only if isLocked
            // is set on a list item some other way.
            if (list[position].isLocked) {
                binding.ivOverlay.isVisible = true
                // Clearing the listener stops a recycled view from keeping an earlier add action.
                binding.cvContainer.setOnClickListener(null)
            } else {
                binding.ivOverlay.isVisible = false
                binding.cvContainer.setOnClickListener {
                    listener?.onAddNew()
                }
            }
            // The add tile shares the meal tile's layout. It hides the meal overlay and replaces
            // any earlier meal image with the fixed add icon.
            binding.ivOverlayWithoutLock.isVisible = false
            binding.ivImage.setImageResource(R.drawable.ic_hg_food_challenge_add)
        }
    }

    data class ListItem(
        var isLocked: Boolean = false,
        var meal: NewMealResponse? = null,
    )
}

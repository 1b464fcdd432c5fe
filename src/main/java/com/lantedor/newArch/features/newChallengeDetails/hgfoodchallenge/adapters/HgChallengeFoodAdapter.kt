/*
 * Lays out a row of meal slots for a food challenge: filled slots show the logged meal's photo and
 * review status, and empty ones show an add button. updateList rebuilds the slot list from the
 * meals. getItemViewType routes each slot by whether it has a meal, so the holder made in
 * onCreateViewHolder matches the slot bound to it. Taps go to the optional
 * HgChallengeFoodListener.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemHgFoodChallengeBinding
import com.lantedor.newArch.features.foodlog.models.ChallengeMealStatus
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.bumptech.glide.Glide

class HgChallengeFoodAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list: MutableList<ListItem> = mutableListOf()

    var listener: HgChallengeFoodListener? = null

    /**
     * Item rows use type 0 and add slots use type 1; getItemViewType returns one of these two.
     */
    var VIEW_TYPE_ITEM = 0
        private set
    val VIEW_TYPE_ADD = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both branches inflate the same layout, and only the holder class differs; that class
        // decides how the shared views are filled.
        return when (viewType) {
            VIEW_TYPE_ADD -> {
                val binding = ItemHgFoodChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddItemViewHolder(binding)
            }

            else -> {
                val binding = ItemHgFoodChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ADD -> {
                (holder as AddItemViewHolder).onBind(position)
            }

            else -> {
                (holder as ViewHolder).onBind(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A slot without a meal becomes an add button, so ViewHolder only binds slots whose meal is
     * set.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].meal == null) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    inner class AddItemViewHolder(val binding: ItemHgFoodChallengeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // A locked slot shows the lock overlay and drops any click listener left from an
            // earlier bind. An open slot calls onAddNew when tapped.
            if (list[position].isLocked) {
                binding.ivOverlay.visibility = View.VISIBLE
                binding.cvContainer.setOnClickListener(null)
            } else {
                binding.ivOverlay.visibility = View.GONE
                binding.cvContainer.setOnClickListener {
                    listener?.onAddNew()
                }
            }

            // Add slots never show the plain overlay and show the add icon instead of a meal
            // photo.
            binding.ivOverlayWithoutLock.visibility = View.GONE
            binding.ivImage.setImageResource(R.drawable.ic_hg_food_challenge_add)
        }
    }

    inner class ViewHolder(val binding: ItemHgFoodChallengeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val meal = list[position].meal

            Glide.with(itemView)
                .load(meal?.image)
                .placeholder(R.drawable.bg_placeholder)
                .into(binding.ivImage)

            // Made visible on every bind because the else branch below hides ivStatus, and a
            // reused holder would otherwise keep it hidden.
            binding.ivOverlayWithoutLock.visibility = View.VISIBLE
            binding.ivStatus.visibility = View.VISIBLE

            when (meal?.status) {
                ChallengeMealStatus.PENDING ->
                    binding.ivStatus.setImageResource(R.drawable.ic_hg_food_pending_review)
                ChallengeMealStatus.APPROVED ->
                    binding.ivStatus.setImageResource(R.drawable.ic_hg_food_approved)
                ChallengeMealStatus.REJECTED ->
                    binding.ivStatus.setImageResource(R.drawable.ic_hg_food_rejected)
                else -> binding.ivStatus.visibility = View.GONE
            }

            binding.cvContainer.setOnClickListener {
                // The !! holds because only slots with a meal reach this holder, as
                // getItemViewType decides.
                listener?.onItemClicked(meal!!)
            }
        }
    }

    /**
     * Builds one slot per allowed meal, pairing slot index with meals[index - 1], and creates
     * every slot unlocked. For example, allowed = 3 with one meal gives meal, add, add while the
     * challenge runs, but only the meal once hasEnded is true. If allowed is 0 or less, the range
     * is empty and the list ends up empty; meals past allowed are not shown.
     */
    fun updateList(meals: List<NewMealResponse>, target: Int, allowed: Int, hasEnded: Boolean) {
        this.list.clear()

        // Once the challenge has ended only logged meals are shown; otherwise empty slots become add buttons
        for (index in 1..allowed) {
            if (!hasEnded || meals.getOrNull(index - 1) != null) {
                val newItem = ListItem(
                    false,
                    meal = meals.getOrNull(index - 1)
                )
                this.list.add(newItem)
            }

        }

        notifyDataSetChanged()
    }

    /**
     * One slot: a null meal marks an add button, and isLocked only affects add slots.
     */
    data class ListItem(
        var isLocked: Boolean = false,
        var meal: NewMealResponse? = null
    )
}

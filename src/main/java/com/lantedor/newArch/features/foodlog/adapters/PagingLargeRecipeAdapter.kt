package com.lantedor.newArch.features.foodlog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemFoodLogRecipeLargeBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.bumptech.glide.Glide

/**
 * Paged list of large recipe cards, shown in the horizontal popular row. A tap on a card opens
 * the recipe through onItemClicked; a tap on the heart goes to the listener set with
 * setOnPagingItemFavoriteClicked.
 */
class PagingLargeRecipeAdapter(
    private val onItemClicked: (RecipeResponse) -> Unit
) : PagingDataAdapter<RecipeResponse, PagingLargeRecipeAdapter.ViewHolder>(
    IdBasedDiffUtil { it.id }
) {
    private var onItemFavoriteClicked: ((RecipeResponse) -> Unit)? = null

    fun setOnPagingItemFavoriteClicked(listener: ((RecipeResponse) -> Unit)?) {
        onItemFavoriteClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFoodLogRecipeLargeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder that is not loaded yet has no item and is left unbound.
        getItem(position)?.let(holder::onBind)
    }

    inner class ViewHolder(private val binding: ItemFoodLogRecipeLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(recipe: RecipeResponse) {
            Glide.with(binding.root.context)
                .load(recipe.image)
                .placeholder(R.drawable.ic_placeholder_photo_fill)
                .into(binding.ivPhoto)
            binding.tvTitle.text = recipe.title
            // Each detail shows only when the recipe has it.
            binding.tvTime.text = recipe.prepTime
            binding.tvTime.isVisible = !recipe.prepTime.isNullOrBlank()
            binding.tvTools.text = recipe.tool
            binding.tvTools.isVisible = !recipe.tool.isNullOrBlank()
            binding.tvDifficulty.text = recipe.level
            binding.tvDifficulty.isVisible = !recipe.level.isNullOrBlank()
            binding.ivFavorite.setImageResource(
                if (recipe.isFavourited == true) R.drawable.ic_recipe_favorite_filled
                else R.drawable.ic_recipe_favorite_unfilled
            )
            binding.ivFavorite.setOnClickListener { onItemFavoriteClicked?.invoke(recipe) }
            binding.root.setOnClickListener { onItemClicked(recipe) }
        }
    }
}

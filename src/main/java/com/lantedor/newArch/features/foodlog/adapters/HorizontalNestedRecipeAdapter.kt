/*
 * Supplies one row that holds a horizontal RecyclerView. That RecyclerView's adapter is a single
 * lazily created PagingLargeRecipeAdapter, shared by every view holder this adapter creates.
 */
package com.lantedor.newArch.features.foodlog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemNestedHorizontalRecipeBinding
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator

class HorizontalNestedRecipeAdapter(
    private val onRecipeClicked: (keyRecipe: RecipeResponse) -> Unit
) :
    RecyclerView.Adapter<HorizontalNestedRecipeAdapter.RecipeViewHolder>() {
    var onItemFavoriteClicked: ((recipeItem: RecipeResponse) -> Unit)? = null
    /**
     * Created on first access, usually the first onCreateViewHolder, and given the value
     * onItemFavoriteClicked holds at that moment. The favorite callback must therefore be set
     * before then to reach the inner adapter.
     */
    val dataAdapter by lazy {
        PagingLargeRecipeAdapter(
            onRecipeClicked
        ).apply {
            setOnPagingItemFavoriteClicked(
                onItemFavoriteClicked
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        val binding = ItemNestedHorizontalRecipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.adapter = dataAdapter
        binding.root.addItemDecoration(HorizontalMarginItemDecorator(12))
        return RecipeViewHolder(binding)
    }

    /**
     * There is always exactly one row. Binding does nothing because the inner adapter holds all
     * the recipe data.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
    }

    inner class RecipeViewHolder(binding: ItemNestedHorizontalRecipeBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}

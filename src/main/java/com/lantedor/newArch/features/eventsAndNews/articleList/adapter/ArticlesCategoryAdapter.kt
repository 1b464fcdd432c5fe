/*
 * Lists article categories behind a leading all-categories entry. updateData replaces the whole
 * list and redraws everything. The header at position 0 calls onHeaderClick, and each later
 * position shows data[position - 1] and reports that category's id on click. Each holder keeps its
 * own Glide target, so rebinding cancels any icon load still running from the row's previous
 * category.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemArticleCategoryBinding
import com.lantedor.newArch.data.remote.models.response.HealthTipCategory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ArticlesCategoryAdapter(
    private val onHeaderClick: () -> Unit,
    private val onItemClicked: (Int) -> Unit,
) :
    RecyclerView.Adapter<ArticlesCategoryAdapter.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    private val data: ArrayList<HealthTipCategory> = arrayListOf()

    fun updateData(list: List<HealthTipCategory>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemArticleCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * With no categories the count is 0, so the header is hidden as well.
     */
    override fun getItemCount() = if (data.isEmpty()) 0 else data.size + 1 // adding one more item for the first header in the list

    override fun getItemViewType(position: Int): Int {
        // The position is matched against the constant 0, so only the first row gets the header
        // type.
        return when (position) {
            VIEW_TYPE_HEADER -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    inner class ViewHolder(val binding: ItemArticleCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide target of the icon load started by the last bind; it stays null after binding the
         * header.
         */
        private var iconTarget: CustomTarget<Drawable?>? = null
        fun onBind(position: Int) {
            // Clearing first stops a late load for an earlier category from painting its icon into
            // this recycled row.
            iconTarget?.let { Glide.with(binding.root.context).clear(it) }
            iconTarget = null
            // Same rule as getItemViewType: position 0 is the header.
            if (position == VIEW_TYPE_HEADER) {
                binding.ivCategory.setImageResource(R.drawable.ic_articles_all_categories)
                // The header icon uses CENTER_INSIDE, while loaded category icons switch the view
                // to FIT_CENTER. Each bind sets the scale again because views are recycled between
                // the two cases.
                binding.ivCategory.scaleType = ImageView.ScaleType.CENTER_INSIDE
                binding.tvCategoryName.text =
                    binding.root.context.getString(R.string.label_articles_all_categories)
                binding.root.setOnClickListener {
                    onHeaderClick()
                }
            } else {
                // Shifted by one for the header; position 3 shows data[2].
                val category = data[position - 1]
                // A custom target sets the drawable and the FIT_CENTER scale only once loading
                // succeeds. Until then the image stays empty.
                binding.ivCategory.setImageDrawable(null)
                iconTarget = Glide.with(binding.root.context).load(category.iconUrl).into(object :
                    CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding.ivCategory.setImageDrawable(resource)
                        binding.ivCategory.scaleType = ImageView.ScaleType.FIT_CENTER
                    }

                    // Left empty, so a cleared load leaves the current drawable in place until the
                    // next bind empties the view.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
                binding.tvCategoryName.text = category.name ?: ""
                binding.root.setOnClickListener {
                    // The list is read again at click time. After updateData a click takes the id
                    // from the new list, and a category without an id is ignored.
                    data[position - 1].id?.let { id -> onItemClicked(id) }
                }
            }
        }
    }
}

/*
 * Shows a paged list of recipes with an optional block of shimmering placeholder rows after them
 * while more data loads. Callers add pages through addData, which first hides any placeholders and
 * then adds only recipes whose id is not already in the list. showLoading and hideLoading add or
 * remove the two placeholder rows just after the last recipe. Both row kinds inflate the same
 * layout: LoaderViewHolder covers it with a skeleton, and ViewHolder fills in the photo, title and
 * optional details and forwards taps to listener.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemNewFoodlogRecipeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class RecipeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Rows at positions below list.size are recipes taken straight from this list; any row past
     * the end is a placeholder.
     */
    val list = mutableListOf<RecipeResponse>()
    private val VIEW_TYPE_ITEM = 2
    private val VIEW_TYPE_LOADER = 3
    /**
     * Number of placeholder rows shown after the recipes while showLoader is true.
     */
    private val loaderItemCount = 2
    private var showLoader = false
    var listener: Listener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewFoodlogRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == VIEW_TYPE_LOADER) LoaderViewHolder(binding)
        else ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 5 recipes and the loader shown, positions 5 and 6 are loader rows.
        return if (showLoader && position > list.size - 1) VIEW_TYPE_LOADER else
            VIEW_TYPE_ITEM
    }

    /**
     * For example, 5 recipes with the loader shown give 7 rows.
     */
    override fun getItemCount() = if (showLoader) loaderItemCount + list.size else list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Picks the holder by position alone, which matches getItemViewType because placeholder
        // rows only ever follow the recipes.
        if (position > (list.size - 1)) (holder as LoaderViewHolder).onBind(position)
        else (holder as ViewHolder).onBind(position)
    }

    fun addData(data: List<RecipeResponse>) {
        // An empty page returns here, so a visible loader stays on screen.
        if (data.isEmpty()) return
        if (showLoader)
            // Placeholders are removed first so that the new recipes are inserted at list.size,
            // where the loader rows were.
            hideLoading()
        // Skip recipes that are already in the list
        val currentIds = list.map { it.id }
        data.toMutableList().apply {
            // Only ids already in the list are filtered out, so repeats within the same page are
            // still added.
            removeAll { currentIds.contains(it.id) }
            // For example, with 10 recipes and 3 new ones, the notified range is positions 10 to
            // 12.
            val positionStart = list.size
            list.addAll(this)
            notifyItemRangeInserted(positionStart, this.size)
        }
    }

    fun showLoading() {
        // The guard keeps a second call from reporting the same two rows as inserted twice.
        if (showLoader)
            return
        showLoader = true
        notifyItemRangeInserted(list.size, loaderItemCount)
    }

    fun hideLoading() {
        if (!showLoader) return
        showLoader = false
        notifyItemRangeRemoved(list.size, loaderItemCount)
    }

    fun clearData() {
        list.clear()
        // showLoader is left as it is, so any placeholder rows are still counted after the
        // refresh.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemNewFoodlogRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val response = list[position]
            Glide.with(binding.root.context).load(response.image).into(binding.ivPhoto)
            // Each optional group sets its visibility in both branches, so a recycled row never
            // keeps details from the recipe it showed before.
            if (!response.prepTime.isNullOrBlank()) {
                binding.tvTime.text = response.prepTime
                binding.grpTime.visibility = View.VISIBLE
            } else binding.grpTime.visibility = View.GONE
            if (!response.tool.isNullOrBlank()) {
                binding.grpTools.visibility = View.VISIBLE
                binding.tvTools.text = response.tool
            } else binding.grpTools.visibility = View.GONE
            if (!response.level.isNullOrBlank()) {
                binding.tvDifficulty.text = response.level
                binding.grpDifficulty.visibility = View.VISIBLE
            } else binding.grpDifficulty.visibility = View.GONE
            binding.tvTitle.text = response.title
            binding.root.setOnClickListener {
                // listener is read when the tap happens, so it can be set or replaced after rows
                // are bound.
                listener?.onItemClicked(response)
            }
        }
    }

    inner class LoaderViewHolder(val binding: ItemNewFoodlogRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The skeleton is built on the row's container every time it is bound, using the bone
            // colours and sizes converted through ViewUtils.
            SkeletonDrawable.create(binding.container, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder {
                    setDissectBones(true)
                    setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color)))
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10)))
                    setMaxThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                }
                .withShimmerBuilder {
                    setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color_alt)))
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-0.1f)
                }
        }
    }

    /**
     * Implemented by the screen that hosts the list, to react when a recipe row is tapped.
     */
    interface Listener {
        fun onItemClicked(recipe: RecipeResponse)
    }
}

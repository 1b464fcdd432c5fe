/*
 * Shows reward deals in a RecyclerView, with two optional skeleton placeholder rows at the end
 * while more data loads. The list holds only real rewards, and showLoader adds two extra positions
 * after it. getItemViewType marks those positions as loaders, so onCreateViewHolder builds a
 * LoaderViewHolder for them from the same item layout. Callers page data in with showLoading then
 * addList, replace it all with updateList, and patch one entry with updateReward.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemActivRewardsHomePopularDealBinding
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class HomePopularDealsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    var listener: ItemClickListener? = null
    /**
     * When true, two loader rows are counted after the last reward, and showLoading and
     * hideLoading keep this flag in step with their notifications.
     */
    private var showLoader: Boolean = false
    private val list: MutableList<ActivRewardResponse> = mutableListOf()

    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_LOADER) {
            val binding = ItemActivRewardsHomePopularDealBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoaderViewHolder(binding)
        } else {
            val binding = ItemActivRewardsHomePopularDealBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works for both kinds because LoaderViewHolder extends ViewHolder, and virtual
        // dispatch runs its onBind override.
        holder as ViewHolder
        holder.onBind(position)
    }

    fun showLoading() {
        // This guard stops a repeat call from announcing two more rows than getItemCount reports.
        if(showLoader) return
        showLoader = true
        // The two rows go right after the real items, so with 5 rewards they are positions 5 and
        // 6.
        notifyItemRangeInserted(this.list.size, 2)
    }

    fun hideLoading () {
        if(!showLoader) return
        showLoader = false
        // This must run while list.size is still the old size, since the removed range starts
        // there.
        notifyItemRangeRemoved(this.list.size, 2)
    }

    override fun getItemCount(): Int {
        return list.size + if(showLoader) 2 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last reward is a loader, so with 5 rewards and the loader on,
        // positions 5 and 6 of 7 are loaders.
        return if(showLoader && position > (list.size - 1))
            VIEW_TYPE_LOADER else VIEW_TYPE_ITEM
    }

    fun addList(data: List<ActivRewardResponse>) {
        // The loaders are removed before appending, so both the removal and the insertion start at
        // the old size.
        if(showLoader) hideLoading()
        val size = list.size
        list.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

    fun updateList(data: List<ActivRewardResponse>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun updateReward(reward: ActivRewardResponse?) {
        // Rewards are matched by id, and when nothing matches the index is -1 and nothing changes.
        val index = list.indexOfFirst { it.id == reward?.id }
        if (index > -1) {
            list[index] = reward!!
            notifyItemChanged(index)
        }
    }

    interface ItemClickListener {
        fun onItemClicked(item: ActivRewardResponse)
    }

    open inner class ViewHolder(val binding: ItemActivRewardsHomePopularDealBinding)
        : RecyclerView.ViewHolder(binding.root) {

        open fun onBind(position: Int) {
            val response = list[position]

            Glide.with(binding.root.context)
                .load(response.activPartnerLogo?.url)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivImage)

            // The title is parsed as HTML markup before it is shown.
            binding.tvTitle.text = Html.fromHtml(response.title)
            binding.tvPartnerName.text = response.activPartnerName

            // A null or empty coordinate list counts as zero and shows "Online", while 3
            // coordinates pick the plural form for 3 and fill in "3".
            val locations = response.coordinates?.size ?: 0

            when {
                locations == 0 -> {
                    binding.tvLocation.text = "Online"
                }
                else -> {
                    binding.tvLocation.text = binding.root.context.resources.getQuantityString(
                        R.plurals.locations, locations, locations.toString())
                }
            }

            if(response.isNew == true) {
                binding.groupNewTag.visibility = View.VISIBLE
            } else {
                binding.groupNewTag.visibility = View.GONE
            }

            // These four strings show the fully redeemed label, any other value except "true"
            // (null included) shows the lock, and "true" hides both.
            if(response.eligible == "hit max claim"
                || response.eligible == "claim period closed"
                || response.eligible == "run out of code"
                || response.eligible == "hit group max claim"
                ) {
                binding.tvFullyRedeemed.visibility = View.VISIBLE
                binding.ivLock.visibility = View.GONE
            } else if(response.eligible != "true") {
                binding.tvFullyRedeemed.visibility = View.GONE
                binding.ivLock.visibility = View.VISIBLE
            } else {
                binding.tvFullyRedeemed.visibility = View.GONE
                binding.ivLock.visibility = View.GONE
            }

            if(response.isCorporate == true) {
                binding.grpPremium.visibility = View.VISIBLE
            } else {
                binding.grpPremium.visibility = View.GONE
            }

            binding.cvContainer.setOnClickListener {
                listener?.onItemClicked(response)
            }
        }
    }

    inner class LoaderViewHolder(binding: ItemActivRewardsHomePopularDealBinding) : ViewHolder(binding) {

        override fun onBind(position: Int) {
            // A skeleton with shimmer is built over the card, and the list data is never read.
            SkeletonDrawable.create(binding.cvContainer, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder {
                    it.dissectBones = true
                    it.color = MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color))
                    it.cornerRadii = CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10).toFloat())
                    it.maxThickness = ViewUtils.convertPxToDp(binding.root.context, 10).toFloat()
                    it.minThickness = ViewUtils.convertPxToDp(binding.root.context, 10).toFloat()
                }
                .withShimmerBuilder {
                    it.color = MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color_alt))
                    it.count = 3
                    it.interpolator = FastOutSlowInInterpolator()
                    it.sharedInterpolator = false
                    it.speedMultiplier = 1.1F
                    it.thicknessRatio = 1.2F
                    it.tilt = -0.1F
                }
        }
    }

}

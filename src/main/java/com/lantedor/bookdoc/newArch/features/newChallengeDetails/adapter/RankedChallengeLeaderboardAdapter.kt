/*
 * Shows a paged leaderboard of ChallengeRanker rows, with an optional skeleton row at the end
 * while more data loads. addData appends only rankers whose rank is not already present and
 * reports a range insert. showLoading and hideLoading toggle a flag that adds one extra position
 * after the last ranker. The item count, view type and binding all treat any position past the end
 * of the list as the loader, so the three must stay in agreement. The row whose rank equals myRank
 * is drawn with the alternate colours.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemChallengeRankedLeaderboardBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeRanker
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class RankedChallengeLeaderboardAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setList swaps the reference without notifying, and getList returns the live list, so edits
     * through either one reach the view only after a separate notify.
     */
    private var list: MutableList<ChallengeRanker> = mutableListOf()

    fun getList() = list

    fun setList(bannerImageList: MutableList<ChallengeRanker>) {
        this.list = bannerImageList
    }

    private var showLoading: Boolean = false
    /**
     * This is compared with each ranker's rank during binding, so changing it affects only rows
     * bound afterwards.
     */
    private var myRank: Int? = null

    fun getMyRank() = myRank
    fun setMyRank(rank: Int?) {
        myRank = rank
    }

    /**
     * The loader takes this many positions directly after the last ranker.
     */
    private var loaderItemCount = 1
    private var VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 2


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChallengeRankedLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Both view types inflate the same layout; the loading holder draws a skeleton over its
        // card instead of data.
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(binding)
        } else {
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 3 rankers and loading shown, the count is 4, and position 3 is greater than 2, so
        // it binds as the loader.
        if (position > list.size - 1) {
            (holder as LoadingViewHolder).onBind(position)
        } else {
            (holder as ViewHolder).onBind(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size + if (showLoading) loaderItemCount else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position > list.size - 1) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun addData(newList: List<ChallengeRanker>) {
        // The loader is removed first, while list.size still marks its position; removing it after
        // the append would report the removal at a ranker's position.
        if (showLoading)
            hideLoading()

        val rankList = list.map { it.rank }

        // Skip rankers whose rank is already shown
        val filteredList = newList.toMutableList()
        // Example: shown ranks 1,2,3 and incoming ranks 3,4,5 leave 4 and 5, which are inserted at
        // position 3 with a count of 2.
        filteredList.removeAll { rankList.contains(it.rank) }

        // When nothing new arrives, the loader stays hidden, because hideLoading has already run.
        if (filteredList.isEmpty())
            return

        val originalSize = list.size
        list.addAll(filteredList)

        notifyItemRangeInserted(originalSize, filteredList.size)
    }

    fun showLoading() {
        // These guards keep the flag paired with its insert and remove notifications, so repeated
        // calls never report rows that are not there.
        if (showLoading) return

        showLoading = true
        notifyItemRangeInserted(list.size, loaderItemCount)
    }

    fun hideLoading() {
        if (!showLoading) return

        showLoading = false
        val originalSize = list.size
        // The loader was at index list.size, just after the last ranker.
        notifyItemRangeRemoved(originalSize, loaderItemCount)
    }

    inner class ViewHolder(val binding: ItemChallengeRankedLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val item = list[position]
            Glide.with(itemView)
                .load(item.avatar?.thumb?.url)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatar)
            binding.tvRankNo.text = "#" + item.rank
            binding.tvTotalSteps.text = item.totalSteps?.toCommaSeparated()
            binding.tvName.text = item.userName

            // Only the row matching myRank gets the highlighted card and white text. Every other
            // row is reset to the default colours, which recycled holders need.
            if (item.rank == myRank) {
                binding.cvContainer.setCardBackgroundColor(Color.parseColor("#025B94"))
                binding.tvRankNo.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTotalSteps.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTotalStepsTitle.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.cvContainer.setCardBackgroundColor(Color.parseColor("#FFF6F3"))
                binding.tvRankNo.setTextColor(Color.parseColor("#212121"))
                binding.tvTotalSteps.setTextColor(Color.parseColor("#212121"))
                binding.tvName.setTextColor(Color.parseColor("#212121"))
                binding.tvTotalStepsTitle.setTextColor(Color.parseColor("#212121"))
            }
        }
    }

    inner class LoadingViewHolder(val binding: ItemChallengeRankedLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            // The skeleton is built on cvContainer with a 200 ms state transition, and the bone
            // corner radius and thickness all use the same value converted by
            // ViewUtils.convertPxToDp.
            SkeletonDrawable.create(binding.cvContainer, true).builder()
                .setAllowSavedState(true)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200L)
                .withBoneBuilder {
                    it.setDissectBones(true)
                    it.setColor(
                        MutableColor
                            .fromColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bone_color
                                )
                            )
                    )
                    it.setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(itemView.context, 10)))
                    it.setMaxThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                    it.setMinThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                }
                .withShimmerBuilder {
                    it.setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bone_color_alt
                            )
                        )
                    )
                    it.setInterpolator(FastOutSlowInInterpolator())
                    it.setSharedInterpolator(false)
                    it.setSpeedMultiplier(1.1f)
                    it.setThicknessRatio(1.2f)
                    it.setTilt(-0.1f)
                }
        }
    }
}

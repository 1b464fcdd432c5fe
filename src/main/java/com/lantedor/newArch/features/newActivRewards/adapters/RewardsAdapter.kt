/*
 * Shows reward rows in a RecyclerView, optionally followed by a fixed pair of loader rows while
 * more data is fetched. The showLoader flag drives both getItemCount and getItemViewType, so
 * positions past the end of the list become loader rows. addList appends a page and updateList
 * replaces all rows, and both hide the loader first. updateReward and deleteReward find a row by
 * id and refresh or remove only that row.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemActivRewardsRewardBinding
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

class RewardsAdapter(
    private val ignoreEligibility: Boolean = false
) : RecyclerView.Adapter<ActivRewardViewHolder>() {
    var list = mutableListOf<ActivRewardResponse>()

    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2
    private var showLoader = false
    private val loaderItemCount = 2

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivRewardViewHolder {
        val view = ItemActivRewardsRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Both view types inflate the same binding; only the holder class differs.
        return when (viewType) {
            VIEW_TYPE_LOADER -> ActivRewardLoaderViewHolder(view)
            else -> ActivRewardItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ActivRewardViewHolder, position: Int) {
        when (holder) {
            is ActivRewardItemViewHolder -> {
                // getOrNull passes null instead of throwing if the position falls outside the
                // list.
                holder.onBind(list.getOrNull(position), listener, ignoreEligibility = ignoreEligibility)
            }

            is ActivRewardLoaderViewHolder -> {
                holder.onBind()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size + (if (showLoader) loaderItemCount else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items and the loader shown, the count is 5, and positions 3 and 4 are
        // loader rows.
        return if (showLoader && position > list.size - 1) VIEW_TYPE_LOADER
        else VIEW_TYPE_ITEM
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addList(data: List<ActivRewardResponse>) {
        if(data.isEmpty()) return
        // The loader is removed before oldSize is read, so the new range starts where the loader
        // rows were. For example, with 10 items, rows 10 and 11 are removed first, and then the
        // page is inserted from position 10.
        if(showLoader) hideLoading()
        val oldSize = list.size
        list.addAll(data)
        notifyItemRangeInserted(oldSize, data.size)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(data: List<ActivRewardResponse>) {
        if (showLoader) hideLoading()
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun showLoading() {
        // The guard keeps a second call from announcing loader rows that already exist.
        if (showLoader) return
        showLoader = true
        notifyItemRangeInserted(list.size, loaderItemCount)
    }

    fun hideLoading() {
        if (!showLoader) return
        showLoader = false
        notifyItemRangeRemoved(list.size, loaderItemCount)
    }

    fun updateReward(reward: ActivRewardResponse?) {
        val index = list.indexOfFirst { it.id == reward?.id }
        if (index > -1 && reward != null) {
            // The stored row's userActivRewardid is kept, whatever the incoming copy holds.
            list[index] = reward.copy(userActivRewardid = list[index].userActivRewardid)
            notifyItemChanged(index)
        }
    }

    fun deleteReward(reward: ActivRewardResponse?) {
        val index = list.indexOfFirst { it.id == reward?.id }
        // Only the first row with a matching id is removed.
        if (index > -1) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Declared as a fun interface so a lambda can be assigned to listener.
     */
    fun interface OnItemClickListener {
        fun onItemClicked(item: ActivRewardResponse)
    }
}

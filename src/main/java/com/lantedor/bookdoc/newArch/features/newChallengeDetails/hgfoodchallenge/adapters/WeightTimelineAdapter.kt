/*
 * Shows a list of weight summaries in a RecyclerView, folding any entries past the fourth behind a
 * single "see more" row. updateList rebuilds the backing list and inserts the marker row.
 * getItemCount stops counting at that marker. Clicking the marker removes it, so the full list is
 * counted and shown. Both holder classes are inner so they can read and change the adapter's list.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemHgChallengeWeightSeeMoreBinding
import com.lantedor.bookdoc.databinding.ItemHgChallengeWeightTimelineBinding
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.toDouble
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

class WeightTimelineAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var VIEW_TYPE_SEE_MORE = 0
    private val VIEW_TYPE_ITEM = 1

    data class ListItem(
        val viewType: Int,
        val item: BmiSummary.Summary? = null
    )

    private var list: MutableList<ListItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The view type from getItemViewType picks the layout, so each holder class is only ever
         * bound to rows of its own type.
         */
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = ItemHgChallengeWeightTimelineBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        } else {
            val binding = ItemHgChallengeWeightSeeMoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SeeMoreViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list[position].viewType == VIEW_TYPE_ITEM) {
            (holder as ViewHolder).onBind(position)
        } else {
            (holder as SeeMoreViewHolder).onBind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    // Items after the "see more" entry stay hidden until it is removed
    override fun getItemCount(): Int {
        val seeMoreIndex = list.indexOfFirst { it.viewType == VIEW_TYPE_SEE_MORE }
        // With 7 summaries, the list holds 8 rows and the marker sits at index 4, so the count is
        // 5: four weights plus the marker.
        return if (seeMoreIndex != -1) seeMoreIndex + 1 else list.size
    }

    fun updateList(data: List<BmiSummary.Summary>) {
        list.clear()
        // With five or more summaries, the marker goes just before the fifth one. With four or
        // fewer, no marker is added and every row counts.
        data.forEachIndexed { index, summary ->
            if (index == 4) {
                list.add(ListItem(VIEW_TYPE_SEE_MORE))
            }
            list.add(ListItem(VIEW_TYPE_ITEM, summary))
        }
        notifyDataSetChanged()
    }

    inner class SeeMoreViewHolder(private val itemBinding: ItemHgChallengeWeightSeeMoreBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(position: Int) {
            itemBinding.tvSeeMore.setOnClickListener {
                // The item count changes here, so the whole data set is refreshed and not just one
                // row.
                list.removeAll { it.viewType == VIEW_TYPE_SEE_MORE }
                notifyDataSetChanged()
            }
        }

    }

    inner class ViewHolder(private val itemBinding: ItemHgChallengeWeightTimelineBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(position: Int) {
            // Rows before the marker map straight to list positions, and after removal every
            // position does.
            val item = list[position].item
            itemBinding.tvWeight.text = "${item?.weight?.toDouble(1)} kg"
            itemBinding.tvDate.text =
                DateTimeUtilsX.switchDateFormats(item?._date, "yyyy-MM-dd", "dd MMM yyyy")
        }
    }

}

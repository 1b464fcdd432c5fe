/*
 * Shows side quests as rows, each with a title, a description, a points text and an icon whose
 * opacity reflects whether the quest is achieved. Callers pass the full list to setSideQuestList,
 * which copies it and redraws every row, and the view holder fills each row from one SideQuest.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemSideQuestBinding
import com.lantedor.bookdoc.newArch.features.atw.models.SideQuest
import com.lantedor.bookdoc.newArch.utils.getString

class SideQuestAdapter(
    private val context: Context
) : RecyclerView.Adapter<SideQuestAdapter.SideQuestsViewHolder>() {
    private val sideQuests = arrayListOf<SideQuest>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideQuestsViewHolder {
        val view = ListItemSideQuestBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SideQuestsViewHolder(view)
    }

    /**
     * Replaces everything rather than merging, so an empty list clears the rows.
     */
    fun setSideQuestList(newList: List<SideQuest>) {
        sideQuests.clear()
        sideQuests.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sideQuests.size

    override fun onBindViewHolder(holder: SideQuestsViewHolder, position: Int) {
        holder.onBindItem(sideQuests[position])
    }

    class SideQuestsViewHolder(private val itemBinding: ListItemSideQuestBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Every view is set on each bind because holders are reused. achieved is compared with
         * true, so both false and null give the faded 0.3 alpha.
         */
        fun onBindItem(item: SideQuest) {
            // Both icons are fixed resources; only the icon's alpha varies by quest.
            itemBinding.ivSideQuestIcon.setImageResource(R.drawable.ic_atw_completed)
            itemBinding.ivSideQuestPoint.setImageResource(R.drawable.ic_atw_points)
            itemBinding.tvSideQuestTitle.text = item.name
            itemBinding.tvSideQuestDescription.text = item.description
            // The atw_points string serves as a format pattern, which item.points fills.
            itemBinding.tvSideQuestPoint.text =
                getString(R.string.atw_points).format(item.points)
            // unachieved quests get a faded icon
            itemBinding.ivSideQuestIcon.alpha = if (item.achieved == true) 1F else 0.3F
        }
    }
}

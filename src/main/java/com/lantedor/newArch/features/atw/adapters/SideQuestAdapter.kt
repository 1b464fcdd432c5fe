/*
 * Shows side quests as rows with a fixed completed icon, a points badge and the quest's title,
 * description and points. setSideQuestList copies the given list and redraws all rows, and each
 * bind fills one row straight from its SideQuest.
 */
package com.lantedor.newArch.features.atw.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemSideQuestBinding
import com.lantedor.newArch.features.atw.models.SideQuest
import com.lantedor.newArch.utils.getString

class SideQuestAdapter (private val context : Context): RecyclerView.Adapter<SideQuestAdapter.SideQuestsViewHolder>() {
 private val sideQuests: ArrayList<SideQuest> = ArrayList()

    class  SideQuestsViewHolder(private val itemBinding: ListItemSideQuestBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun onBindItem(item:SideQuest) {
            itemBinding.ivSideQuestIcon.setImageResource(R.drawable.ic_atw_completed)
            itemBinding.ivSideQuestPoint.setImageResource(R.drawable.ic_atw_points)
            itemBinding.tvSideQuestTitle.text = item.name
            itemBinding.tvSideQuestDescription.text = item.description
            // The atw_points string is used as a format pattern, with the points value as its only
            // argument.
            itemBinding.tvSideQuestPoint.text = String.format(
                getString(R.string.atw_points),item.points
            )
            // achieved may be null. Only an explicit true shows the icon at full opacity, while
            // false or null dims it to 30%.
            itemBinding.ivSideQuestIcon.alpha = if(item.achieved == true) 1f else 0.3f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideQuestsViewHolder {
        val binding = ListItemSideQuestBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return SideQuestsViewHolder(binding)
    }

    /**
     * Replaces the contents wholesale, so an empty list shows no rows.
     */
    fun setSideQuestList(newList: List<SideQuest>){
        sideQuests.clear()
        sideQuests.addAll(newList)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return sideQuests.size
    }

    override fun onBindViewHolder(holder: SideQuestsViewHolder, position: Int) {
        holder.onBindItem(sideQuests[position])
    }
}

/*
 * Supplies a single header row inflated from item_mood_question_header. The holder keeps nothing
 * and binding sets nothing, so the row shows only what the layout itself defines.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemMoodQuestionHeaderBinding

class MoodQuestionHeaderAdapter : RecyclerView.Adapter<MoodQuestionHeaderAdapter.ViewHolder>() {
    inner class ViewHolder(
        binding: ItemMoodQuestionHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemMoodQuestionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Always one item, so inside a combined adapter it takes exactly one position.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
    }
}

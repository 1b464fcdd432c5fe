/*
 * Shows a single-choice row of category chips, where position 0 stands for all categories and each
 * later position shows options[position - 1]. The choice is kept only as an adapter position in
 * selectedIndex. A click moves that position and redraws the old and new chips. clearSelection
 * drops the choice, and getSelectedResult turns the position back into an id and label pair for
 * the caller.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemRecipeFilterBinding
import com.lantedor.newArch.data.remote.models.response.HealthTipCategory
import com.lantedor.oldArch.common.utils.ViewUtils

class ArticleFilterChipAdapter(
    private val options: List<HealthTipCategory>,
    selectedId: Int? = null
) :
    RecyclerView.Adapter<ArticleFilterChipAdapter.ViewHolder>() {

    /**
     * Adapter position of the selected chip, with -1 meaning nothing is selected; by default 0, so
     * the all-categories chip starts selected.
     */
    private var selectedIndex: Int = 0

    init {
        // position 0 is the "all categories" chip, so options are shifted by one
        selectedId?.also { categoryId ->
            val idx =
                options.indexOfFirst { it.id == categoryId }
            // A match at options index 2 gives selectedIndex 3. An unknown id makes indexOfFirst
            // return -1, so idx + 1 is 0 and the all-categories chip stays selected.
            selectedIndex = (idx + 1).coerceAtLeast(0)
        }

    }

    fun clearSelection() {
        val prev = selectedIndex
        selectedIndex = -1
        // When the selection is already cleared there is no chip to redraw.
        if (prev >= 0) notifyItemChanged(prev)
    }

    /**
     * Gives null when nothing is selected and (-1, all-categories label) for position 0. Otherwise
     * it gives the option's id and name, falling back to -1 and "", so an option without an id
     * reads like all categories.
     */
    fun getSelectedResult(context: Context): Pair<Int, String>? = if (selectedIndex == -1)
        null
    else if (selectedIndex == 0)
        Pair(-1, context.getString(R.string.label_articles_all_categories))
    else Pair(
        options[selectedIndex - 1].id ?: -1,
        options[selectedIndex - 1].name ?: ""
    )

    /**
     * One extra row for the all-categories chip in front of the options.
     */
    override fun getItemCount() = options.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            if (position == 0) holder.itemView.context.getString(R.string.label_articles_all_categories)
            else options[position - 1].name ?: "",
            position == selectedIndex
        )
        holder.itemView.setOnClickListener {
            val previousIndex = selectedIndex
            // Reads the holder's current position at click time rather than the bound position, so
            // it stays right if the row has moved since binding.
            selectedIndex = holder.bindingAdapterPosition
            // The old chip is redrawn only when it differs from the new one; the clicked chip is
            // always redrawn.
            if (previousIndex != selectedIndex) {
                notifyItemChanged(previousIndex)
            }
            notifyItemChanged(selectedIndex)
        }
    }

    class ViewHolder(private val binding: ItemRecipeFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches set the font, the text color, the stroke and the check icon, so a recycled
         * chip never keeps the look of its previous state. Selected chips get a 2 dp stroke and
         * unselected ones 1 dp.
         */
        fun bind(label: String, isSelected: Boolean) {
            binding.apply {
                tvLabel.text = label
                if (isSelected) {
                    val color = ContextCompat.getColor(itemView.context, R.color.coral_figma)
                    tvLabel.typeface =
                        ResourcesCompat.getFont(itemView.context, R.font.poppins_semi_bold)
                    tvLabel.setTextColor(color)
                    root.strokeColor = color
                    root.strokeWidth = ViewUtils.convertDpToPx(2)
                    ivCheck.visibility = View.VISIBLE
                } else {
                    tvLabel.typeface =
                        ResourcesCompat.getFont(itemView.context, R.font.poppins_regular)
                    tvLabel.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.text_color_main
                        )
                    )
                    root.strokeColor = Color.parseColor("#1A4E4E4E")
                    root.strokeWidth = ViewUtils.convertDpToPx(1)
                    ivCheck.visibility = View.GONE
                }
            }


        }
    }

}

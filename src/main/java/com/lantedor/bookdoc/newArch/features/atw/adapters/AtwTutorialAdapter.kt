/*
 * Shows a fixed list of four tutorial topics, each title taken from a string resource. The adapter
 * takes no data from outside. Tapping a row's view button returns that topic's string resource id,
 * so the receiver tells topics apart by comparing against those ids.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemTutorialBinding

class AtwTutorialAdapter(
    private val onAtwTutorialItemClicked: (Int) -> Unit,
) : RecyclerView.Adapter<AtwTutorialAdapter.AtwTutorialViewHolder>() {
    /**
     * The order here is the display order, and getItemCount is always 4 because this list never
     * changes.
     */
    private val atwTutorialItems = listOf(
        R.string.how_to_get_started,
        R.string.progress_and_rewards,
        R.string.have_a_code_what_to_do,
        R.string.others,
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AtwTutorialViewHolder {
        val binding = ListItemTutorialBinding.inflate(LayoutInflater.from(parent.context))
        return AtwTutorialViewHolder(binding, onAtwTutorialItemClicked)
    }

    override fun onBindViewHolder(holder: AtwTutorialViewHolder, position: Int) {
        holder.onBind(atwTutorialItems[position])
    }

    override fun getItemCount(): Int {
        return atwTutorialItems.size
    }

    class AtwTutorialViewHolder(
        private val itemBinding: ListItemTutorialBinding,
        private val onAtwTutorialItemClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The parameter is a string resource id, resolved against the item view's context at bind
         * time.
         */
        fun onBind(tutorialTitle: Int) {
            itemBinding.tvTitle.text = itemView.context.getString(tutorialTitle)
            itemBinding.btnView.setOnClickListener {
                onAtwTutorialItemClicked(tutorialTitle)
            }
        }

    }
}

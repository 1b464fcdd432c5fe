/*
 * Shows a fixed list of four tutorial topics, each titled from a string resource, and the row's
 * view button reports that resource id to the callback.
 */
package com.lantedor.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemTutorialBinding

class AtwTutorialAdapter(private val onAtwTutorialItemClicked: (Int) -> Unit) :
    RecyclerView.Adapter<AtwTutorialAdapter.AtwTutorialViewHolder>() {
    /**
     * The order here is the display order. The ids are also the values sent to the click callback,
     * so receivers compare against these R.string constants.
     */
    private val atwTutorialItems = listOf(
        R.string.how_to_get_started,
        R.string.progress_and_rewards,
        R.string.have_a_code_what_to_do,
        R.string.others
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtwTutorialViewHolder {
        ListItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            return AtwTutorialViewHolder(this, onAtwTutorialItemClicked)
        }
    }

    override fun onBindViewHolder(holder: AtwTutorialViewHolder, position: Int) =
        holder.onBind(atwTutorialItems[position])

    override fun getItemCount(): Int = atwTutorialItems.size

    /*
         view holder class
     */
    class AtwTutorialViewHolder(
        private val itemBinding: ListItemTutorialBinding,
        private val onAtwTutorialItemClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(tutorialTitle: Int) {
            itemBinding.apply {
                tvTitle.text = itemView.context.getString(tutorialTitle)
                // Passes the resource id rather than the resolved text, so the value does not
                // depend on the device language.
                btnView.setOnClickListener { onAtwTutorialItemClicked.invoke(tutorialTitle) }
            }
        }
    }
}

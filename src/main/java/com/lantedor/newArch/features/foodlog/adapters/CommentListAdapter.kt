/*
 * Shows meal comments in a list that ListAdapter diffs with CommentItemDiffUtil, and binds each
 * row through the inner ViewHolder, which reads its item from the adapter's current list. Every
 * committed list is passed to the optional onNewListLoaded callback. Delete taps go to the
 * optional ItemDeleteClickListener, so the host supplies both callbacks at construction.
 */
package com.lantedor.newArch.features.foodlog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemNewFoodlogCommentBinding
import com.lantedor.newArch.data.remote.models.response.MealCommentResponse
import com.lantedor.newArch.utils.getLocale
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter

class CommentListAdapter(
    private val onItemDeleteClicked: ItemDeleteClickListener? = null,
    private val onNewListLoaded: ((List<MealCommentResponse>) -> Unit)? = null
) :
    ListAdapter<MealCommentResponse, CommentListAdapter.ViewHolder>(CommentItemDiffUtil()) {

    /**
     * Built once per adapter with the pattern "d MMM", so a creation date of 5 March prints as "5
     * Mar" under an English locale.
     */
    private val commentDateFormatter = DateTimeFormatter.ofPattern("d MMM").withLocale(getLocale())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNewFoodlogCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * ListAdapter calls this once a submitted list has been diffed and applied, so the callback
     * receives the list that is actually shown.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<MealCommentResponse>,
        currentList: MutableList<MealCommentResponse>
    ) {
        onNewListLoaded?.invoke(currentList)
    }

    inner class ViewHolder(private val binding: ItemNewFoodlogCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val response = getItem(position)
            Glide.with(binding.root.context)
                .load(response.avatar)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivProfilePicture)
            binding.tvName.text = response.name
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (response.isAiPowered == true) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_health_coach_verified)
                } else {
                    null
                },
                null
            )
            // When createdAt is null the time text is not set, so it keeps whatever this recycled
            // view showed last.
            response.createdAt?.let {
                binding.tvTime.text = commentDateFormatter.format(it)
            }
            binding.tvComment.text = response.body
            binding.tvAiPowered.isVisible = response.isAiPowered == true

            // Only an exact, case-sensitive "User" role shows the delete button, but the click
            // listener is attached on every row.
            binding.btnDelete.isVisible = response.role == "User"
            binding.btnDelete.setOnClickListener {
                onItemDeleteClicked?.onItemDeleted(response)
            }
        }
    }

    interface ItemDeleteClickListener {
        fun onItemDeleted(item: MealCommentResponse)
    }
}

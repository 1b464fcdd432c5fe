/*
 * Shows meal comments in a RecyclerView, each row with avatar, name, relative time, body and, for
 * some rows, a delete control. updateComments diffs the held list against new data by id and then
 * by equality, refills the list and dispatches only the changes. Delete taps go to the optional
 * Listener with the tapped comment.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemNewFoodlogCommentBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentResponse
import com.bumptech.glide.Glide

class CommentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Rows are read by position in onBind and rewritten in place by updateComments; changing them
     * without a notify call leaves the RecyclerView out of step.
     */
    val list = mutableListOf<MealCommentResponse>()
    /**
     * While null, delete taps do nothing.
     */
    var listener: Listener? = null

    inner class ViewHolder(val binding: ItemNewFoodlogCommentBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(position: Int){
            val item = list[position]

            // A failed avatar load shows the placeholder drawable.
            Glide.with(binding.root.context)
                .load(item.avatar)
                .error(R.drawable.ic_avatar_placeholder) // Error placeholder
                .into(binding.ivProfilePicture)
            binding.tvName.text = item.name
            // A null createdAt falls back to 0 ms, so the span is measured from the epoch.
            binding.tvTime.text = DateUtils.getRelativeTimeSpanString(binding.root.context,item.createdAt?.time?:0)
            binding.tvComment.text = item.body

            // Only the exact, case-sensitive role "User" shows the delete group; any other value,
            // null included, hides it, which also resets recycled rows.
            if(item.role == "User"){//check if he can delete it
                binding.grpDelete.visibility = View.VISIBLE
            }else{
                binding.grpDelete.visibility = View.GONE
            }

            //assign clicks
            listOf(
                binding.ivDelete,
                binding.tvDelete
            ).forEach {
                // Icon and label share one handler bound to this item, set again on each bind so a
                // recycled row reports its current comment.
                it.setOnClickListener {
                    listener?.onItemDeleted(item)
                }
            }

        }
    }

    interface Listener{
        fun onItemDeleted(item:MealCommentResponse)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemNewFoodlogCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
    
    override fun getItemCount(): Int {
        return list.count()
    }
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateComments(data: MutableList<MealCommentResponse>){
        // The callback holds a reference to list, not a copy, so the diff must be computed before
        // list is cleared and refilled.
        val diffUtil = CommentDiffUtil(list,data)
        val diffResults = DiffUtil.calculateDiff(diffUtil)
        this.list.clear()
        this.list.addAll(data)
        diffResults.dispatchUpdatesTo(this)
    }

    inner class CommentDiffUtil(
        private val oldList: MutableList<MealCommentResponse>,
        private val newList: MutableList<MealCommentResponse>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Check unique identity here
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * A false result for a matching id rebinds that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Check contents here
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}

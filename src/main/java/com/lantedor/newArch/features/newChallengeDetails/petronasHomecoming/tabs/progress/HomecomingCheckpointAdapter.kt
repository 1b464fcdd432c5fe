/*
 * Shows checkpoint thumbnails in a RecyclerView. ListAdapter compares each new list with
 * HomecomingDiffUtil, onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder passes the item at each position to ViewHolder.bind, which loads the image.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemHomecomingCheckpointBinding
import com.lantedor.newArch.data.remote.models.response.HomecomingCheckpoint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class HomecomingCheckpointAdapter :
    ListAdapter<HomecomingCheckpoint, HomecomingCheckpointAdapter.ViewHolder>(
        HomecomingDiffUtil()
    ) {

    inner class ViewHolder(val binding: ItemHomecomingCheckpointBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads item.thumbUrl with Glide, cropped to a circle and made grey, into the item's root
         * view. The placeholder drawable shows until the load finishes. A new load into the same
         * view replaces the earlier request, so a recycled holder does not keep its old image.
         */
        fun bind(item: HomecomingCheckpoint) {
            Glide.with(binding.root.context)
                .load(item.thumbUrl)
                .transform(CircleCrop(), GrayscaleTransformation())
                .placeholder(R.drawable.ic_medal_placeholder)
                .into(binding.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemHomecomingCheckpointBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently diffed in by ListAdapter.
        val item = getItem(position)
        holder.bind(item)
    }
}

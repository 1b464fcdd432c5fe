/*
 * Shows a list of homecoming checkpoints, each as a grayscale thumbnail image. ListAdapter diffs
 * each submitted list with HomecomingDiffUtil. onCreateViewHolder inflates one item binding per
 * row, and onBindViewHolder passes the item at that position to ViewHolder.bind, which loads the
 * image with Glide.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemHomecomingCheckpointBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HomecomingCheckpoint
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class HomecomingCheckpointAdapter :
    ListAdapter<HomecomingCheckpoint, HomecomingCheckpointAdapter.ViewHolder>(HomecomingDiffUtil()) {

    inner class ViewHolder(val binding: ItemHomecomingCheckpointBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomecomingCheckpoint) {
            with(binding) {
                // The grayscale bitmap transform is applied to every checkpoint whatever its
                // state, and the placeholder drawable shows while the image loads.
                Glide.with(root.context)
                    .load(item.thumbUrl)
                    .apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                    .placeholder(R.drawable.ic_medal_placeholder)
                    .into(root)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomecomingCheckpointBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(currentList[position])
}

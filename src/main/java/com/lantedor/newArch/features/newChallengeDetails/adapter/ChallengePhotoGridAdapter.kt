/*
 * Shows paged challenge photos as a grid of rounded thumbnails with review status overlays. The
 * paging library diffs items through the DiffUtil callback, and onBindViewHolder pulls each item
 * by position. The holder loads the thumbnail with Glide and reports taps through onItemClicked
 * with the photo and its bound position.
 */
package com.lantedor.newArch.features.newChallengeDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.GridItemChallengePhotoBinding
import com.lantedor.newArch.data.remote.models.response.ChallengePhotoResponse
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter

class ChallengePhotoGridAdapter(
    private val onItemClicked: (photo: ChallengePhotoResponse, position: Int) -> Unit
) : PagingDataAdapter<ChallengePhotoResponse, ChallengePhotoGridAdapter.ViewHolder>(DiffUtil()) {

    inner class ViewHolder(
        private val binding: GridItemChallengePhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(photo: ChallengePhotoResponse, position: Int) {
            Glide.with(binding.root)
                .load(photo.photoThumbUrl)
                .placeholder(R.drawable.ic_placeholder_photo)
                .centerCrop()
                .transform(
                    RoundedCorners(
                        ViewUtils.convertDpToPx(4)
                    )
                ).into(binding.ivItem)

            // Approved photos show at full opacity with no label; any other status is dimmed to
            // 0.5 and shows a status label.
            binding.ivItem.alpha = if (photo.isApproved()) 1f else 0.5f
            binding.tvStatus.visibility = if (photo.isApproved()) View.GONE else View.VISIBLE
            // Rejected and in-review photos get localized strings; any other unapproved status
            // shows its raw text, or an empty label when status is null.
            binding.tvStatus.text = when {
                photo.isRejected() -> itemView.context.getString(R.string.bmi_photo_review_status_rejected)
                photo.isInReview() -> itemView.context.getString(R.string.bmi_photo_review_status_in_review)
                else -> photo.status.orEmpty()
            }

            // The position is the one captured at bind time, so it goes stale if items shift
            // without a rebind.
            binding.root.setOnClickListener {
                onItemClicked(photo, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GridItemChallengePhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; that row is left unbound
        // and keeps whatever the holder showed before.
        getItem(position)?.let {
            holder.onBind(it, position)
        }
    }

    /** Photos are the same item when their ids match. */
    private class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<ChallengePhotoResponse>() {
        override fun areItemsTheSame(oldItem: ChallengePhotoResponse, newItem: ChallengePhotoResponse): Boolean =
            oldItem.id == newItem.id

        /**
         * Content equality uses the class's equals, so a change in any compared field rebinds that
         * photo.
         */
        override fun areContentsTheSame(oldItem: ChallengePhotoResponse, newItem: ChallengePhotoResponse): Boolean =
            oldItem == newItem
    }
}

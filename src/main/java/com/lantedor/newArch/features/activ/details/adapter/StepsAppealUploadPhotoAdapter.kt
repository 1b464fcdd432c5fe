/*
 * Shows a grid of appeal photos in which each item is either an image (local or remote) or an
 * upload placeholder tile. getItemViewType maps the item's subtype to a layout id, and
 * onCreateViewHolder inflates the matching binding for that id. onBindViewHolder then binds
 * according to the holder's concrete type. Upload and delete taps report only the item's id
 * through optional callbacks, while a photo tap hands the whole AppealPhoto to the required
 * callback. Items come through ListAdapter, and BmiPhotoDiffUtil decides which rows change.
 */
package com.lantedor.newArch.features.activ.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.GridItemBmiPhotoBinding
import com.lantedor.databinding.GridItemBmiPhotoUploadBinding
import com.lantedor.newArch.features.activ.details.viewmodel.AppealPhoto
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class StepsAppealUploadPhotoAdapter(
    private val onUploadClick: ((Int) -> Unit)? = null,
    private val onDeleteClick: ((Int) -> Unit)? = null,
    private val onPhotoClick: (AppealPhoto) -> Unit,
) : ListAdapter<AppealPhoto, StepsAppealUploadPhotoAdapter.UploadPhotoViewHolder>(BmiPhotoDiffUtil()) {

    /**
     * Layout resource ids serve as view type ids, so onCreateViewHolder can compare viewType
     * directly with R.layout.grid_item_bmi_photo.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AppealPhoto.Local, is AppealPhoto.Remote -> R.layout.grid_item_bmi_photo
            is AppealPhoto.UploadPlaceholder -> R.layout.grid_item_bmi_photo_upload
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadPhotoViewHolder =
        if (viewType == R.layout.grid_item_bmi_photo) {
            val binding = GridItemBmiPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PhotoViewHolder(binding)
        } else {
            val binding = GridItemBmiPhotoUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UploadPlaceholderViewHolder(binding)
        }

    override fun onBindViewHolder(holder: UploadPhotoViewHolder, position: Int) {
        // UploadPhotoViewHolder is sealed with just these two subclasses, so both holder kinds are
        // handled here.
        when (holder) {
            is PhotoViewHolder -> {
                getItem(position)?.let { holder.bind(it) }
            }
            is UploadPlaceholderViewHolder -> {
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    sealed class UploadPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class UploadPlaceholderViewHolder(private val binding: GridItemBmiPhotoUploadBinding) :
        UploadPhotoViewHolder(binding.root) {
        fun bind(photo: AppealPhoto) {
            binding.tvDesc2.isVisible = false
            // A tap reports the placeholder's id, and it does nothing when no onUploadClick was
            // given.
            binding.root.setOnClickListener { onUploadClick?.invoke(photo.id) }
        }
    }

    inner class PhotoViewHolder(private val binding: GridItemBmiPhotoBinding) :
        UploadPhotoViewHolder(binding.root) {
        fun bind(photo: AppealPhoto) {
            // Listeners are set again on each bind because holders are recycled, so the lambda
            // captures the photo currently shown rather than an earlier one.
            binding.btnRemove.setOnClickListener {
               onDeleteClick?.invoke(photo.id)
            }
            
            // Glide's load takes the model as Any?, which lets one call handle both a remote url
            // and a local photo, drawn center-cropped with 8dp corners converted to pixels.
            val item: Any? = when (photo) {
                is AppealPhoto.Remote -> photo.url

                // Show the local photo
                is AppealPhoto.Local -> photo.photo

                // A placeholder should never reach this holder; log it and load nothing
                is AppealPhoto.UploadPlaceholder -> {
                    Logger.e(
                        "BmiPhotoAdapter",
                        "PhotoViewHolder with no photo",
                        IllegalStateException("PhotoViewHolder with no photo")
                    )
                    // The mismatch is logged with an exception for its stack trace, but nothing is
                    // thrown, so the grid keeps rendering.
                    null
                }
            }

            // Load the item in Glide
            Glide.with(binding.root)
                .load(item)
                .placeholder(R.drawable.ic_placeholder_photo)
                .centerCrop()
                .transform(RoundedCorners(ViewUtils.convertDpToPx(8)))
                .into(binding.ivItem)

            // Set a click listener for the root
            binding.root.setOnClickListener {
                // The whole photo is passed so the caller can tell Local from Remote.
                onPhotoClick(photo)
            }
        }
    }
}

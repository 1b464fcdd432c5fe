/*
 * Shows a list of photo slots in a RecyclerView, where each item's subtype picks one of two
 * layouts. The layout's resource id doubles as the view type, and onCreateViewHolder inflates the
 * matching holder. Saved and staged photos are loaded with Glide into a rounded, center-cropped
 * image, while upload slots show their 1-based place in the list. Items are diffed by sequence
 * through BmiPhotoDiffUtil, so submitting a new list redraws only the changed slots. Taps go back
 * through the constructor callbacks, and the upload and delete callbacks are skipped when null.
 */
package com.lantedor.newArch.features.activ.bmi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.GridItemBmiPhotoBinding
import com.lantedor.databinding.GridItemBmiPhotoUploadBinding
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * onUploadClick and onDeleteClick receive a 1-based slot number, while onPhotoClick receives the
 * item itself as captured at bind time.
 */
class BmiPhotoAdapter(
    private val onUploadClick: ((Int) -> Unit)? = null,
    private val onDeleteClick: ((Int) -> Unit)? = null,
    private val onPhotoClick: (BmiPhoto) -> Unit
) : ListAdapter<BmiPhoto, BmiPhotoAdapter.BmiPhotoViewHolder>(BmiPhotoDiffUtil()) {

    sealed class BmiPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class UploadPlaceholderViewHolder(private val binding: GridItemBmiPhotoUploadBinding) : BmiPhotoViewHolder(binding.root) {
        fun bind(position: Int) {
            // For example, the third item of a five-item list shows "(3/5)". The count is read at
            // bind time and covers all items, photos included.
            binding.tvDesc2.text = "(${position + 1}/${itemCount})"
            binding.root.setOnClickListener {
                // Callbacks receive a 1-based slot number, not the adapter position. The position
                // is read at tap time, so a slot that moved since this bind reports where it is now.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onUploadClick?.invoke(bindingAdapterPosition + 1)
            }
        }
    }

    inner class PhotoViewHolder(private val binding: GridItemBmiPhotoBinding) : BmiPhotoViewHolder(binding.root) {
        fun bind(position: Int, photo: BmiPhoto) {
            // Only staged photos can be removed from here; saved photos hide the button.
            binding.btnRemove.visibility = if (photo is BmiPhoto.Staged) View.VISIBLE else View.GONE
            binding.btnRemove.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onDeleteClick?.invoke(bindingAdapterPosition + 1)
            }
            Glide.with(binding.root)
                .load(when (photo) {
                    is BmiPhoto.Saved -> photo.url
                    is BmiPhoto.Staged -> photo.photo
                    is BmiPhoto.UploadPlaceholder -> {
                        // This branch runs only if a placeholder were bound to this holder, which
                        // getItemViewType routes elsewhere. The load still goes ahead with null.
                        Logger.e("BmiPhotoAdapter", "PhotoViewHolder with no photo", IllegalStateException("PhotoViewHolder with no photo"))
                        null
                    }
                })
                .placeholder(R.drawable.ic_placeholder_photo)
                .centerCrop()
                .transform(RoundedCorners(ViewUtils.convertDpToPx(8)))
                .into(binding.ivItem)
            // The listener passes the item bound here rather than looking it up by position at tap
            // time, unlike the delete listener.
            binding.root.setOnClickListener {
                onPhotoClick(photo)
            }
        }
    }

    /**
     * Layout ids are returned as view types so that onCreateViewHolder can switch on them
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BmiPhoto.Staged, is BmiPhoto.Saved -> R.layout.grid_item_bmi_photo
            is BmiPhoto.UploadPlaceholder -> R.layout.grid_item_bmi_photo_upload
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmiPhotoViewHolder {
        return when (viewType) {
            // Any view type other than the photo layout falls through to the upload holder.
            R.layout.grid_item_bmi_photo -> PhotoViewHolder(
                binding = GridItemBmiPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> UploadPlaceholderViewHolder(
                binding = GridItemBmiPhotoUploadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BmiPhotoViewHolder, position: Int) {
        when (holder) {
            is UploadPlaceholderViewHolder -> holder.bind(position)
            is PhotoViewHolder -> {
                // The click listeners read the holder's position when tapped, not this one, so they
                // follow an item that moved without being rebound.
                getItem(position)?.let { photo ->
                    holder.bind(position, photo)
                }
            }
        }
    }
}

/*
 * Shows a grid of testimonial photos, remote and local, plus an "add photo" tile while editing.
 * updateList and setEditMode both reset the content and then call checkEditMode, which appends or
 * strips the add tile based on the edit flag and the photo count, before redrawing every row. Each
 * bound tile reports taps on its photo, its delete icon or the add tile to the listener.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemNop30TestimonialMediaBinding
import com.lantedor.newArch.data.remote.models.response.NopTestimonialImage
import com.bumptech.glide.Glide
import java.io.File

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the photos and, in edit mode with room left, one trailing ADD_PHOTO item, so callers
     * reading it should expect that extra entry.
     */
    val list: MutableList<ListItem> = mutableListOf()
    private var isEditing: Boolean = false
    var listener: Listener? = null

    /**
     * Only remoteFile is read for REMOTE_PHOTO and only localFile for LOCAL_PHOTO, while ADD_PHOTO
     * reads neither.
     */
    class ListItem(
        val type: MediaItemType,
        val remoteFile: NopTestimonialImage? = null,
        val localFile: File? = null
    )

    interface Listener {
        fun onAddPhotoClicked()
        fun onDeletePhotoClicked(item: ListItem)
        fun onPhotoClicked(item: ListItem)
    }

    inner class ViewHolder(val binding: ItemNop30TestimonialMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = this@MediaAdapter.list[position]

            binding.apply {
                ivMedia.setOnClickListener {
                    listener?.onPhotoClicked(item)
                }

                ivDelete.setOnClickListener {
                    listener?.onDeletePhotoClicked(item)
                }

                // Recycled views may carry the previous tile's state, so all optional overlays are
                // hidden first and shown again per type.
                ivDelete.visibility = View.GONE
                grpUploadPhotos.visibility = View.GONE
                ivMediaOverlay.visibility = View.GONE

                when (item.type) {
                    MediaItemType.REMOTE_PHOTO -> {
                        Glide.with(root).load(item.remoteFile?.imageUrl).into(ivMedia)

                        if (isEditing) {
                            ivDelete.visibility = View.VISIBLE
                            ivMediaOverlay.visibility = View.VISIBLE
                        }
                    }
                    MediaItemType.LOCAL_PHOTO -> {
                        Glide.with(root).load(item.localFile).into(ivMedia)

                        if (isEditing) {
                            ivDelete.visibility = View.VISIBLE
                            ivMediaOverlay.visibility = View.VISIBLE
                        }
                    }
                    // The add tile's label counts remaining slots as (MAX_ITEMS + 1) minus the
                    // list size, because the list includes the tile itself: three photos plus the
                    // tile give size 4, so the label reads 2/5.
                    MediaItemType.ADD_PHOTO -> {
                        grpUploadPhotos.visibility = View.VISIBLE
                        ivMedia.setImageResource(R.drawable.ic_nop30_challenge_testimonial_add_photo)
                        // Replaces the photo-click listener set above, so this tile calls the
                        // add-photo callback instead.
                        ivMedia.setOnClickListener {
                            listener?.onAddPhotoClicked()
                        }
                        ivMediaOverlay.visibility = View.GONE

                        // The list also holds the "add photo" item itself
                        tvUploadPhotos.text = "Add Image\n(${(MAX_ITEMS+1) - list.size}/$MAX_ITEMS)"
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = ItemNop30TestimonialMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * Null or empty data leaves only what checkEditMode adds, so an adapter in edit mode still
     * shows the add tile.
     */
    fun updateList(data: List<ListItem>? = null) {
        list.clear()

        if (!data.isNullOrEmpty()) {
            list.addAll(data)
        }

        checkEditMode()

        notifyDataSetChanged()
    }

    /**
     * Toggling re-runs checkEditMode on the current list, adding or removing the add tile, then
     * redraws all rows.
     */
    fun setEditMode(b: Boolean) {
        isEditing = b
        checkEditMode()
        notifyDataSetChanged()
    }

    /**
     * Adds the tile when editing with fewer than MAX_ITEMS entries, so four photos become four
     * plus the tile; otherwise it removes every ADD_PHOTO item, so five photos show no tile.
     */
    private fun checkEditMode() {
        if (isEditing && list.size < MAX_ITEMS) {
            list.add(ListItem(MediaItemType.ADD_PHOTO))
        } else {
            list.removeAll { it.type == MediaItemType.ADD_PHOTO }
        }
    }

    companion object {
        private const val MAX_ITEMS = 5
    }
}

/*
 * Shows a paged gallery in which each row loads an image with Glide, shows the item's name, and
 * reports taps through the callback given to the constructor. The adapter creates view-bound
 * holders and hands each one the item from getItem. The holder decides from the url's file
 * extension whether the item is a video. For a video it loads the thumbnail instead of the url and
 * shows the video icon.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ListItemAtwGalleryBinding
import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem
import com.bumptech.glide.Glide

/**
 * Receives the tapped gallery item. Every holder this adapter creates shares the same callback
 * instance.
 */
typealias GalleryItemClickCallback = (item: GalleryItem) -> Unit

class MyGalleryAdapter(
    private val onGalleryItemClicked: GalleryItemClickCallback
) : PagedListAdapter<GalleryItem, MyGalleryAdapter.MyGalleryViewHolder>(galleryDiffUtil) {
    companion object {
        val galleryDiffUtil = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGalleryViewHolder {
        return MyGalleryViewHolder(
            ListItemAtwGalleryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onGalleryItemClicked
        )
    }

    override fun onBindViewHolder(holder: MyGalleryViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet. In that case onBind
        // leaves the row's views as they were.
        holder.onBind(getItem(position))
    }

    class MyGalleryViewHolder(
        private val itemBinding: ListItemAtwGalleryBinding,
        private val onGalleryItemClicked: GalleryItemClickCallback
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: GalleryItem?) {
            item?.let {

                // Videos show their thumbnail and everything else shows its own url. When the
                // chosen value is null, no image load is started.
                val url = if (isVideo(item.url)) item.thumbnail else item.url
                url?.let { Glide.with(itemView.context).load(it).into(itemBinding.ivGalleryItem) }
                itemBinding.tvGalleryItem.text = item.name
                itemBinding.ivVideoIcon.isVisible = isVideo(item.url)
                itemView.setOnClickListener { onGalleryItemClicked(item) }
            }

        }

        /**
         * Takes the text after the last dot and compares it to mp4 or mov, ignoring case, so
         * clip.MOV counts as a video. A url with no dot matches only if the whole url is one of
         * those words, and a null url yields false.
         */
        private fun isVideo(url: String?): Boolean =
            url?.split(".")?.last().equals("mp4", true) || url?.split(".")?.last()
                .equals("mov", true)

    }
}

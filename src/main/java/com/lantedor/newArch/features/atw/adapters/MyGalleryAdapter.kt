/*
 * Shows a paged list of gallery media as tiles with a picture, a name and a video marker, and
 * passes taps on a tile to the callback given at construction. Rows come straight from the base
 * adapter through getItem, and each holder decides from the URL's extension whether the item is a
 * video.
 */
package com.lantedor.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ListItemAtwGalleryBinding
import com.lantedor.newArch.features.atw.models.GalleryItem
import com.bumptech.glide.Glide

class MyGalleryAdapter(private val onGalleryItemClicked: (item: GalleryItem) -> Unit) :
    PagedListAdapter<GalleryItem, MyGalleryAdapter.MyGalleryViewHolder>(galleryDiffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGalleryViewHolder {
        return MyGalleryViewHolder(
            ListItemAtwGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onGalleryItemClicked
        )
    }

    override fun onBindViewHolder(holder: MyGalleryViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and onBind then leaves
        // the row untouched.
        holder.onBind(getItem(position))
    }

    class MyGalleryViewHolder(
        private val itemBinding: ListItemAtwGalleryBinding,
        private val onGalleryItemClicked: (item: GalleryItem) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: GalleryItem?) {
            item?.let {
                // A video tile shows its thumbnail field, while an image tile loads the URL
                // itself.
                val thumbnail = if (isVideo(item.url)) item.thumbnail else item.url
                if (thumbnail != null) {
                    Glide.with(itemView.context)
                        .load(thumbnail)
                        .into(itemBinding.ivGalleryItem)
                }
                itemBinding.tvGalleryItem.text = it.name
                itemBinding.ivVideoIcon.visibility = if (isVideo(item.url)) View.VISIBLE else View.GONE
                // The listener passes the item captured at bind time, so a recycled holder reports
                // the item it was last bound to.
                itemView.setOnClickListener {
                    onGalleryItemClicked.invoke(item)
                }
            }
        }

        private fun isVideo(url: String?): Boolean{
            // Takes the text after the last dot and compares it to mp4 or mov without regard to
            // case, so "clip.MOV" counts as a video; a null URL gives false.
            return (url?.split(".")?.last().equals("mp4",true) || url?.split(".")?.last().equals("mov",true))
        }
    }

    companion object {
        /**
         * Items match when they are equal as a whole, and contents match when their ids are equal.
         */
        val galleryDiffUtil = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
                oldItem.id == newItem.id

        }
    }
}

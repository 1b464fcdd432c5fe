/*
 * Binds a vertical list of photos, loading each one's large URL with Glide. A tap on a row is
 * passed on through PhotoClickListener. updatePhotos replaces the whole list and redraws every
 * row.
 */
package com.lantedor.oldArch.doctor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemSearchBookBottomSheetPhotoBinding
import com.lantedor.oldArch.common.model.Photo
import com.bumptech.glide.Glide

class BottomSheetPhotosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updatePhotos changes this list; onBind reads from it by position.
     */
    val list = mutableListOf<Photo>()
    var listener: PhotoClickListener? = null

    inner class ViewHolder(var binding: ItemSearchBookBottomSheetPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            Glide.with(binding.root).load(list[position].largeUrl).into(binding.ivPhoto)
            binding.root.setOnClickListener {
                // The photo is looked up at click time from the position captured when the row was
                // bound.
                listener?.onPhotoClicked(list[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchBookBottomSheetPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Only ViewHolder instances are created by this adapter, so the cast matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updatePhotos(data: List<Photo>) {
        list.clear()
        list.addAll(data)

        // A full redraw is used because the whole list may have changed.
        notifyDataSetChanged()
    }

    interface PhotoClickListener {
        fun onPhotoClicked(photo: Photo)
    }
}

/*
 * Shows a preview grid of at most five photos, with the first drawn in a landscape layout and the
 * rest in the normal layout. setData keeps the first five photos and counts the rest into
 * additionalPhoto. When there are more than five photos, the fifth tile is dimmed and shows "+ N",
 * and a tap on it reports onMorePhotosClicked instead of onItemClick.
 */
package com.lantedor.oldArch.doctor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.GridItemPhotoBinding
import com.lantedor.databinding.GridItemPhotoLandscapeBinding
import com.lantedor.oldArch.common.model.Photo
import com.bumptech.glide.Glide

class NewPhotoGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = mutableListOf<Photo>()
    /**
     * This count is set only by setData and is read when the fifth tile is bound.
     */
    var additionalPhoto = 0

    val VIEW_TYPE_LANDSCAPE = 1
    val VIEW_TYPE_NORMAL = 2

    var listener: NewPhotoGridListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LANDSCAPE) {
            // The item is inflated without a parent.
            val binding = GridItemPhotoLandscapeBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            LandscapePhotoViewHolder(binding)
        } else {
            val binding = GridItemPhotoBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            PhotoViewHolder(binding)
        }

    }

    override fun getItemViewType(position: Int): Int {
        if(position == 0) {
            return VIEW_TYPE_LANDSCAPE
        }
        return VIEW_TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checking position 0 matches getItemViewType, so each cast matches the holder that was
        // created for that type.
        if(position == 0) {
            (holder as LandscapePhotoViewHolder).onBind(position)
        } else {
            (holder as PhotoViewHolder).onBind(position)
        }
    }

    inner class LandscapePhotoViewHolder(val binding: GridItemPhotoLandscapeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            val photo = list[position]
            Glide.with(binding.root.context).load(photo.largeUrl).into(binding.imgPhoto)

            binding.root.setOnClickListener {
                listener?.onItemClick(photo)
            }
        }
    }


    inner class PhotoViewHolder(val binding: GridItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            val photo = list[position]
            Glide.with(binding.root.context).load(photo.largeUrl).into(binding.imgPhoto)

            // Position 4 is the last of the five tiles shown.
            if(position == 4  && additionalPhoto > 0) {
                binding.imgPhoto.foreground = ColorDrawable(Color.parseColor("#80000000"))
                binding.tvAdditionalText.visibility = View.VISIBLE
                binding.tvAdditionalText.text = "+ $additionalPhoto"
                binding.root.setOnClickListener {
                    listener?.onMorePhotosClicked(photo)
                }
            } else {
                // Holders are recycled, so the overlay and the "+" text must be cleared here, or a
                // reused tile would keep them.
                binding.imgPhoto.foreground = null
                binding.tvAdditionalText.visibility = View.GONE
                binding.root.setOnClickListener {
                    listener?.onItemClick(photo)
                }
            }
        }
    }

    interface NewPhotoGridListener {
        fun onItemClick(photo: Photo)
        fun onMorePhotosClicked(photo: Photo)
    }

    fun setData(data: Array<Photo>) {
        list.clear()
        // At most five photos are shown, whatever the size of the input.
        list.addAll(data.take(5))
        additionalPhoto = 0

        if (data.size > 5) {
            // The count includes the fifth tile's photo, which is covered by the overlay. For
            // example, 9 photos show 5 tiles and "+ 5"; exactly 5 photos give 0 and no overlay.
            additionalPhoto = data.size - 4
        }

        notifyDataSetChanged()
    }
}

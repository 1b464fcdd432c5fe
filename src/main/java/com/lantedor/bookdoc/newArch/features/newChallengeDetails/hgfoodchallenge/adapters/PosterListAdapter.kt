/*
 * Shows challenge posters as full-resolution bitmaps in a RecyclerView. updateList replaces the
 * whole list and redraws it. On each bind, a holder cancels its earlier Glide load, starts a new
 * one into a CustomTarget, and sets a tap that opens the poster's link in an external web page
 * when the link is present.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemHgPosterImageBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengePoster
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class PosterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = mutableListOf<ChallengePoster>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHgPosterImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position = position)
    }

    fun updateList(list: List<ChallengePoster>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemHgPosterImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the current load so a recycled holder can cancel it. Without this, a slower
         * earlier image could land in the view after the new item is bound.
         */
        private var posterTarget: CustomTarget<Bitmap>? = null

        fun onBind(position: Int) {
            val item = list[position]
            posterTarget?.let { Glide.with(binding.root.context).clear(it) }
            posterTarget = Glide.with(binding.root.context)
                .asBitmap()
                .load(item.imageUrl)
                .override(Target.SIZE_ORIGINAL)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.ivBackground.setImageBitmap(resource)
                        }

                        // Drops the last bitmap from the view when the request is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.ivBackground.setImageDrawable(placeholder)
                        }

                    }
                )
            // A missing or blank link clears the listener, so a recycled row keeps no tap from its
            // previous poster.
            if (item.options?.link.isNullOrBlank()) {
                binding.root.setOnClickListener(null)
            } else {
                binding.root.setOnClickListener {
                    // Options is checked for null again here because the click runs later, outside
                    // the check above.
                    item.options?.let { options ->
                        NavigationUtils.navigateToExternalWeb(
                            context = itemView.context,
                            linkWebPage = options.link
                        )
                    }
                }
            }
        }
    }
}

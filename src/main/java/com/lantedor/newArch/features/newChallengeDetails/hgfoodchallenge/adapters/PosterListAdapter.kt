/*
 * Shows challenge posters as full-size bitmaps and makes a poster with a link into a tap target.
 * updateList replaces the posters and redraws all rows. onBind loads the image into a Glide target
 * owned by the holder and picks the click action: an in-app link when an Activity was given, an
 * external web page otherwise, and none when the link is blank or absent.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemHgPosterImageBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePoster
import com.lantedor.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class PosterListAdapter(
    private val challengeResponse: ChallengeDetailsResponse? = null,
    private val onButtonClick: View.OnClickListener? = null,
    private val activity: Activity? = null
) : RecyclerView.Adapter<PosterListAdapter.PosterViewHolder>() {


    private val list: MutableList<ChallengePoster> = mutableListOf()

    inner class Poster(val binding: ItemHgPosterImageBinding) : PosterViewHolder(binding.root) {
        // Kept per holder so the next bind can cancel this request; without it, a slow earlier
        // load could land on a row that now shows another poster.
        private var posterTarget: CustomTarget<Bitmap>? = null

        fun onBind(position: Int) {
            val item = list[position]
            // SIZE_ORIGINAL keeps Glide from downscaling the poster to the view's size. The bitmap
            // is set on ivBackground once decoded; the row's earlier request is cleared first.
            posterTarget?.let { Glide.with(binding.root.context).clear(it) }
            posterTarget = Glide.with(binding.root.context).asBitmap()
                .load(item.imageUrl)
                .override(Target.SIZE_ORIGINAL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.ivBackground.setImageBitmap(resource)
                    }

                    // Glide may reuse the bitmap once the request is cleared, so the view gets the
                    // placeholder instead of keeping it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBackground.setImageDrawable(placeholder)
                    }
                })

            // A non-blank link with an Activity goes through the in-app handler, which is given
            // both the application context and the Activity.
            if (item.options?.link?.isNotBlank() == true && this@PosterListAdapter.activity != null) {
                binding.root.setOnClickListener { view ->
                    val context = activity.applicationContext
                    NavigationUtils.handleInAppLink(context, item.options!!.link, activity)
                }
            } else if (item.options?.link?.isNotBlank() == true) {
                binding.root.setOnClickListener {
                    NavigationUtils.navigateToExternalWeb(itemView.context, item.options!!.link)
                }
            }else{
                binding.root.setOnClickListener(null)
            }
        }

    }

    sealed class PosterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun updateList(list: List<ChallengePoster>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Every row uses the poster layout id as its view type, so all holders share one pool.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_hg_poster_image
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val binding = ItemHgPosterImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Poster(binding)
    }

    override fun getItemCount() = list.size

    /**
     * Poster is matched explicitly, so any other PosterViewHolder subclass would bind nothing.
     */
    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        when (holder) {
            is Poster -> holder.onBind(position)
        }
    }
}

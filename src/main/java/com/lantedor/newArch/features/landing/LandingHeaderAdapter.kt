/*
 * Shows the landing page's top banners in a RecyclerView, using one of two row layouts for each
 * banner. setData replaces the backing list and getItemViewType maps each banner's type to a view
 * type. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the banner
 * data to that holder. Taps go to the optional listener, which is read at tap time, so it can be
 * set or replaced after the holders exist.
 */
package com.lantedor.newArch.features.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemBannerBinding
import com.lantedor.databinding.ItemPetronasCorporateChallengeBinding
import com.lantedor.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.newArch.models.userinfo.TopBannerType
import com.bumptech.glide.Glide

/**
 * When isPetronasUser is true, every bound challenge widget hides its end flag and its indicator.
 */
class LandingHeaderAdapter(private val isPetronasUser: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list and only setData changes it, so RecyclerView positions index
     * straight into it.
     */
    private val newList: MutableList<LandingPageTopBanner> = mutableListOf()

    var listener: LandingHeaderListener? = null

    companion object {
        const val VIEW_TYPE_CORPORATE_CHALLENGE = 1
        const val VIEW_TYPE_MICROSITE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_CORPORATE_CHALLENGE gets the banner layout.
        return if (viewType == VIEW_TYPE_CORPORATE_CHALLENGE) {
            val binding = ItemPetronasCorporateChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CorporateChallengeViewHolder(binding)
        } else {
            val binding =
                ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MicrositeViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class, which onCreateViewHolder chose from getItemViewType for
        // this same position.
        when (holder) {
            is CorporateChallengeViewHolder -> {
                holder.onBind(newList[position].corporateMilestone)
            }
            is MicrositeViewHolder -> {
                holder.onBind(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only CORPORATE_MILESTONE banners get the challenge layout; every other banner type maps
        // to VIEW_TYPE_MICROSITE.
        return if (newList[position].type == TopBannerType.CORPORATE_MILESTONE) {
            VIEW_TYPE_CORPORATE_CHALLENGE
        } else {
            VIEW_TYPE_MICROSITE
        }
    }

    override fun getItemCount(): Int = newList.size

    fun setData(topBanners: List<LandingPageTopBanner>) {
        // Copies the caller's banners, so later changes to the caller's list do not reach the
        // adapter until setData runs again. notifyDataSetChanged then rebinds every row.
        newList.clear()
        newList.addAll(topBanners)
        notifyDataSetChanged()
    }

    inner class CorporateChallengeViewHolder(private val itemBinding: ItemPetronasCorporateChallengeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(corporateChallenge: CorporateChallenge?) {
            // A null milestone hides the widget. The GONE branch is needed because a recycled
            // holder may still show the challenge of an earlier banner.
            corporateChallenge?.let {
                itemBinding.cpwCorporateChallenge.setEndFlagVisibility(!isPetronasUser)
                itemBinding.cpwCorporateChallenge.setIndicatorVisibility(!isPetronasUser)
                itemBinding.cpwCorporateChallenge.setCorporateChallenge(it)
                // Asks the widget to redraw after the visibility flags and challenge data are set.
                itemBinding.cpwCorporateChallenge.invalidate()
                itemBinding.cpwCorporateChallenge.visibility = View.VISIBLE
            } ?: run {
                itemBinding.cpwCorporateChallenge.visibility = View.GONE
            }
        }

        init {
            // The click listener is set once per holder, but listener is read only when the row is
            // tapped, so a null listener means the tap is ignored.
            itemBinding.container.setOnClickListener {
                listener?.onCorporateChallengeClicked()
            }
        }
    }

    inner class MicrositeViewHolder(private val itemBinding: ItemBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            val item = newList[position]
            // A local drawable resource takes precedence over imageUrl.
            if (item.imageRes != null) {
                // Cancels any Glide load still pending on this recycled ImageView, so that load
                // cannot overwrite the resource image set on the next line.
                Glide.with(itemView.context).clear(itemBinding.ivBanner)
                itemBinding.ivBanner.setImageResource(item.imageRes!!)
                itemBinding.ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                Glide.with(itemView.context)
                    .load(item.imageUrl)
                    .centerCrop()
                    .into(itemBinding.ivBanner)
            }

            itemBinding.ivBanner.setOnClickListener {
                // The banner passed to onMicrositeClicked is read from newList when the tap
                // happens, using the position given at bind time.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onMicrositeClicked(newList[position])
                }
            }

        }
    }
}

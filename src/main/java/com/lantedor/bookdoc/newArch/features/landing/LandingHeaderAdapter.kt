/*
 * Shows the landing page's top banners in a RecyclerView, choosing one of two row layouts from
 * each banner's type. setData replaces the contents of `newList` and redraws every row.
 * getItemViewType, onBindViewHolder and the microsite holder all index into that same list, so it
 * has to stay in step with what the adapter last reported. Corporate-milestone banners put their
 * challenge into a custom view, and every other banner loads an image. Clicks on either kind of
 * row go to the optional listener.
 */
package com.lantedor.bookdoc.newArch.features.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemPetronasAtwHeaderBinding
import com.lantedor.bookdoc.databinding.ItemPetronasCorporateChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.bookdoc.newArch.models.userinfo.TopBannerType
import com.bumptech.glide.Glide

class LandingHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by every bind and click path. It is public and mutable, so a direct edit
     * needs a matching notify call, or RecyclerView positions go stale.
     */
    var newList = mutableListOf<LandingPageTopBanner>()
    /**
     * While this is null, clicks on any row do nothing.
     */
    var listener: LandingHeaderListener? = null

    companion object {
        const val VIEW_TYPE_CORPORATE_CHALLENGE = 1
        const val VIEW_TYPE_MICROSITE = 2
    }

    /**
     * Any viewType other than VIEW_TYPE_CORPORATE_CHALLENGE falls through to the microsite layout.
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CORPORATE_CHALLENGE) {
            val binding = ItemPetronasCorporateChallengeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CorporateChallengeViewHolder(binding)
        } else {
            val binding = ItemPetronasAtwHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MicrositeViewHolder(binding)
        }
    }
    /**
     * Corporate holders receive only the banner's corporateMilestone, which may be null. Microsite
     * holders receive the position and look the banner up themselves.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CorporateChallengeViewHolder -> holder.onBind(newList[position].corporateMilestone)
            is MicrositeViewHolder -> holder.onBind(position)
        }
    }

    /**
     * Example: a list of [CORPORATE_MILESTONE banner, any other banner] yields view types 1 then
     * 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (newList[position].type == TopBannerType.CORPORATE_MILESTONE) {
            VIEW_TYPE_CORPORATE_CHALLENGE
        } else VIEW_TYPE_MICROSITE
    }

    override fun getItemCount(): Int = newList.size

    /**
     * Refills the same list object instead of replacing it, then redraws every row, since no diff
     * is computed.
     */
    fun setData(topBanners: List<LandingPageTopBanner>) {
        newList.clear()
        newList.addAll(topBanners)
        notifyDataSetChanged()
    }

    fun updateCorporateChallenge(corporateChallenge: CorporateChallenge?) {
    }

    inner class CorporateChallengeViewHolder(private val itemBinding: ItemPetronasCorporateChallengeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * A null challenge hides the custom view, but the container and its click listener stay in
         * place. invalidate forces a redraw after new data is set.
         */
        fun onBind(corporateChallenge: CorporateChallenge?) {
            corporateChallenge?.let {
                itemBinding.cpwCorporateChallenge.setCorporateChallenge(it)
                itemBinding.cpwCorporateChallenge.invalidate()
                itemBinding.cpwCorporateChallenge.visibility = View.VISIBLE
            } ?: run {
                itemBinding.cpwCorporateChallenge.visibility = View.GONE
            }
        }

        /**
         * Set once when the holder is created, so the click reads the adapter's current listener
         * at click time.
         */
        init {
            itemBinding.container.setOnClickListener {
                listener?.onCorporateChallengeClicked()
            }
        }
    }

    inner class MicrositeViewHolder(private val itemBinding: ItemPetronasAtwHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * A local imageRes wins, and imageUrl is loaded through Glide only when imageRes is null.
         * The click handler keeps this bind's position and reads the banner from newList again
         * when clicked.
         */
        fun onBind(position: Int) {
            val topBanner = newList[position]
            topBanner.imageRes?.let {
                itemBinding.ivAtwEntry.setImageResource(it)
            } ?: run {
                Glide.with(itemView.context).load(topBanner.imageUrl).into(itemBinding.ivAtwEntry)
            }
            itemBinding.clContainer.setOnClickListener {
                if(position!=RecyclerView.NO_POSITION)
                listener?.onMicrositeClicked(newList[position])
            }
        }
    }
}

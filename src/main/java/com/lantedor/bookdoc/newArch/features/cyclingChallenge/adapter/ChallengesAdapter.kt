/*
 * Shows a list of challenges in a RecyclerView, with an optional skeleton placeholder row at the
 * end while more data loads. The adapter owns a mutable list of ChallengeResponse and a showLoader
 * flag, and both decide the item count and the view type for each position. updateItems replaces
 * the list through a DiffUtil diff, addList appends a page, and showLoading and hideLoading insert
 * or remove the single trailing loader row. updateChallenge changes hasJoined in place and rebinds
 * one row. Each challenge row passes taps to the constructor callback, except mock challenges,
 * which open a corporate-activation popup instead.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeType
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupCorporateActivation
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

/**
 * onChallengeClicked receives the challenge bound to the tapped row.
 */
class ChallengesAdapter(
    private val onChallengeClicked: (ChallengeResponse) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions 0 to items.size - 1 are challenges, and the loader row, when shown, sits at index
     * items.size.
     */
    private val items = arrayListOf<ChallengeResponse>()
    /**
     * When true, getItemCount reports one extra row. With 5 items the count is 6 and the loader is
     * at index 5.
     */
    private var showLoader = false

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADER = 2
    }

    /**
     * Both view types inflate the same item layout, and the loader holder draws a skeleton over
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADER) {
            LoaderViewHolder(
                ItemChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ChallengesViewHolder(
                ItemChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A ChallengesViewHolder is only created for positions below items.size, so items[position]
     * stays in range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChallengesViewHolder) {
            holder.onBind(items[position])
        } else if (holder is LoaderViewHolder) {
            holder.onBind(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size + (if (showLoader) 1 else 0)
    }

    fun updateItems(items: List<ChallengeResponse>) {
        // The loader is dropped first, with a full refresh, so the item count equals items.size
        // before the diff updates are sent.
        if (showLoader) {
            showLoader = false
            notifyDataSetChanged()
        }

        // The diff is computed completely before the list is cleared, which matters because the
        // callback's old list is this same list object.
        DiffUtil.calculateDiff(ChallengesDiffUtil(this.items, items)).run {
            this@ChallengesAdapter.items.clear()
            this@ChallengesAdapter.items.addAll(items)
            this.dispatchUpdatesTo(this@ChallengesAdapter)
        }
    }

    fun addList(data: List<ChallengeResponse>) {
        // An empty page changes nothing, and the loader stays visible.
        if (data.isEmpty()) return
        // Removing the loader first makes the insert start right after the last item. With 10
        // items, position 10 is removed, then 20 new items are inserted from position 10.
        if (showLoader) hideLoading()

        val previousDataSize = items.size
        items.addAll(data)
        notifyItemRangeInserted(previousDataSize, data.size)
    }

    fun showLoading() {
        // The guard prevents a second loader row from being inserted.
        if (showLoader.not()) {
            showLoader = true
            notifyItemRangeInserted(items.size, 1)
        }
    }

    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            // items is unchanged here, so items.size is still the loader's index.
            notifyItemRangeRemoved(items.size, 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With the loader shown, any position at or beyond items.size is the loader. Otherwise
        // every position is a challenge.
        return if (showLoader && position > items.size - 1) VIEW_TYPE_LOADER else VIEW_TYPE_ITEM
    }

    fun updateChallenge(id: Int, hasJoined: Boolean) {
        // Only the first challenge with a matching id is updated. When none matches, indexOfFirst
        // returns -1 and nothing happens.
        val position = items.indexOfFirst { it.id == id }
        // The object in the list is changed in place, and a notification is sent only when the
        // value actually changes.
        if (position > -1 && items[position].hasJoined != hasJoined) {
            items[position].hasJoined = hasJoined
            notifyItemChanged(position)
        }
    }

    /**
     * Rows are matched by id.
     */
    inner class ChallengesDiffUtil(
        private val oldList: List<ChallengeResponse>,
        private val newList: List<ChallengeResponse>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Only hasJoined is compared, so a row with the same id and hasJoined is not rebound even
         * if its other fields differ.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].hasJoined == newList[newItemPosition].hasJoined
        }
    }

    inner class ChallengesViewHolder(
        private val itemBinding: ItemChallengeBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(challenge: ChallengeResponse) = with(itemBinding) {
            // The listener is set on every bind because holders are recycled. The mock branch
            // below replaces it.
            itemView.setOnClickListener { onChallengeClicked(challenge) }
            Glide.with(itemView.context)
                .load(challenge.image?.cover)
                .into(ivImage)
            tvTitle.text = challenge.name
            challenge.premiumData?.earlyBirdsDiscount
            // A missing date becomes an empty string, and that empty string is still formatted
            // into the date text.
            val startDate = if (challenge.startDate!=null) DateTimeUtils.convertToOtherPattern(challenge.startDate) else ""
            val endDate = if (challenge.endDate!=null) DateTimeUtils.convertToOtherPattern(challenge.endDate) else ""
            tvChallengeDate.text = itemView.context.getString(R.string.cycling_challenge_dates, startDate, endDate)
            // The date text and calendar icon are hidden only when both dates are empty. INVISIBLE
            // keeps their space in the layout.
            if(startDate.isNullOrEmpty()){
                if(endDate.isNullOrEmpty()){
                    tvChallengeDate.visibility = View.INVISIBLE
                    ivCalendar.visibility = View.INVISIBLE
                }else{
                    tvChallengeDate.visibility = View.VISIBLE
                    ivCalendar.visibility = View.VISIBLE
                }
            } else {
                tvChallengeDate.visibility = View.VISIBLE
                ivCalendar.visibility = View.VISIBLE
            }
            // The early-bird ribbon can be hidden again by the joined check below, so a joined
            // challenge never shows the ribbon.
            if (challenge.hasEarlyBird == true) {
                grpRibbon.visibility = View.VISIBLE
                tvDiscount.text = "Early Bird Discount"
            } else {
                grpRibbon.visibility = View.GONE
            }
            if (challenge.hasJoined == true) {
                ivJoined.visibility = View.VISIBLE
                grpRibbon.visibility = View.GONE
            } else ivJoined.visibility = View.GONE
            // Mock challenges are locked and prompt for corporate activation instead of opening
            if (challenge.isMock()){
                bgLockOverlay.visibility=View.VISIBLE
                ivCyclingLock.visibility=View.VISIBLE
                // This replaces the listener set above, so tapping a mock row never calls
                // onChallengeClicked.
                itemView.setOnClickListener {
                    // The variable is declared before the call so the cancel lambda can dismiss
                    // the dialog that the same call returns.
                    var dialog: Dialog? = null
                    dialog = ViewUtils.showPopupLoginOrCorporateActivate(
                        itemView.context,
                        R.string.txt_title_corporate_discover,
                        R.string.txt_description_corporate_discover,
                        R.string.find_doctor_add_employer,
                        {
                            // The positive action opens the corporate activation screen.
                            itemView.context.startActivity(Intent(itemView.context,SignupCorporateActivation::class.java))
                        },
                        R.string.btn_cancel,
                        {
                            dialog?.dismiss()
                        },
                        true
                    )

                }
            }else{
                // Both lock views are reset explicitly because a recycled holder may still show
                // them from a mock challenge.
                bgLockOverlay.visibility=View.GONE
                ivCyclingLock.visibility=View.GONE
            }
            // Each known type sets its own label, text color and background.
            when (challenge.challengeType) {
                ChallengeType.SOLO -> {
                    tvChallengeType.text = "Solo"
                    tvChallengeType.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.peachy_pink
                        )
                    )
                    tvChallengeType.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_challenge_solo)
                }
                ChallengeType.RANK -> {
                    tvChallengeType.text = "Ranked"
                    tvChallengeType.setTextColor(Color.parseColor("#03DAC5"))
                    tvChallengeType.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_challenge_rank)
                }
                ChallengeType.TEAM -> {
                    tvChallengeType.text = "Team"
                    tvChallengeType.setTextColor(Color.parseColor("#00A2FD"))
                    tvChallengeType.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_challenge_team)
                }
                // With a null type nothing is set, so the label keeps whatever an earlier bind on
                // this holder left.
                null -> {}
            }
        }
    }

    /**
     * This holder ignores the position it receives and draws the same skeleton on every bind.
     */
    class LoaderViewHolder(
        private val itemBinding: ItemChallengeBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            // The skeleton is built over the item's container, and the listed view ids are left
            // out of the placeholder bones.
            SkeletonDrawable.create(view = itemBinding.container, isLightTheme = true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withIgnoredBones(
                    R.id.clContainer,
                    R.id.ivCalendar,
                    R.id.bgTextOverlay,
                    R.id.tvTitle
                )
                .withBoneBuilder {
                    // Each bone uses the bone color with rounded corners, and its thickness comes
                    // from convertPxToDp applied to 10.
                    setDissectBones(true)
                    setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(itemView.context, R.color.bone_color)
                        )
                    )
                    setCornerRadii(
                        CornerRadii(ViewUtils.convertPxToDp(itemView.context, 10).toFloat())
                    )
                    // The maximum thickness takes a Float, while the minimum below takes the
                    // converted value unconverted.
                    setMaxThickness(ViewUtils.convertPxToDp(itemView.context, 10).toFloat())
                    setMinThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                }
                .withShimmerBuilder {
                    setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(itemView.context, R.color.bone_color_alt)
                        )
                    )
                    // Three shimmer bands pass over the bones in the alternate bone color,
                    // slightly tilted and sped up by 1.1.
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-0.1f)
                }
        }
    }
}

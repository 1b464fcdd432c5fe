/*
 * Shows challenge cards in a RecyclerView, with an optional skeleton row after the last card while
 * more data loads. The adapter owns the list of challenges: updateItems replaces it through a
 * DiffUtil pass, addList appends a page, and updateChallenge swaps one entry's joined flag. The
 * showLoader flag adds one extra position at index items.size, and getItemViewType uses it to
 * choose the skeleton holder for that position. Both holder types inflate the same card layout.
 * Card clicks go to the constructor callback, except on locked cards, which open a popup.
 */
package com.lantedor.newArch.features.cyclingChallenge.adapter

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
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivation
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor
import java.time.format.DateTimeFormatter

/**
 * onChallengeClicked is called with the bound challenge when a card that is not locked is tapped.
 */
class ChallengesAdapter(private val onChallengeClicked: (ChallengeResponse) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADER = 2
    }

    /**
     * When true, the list has one extra position at index items.size, just past the last card, and
     * the skeleton holder is bound there.
     */
    private var showLoader = false
    /**
     * Filled only by copying from the lists passed to updateItems and addList, so changes callers
     * make to their own lists later do not reach the adapter.
     */
    private val items: MutableList<ChallengeResponse> = mutableListOf()

    /**
     * Built on first use, during the first bind that formats a date, and then reused for every
     * card.
     */
    private val dateFormatter by lazy {
        getDateTimeFormatter("dd MMM yyyy")
    }

    /**
     * Both branches inflate the same card binding; the loader differs only in the skeleton it
     * draws over the card in its onBind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_LOADER -> {
                val itemBinding: ItemChallengeBinding = ItemChallengeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoaderViewHolder(itemBinding)
            }
            else -> {
                val itemBinding: ItemChallengeBinding = ItemChallengeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChallengesViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Indexing items is within range here because a card holder is only created for
            // positions below items.size.
            holder is ChallengesViewHolder -> holder.onBind(items[position])
            holder is LoaderViewHolder -> {
                holder.onBind(position)
            }
        }
    }

    /**
     * For example, 5 challenges with the loader shown gives 6 positions.
     */
    override fun getItemCount(): Int = items.size + if (showLoader) 1 else 0

    fun updateItems(items: List<ChallengeResponse>) {
        // remove loader if it was shown before
        if (showLoader) {
            showLoader = false
            notifyDataSetChanged()
        }
        // The diff must run before the list is cleared: the callback holds a reference to
        // this.items itself, so clearing first would make the old list look empty.
        val result = DiffUtil.calculateDiff(ChallengesDiffUtil(this.items, items))
        this.items.clear()
        this.items.addAll(items)
        // Dispatched after the list is replaced, so the notified positions match the new contents.
        result.dispatchUpdatesTo(this)
    }

    fun addList(data: List<ChallengeResponse>) {
        // An empty page returns early and leaves the loader on screen if it is showing.
        if (data.isEmpty()) {
            return
        }
        // remove loader
        if (showLoader) {
            // Removing the loader first frees position items.size, so the new cards are inserted
            // where the loader was.
            hideLoading()
        }
        // For example, 10 cards plus 5 new ones notifies an insertion at position 10 with a count
        // of 5.
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun showLoading() {
        // The guard keeps a second call from reporting a second loader row that getItemCount would
        // not count.
        if (!showLoader) {
            showLoader = true
            notifyItemRangeInserted(items.size, 1)
        }
    }

    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            // Called while items.size is unchanged, so the removed position is the loader's index.
            notifyItemRangeRemoved(items.size, 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // position > items.size - 1 means position >= items.size; with 3 cards and the loader
        // shown, position 3 is the loader.
        return if (showLoader && position > items.size - 1) {
            VIEW_TYPE_LOADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun updateChallenge(id: Int, hasJoined: Boolean) {
        // Only the first challenge with this id is updated. Nothing happens if the id is missing
        // or the flag already matches.
        val challengeIndex = items.indexOfFirst { it.id == id }
        if (challengeIndex > -1) {
            val item = items[challengeIndex]
            if (item.hasJoined != hasJoined) {
                // removeAt returns the old entry, and a copy with the new flag goes back at the
                // same index, so the list size and order stay the same.
                items.add(challengeIndex, items.removeAt(challengeIndex).copy(hasJoined = hasJoined))
                notifyItemChanged(challengeIndex)
            }
        }
    }

    inner class ChallengesDiffUtil(
        private val oldList: List<ChallengeResponse>,
        private val newList: List<ChallengeResponse>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by id, so an entry whose id is unchanged is treated as the same row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        /**
         * Only hasJoined is compared, so updateItems does not redraw a row whose other fields
         * changed while its id and joined flag stayed the same.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].hasJoined == newList[newItemPosition].hasJoined
    }

    /**
     * The explicit JVM name gives this accessor its own method name; view holders read the shared
     * lazy formatter through it.
     */
    @JvmName("dateFormatterOf")
    private fun getDateFormatter(): DateTimeFormatter = dateFormatter

    inner class ChallengesViewHolder(private val itemBinding: ItemChallengeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Holders are recycled, so every branch below sets both the visible and the hidden state
         * rather than relying on the view's previous contents.
         */
        fun onBind(challenge: ChallengeResponse) {
            // This is the default click action; for mock challenges it is replaced further down by
            // the popup listener.
            itemView.setOnClickListener {
                onChallengeClicked(challenge)
            }
            Glide.with(itemView.context).load(challenge.image?.cover)
                .placeholder(R.drawable.bg_landing_placeholder_image).into(itemBinding.ivImage)
            itemBinding.tvTitle.text = challenge.name
            challenge.premiumData?.earlyBirdsDiscount
            // A missing date becomes an empty string, which the check below uses to hide the date
            // row.
            val startDate = challenge.startDate?.format(getDateFormatter()) ?: ""
            val endDate = challenge.endDate?.format(getDateFormatter()) ?: ""
            itemBinding.tvChallengeDate.text =
                itemView.context.getString(R.string.cycling_challenge_dates, startDate, endDate)

            // if there are no dates, hide the date text and calendar
            if (startDate.isEmpty() && endDate.isEmpty()) {
                // INVISIBLE, unlike GONE, keeps the row's space, so the card layout does not shift
                // when dates are missing.
                itemBinding.tvChallengeDate.visibility = View.INVISIBLE
                itemBinding.ivCalendar.visibility = View.INVISIBLE
            } else {
                itemBinding.tvChallengeDate.visibility = View.VISIBLE
                itemBinding.ivCalendar.visibility = View.VISIBLE
            }
            if (challenge.hasEarlyBird == true) {
                // show ribbon
                itemBinding.grpRibbon.visibility = View.VISIBLE
                itemBinding.tvDiscount.text = "Early Bird Discount"
            } else {
                itemBinding.grpRibbon.visibility = View.GONE
            }
            // Joined status wins over early bird: a joined challenge hides the ribbon even if
            // hasEarlyBird is true. A null hasJoined counts as not joined.
            if (challenge.hasJoined == true) {
                // show joined
                itemBinding.ivJoined.visibility = View.VISIBLE
                itemBinding.grpRibbon.visibility = View.GONE
            } else {
                itemBinding.ivJoined.visibility = View.GONE
            }

            // Mock challenges are drawn as locked cards, and tapping them opens a popup instead of
            // calling onChallengeClicked.
            if (challenge.isMock()) {
                itemBinding.bgLockOverlay.visibility = View.VISIBLE
                itemBinding.ivCyclingLock.visibility = View.VISIBLE
                itemView.setOnClickListener {
                    // The variable is declared before the call so the cancel lambda can capture
                    // it. It is filled from the call's return value before any button can be
                    // tapped.
                    var dialog: Dialog? = null
                    dialog = ViewUtils.showPopupLoginOrCorporateActivate(itemView.context,
                        R.string.txt_title_corporate_discover,
                        R.string.txt_description_corporate_discover,
                        R.string.find_doctor_add_employer,
                        {
                            // Opens the corporate activation screen from the card's context.
                            itemView.context.startActivity(Intent(itemView.context,
                                SignupCorporateActivation::class.java))
                        },
                        R.string.btn_cancel,
                        {
                            dialog?.dismiss()
                        },
                        true)
                }
            } else {
                itemBinding.bgLockOverlay.visibility = View.GONE
                itemBinding.ivCyclingLock.visibility = View.GONE
            }
            when (challenge.challengeType) {
                // The label is cleared so it carries nothing from the recycled view.
                null -> {
                    // no type: show an empty label with no background
                    itemBinding.tvChallengeType.apply {
                        text = ""
                        background = null
                    }
                }
                ChallengeType.SOLO -> {
                    setSoloType()
                }

                ChallengeType.RANK -> {
                    itemBinding.tvChallengeType.apply {
                        text = "Ranked"
                        setTextColor(Color.parseColor("#03DAC5"))
                        background = ContextCompat.getDrawable(itemView.context,
                            R.drawable.bg_challenge_rank)
                    }

                }

                ChallengeType.TEAM -> {
                    // A TEAM challenge with the UI_NESTLE ui value gets the Solo label instead of
                    // the Team label.
                    if (challenge.ui == ChallengeUi.UI_NESTLE) {
                        setSoloType()
                    } else {
                        itemBinding.tvChallengeType.apply {
                            text = "Team"
                            setTextColor(Color.parseColor("#00A2FD"))
                            background = ContextCompat.getDrawable(itemView.context,
                                R.drawable.bg_challenge_team)
                        }
                    }
                }
                ChallengeType.POINTS -> {
                    itemBinding.tvChallengeType.apply {
                        text = "Points"
                        setTextColor(Color.parseColor("#E4B623"))
                        background = ContextCompat.getDrawable(itemView.context,
                            R.drawable.bg_challenge_points)
                    }
                }
            }
        }

        /**
         * Shared by SOLO challenges and UI_NESTLE team challenges, so both look the same.
         */
        private fun setSoloType() {
            itemBinding.tvChallengeType.apply {
                text = "Solo"
                setTextColor(ContextCompat.getColor(itemView.context, R.color.peachy_pink))
                background = ContextCompat.getDrawable(itemView.context,
                    R.drawable.bg_challenge_solo)
            }
        }
    }

    /**
     * Nested rather than inner because it reads no adapter state; it only decorates the inflated
     * card.
     */
    class LoaderViewHolder(private val itemBinding: ItemChallengeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            // The skeleton is built on the card's container at each bind, so it covers whatever
            // the recycled view last showed.
            SkeletonDrawable.create(itemBinding.container, true)
                .builder().setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200L)
                .withIgnoredBones(intArrayOf(R.id.clContainer, R.id.ivCalendar, R.id.bgTextOverlay, R.id.tvTitle))
                .withBoneBuilder {
                    // The bone color comes from the bone_color resource, and the shimmer below
                    // uses bone_color_alt.
                    setDissectBones(true)
                    setColor(MutableColor.fromColor(ContextCompat.getColor(itemView.context,
                        R.color.bone_color)))
                    // Corner radius and thickness all come from the same converted value of 10.
                    // Minimum and maximum thickness are equal, so every bone has the same fixed
                    // thickness.
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(itemView.context, 10).toFloat()))
                    setMaxThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                }
                .withShimmerBuilder {
                    setColor(MutableColor.fromColor(ContextCompat.getColor(itemView.context,
                        R.color.bone_color_alt)))
                    // Three shimmer bands run, each with its own interpolator because sharing is
                    // turned off.
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1F)
                    setThicknessRatio(1.2F)
                    setTilt(-0.1F)
                }
        }
    }
}

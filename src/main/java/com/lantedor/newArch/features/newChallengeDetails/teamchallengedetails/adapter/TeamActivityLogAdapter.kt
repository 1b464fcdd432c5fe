/*
 * Turns team challenge history entries into one flat timeline of month header rows and message
 * rows, newest first, with skeleton placeholder rows shown after them while more data loads.
 * `list` and `showLoader` are the state shared by every method. `getItemCount`, `getItemViewType`
 * and `onBindViewHolder` all treat any position at or past `list.size` as a loader row. `addList`
 * appends a page and continues the month grouping from the last row already shown. Loader rows
 * must be removed before `list` grows, because the removal range is computed from `list.size`.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemTeamChallengeActivityLogGroupBinding
import com.lantedor.databinding.ItemTeamChallengeActivityLogMessageBinding
import com.lantedor.newArch.data.remote.models.response.HistoryActionType
import com.lantedor.newArch.data.remote.models.response.TeamChallengeHistory
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtils
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class TeamActivityLogAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, `loaderItemCount` extra positions follow the real rows.
     */
    private var showLoader: Boolean = false
    private val loaderItemCount: Int = 3

    /**
     * Rows in display order: header rows carry only `date`, and message rows carry only `item`.
     */
    val list = mutableListOf<TeamActivityLogAdapterItem>()

    /**
     * Kept apart from the enum ids 1 and 2, so loader rows get their own holder type.
     */
    private val VIEW_TYPE_LOADER = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TeamActivityLogViewType.TYPE_MONTH.id -> {
                val binding = ItemTeamChallengeActivityLogGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupViewHolder(binding)
            }
            // Loader rows inflate the message layout, so the skeleton takes the shape of a real
            // message row.
            VIEW_TYPE_LOADER -> {
                val binding = ItemTeamChallengeActivityLogMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoaderViewHolder(binding)
            }
            else -> {
                // Every other view type, in practice `TYPE_MESSAGE` (id 2), becomes a message row.
                val binding = ItemTeamChallengeActivityLogMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MessageViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 real rows and the loader shown, positions 5, 6 and 7 are loader rows.
        if (showLoader && position > list.size - 1) {
            return VIEW_TYPE_LOADER
        }
        return list[position].type.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `showLoader` is not checked here, because positions past `list.size` exist only while
        // `getItemCount` adds loader rows.
        if (position > list.size - 1) {
            (holder as LoaderViewHolder).onBind(position)
            return
        }
        val item = list[position]

        if (item.type == TeamActivityLogViewType.TYPE_MESSAGE) {
            (holder as MessageViewHolder).onBind(item, position)
        } else if (item.type == TeamActivityLogViewType.TYPE_MONTH) {
            (holder as GroupViewHolder).onBind(item, position)
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 rows plus the loader gives 8; without the loader it gives 5.
        return list.size + (if (showLoader) loaderItemCount else 0)
    }

    fun showLoading() {
        if (!showLoader) {
            showLoader = true
            // Loader rows always sit after the real rows, so they are inserted at `list.size`; the
            // guard stops a second block being inserted.
            notifyItemRangeInserted(list.size, loaderItemCount)
        }
    }

    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            // This must run while `list.size` still marks the start of the loader block, or the
            // wrong range is removed.
            notifyItemRangeRemoved(list.size, loaderItemCount)
        }
    }

    fun addList(data: List<TeamChallengeHistory>) {
        if (!data.isNullOrEmpty()) {

            // Removing the loader first means the new rows are inserted at the old end, where the
            // loader rows were.
            if (showLoader) {
                hideLoading()
            }

            val size = list.size
            // A header is emitted whenever an entry's month string differs from the previous
            // row's. A month therefore gets a single header only if each batch is no newer than
            // the rows before it.
            val sort = data.sortedByDescending { it.date }
            // Continue the month grouping from the last item already shown
            var currentMonth = if (list.isNotEmpty()) {
                // Header rows have a null `item`, so a trailing header leaves `currentMonth` null
                // and the next entry gets a new header.
                val date = list.lastOrNull()?.item?.date
                if (date == null) {
                    null
                } else {
                    DateTimeUtilsX.formatDateIntoString(
                        list[list.size - 1].item?.date,
                        "MMM yyyy"
                    )
                }
            } else {
                null
            }

            // Counts headers as well as messages, so the notified range matches what was appended.
            // For example, a batch of 3 entries, two in the month already last shown and one in
            // the month before, adds 1 header and 3 messages, so `itemCount` is 4.
            var itemCount = 0

            for (item in sort) {
                val formattedDate = DateTimeUtilsX.formatDateIntoString(item.date, "MMM yyyy")
                if (formattedDate != currentMonth) {
                    list.add(
                        TeamActivityLogAdapterItem(
                            date = formattedDate,
                            type = TeamActivityLogViewType.TYPE_MONTH
                        )
                    )
                    itemCount++
                    currentMonth = formattedDate
                }
                list.add(
                    TeamActivityLogAdapterItem(
                        item = item,
                        type = TeamActivityLogViewType.TYPE_MESSAGE
                    )
                )
                itemCount++

            }

            // `size` was taken before appending, so the range starts at the first new row.
            notifyItemRangeInserted(size, itemCount)
        }


    }

    fun clear() {
        if (showLoader) {
            hideLoading()
        }
        list.clear()
        // A full refresh is needed here because every position changed.
        notifyDataSetChanged()
    }

    fun updateData(data: List<TeamChallengeHistory>) {
        if (showLoader) {
            hideLoading()
        }
        // Starts at null, so the first entry always gets a header, whatever rows `list` already
        // holds; these rows are appended after them.
        var currentMonth: String? = null
        data.sortedByDescending { it.date }.forEach {
            val formattedDate = DateTimeUtilsX.formatDateIntoString(it.date, "MMM yyyy")
            if (formattedDate != currentMonth) {
                list.add(
                    TeamActivityLogAdapterItem(
                        date = formattedDate,
                        type = TeamActivityLogViewType.TYPE_MONTH
                    )
                )
                currentMonth = formattedDate
            }
            list.add(
                TeamActivityLogAdapterItem(
                    item = it,
                    type = TeamActivityLogViewType.TYPE_MESSAGE
                )
            )

        }
        notifyDataSetChanged()
    }

    inner class GroupViewHolder(val binding: ItemTeamChallengeActivityLogGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: TeamActivityLogAdapterItem, position: Int) {
            binding.tvText.text = item.date
            // Only the first row hides its upper dotted line, so the timeline does not start above
            // the first header.
            if (position == 0) {
                binding.dottedTop.visibility = View.GONE
            } else {
                binding.dottedTop.visibility = View.VISIBLE
            }
        }
    }

    inner class LoaderViewHolder(val binding: ItemTeamChallengeActivityLogMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // The skeleton is attached to the row's container on every bind. The dotted lines and
            // the indicator are left out of the bones, so the timeline stays visible while
            // loading.
            SkeletonDrawable
                .create(binding.clContainer, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200L)
                .withIgnoredBones(
                    binding.dottedBottom,
                    binding.dottedTop,
                    binding.ivIndicator
                )
                .withBoneBuilder {
                    setDissectBones(true)
                    setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.bone_color
                            )
                        )
                    )
                    // Radius and both thickness limits use the same converted value, so every bone
                    // has one fixed thickness.
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10)))
                    setMaxThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                }
                .withShimmerBuilder {
                    setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.bone_color_alt
                            )
                        )
                    )
                    // Three shimmer bands run at a slightly raised speed with a small tilt.
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-(0.1f))
                }
        }
    }

    inner class MessageViewHolder(val binding: ItemTeamChallengeActivityLogMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: TeamActivityLogAdapterItem, position: Int) {
            // A null entry, a null action type or any other type falls back to the full-team icon.
            val img = when (item.item?.actionType) {
                HistoryActionType.FORMED -> R.drawable.ic_team_challenge_activity_log_formed_team
                HistoryActionType.JOINED -> R.drawable.ic_team_challenge_activity_log_joined_team
                HistoryActionType.REMOVED -> R.drawable.ic_team_challenge_activity_log_removed_team
                HistoryActionType.LEFT -> R.drawable.ic_team_challenge_activity_log_left_team
                HistoryActionType.DISQUALIFIED -> R.drawable.ic_team_challenge_activity_log_disqualified
                else -> R.drawable.ic_team_challenge_activity_log_full_team
            }

            // The log text is parsed as HTML in legacy mode; a null log leaves the text empty.
            binding.tvMessage.text = item.item?.log?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            binding.ivIndicator.setImageResource(img)
            binding.tvDateTime.text =
                DateTimeUtilsX.formatDateIntoString(item.item?.date, "dd MMM, HH:mm")

            // Compared with the last real row, not `itemCount`, so the last message hides its
            // lower line even while loader rows follow.
            if (position == list.size - 1) {
                binding.dottedBottom.visibility = View.GONE
            } else {
                binding.dottedBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each `id` is the view-type value returned by `getItemViewType` and matched in
     * `onCreateViewHolder`.
     */
    enum class TeamActivityLogViewType(val id: Int) {
        TYPE_MONTH(1),
        TYPE_MESSAGE(2)

    }

    /**
     * Month headers set only `date` and `type`; message rows set only `item` and `type`.
     */
    data class TeamActivityLogAdapterItem(
        val item: TeamChallengeHistory? = null,
        val date: String? = null,
        val type: TeamActivityLogViewType
    )
}

/*
 * Shows a team challenge's history as a flat RecyclerView list where a month header row comes
 * before the messages of that month, with optional placeholder rows at the end. `addList` and
 * `updateData` sort incoming entries newest first and add a header whenever the formatted "MMM
 * yyyy" value changes. `showLoading` and `hideLoading` append or drop three skeleton rows after
 * the last real row. `getItemViewType`, `onCreateViewHolder` and `onBindViewHolder` all treat any
 * position at or past `list.size` as a loader row.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemTeamChallengeActivityLogGroupBinding
import com.lantedor.bookdoc.databinding.ItemTeamChallengeActivityLogMessageBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HistoryActionType
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeHistory
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class TeamActivityLogAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, `getItemCount` adds `loaderItemCount` rows after the real rows; only
     * `showLoading` and `hideLoading` change it, and each sends the matching insert or remove
     * notification.
     */
    private var showLoader = false
    private val loaderItemCount = 3

    /**
     * One row: a month header carries only `date` (the formatted month) with `item` null, while a
     * message carries the history entry in `item`.
     */
    data class TeamActivityLogAdapterItem(
        val item : TeamChallengeHistory? = null,
        val date : String? = null,
        val type : TeamActivityLogViewType
    )

    /**
     * The `id` values double as RecyclerView view types, so they must stay different from
     * `VIEW_TYPE_LOADER`.
     */
    enum class TeamActivityLogViewType(val id : Int){
        TYPE_MONTH(1),
        TYPE_MESSAGE(2)
    }

    /**
     * Rows in display order; a header is always added just before the first message of its month.
     */
    val list = mutableListOf<TeamActivityLogAdapterItem>()

    inner class GroupViewHolder(val binding : ItemTeamChallengeActivityLogGroupBinding) : RecyclerView.ViewHolder(binding.root){
       fun onBind(item : TeamActivityLogAdapterItem, position: Int){
           binding.apply {
               tvText.text = item.date
               // The first row has nothing above it, so its top connector line is hidden.
               if(position == 0){
                   dottedTop.visibility = View.GONE
               }else{
                   dottedTop.visibility = View.VISIBLE
               }
           }
       }
    }
    inner class MessageViewHolder(val binding : ItemTeamChallengeActivityLogMessageBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(item : TeamActivityLogAdapterItem, position: Int){
            // A null `item` or null `actionType`, like any type not listed, falls to the `else`
            // icon.
            val drawable = when(item.item?.actionType){
                HistoryActionType.FORMED -> {
                    R.drawable.ic_team_challenge_activity_log_formed_team
                }
                HistoryActionType.JOINED -> {
                    R.drawable.ic_team_challenge_activity_log_joined_team
                }
                HistoryActionType.LEFT -> {
                    R.drawable.ic_team_challenge_activity_log_left_team
                }
                HistoryActionType.REMOVED -> {
                    R.drawable.ic_team_challenge_activity_log_removed_team
                }
                HistoryActionType.DISQUALIFIED -> {
                    R.drawable.ic_team_challenge_activity_log_disqualified
                }
                else -> {
                    R.drawable.ic_team_challenge_activity_log_full_team
                }
            }

            binding.apply {
                // The log text is parsed as HTML so markup in it is shown styled; a null log
                // leaves the text empty.
                tvMessage.text = item.item?.log?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
                ivIndicator.setImageResource(drawable)
                tvDateTime.text = DateTimeUtilsX.formatDateIntoString(item.item?.date, "dd MMM, HH:mm")
                // `list` is the outer adapter's list, so only the last real row hides its bottom
                // connector, even while loader rows follow it.
                if(position == list.size - 1){
                    dottedBottom.visibility = View.GONE
                }else{
                    dottedBottom.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Chosen as 3 so it cannot clash with the enum ids 1 and 2.
     */
    private val VIEW_TYPE_LOADER = 3

    /**
     * Reuses the message layout and covers it with a skeleton shimmer; the connector lines and
     * indicator are left out of the skeleton.
     */
    inner class LoaderViewHolder(val binding : ItemTeamChallengeActivityLogMessageBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(position: Int) {
            SkeletonDrawable.create(binding.clContainer, true).builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withIgnoredBones(
                    binding.dottedBottom,
                    binding.dottedTop,
                    binding.ivIndicator
                )
                .withBoneBuilder {
                    setDissectBones(true)
                    setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color)))
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10)))
                    setMaxThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                }
                .withShimmerBuilder {
                    setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color_alt)))
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-0.1f)
                }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 real rows and the loader on, the count is 8 and positions 5 to 7 get the loader
        // type.
        return if(showLoader && position > list.size - 1){
            VIEW_TYPE_LOADER
        }else{
            list[position].type.id
        }
    }

    override fun getItemCount(): Int {
        return list.size + if (showLoader) loaderItemCount else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == TeamActivityLogViewType.TYPE_MONTH.id){
            GroupViewHolder(ItemTeamChallengeActivityLogGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(viewType == VIEW_TYPE_LOADER){
            LoaderViewHolder(ItemTeamChallengeActivityLogMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            MessageViewHolder(ItemTeamChallengeActivityLogMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Relies on positions past the real rows existing only while the loader is on, so the
        // holder here is the one built for `VIEW_TYPE_LOADER`.
        if(position > list.size - 1){
            (holder as LoaderViewHolder).onBind(position)
        }else{
            list[position].apply {
                when(type) {
                    TeamActivityLogViewType.TYPE_MESSAGE -> {
                        (holder as MessageViewHolder).onBind(this, position)
                    }
                    TeamActivityLogViewType.TYPE_MONTH -> {
                        (holder as GroupViewHolder).onBind(this, position)
                    }
                }
            }
        }
    }

    fun showLoading() {
        if(!showLoader){
            showLoader = true
            // Loader rows always sit right after the real rows, so they are inserted at
            // `list.size`.
            notifyItemRangeInserted(list.size, loaderItemCount)
        }
    }

    fun hideLoading() {
        if(showLoader){
            showLoader = false
            // Must run before `list` changes size, because the removed range starts at the current
            // `list.size`.
            notifyItemRangeRemoved(list.size, loaderItemCount)
        }
    }

    fun addList(data: List<TeamChallengeHistory>) {
        if(data.isEmpty()) return

        // Drops the loader rows while `list.size` still marks where they begin; doing this after
        // appending would report the wrong range.
        if(showLoader)hideLoading()

        val startPosition = list.size
        var itemCount = 0

        fun addData(){
            // Continue from the month of the last item already in the list
            var lastElementMonth = if(list.isNotEmpty()){
                // If the last row is a header, its `item` is null, so this yields null and the
                // next message starts a new header.
                list.getOrNull(list.size - 1)?.item?.date?.let { DateTimeUtilsX.formatDateIntoString(it, "MMM yyyy") }
            }else{
                null
            }

            data.sortedByDescending { it.date }.forEach { item ->

                fun addMonthGroup(){
                    val month = DateTimeUtilsX.formatDateIntoString(item.date, "MMM yyyy")
                    list.add(TeamActivityLogAdapterItem(
                        date = month,
                        type = TeamActivityLogViewType.TYPE_MONTH
                    ))
                    itemCount++
                }

                val month = DateTimeUtilsX.formatDateIntoString(item.date, "MMM yyyy")

                // Example: the last row's month is M and the batch has two entries in M and one in
                // an earlier month N. No header is added for M, one header is added for N, so
                // `itemCount` ends at 4.
                if(month != lastElementMonth){
                    addMonthGroup()
                    lastElementMonth = month
                }

                list.add(TeamActivityLogAdapterItem(
                    item = item,
                    type = TeamActivityLogViewType.TYPE_MESSAGE
                ))
                itemCount++
            }
        }

        addData()

        // Only the appended rows are reported, so rows already shown are not rebound and
        // `dottedBottom` on the old last message stays hidden.
        notifyItemRangeInserted(startPosition, itemCount)
    }

    fun clear() {
        if(showLoader)hideLoading()
        list.clear()
        // The loader is hidden first so its removal is reported against the old size; then the
        // whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Appends to whatever `list` already holds, without removing rows. Grouping restarts with no
     * previous month, so the first entry always gets a header. Afterwards every row is redrawn.
     */
    fun updateData(data: List<TeamChallengeHistory>) {
        if(showLoader)hideLoading()

        fun addData(){
            var lastElementMonth: String? = null

            data.sortedByDescending { it.date }.forEach { item ->
                fun addMonthGroup(){
                    val month = DateTimeUtilsX.formatDateIntoString(item.date, "MMM yyyy")
                    list.add(TeamActivityLogAdapterItem(
                        date = month,
                        type = TeamActivityLogViewType.TYPE_MONTH
                    ))
                }

                val month = DateTimeUtilsX.formatDateIntoString(item.date, "MMM yyyy")
                if(month != lastElementMonth){
                    addMonthGroup()
                    lastElementMonth = month
                }

                list.add(TeamActivityLogAdapterItem(
                    item = item,
                    type = TeamActivityLogViewType.TYPE_MESSAGE
                ))
            }
        }

        addData()

        notifyDataSetChanged()
    }
}

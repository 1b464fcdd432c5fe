/*
 * Shows a paged list of footsteps as rows grouped by calendar day, with each day preceded by a
 * header row that carries the day label. Every paged-list change, whether it arrives through the
 * callback attached in submitList or through onCurrentListChanged, rebuilds the flat footSteps
 * list with groupByDay and redraws all rows. getItemCount, getItemViewType and onBindViewHolder
 * all read footSteps rather than the paged list, so positions count grouped rows. The view holder
 * fills in headers and items from that list, appends a clickable details link to most items that
 * have a payload, and picks an icon from the payload type.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.utils.inflateLayout
import com.lantedor.bookdoc.oldArch.common.Constants
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FootstepsAdapter(
    val context: Context, private val onViewDetailsClicked: (Footstep) -> Unit
) : PagedListAdapter<Footstep, FootstepsAdapter.FootStepsViewHolder>(footStepDiffUtil) {

    companion object {

        /**
         * View types returned by getItemViewType. onCreateViewHolder inflates the header layout
         * for ITEM_TYPE_FOOTSTEP_DAY and the item layout for any other value.
         */
        const val ITEM_TYPE_FOOTSTEP_DAY = 1
        const val ITEM_TYPE_FOOTSTEP = 2

        val footStepDiffUtil = object : DiffUtil.ItemCallback<Footstep>() {
            override fun areItemsTheSame(oldItem: Footstep, newItem: Footstep): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Footstep, newItem: Footstep): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

    /**
     * Flattened rows: header footsteps interleaved with real ones in day order. The list is always
     * cleared and refilled as a whole, never patched, so positions stay consistent with the
     * inserted headers.
     */
    private val footSteps = ArrayList<Footstep>()

    // Holds the paged list callback strongly, since the paged list keeps only a weak reference.
    private var footStepsCallback: PagedList.Callback? = null

    /**
     * A null list skips the callback and clears footSteps, so no rows from the previous list
     * stay in place.
     */
    override fun submitList(pagedList: PagedList<Footstep>?) {
        pagedList?.let {
            // Each of the three events rebuilds the grouped list from the whole paged list and
            // redraws everything. Partial updates are not used because the header rows shift the
            // raw positions these events report.
            it.addWeakCallback(emptyList(), object : PagedList.Callback() {
                override fun onChanged(position: Int, count: Int) {
                    footSteps.clear()
                    footSteps.addAll(groupByDay(pagedList))
                    notifyDataSetChanged()
                }

                override fun onInserted(position: Int, count: Int) {
                    footSteps.clear()
                    footSteps.addAll(groupByDay(pagedList))
                    notifyDataSetChanged()
                }

                override fun onRemoved(position: Int, count: Int) {
                    footSteps.clear()
                    footSteps.addAll(groupByDay(pagedList))
                    notifyDataSetChanged()
                }
            }.also { callback -> footStepsCallback = callback })
        }
        if (pagedList == null) footSteps.clear()
        super.submitList(pagedList)
    }

    // Called once the base adapter holds the new list and has sent its updates, whose raw
    // positions the day headers shift, so the grouped rows are refreshed in full instead.
    override fun onCurrentListChanged(previousList: PagedList<Footstep>?, currentList: PagedList<Footstep>?) {
        footSteps.clear()
        currentList?.let { footSteps.addAll(groupByDay(it)) }
        notifyDataSetChanged()
    }

    /**
     * Buckets footsteps by their day string, orders the days newest first, and emits a header
     * footstep before each day's footsteps, which keep their paged-list order. For example, two
     * footsteps from one day and one from the day before give five rows: header, two items,
     * header, item.
     */
    fun groupByDay(remoteFootSteps: PagedList<Footstep>): List<Footstep> {
        val updatedFootSteps = mutableListOf<Footstep>()
        val stepsGroupedByDay = hashMapOf<String, ArrayList<Footstep>>()
        remoteFootSteps.forEach { footStep ->
            val key = footStep.createdAt?.let {
                // Reduces the timestamp to its day, so all footsteps of one day share a key.
                // Footsteps with no createdAt all fall into one bucket whose key holds no date.
                DateTimeUtilsX.switchDateFormats(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "dd MMM yyyy"
                )
            } ?: ""
            // Gets or creates the day's bucket. Appending keeps each day's footsteps in the order
            // the paged list gave them.
            val tempFootstepList = stepsGroupedByDay[key] ?: arrayListOf()
            tempFootstepList.add(footStep)
            stepsGroupedByDay[key] = tempFootstepList
        }
        // Uses the same pattern as the group keys, so today's bucket can be found by plain string
        // equality. Locale.US fixes the month names this formatter writes and reads.
        val apiDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val todayDate = apiDateFormat.format(Date())

        // Days sort by parsed date, newest first. A key that fails to parse, such as the no-date
        // bucket, compares as null, which this descending order places after every real date. Ties
        // fall back to descending string order, so distinct keys never collapse into one map
        // entry.
        val sortedByDate =
            stepsGroupedByDay.toSortedMap(
                compareByDescending<String> { runCatching { apiDateFormat.parse(it) }.getOrNull() }
                    .thenByDescending { it }
            )

        // Each day starts with a header footstep carrying the day label
        sortedByDate.forEach { entry ->
            val dateString = if (entry.key == todayDate) context.getString(R.string.general_today)
            else entry.key
            // The header is a Footstep built from the label alone. Nothing else marks it as a
            // header; getItemViewType tells it apart only by its id.
            updatedFootSteps.add(Footstep(dateString))
            updatedFootSteps.addAll(entry.value)
        }
        return updatedFootSteps

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FootStepsViewHolder {
        return FootStepsViewHolder(
            parent.inflateLayout(
                if (viewType == ITEM_TYPE_FOOTSTEP_DAY) R.layout.list_item_footstep_header
                else R.layout.list_item_footstep
            ), onViewDetailsClicked
        )
    }

    /**
     * Counts grouped rows, headers included, rather than the paged list's size, so every position
     * the adapter hands out is a valid index into footSteps.
     */
    override fun getItemCount(): Int {
        return footSteps.size
    }

    override fun onBindViewHolder(holder: FootStepsViewHolder, position: Int) {
        // Dispatches on the holder's view type rather than re-reading the row, so a holder
        // inflated with the header layout is only ever bound by onBindHeader.
        if (holder.itemViewType == ITEM_TYPE_FOOTSTEP_DAY) holder.onBindHeader(
            footSteps[position]
        )
        else holder.onBindItem(footSteps[position])
    }

    // Day headers are footsteps with id -1
    override fun getItemViewType(position: Int): Int {
        return if (footSteps[position].id == -1) ITEM_TYPE_FOOTSTEP_DAY else ITEM_TYPE_FOOTSTEP
    }

    class FootStepsViewHolder(
        itemView: View, private val onViewDetailsClicked: (Footstep) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun onBindHeader(item: Footstep?) {
            itemView.findViewById<TextView>(R.id.tv_footstep_header).text = item?.message
        }

        fun onBindItem(item: Footstep?) {
            itemView.findViewById<TextView>(R.id.tv_footstep_title).text = item?.message
            // Must run after the title is set, because the link text is appended to the title's
            // current text. Setting a fresh message first keeps a recycled view from piling up
            // repeated links.
            bindPayloadIfAvailable(item, onViewDetailsClicked)
            bindIconForPayload(item)
        }

        /**
         * The payload type is lowercased before matching, and the lists hold both plain and
         * atw__-prefixed forms, so either spelling in any letter case maps to the same icon.
         * Branches are tried top to bottom, and a type that matches none of them gets the
         * wondering icon.
         */
        private fun bindIconForPayload(item: Footstep?) {
            if (item == null) return
            val type = item.payload?.type?.lowercase()
            val icon = when (type) {
                in listOf(
                    "atw__question_correct_answer",
                    "atw__checkpoint_completed",
                    "question_correct_answer",
                    "atw__country_completed",
                    "side_quest_achievement",
                    "country_completed",
                    "checkpoint_completed",
                    "atw__side_quest_achievement"
                ) -> R.drawable.ic_atw_completed

                in listOf("country_unlocked", "atw__country_unlocked") -> R.drawable.ic_atw_unlocked

                in listOf("team_new_country", "atw__team_new_country") -> R.drawable.ic_atw_country_world

                in listOf(
                    "team_sos_accepted",
                    "atw__team_sos_sender",
                    "team_sos_sender",
                    "team_sos_request",
                    "atw__team_sos_request",
                    "atw__team_sos_accepted"
                ) -> R.drawable.ic_atw_sos

                in listOf(
                    "team_removed",
                    "team_member_left",
                    "team_member_joined",
                    "atw__team_member_left",
                    "atw__team_member_joined",
                    "atw__team_removed"
                ) -> R.drawable.ic_atw_mascot_team

                in listOf(
                    "challenge_battle_player_joins",
                    "challenge_battle_ends",
                    "atw__challenge_battle_ends",
                    "atw__challenge_battle_player_joins",
                    "challenge_battle_no_participants",
                    "atw__challenge_battle_no_participants"
                ) -> R.drawable.ic_atw_world_battle

                in Constants.GROUP_ATW_BATTLE_ROYALE,
                in listOf(
                    "challenge_battle_starts",
                    "atw__challenge_battle_started",
                    "challenge_battle_end_reminder",
                    "atw__challenge_battle_end_reminder"
                ) -> R.drawable.ic_atw_mascot_king

                in listOf("team_sos_requester", "atw__team_sos_requester") -> R.drawable.ic_atw_sos
                else -> R.drawable.ic_atw_wondering
            }
            itemView.findViewById<ImageView>(R.id.iv_footstep_icon)
                .setImageDrawable(ContextCompat.getDrawable(itemView.context, icon))
        }

        private fun bindPayloadIfAvailable(
            item: Footstep?, onViewDetailsClicked: (Footstep) -> Unit
        ) {
            // No link is added for items without a payload, for accepted SOS types, or for types
            // in GROUP_ATW_BATTLE_ROYALE. These checks compare the type exactly as given, not in
            // the lowercased form the icon lookup uses.
            if (item == null || item.payload == null) return
            if (item.payload.type == "team_sos_accepted" ||
                item.payload.type == "atw__team_sos_accepted" || item.payload.type in Constants.GROUP_ATW_BATTLE_ROYALE)
                return
            itemView.findViewById<TextView>(R.id.tv_footstep_title).apply {
                text =
                    text.toString() + " " + itemView.context.getString(R.string.atw_view_details)
                val spannableString = SpannableStringBuilder(text)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onViewDetailsClicked.invoke(item)
                    }
                }

                // The span starts where the details label first occurs in the combined text and
                // ends that label's length later, so the clickable range covers the label's
                // characters.
                spannableString.setSpan(
                    clickableSpan,
                    spannableString.indexOf(itemView.context.getString(R.string.atw_view_details)),
                    spannableString.indexOf(itemView.context.getString(R.string.atw_view_details))
                            + itemView.context.getString(R.string.atw_view_details).length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                text = spannableString
                // A ClickableSpan only receives taps when the TextView uses a link movement
                // method.
                movementMethod = LinkMovementMethod.getInstance()
            }

        }
    }
}
